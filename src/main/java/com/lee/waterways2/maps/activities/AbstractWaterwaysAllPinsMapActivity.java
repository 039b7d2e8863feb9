/*
 * Builds a Google map screen that shows three groups of waterway points, each group supplied by a
 * subclass and drawn with its own pin image, along with a disclaimer dialog and a legend button.
 * prepareViewAndMapControler turns on the map's UI features, turns the center coordinates into a
 * microdegree GeoPoint, then calls PinShowing. PinShowing merges the green, red and purple maps
 * into allWaterwayGeoPoints. It then adds a marker, a camera animation and a wind ground overlay
 * for the entries of each group in turn. The nested SitesOverlay repeats the same merge and marker
 * placement through the older itemized-overlay API and then populates itself.
 */
package com.lee.waterways2.maps.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.overlays.CustomItem;
import com.lee.waterways2.sub.activities.PopUpInformationLegendWithImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows all the map points
 * 
 */
public abstract class AbstractWaterwaysAllPinsMapActivity extends AbstractMapActivity implements LocationListener {
    private SupportMapFragment mMapFragment;

    /**
     * Union of the three point groups, rebuilt on every PinShowing call or SitesOverlay
     * construction. Because putAll replaces existing keys, a point present in several groups keeps
     * the description of the last group merged: purple over red over green.
     */
    private HashMap<ExtendedGeoPoint, GeoPointDescription> allWaterwayGeoPoints;

