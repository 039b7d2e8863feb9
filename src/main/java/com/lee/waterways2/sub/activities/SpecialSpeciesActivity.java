/*
 * Builds a menu screen with five species entries plus shared navigation. After setContentView
 * inflates the layout, drawActivity looks up each TextView, copies weather and position values
 * from the static fields of GlobalData into them, and attaches click listeners. Each species
 * listener opens FishIdentifierActivity with the same four int extras, which carry string and
 * drawable resource ids rather than text. The other listeners open the tides, radar, fish list and
 * help screens or an external web page, or finish this screen. GlobalData is read only once here,
 * so later changes to it are not shown until the activity is created again.
 */
package com.lee.waterways2.sub.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.tidesview.TidesActivity;

public class SpecialSpeciesActivity extends Activity {
	/**
	 * These view fields are written only in drawActivity, where each is filled from GlobalData
	 * while the screen is built.
	 */
	private TextView mPresure;
	private TextView mHumidity;
	private TextView mVisibility;
	private TextView latitudeInfo;
	private TextView longitutedInfo;
	private TextView temperatureView;
		   
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);       
        
        setContentView(R.layout.special_species);
        
         
       
         
        // Must follow setContentView: findViewById searches the inflated layout, and before it
        // every lookup returns null, so the first setText call would throw a NullPointerException.
        drawActivity();
       
    }

	
	/**
	 * Each findViewById cast assumes the id names a TextView or a subclass in the special_species
	 * layout; any other view type makes the cast throw ClassCastException.
	 */
	private void drawActivity() {
		TextView backButton = (TextView)findViewById(R.id.backButton);
		TextView seaTurtles  = (TextView)findViewById(R.id.seaTurtles);
		TextView manatees= (TextView)findViewById(R.id.manatees);
		TextView sawfish= (TextView)findViewById(R.id.sawfish);
		TextView lionfish= (TextView)findViewById(R.id.lionfish);
		TextView dolphin= (TextView)findViewById(R.id.dolphin);

		latitudeInfo = (TextView)findViewById(R.id.latitudeText);
		longitutedInfo = (TextView)findViewById(R.id.longitudeText);
		temperatureView = (TextView)findViewById(R.id.temperatureView);
		mPresure  = (TextView)findViewById(R.id.presure);
		mHumidity = (TextView)findViewById(R.id.humidity);
		mVisibility = (TextView)findViewById(R.id.visibility);
		
		// Takes a snapshot of the readings held in GlobalData; these views do not update if
		// GlobalData changes while this screen is open.
		mPresure.setText(GlobalData.Pressure);
		mHumidity.setText(GlobalData.Humidity);
		mVisibility.setText(GlobalData.Visibility);
		

		seaTurtles.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) { 
				// The species listeners differ only in their title, description and image ids. The
				// extras hold int resource ids, not text, so the receiver must resolve them
				// through Resources, and a new species needs a string pair and a drawable in
				// resources.
				Intent i = new Intent( SpecialSpeciesActivity.this,FishIdentifierActivity.class);
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.natural_lee_special_species_sea_turtle_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.natural_lee_special_species_sea_turtle_description);
				// The subtitle is sent as 0, which never names a resource, so this entry carries
				// no subtitle resource id.
				i.putExtra (GlobalData.SUBTITLE_TEXT_KEY, 0);
				i.putExtra (GlobalData.IMAGE_PREVIEW, R.drawable.sea_turtle);
				
				
				SpecialSpeciesActivity.this.startActivity(i);
			}
		 
			
		});
		
		manatees.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {Intent i = new Intent( SpecialSpeciesActivity.this,FishIdentifierActivity.class);
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.natural_lee_special_species_manatees_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.natural_lee_special_species_manatees_description);
				i.putExtra (GlobalData.SUBTITLE_TEXT_KEY, 0);
				i.putExtra (GlobalData.IMAGE_PREVIEW, R.drawable.manatee);
				
				
				SpecialSpeciesActivity.this.startActivity(i);
				
			}
		});
		
		sawfish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {Intent i = new Intent( SpecialSpeciesActivity.this,FishIdentifierActivity.class);
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.natural_lee_special_species_sawfish_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.natural_lee_special_species_sawfish_description);
				i.putExtra (GlobalData.SUBTITLE_TEXT_KEY, 0);
				i.putExtra (GlobalData.IMAGE_PREVIEW, R.drawable.sawfish);
				
				
				SpecialSpeciesActivity.this.startActivity(i);
				
			}
		});
		
		lionfish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {Intent i = new Intent( SpecialSpeciesActivity.this,FishIdentifierActivity.class);
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.natural_lee_special_species_lionfish_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.natural_lee_special_species_lionfish_description);
				i.putExtra (GlobalData.SUBTITLE_TEXT_KEY, 0);
				i.putExtra (GlobalData.IMAGE_PREVIEW, R.drawable.lionfish);
				
				SpecialSpeciesActivity.this.startActivity(i);
				
			}
		});
		
		dolphin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {Intent i = new Intent( SpecialSpeciesActivity.this,FishIdentifierActivity.class);
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.natural_lee_special_species_dolphins_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.natural_lee_special_species_dolphins_description);
				i.putExtra (GlobalData.SUBTITLE_TEXT_KEY, 0);
				i.putExtra (GlobalData.IMAGE_PREVIEW, R.drawable.dolphin);
				
				
				SpecialSpeciesActivity.this.startActivity(i);
				
			}
		});
		
		TextView tidesButton = (TextView)findViewById(R.id.tidesButton);
		tidesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Passes the help title and content ids as extras, the same pair the help button
				// sends.
				Intent i = new Intent(SpecialSpeciesActivity.this,
						TidesActivity.class);

				i.putExtra(GlobalData.TITLE_TEXT_KEY,
						R.string.help_page_content_title);
				i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY,
						R.string.help_page_content);

				SpecialSpeciesActivity.this.startActivity(i);

			}
		});

		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty result Intent with RESULT_OK reaches the caller only if this screen
				// was started for a result; finish then removes it from the back stack.
				Intent mIntent = new Intent();
				SpecialSpeciesActivity.this.setResult(RESULT_OK, mIntent);
				SpecialSpeciesActivity.this.finish();
			}
		});
		TextView radarButton = (TextView)findViewById(R.id.radarButton);
		radarButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(SpecialSpeciesActivity.this,
						RadarMapActivity2.class);				
				
				SpecialSpeciesActivity.this.startActivity(i);

			}
		});

		TextView fishIdButton = (TextView)findViewById(R.id.fishIdButton);
		fishIdButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(SpecialSpeciesActivity.this,
						FishIdentifierListActivity.class);				
				
				SpecialSpeciesActivity.this.startActivity(i);


			}
		});
		
		
		TextView helpIdButton = (TextView)findViewById(R.id.helpButton);
		helpIdButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the HTML text screen, which reads these two extras with getInt, so they
				// must stay int resource ids.
				Intent i = new Intent(SpecialSpeciesActivity.this,
						TextWithHtmlEncodedStringsActivity.class);	
				
				i.putExtra (GlobalData.TITLE_TEXT_KEY, R.string.help_page_content_title);
				i.putExtra (GlobalData.DESCRIPTION_TEXT_KEY, R.string.help_page_content);
				
				SpecialSpeciesActivity.this.startActivity(i);


			}
		});
		
		TextView mainPageLink = (TextView)findViewById(R.id.mainPageLink);
		mainPageLink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) { 
				// ACTION_VIEW on an http URI lets the system choose a browser or other handler;
				// this activity stays below it on the back stack.
				Uri uri = Uri.parse("http://www.marine-resources.example/gov/dept/NaturalResources/Marine/Pages/default.aspx");
			    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			    startActivity(intent);
				
			}
		});
		
		
		
		// The null checks keep the layout's placeholder text when no position or temperature has
		// been stored yet.
		if (GlobalData.CURRENT_LATITUDE != null )
			latitudeInfo.setText(GlobalData.CURRENT_LATITUDE);
		
		
		if (GlobalData.CURRENT_LONGITUDE != null )
			longitutedInfo.setText(GlobalData.CURRENT_LONGITUDE);
		
		if (GlobalData.CURRENT_TEMPERATURE != null )
			temperatureView.setText(GlobalData.CURRENT_TEMPERATURE);
		
	}
   
    
    
    
}
