/*
 * Shows a tide screen. onCreate binds the views and, when a network is available, starts
 * RequestTideWeatherData. populateTemperature and populateTemperature2 copy station, wind and
 * water-temperature values from GlobalData into text views, and populateTemperature also starts
 * RequestTideGraphData. populateGraph starts RequestTideTitleData, then reads
 * GlobalData.tideArrayListGlobal into parallel lists. It shows the highest and lowest tide and
 * builds the chart. Chart selection and dragging share GlobalData.CURRENT_GRAPHVALUE and a
 * readout, which a timer or the end of a drag hides again.
 */
package com.lee.waterways2.tidesview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.OnChartGestureListener;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;
import com.github.mikephil.charting.utils.Legend;
import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.RequestTideGraphData;
import com.lee.waterways2.data.RequestTideTitleData;
import com.lee.waterways2.data.RequestTideWeatherData;
import com.lee.waterways2.data.Utils;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.sub.activities.FishIdentifierListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself in populateGraph as the chart's gesture and value-selection listener; the
 * gesture callbacks only log.
 */
@SuppressLint("NewApi")
public class TidesActivity extends Activity implements OnChartGestureListener,OnChartValueSelectedListener{
	private TextView mLowestTideTime;
	private TextView mHighestTideTime;
	private TextView mSunriseTime;
	private TextView mSunsetTime;
	private TextView mHighestTideFt;
	private TextView mLowestTideFt;
	private TextView mTide_windspeed;
	private TextView mTide_windspeed_name;
	private TextView mTide_waterTemp;
	private LineChart mChart;

    /**
     * Heights sorted ascending by populateGraph, so index 0 is the lowest and the last element the
     * highest.
     */
    private List<Float> valueFtArrayList=new ArrayList<Float>();
    /**
     * Times listed in the sorted heights' order, looked up through hashMapValue.
     */
    private List<String> valueDateArrayList=new ArrayList<String>();
    /**
     * Heights in the order of GlobalData.tideArrayListGlobal; chart x-index i maps to element i
     * here and in valueDateArrayListUnSorted.
     */
    private List<Float> valueFtArrayListUnSorted=new ArrayList<Float>();
    private List<String> valueDateArrayListUnSorted=new ArrayList<String>();
	/**
	 * Readout of the selected point's time; mTimeVauleon_pointclick2 shows its height and
	 * mTimeVauleon_pointclickLyout holds both.
	 */
	private TextView mTimeVauleon_pointclick;
    private TextView mTimeVauleon_pointclick2;
    private LinearLayout mTimeVauleon_pointclickLyout;
	/**
	 * One timer for the whole screen; each chart selection schedules a task that hides the readout
	 * again.
	 */
	private Timer mTimer;
    /**
     * Vertical marker that follows a drag across the chart; line2 only supplies the drag shadow
     * and is kept invisible.
     */
    private View line;
	private View line2;
	private TextView mtideAddress;
	