    @Override
    protected void prepareViewAndMapControler() {
        
        // Shows the my-location layer but hides its button, and enables the compass, all gestures
        // including rotation, zoom controls and the traffic layer.
        mapView.setMyLocationEnabled(true);
        mapView.getUiSettings().setCompassEnabled(true);
        mapView.getUiSettings().setMyLocationButtonEnabled(false);
        mapView.getUiSettings().setAllGesturesEnabled(true);
        mapView.getUiSettings().setRotateGesturesEnabled(true);
        mapView.getUiSettings().setZoomControlsEnabled(true);
        mapView.setTrafficEnabled(true);
        
        // getCenterCoordinates must return latitude at index 0 and longitude at index 1 as
        // decimal-degree strings. A non-numeric value makes parseDouble throw before the try
        // below, so that exception is not caught here.
        String[] centerCoords = getCenterCoordinates();
        double latitudeInDegrees = Double.parseDouble(centerCoords[0]);
        double longitudeInDegrees = Double.parseDouble(centerCoords[1]);

        // GeoPoint takes integer microdegrees, so degrees are scaled by a million and the cast
        // truncates toward zero: 26.4865449 becomes 26486544.
        centerPoint = new GeoPoint((int) (latitudeInDegrees * 1E6), (int) (longitudeInDegrees * 1E6));
        // Any failure while placing pins is printed and swallowed, so view preparation still
        // completes even when some pins are missing.
        try {
        	PinShowing();
        } catch (Exception e) {
                e.printStackTrace();
        }
       
    }
    public GeoPointDescription getGeoMyPointFromMap(GeoPoint currentGeoPoint) {
                
                Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> set = allWaterwayGeoPoints.entrySet();
               
                for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> me : set) {
                }
                return null;
        }
    
    
    /**
     * Display the disclamer dialog if not accepted yet.
     */
    @Override
    protected void prepareDisclaimer() {
        // The dialog appears only while the flag is false, and only the Ok button sets it. Because
        // the dialog is cancelable, closing it any other way leaves the flag false, so the next
        // call shows it again.
        if (!disclaimerAccepted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.disclaimer_message).setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    disclaimerAccepted = true;
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    @Override
    protected void prepareLegendButton() {
    	// The layout must contain an ImageView with id mapViewLegend. If the view is missing,
    	// setOnClickListener fails on null, and if it has another type, the cast fails.
    	ImageView legendButton = (ImageView)findViewById(R.id.mapViewLegend);
    	legendButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent legendImageActivity = new Intent(AbstractWaterwaysAllPinsMapActivity.this, PopUpInformationLegendWithImage.class);
				startActivity(legendImageActivity);
    		}
    	});
    }

    /**
     * Subclass hook for the green pins. If it returns null, putAll throws and is caught in
     * PinShowing, but the later entrySet call then throws out of PinShowing, so no pins are drawn.
     */
    protected abstract HashMap<ExtendedGeoPoint, GeoPointDescription> getGreenGeoPoints();

    protected abstract HashMap<ExtendedGeoPoint, GeoPointDescription> getRedGeoPoints();
    protected abstract HashMap<ExtendedGeoPoint, GeoPointDescription> getPurpleGeoPoints();
	private MyLocationOverlay me=null;
	/**
	 * Draws the three groups in a fixed order, green, red, then purple. Every map change goes
	 * through mapView, so the map must already be ready when this is called.
	 */
	public void PinShowing(){
		
		HashMap<ExtendedGeoPoint, GeoPointDescription> greenGeoPointsForMap = getGreenGeoPoints();
        HashMap<ExtendedGeoPoint, GeoPointDescription> redGeoPointsForMap = getRedGeoPoints();
        HashMap<ExtendedGeoPoint, GeoPointDescription> purpleGeoPointsForMap = getPurpleGeoPoints();
        allWaterwayGeoPoints = new HashMap<ExtendedGeoPoint, GeoPointDescription>();
        try {
                allWaterwayGeoPoints.putAll(greenGeoPointsForMap);
                allWaterwayGeoPoints.putAll(redGeoPointsForMap);
                allWaterwayGeoPoints.putAll(purpleGeoPointsForMap);
        } catch (java.lang.Exception e) {
                e.printStackTrace();
        }
        
        // The title is shared by all three loops. It is reset to empty on a failed lookup so that
        // a pin never inherits the previous pin's title.
        String title = "";
               
        Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> green = greenGeoPointsForMap.entrySet();		
        for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> green_Entry : green) {
        	try {
        		
                try {
                    // getTitle holds a string resource id. An unknown id throws
                    // Resources.NotFoundException, which the inner catch turns into an empty
                    // title.
                    title = getResources().getString(green_Entry.getValue().getTitle());
                       
            } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
            }
        		mapView.addMarker(new MarkerOptions()
        		   		.position(new LatLng(green_Entry.getKey().getLatitude(), green_Entry.getKey().getLongitude()))
        		        .title(title)
        		        .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_marker_pin))); 
        		        // Each entry starts a camera animation to its own point at zoom 10, and
        		        // each new animation replaces the one before. The camera therefore ends on
        		        // the last entry iterated, and a HashMap does not define which entry that
        		        // is.
        		        CameraPosition cameraPosition = new CameraPosition.Builder()
    		    	    .target(new LatLng(green_Entry.getKey().getLatitude(), green_Entry.getKey().getLongitude()))
        		        .zoom(10)                   // Sets the zoom
        		        .build();                   // Creates a CameraPosition from the builder
        				mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        		    
        	            LatLng pinPosition = new LatLng(green_Entry.getKey().getLatitude(), green_Entry.getKey().getLongitude());

        	    	   // Places the wind image centered on the pin, 8600 meters wide and 6500
        	    	   // meters high, so it stays the same ground size at every zoom level.
        	    	   GroundOverlayOptions windOverlay = new GroundOverlayOptions()
        	    	         .image(BitmapDescriptorFactory.fromResource(R.drawable.wind))
        	    	         .position(pinPosition,8600, 6500);
        	     	             mapView.addGroundOverlay(windOverlay);

        	} catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }  
        } 
        // Same steps as the green loop, using the red pin image.
        Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> red = redGeoPointsForMap.entrySet();		
        for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> red_Entry : red) {
        	try {
                try {
                    title = getResources().getString(red_Entry.getValue().getTitle());
                       
            } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
            }
      
        		mapView.addMarker(new MarkerOptions()
        		    .position(new LatLng(red_Entry.getKey().getLatitude(), red_Entry.getKey().getLongitude()))
        		    .title(title)
        		    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_marker_pin))); 
        		    CameraPosition cameraPosition = new CameraPosition.Builder()
			        .target(new LatLng(red_Entry.getKey().getLatitude(), red_Entry.getKey().getLongitude()))
			        .zoom(10)                   // Sets the zoom
			        .build();                   // Creates a CameraPosition from the builder
	        		    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    LatLng pinPosition = new LatLng(red_Entry.getKey().getLatitude(), red_Entry.getKey().getLongitude());
             	GroundOverlayOptions windOverlay = new GroundOverlayOptions()
            		         .image(BitmapDescriptorFactory.fromResource(R.drawable.wind))
            		         .position(pinPosition,8600, 6500);
             	             mapView.addGroundOverlay(windOverlay);	
                                  
        		} catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }   
        }
        // The purple group is drawn with the marker_pin_blue drawable, and otherwise repeats the
        // same steps as the other two groups.
        Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> purple = purpleGeoPointsForMap.entrySet();		
        for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> purple_Entry : purple) {
        	try {
                try {
                    title = getResources().getString(purple_Entry.getValue().getTitle());
                       
            } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
            }
      
        		mapView.addMarker(new MarkerOptions()
        		    .position(new LatLng(purple_Entry.getKey().getLatitude(), purple_Entry.getKey().getLongitude()))
        		    .title(title)
        		    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_pin_blue))); 
        		    CameraPosition cameraPosition = new CameraPosition.Builder()
			        .target(new LatLng(purple_Entry.getKey().getLatitude(), purple_Entry.getKey().getLongitude()))
			        .zoom(10)                   // Sets the zoom
			        .build();  
                    LatLng pinPosition = new LatLng(purple_Entry.getKey().getLatitude(), purple_Entry.getKey().getLongitude());
                    // Here the animation is issued after the pin position is built. The result is
                    // the same as in the other loops, because the two steps do not depend on each
                    // other.
                    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
             	   GroundOverlayOptions windOverlay = new GroundOverlayOptions()
     	    	         .image(BitmapDescriptorFactory.fromResource(R.drawable.wind))
     	    	         .position(pinPosition,8600, 6500);
     	     	             mapView.addGroundOverlay(windOverlay);
                                  
        		} catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }   
        }	  
}
/**
 * Itemized overlay whose constructor re-merges the three groups into the outer
 * allWaterwayGeoPoints and adds Google map markers directly to mapView. It then calls populate,
 * which reads its items through size and createItem.
 */
private class SitesOverlay extends ItemizedOverlay<CustomItem> {

        private List<CustomItem> items = new ArrayList<CustomItem>();

		
		public SitesOverlay() {
                // Passes no default marker drawable to the superclass.
                super(null);
                
                HashMap<ExtendedGeoPoint, GeoPointDescription> greenGeoPointsForMap = getGreenGeoPoints();
                HashMap<ExtendedGeoPoint, GeoPointDescription> redGeoPointsForMap = getRedGeoPoints();
                HashMap<ExtendedGeoPoint, GeoPointDescription> purpleGeoPointsForMap = getPurpleGeoPoints();
                allWaterwayGeoPoints = new HashMap<ExtendedGeoPoint, GeoPointDescription>();
                try {
                        allWaterwayGeoPoints.putAll(greenGeoPointsForMap);
                        allWaterwayGeoPoints.putAll(redGeoPointsForMap);
                        allWaterwayGeoPoints.putAll(purpleGeoPointsForMap);
                } catch (java.lang.Exception e) {
                        e.printStackTrace();
                }
                
                Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> green = greenGeoPointsForMap.entrySet();		
                for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> green_Entry : green) {
                		// These markers get a fixed title and snippet instead of the resource
                		// titles. This path adds no wind overlay.
                		mapView.addMarker(new MarkerOptions()
                		    .position(new LatLng(green_Entry.getKey().getLatitude(), green_Entry.getKey().getLongitude()))
                		    .title("Melbourne")
                		    .snippet("Population: 4,137,400")
                		    .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_marker_pin))); 
                		    CameraPosition cameraPosition = new CameraPosition.Builder()
        			        .target(new LatLng(green_Entry.getKey().getLatitude(), green_Entry.getKey().getLongitude()))
        			        .zoom(10)                   // Sets the zoom
        			        .build();                   // Creates a CameraPosition from the builder
        	        		    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
                Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> red = redGeoPointsForMap.entrySet();		
                for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> red_Entry : red) {
                		mapView.addMarker(new MarkerOptions()
                		    .position(new LatLng(red_Entry.getKey().getLatitude(), red_Entry.getKey().getLongitude()))
                		    .title("Melbourne")
                		    .snippet("Population: 4,137,400")
                		    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_marker_pin))); 
                		    CameraPosition cameraPosition = new CameraPosition.Builder()
        			        .target(new LatLng(red_Entry.getKey().getLatitude(), red_Entry.getKey().getLongitude()))
        			        .zoom(10)                   // Sets the zoom
        			        .build();                   // Creates a CameraPosition from the builder
        	        		    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
                Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> purple = purpleGeoPointsForMap.entrySet();		
                for (Map.Entry<ExtendedGeoPoint, GeoPointDescription> purple_Entry : purple) {
                		mapView.addMarker(new MarkerOptions()
                		    .position(new LatLng(purple_Entry.getKey().getLatitude(), purple_Entry.getKey().getLongitude()))
                		    .title("Melbourne")
                		    .snippet("Population: 4,137,400")
                		    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_pin_blue))); 
                		    CameraPosition cameraPosition = new CameraPosition.Builder()
        			        .target(new LatLng(purple_Entry.getKey().getLatitude(), purple_Entry.getKey().getLongitude()))
        			        .zoom(10)                   // Sets the zoom
        			        .build();                   // Creates a CameraPosition from the builder
        	        		    mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }					
                // populate must run after the items are ready, because ItemizedOverlay builds its
                // internal item list here from size() and createItem(i).
                populate();
        }

        @Override
        protected CustomItem createItem(int i) {
                return items.get(i);
        }

        @Override
        public void draw(Canvas canvas, MapView mapView, boolean shadow) {
                super.draw(canvas, mapView, shadow);
        }

        @Override
        protected boolean onTap(int index) {
                // Looks up the tapped item's description through getGeoMyPointFromMap, which
                // searches the outer merged map.
                final OverlayItem item = getItem(index);
            
                // get geomypoint information from the repository
                GeoPointDescription currentGeoPoint = getGeoMyPointFromMap(item.getPoint());
                if (currentGeoPoint != null) {
                        currentGeoPoint.getTitle();
                        currentGeoPoint.getDescription();
                }

                Display display = getWindowManager().getDefaultDisplay();
                int height = display.getHeight();
                // height / 400 is integer division done before the float conversion, so a height
                // of 1280 gives 3.0, not 3.2.
                float scale = height / 400;
              
                isVisible = true;
                // Returning true marks the tap as handled, so it is not passed on to other
                // overlays.
                return true;
        }

        @Override
        public int size() {
                return (items.size());
        }

        private Drawable getMarker(int img) {
                // Sets the bounds to the drawable's intrinsic size, then boundCenterBottom shifts
                // them so that the bottom center of the image sits on the map point.
                Drawable marker = getResources().getDrawable(img);
                marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());
                boundCenterBottom(marker);
                return marker;
        }
		
}
class PopupPanel {

 }
}