	  /**
	   * Height-to-time lookup used for the highest and lowest tide and for the sorted time list.
	   */
	  private HashMap<Float, String> hashMapValue=new HashMap<Float, String>();
	  float x=0f,y=0f;
	  FrameLayout layout;
	  private LinearLayout backButton;
	  private  TextView mtideTimeTop;
	  private static final long SPLASH_SCREEN_TIMEOUT = 1000;


		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.tides_activity);	
			// Created before any chart selection can happen, since
			// populateGraphPointOnClickDataSet schedules on it.
			mTimer=new Timer();
			initView();

		
		}

		private void initView() {
			backButton = (LinearLayout) findViewById(R.id.backButton);
			
	        mtideTimeTop=(TextView) findViewById(R.id.tide_address);
			mHighestTideFt=(TextView) findViewById(R.id.tideHighestFt);
			mHighestTideTime=(TextView) findViewById(R.id.tideTimeHighest);
			mLowestTideFt=(TextView) findViewById(R.id.tideLowestFt);
			mLowestTideTime=(TextView) findViewById(R.id.tideTimeLowest);
			mSunriseTime=(TextView) findViewById(R.id.tideSunrise);
			mSunsetTime=(TextView) findViewById(R.id.tideSunset);
			mTide_windspeed=(TextView) findViewById(R.id.tide_windspeed);
			mTide_windspeed_name=(TextView) findViewById(R.id.tide_windspeed_name);
			
			
			mTide_waterTemp=(TextView) findViewById(R.id.tide_waterTemp);
			
			mTimeVauleon_pointclick=(TextView) findViewById(R.id.timeVauleon_pointclick);
			mTimeVauleon_pointclick2=(TextView) findViewById(R.id.timeVauleon_pointclick2);
			mTimeVauleon_pointclickLyout=(LinearLayout) findViewById(R.id.timeVauleon_pointclickLL);
			
			
			mChart=(LineChart) findViewById(R.id.chart1);	
			line=findViewById(R.id.drag_line);
			layout=(FrameLayout)findViewById(R.id.charta);
			
			// Back returns RESULT_OK with an empty intent to the caller.
			backButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {   
					Intent mIntent=new Intent();
					TidesActivity.this.setResult(RESULT_OK, mIntent);
					TidesActivity.this.finish();

				}
			});
			
			final TextView radarButton =(TextView)findViewById(R.id.radarButton);
			radarButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					  Intent i = new Intent(TidesActivity.this, RadarMapActivity2.class);
		                startActivity(i);
				}
			});
			
			final TextView fishIdButton =(TextView)findViewById(R.id.fishIdButton);
			fishIdButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
			
					  Intent i = new Intent(TidesActivity.this, FishIdentifierListActivity.class);
		                startActivity(i);
				}
			});

			// Without a network no weather request is started here.
			if(Utils.isNetworkAvailable(getApplicationContext())) 	{
				new RequestTideWeatherData(TidesActivity.this).execute();
					}

		}
		



		


		/**
		 * Shows the readout for GlobalData.CURRENT_GRAPHVALUE, taking the time from hashMapValue,
		 * then schedules the readout to be hidden.
		 */
		public void populateGraphPointOnClickDataSet(){
			mTimeVauleon_pointclickLyout.setVisibility(View.VISIBLE);
			String dateTime=hashMapValue.get(GlobalData.CURRENT_GRAPHVALUE);
			mTimeVauleon_pointclick.setText(dateTime);
			mTimeVauleon_pointclick2.setText(String.valueOf(GlobalData.CURRENT_GRAPHVALUE)+"Ft");

			// After 1000 ms the timer thread posts to the UI thread, which waits 80 ms more, then
			// hides the readout and resets the selected height to 0.
			mTimer.schedule(new TimerTask() {
				        @Override
				        public void run() {
				            runOnUiThread(new Runnable() {
				                @Override
				                public void run() {
				                    try {
				                    	Thread.sleep(80);
				                    } catch (InterruptedException e) {
				                        e.printStackTrace();
				                    }finally{
				                    	
				                    	mTimeVauleon_pointclickLyout.setVisibility(View.GONE);
				                    	GlobalData.CURRENT_GRAPHVALUE=0f;
				                    }
				                }
				            });
				        }
				    }, 1000);



		}		
		
       /**
        * Sets the same texts as populateTemperature but starts no graph request.
        */
       public void populateTemperature2(){

            // For example, a title "Bay" and ID "123" give "Bay-Station# 123".
            mtideTimeTop.setText(GlobalData.TIDE_TITLENAME+"-"+"Station# "+GlobalData.TIDE_ID);
    		mTide_windspeed.setText(GlobalData.TIDE_WINDSPEEDMILES);
			mTide_windspeed_name.setText(GlobalData.TIDE_winddir16Point);

			mTide_windspeed.setText(GlobalData.TIDE_WINDSPEEDMILES);
			mTide_windspeed_name.setText(GlobalData.TIDE_winddir16Point);
			mTide_waterTemp.setText(GlobalData.TIDE_WATERTEMPVALUE);
			
			
	
	   }	
       
	   /**
	    * Fills the title and weather texts first, then starts the graph request.
	    */
	   public void populateTemperature(){

	        mtideTimeTop.setText(GlobalData.TIDE_TITLENAME+"-"+"Station# "+GlobalData.TIDE_ID);
			mTide_windspeed.setText(GlobalData.TIDE_WINDSPEEDMILES);
			mTide_windspeed_name.setText(GlobalData.TIDE_winddir16Point);

			mTide_windspeed.setText(GlobalData.TIDE_WINDSPEEDMILES);
			mTide_windspeed_name.setText(GlobalData.TIDE_winddir16Point);
			mTide_waterTemp.setText(GlobalData.TIDE_WATERTEMPVALUE);
	        // The graph data is requested only after the weather values are shown.
	        new RequestTideGraphData(TidesActivity.this).execute();
			
	
	   }	
	   
	   @SuppressLint("ClickableViewAccessibility")
	public void populateGraph(){
		   new  RequestTideTitleData(TidesActivity.this).execute();

		   // Reads the shared list as it stands at this call.
		   ArrayList<TideBean> tideBeans=GlobalData.tideArrayListGlobal;
			for(int j=0;j<GlobalData.tideArrayListGlobal.size();j++){
				    valueFtArrayList.add(Float.valueOf(tideBeans.get(j).getmValue()));
				    // Keyed by height, so two readings with the same height keep only the later
				    // time; the readouts of a chart point take its time from the unsorted list.
				    hashMapValue.put(Float.valueOf(tideBeans.get(j).getmValue()), tideBeans.get(j).getmTime());
				    valueDateArrayListUnSorted.add(tideBeans.get(j).getmTime());
				    valueFtArrayListUnSorted.add(Float.valueOf(tideBeans.get(j).getmValue()));

							
			}
			
		    // Only the copy is sorted, so the unsorted lists keep reading order for the chart's
		    // x-indices.
		    Collections.sort(valueFtArrayList);

		    // A bad hour, no readings or a time without its parts is caught here, and the chart then
		    // stays empty.
		    try
	        {
		    
	         int size=valueFtArrayList.size();
		    // After sorting, the last element is the highest height and element 0 the lowest; an
		    // empty list makes size-1 equal -1 and this get throws into the catch below.
		    String highestDateTime=hashMapValue.get(valueFtArrayList.get(size-1));
		    // Times are expected as "date time", for example "2015-06-01 06:30" gives "06:30" at
		    // index 1; a time with no space throws into the catch below.
		    String highestParts[] = highestDateTime.split(" ");
		    String highestTime=highestParts[1];	    				
			    
		    String lowestDateTime=hashMapValue.get(valueFtArrayList.get(0));
		    String lowestParts[] = lowestDateTime.split(" ");
		    String lowestTime=lowestParts[1];	       



		    // For each sorted height the map gives its time, so a repeated height repeats the same
		    // time.
		    for(int j=0;j<valueFtArrayList.size();j++){
			    valueDateArrayList.add(hashMapValue.get(valueFtArrayList.get(j)));	                                      
		    				}
		    
		    // The float prints in Java's usual form, for example 5.2f gives "5.2 ft".
		    mHighestTideFt.setText(valueFtArrayList.get(size-1)+" ft");
		    // Times are shown on the 12-hour clock with the suffix their own hour gives.
		    mHighestTideTime.setText(twelveHour(highestTime));
		    mLowestTideFt.setText(valueFtArrayList.get(0)+" ft");
		    mLowestTideTime.setText(twelveHour(lowestTime));



			// Listens for gestures and value selection on this activity; selection leads to
			// onValueSelected.
			mChart.setOnChartGestureListener(this);
			mChart.setOnChartValueSelectedListener(this);
			mChart.setDrawUnitsInChart(false);
			 // The y-axis begins at zero rather than at the lowest height.
			 mChart.setStartAtZero(true);
			    mChart.setDrawYValues(false);
			    mChart.setDrawYLabels(false);
			    mChart.setDrawXLabels(false);
				mChart.setHighlightIndicatorEnabled(false);

			    mChart.setDescription("");
			    // Text the chart shows while it has no data.
			    mChart.setNoDataTextDescription("You need to provide data for the chart.");
		        mChart.setHighlightEnabled(true);
				mChart.setTouchEnabled(true);
				mChart.setDragEnabled(true);
				mChart.setScaleEnabled(true);
				mChart.setDrawGridBackground(false);
				mChart.setDrawVerticalGrid(false);
				mChart.setDrawHorizontalGrid(false);
				mChart.setPinchZoom(true);
		        mChart.setEnabled(true);
		           mChart.setBackgroundColor(Color.parseColor("#577A8E"));

				// Offsets move the marker left by half its measured width and up by 110, centring
				// it above the point.
				MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view,this);
				Log.i("mv.getMeasuredHeight()", ""+mv.getMeasuredHeight());
				mv.setOffsets(-mv.getMeasuredWidth()/2,-110);

				  mChart.setMarkerView(mv);
		        
		        // The first argument is the number of readings, which setData uses as its loop
		        // bound.
		        float range =  valueFtArrayList.get(0);
				setData(valueFtArrayList.size(), (int) range);
				// Draws the lines in from left to right over 2500 ms.
				mChart.animateX(2500);
		
				Legend l = mChart.getLegend();
				l.setForm(Legend.LegendForm.LINE);

				 line=findViewById(R.id.drag_line);
				 line2=findViewById(R.id.drag_line2);
		          
				  // Returning true consumes every touch, so the chart's own onTouchEvent does not
				  // receive them.
				  mChart.setOnTouchListener(new View.OnTouchListener() {
					  @Override
					  public boolean onTouch(View view, MotionEvent motionEvent) {
						  // moving a finger over the chart starts dragging the marker line
						  if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

							  line.setVisibility(View.VISIBLE);
							  line.setBackgroundColor(Color.WHITE);
							  ClipData data = ClipData.newPlainText("", "");
							  View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(line2);

							  // Starts a system drag with line2's shadow; the chart's drag
							  // listener then gets the drag events.
							  line.startDrag(data, shadowBuilder, null, 0);
							  line2.setVisibility(View.INVISIBLE);
						  }
						  return true;
					  }
				  });


				  mChart.setOnDragListener(new View.OnDragListener() {

					  @Override
					  public boolean onDrag(View view, DragEvent event) {


						  switch (event.getAction()) {
							  case DragEvent.ACTION_DRAG_STARTED:
								  break;
							  // Maps the drag point to the nearest x-index, moves the line there
							  // and shows that reading's height and time from the unsorted lists.
							  // A point with no highlight makes getXIndex throw, which is caught
							  // so the drag goes on.
							  case DragEvent.ACTION_DRAG_LOCATION:
								  try {
								  float x = event.getX();
								  float y = event.getY();

								  Highlight selectionPosition = mChart.getHighlightByTouchPoint(x, y);
								  int xIndex=selectionPosition.getXIndex();
									  line.setX(x);
								  GlobalData.CURRENT_GRAPHVALUE=0f;
							 	  float ftValue=valueFtArrayListUnSorted.get(xIndex);
								  GlobalData.CURRENT_GRAPHVALUE=ftValue;

									  mTimeVauleon_pointclickLyout.setVisibility(View.VISIBLE);
									  // The time comes from the same index, so readings of equal
									  // height each show their own time.
									  String dateTime=valueDateArrayListUnSorted.get(xIndex);
									  mTimeVauleon_pointclick.setText(dateTime);
									  mTimeVauleon_pointclick2.setText(String.valueOf(GlobalData.CURRENT_GRAPHVALUE)+"Ft");

									  // Returning true keeps receiving location events for this
									  // drag.
									  return (true);
								  } catch (Exception e) {
									  e.printStackTrace();
								  }
								  // Reached only after a failed lookup; the handler then still
								  // returns true below.
								  break;

							  // On drop the readout hides at once, and after 50 ms the line turns
							  // transparent and the frame is re-enabled.
							  case DragEvent.ACTION_DRAG_ENDED:
								  line.setBackgroundColor(Color.WHITE);
								  line.invalidate();
								  line2.setVisibility(View.INVISIBLE);
							  	  mTimeVauleon_pointclickLyout.setVisibility(View.GONE);
								  final Handler handler = new Handler();
								  handler.postDelayed(new Runnable() {
									  @Override
									  public void run() {
										  layout.setEnabled(true);
										  line.setBackgroundColor(Color.TRANSPARENT);
									  }
								  }, 50);
								  return (false);
							  // Entering the chart redraws the line and accepts the drag.
							  case DragEvent.ACTION_DRAG_ENTERED:
								  line.invalidate();
								  return (true);
							  default:
								  line.invalidate();
								  return (false);
						  }

						  // Reached by DRAG_STARTED and by a location event that threw.
						  line.invalidate();
						  return (true);
					  }
				  });


	        }
		    catch(NumberFormatException | IndexOutOfBoundsException e)
		    {
		    	e.printStackTrace();
		    }


		
		}                                                          
	
	@Override
	protected void onResume() {
  
		super.onResume();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onPause() {
	  
		super.onPause();
	}

	/**
	 * Cancelling here stops the timer's background thread once the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		// Ends the timer's thread with the screen.
		mTimer.cancel();
		super.onDestroy();
	}

	


	/**
	 * Builds two data sets from the unsorted lists: a blue fill of every reading, and a white line
	 * through every fifth reading. The x labels are the hour of each time, for example "2015-06-01
	 * 06:30" gives "06".
	 */
	private void setData(int count, float range) {

     ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			    String dateTime=valueDateArrayListUnSorted.get(i);
			    String dateAndTime[] = dateTime.split(" ");
			    // A time without a space throws here, and the exception reaches populateGraph's
			    // catch so the chart gets no data.
			    String clockTime=dateAndTime[1];
			    String hourAndMinute[] = clockTime.split(":");
			    String hour=hourAndMinute[0];
		     	xVals.add(hour);
			}
			
			ArrayList<Entry> yVals = new ArrayList<Entry>();

			for (int i = 0; i < count; i++) {
			    float  value= valueFtArrayListUnSorted.get(i);
				// The x-index is the list index, which the drag handler and onValueSelected use to
				// read the unsorted lists.
				yVals.add(new Entry(value, i));
			}
			
			// every fifth point for the overlay line
			ArrayList<Entry> yVals2 = new ArrayList<Entry>();

			// Picks indices 0, 5, 10 and so on, so 24 readings give five points at 0, 5, 10, 15
			// and 20.
			for (int i = 0; i < count; i=i+5) {
			    float  value= valueFtArrayListUnSorted.get(i);
				yVals2.add(new Entry(value, i));
			}
			
	       // Used as the legend text of the white line.
	       String time="12am to 11pm on x-axis";
			  LineDataSet set1 = new LineDataSet(yVals2,time);
			  set1.setColor(Color.WHITE);
			  set1.setHighLightColor(Color.WHITE);
			  set1.setLineWidth(0.9f);
			  set1.setCircleSize(1.9f);
			  set1.setFillColor(Color.WHITE);
			  set1.setFillAlpha(65);
		    
		    // Near-zero line width and circle size leave the blue fill to show the curve.
		    LineDataSet set = new LineDataSet(yVals, "");
			set.setColor(ColorTemplate.getHoloBlue());
			set.setLineWidth(0.01f);
			set.setCircleSize(0.01f);
			set.setFillColor(ColorTemplate.getHoloBlue());
			set.setFillAlpha(65);
				 set.disableDashedLine();
		    
			ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
			dataSets.add(set);
			dataSets.add(set1);

			// The labels list and both data sets share the same x-index range from 0 to count-1.
			LineData data = new LineData(xVals,dataSets);

			mChart.setData(data);
	}

	// "HH:mm" on the 12-hour clock, for example "21:00" gives "09:00 pm" and "00:15" gives "12:15 am".
	private static String twelveHour(String time) {
		// (hour + 11) % 12 + 1 maps 0 to 12, 13 to 1 and 12 to 12, so "12:00" gives "12:00 pm".
		// The part from the colon onward is kept as it is, and a non-numeric hour throws
		// NumberFormatException.
		int hour = Integer.parseInt(time.substring(0, time.indexOf(':')));
		return String.format(Locale.US, "%02d%s %s", (hour + 11) % 12 + 1, time.substring(time.indexOf(':')), hour < 12 ? "am" : "pm");
	}
	
	/**
	 * Long press, double tap, single tap and fling only log.
	 */
	@Override
	public void onChartLongPressed(MotionEvent me) {
		Log.i("LongPress", "Chart longpressed.");
	}

	@Override
	public void onChartDoubleTapped(MotionEvent me) {
		Log.i("DoubleTap", "Chart double-tapped.");
	}

	@Override
	public void onChartSingleTapped(MotionEvent me) {
		Log.i("SingleTap", "Chart single-tapped.");
	}

	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
			float velocityY) {
		Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: "
				+ velocityY);
	}



	@Override
	public void onValueSelected(Entry e, int dataSetIndex) {
		Log.i("Fling", "Chart flinged. VeloX: " + e.getVal() + ", VeloY: "
				+ dataSetIndex);
		// Stores the selected height where populateGraphPointOnClickDataSet reads it and its timer
		// later resets it.
		GlobalData.CURRENT_GRAPHVALUE=e.getVal();

		populateGraphPointOnClickDataSet();
		// The entry's index gives its own time, as equal heights share one key in hashMapValue.
		mTimeVauleon_pointclick.setText(valueDateArrayListUnSorted.get(e.getXIndex()));
	}

	/**
	 * Nothing is cleared here; the timer task hides any shown readout.
	 */
	@Override
	public void onNothingSelected() {
      	
	}
	
	/**
	 * Orders strings by compareToIgnoreCase, so "abc" and "ABC" compare as equal.
	 */
	class IgnoreCaseComparator implements Comparator<String> {
        @Override
        public int compare(String strA, String strB) {
            return strA.compareToIgnoreCase(strB);
        }
    }    

}
