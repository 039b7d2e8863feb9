/*
 * Shows a Google map with three groups of points as colored markers, drawn over tile overlays read
 * as PNG files from the app assets. prepareViewAndMapControler sets up the map, places the markers
 * through PinShowing and wires the map-type buttons. Each button clears the map, re-adds the
 * markers at the current zoom and, except for satellite, adds a fresh PointTileOverlay. Subclasses
 * supply the points through three abstract getters. The title-to-description map filled by
 * PinShowing is read later by the info window adapter and the info window click handler. The
 * global hybrid flag must be set before an overlay is built, and it is read again on every tile
 * request.
 */
package com.lee.waterways2.maps.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.MarkerBean;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.sub.activities.PopUpInformationLegendWithImage;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses only provide the three point maps; the rest of the map screen is set up here.
 */
public abstract class TileProviderAndProjectionDemo extends AbstractMapActivity implements LocationListener{


    @Override
	protected void prepareViewAndMapControler() {
		mOsm_typeBtn.setVisibility(View.VISIBLE);
		// The map object comes from the fragment in the layout, and every later map call in this
		// class goes through this field.
		mapView =(((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.google_mapview)).getMap());
		mapView.setMyLocationEnabled(true);
		mapView.getUiSettings().setCompassEnabled(true);
		// The built-in my-location button is hidden, while the location dot itself stays enabled.
		mapView.getUiSettings().setMyLocationButtonEnabled(false);
		mapView.getUiSettings().setAllGesturesEnabled(true);
		mapView.getUiSettings().setRotateGesturesEnabled(true);
		mapView.getUiSettings().setZoomControlsEnabled(true);
		mapView.setTrafficEnabled(true);

		
        mapGuideButton = (Button) findViewById(R.id.mapViewMapButton);
        satelliteGuideButton = (Button) findViewById(R.id.mapViewSatelliteButton);
        hybridGuideButton = (Button) findViewById(R.id.mapViewHybridButton);

		// Any exception from here on is printed and ends the setup, so no listener after the
		// failing step is ever set.
		try{
			  // The first marker pass uses zoom 12, which also becomes the camera zoom because
			  // PinShowing moves the camera to a green point at the given level.
			  PinShowing(12);

			// The first overlay always uses the waterways tile folder, whatever
			// CURRENTMAPRESOURECES holds.
			PointTileOverlay pto = new PointTileOverlay(getAssets(), GlobalData.MAPRESOURECES_waterways);
		    mapView.addTileOverlay(new TileOverlayOptions().tileProvider(pto));
		    
		 

            satelliteGuideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zoom is read before clear() so the markers come back at the zoom the user
                    // had.
                    float zoom = mapView.getCameraPosition().zoom;
                    // clear() also drops the tile overlay, and this button adds none back, so only
                    // satellite imagery and the markers remain.
                    mapView.clear();
                	PinShowing(zoom);
                    mapView.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    // Clearing the flag makes every overlay skip the opacity pass from now on,
                    // because getTile checks the flag on each request.
                    GlobalData.MAPREHYBRID_FLAG = "";
                }
            });

            mapGuideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float zoom = mapView.getCameraPosition().zoom;
                    mapView.clear();
                	PinShowing(zoom);
                    // Uses CURRENTMAPRESOURECES, so the normal map shows whichever tile set
                    // selectMapType last chose.
                    PointTileOverlay pto = new PointTileOverlay(getAssets(),GlobalData.CURRENTMAPRESOURECES );
                    mapView.addTileOverlay(new TileOverlayOptions().tileProvider(pto));
                    mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    GlobalData.MAPREHYBRID_FLAG="";
                }
            });

            hybridGuideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float zoom = mapView.getCameraPosition().zoom;
                    mapView.clear();
                	PinShowing(zoom);
                    // The flag is set before the overlay is built because the PointTileOverlay
                    // constructor reads it to apply 80 percent opacity; a paint built first would
                    // keep the default full alpha.
                    GlobalData.MAPREHYBRID_FLAG="MAP_TYPE_HYBRID";
                    PointTileOverlay pto = new PointTileOverlay(getAssets(),GlobalData.CURRENTMAPRESOURECES );
                	mapView.addTileOverlay(new TileOverlayOptions().tileProvider(pto));
                	mapView.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                }
            });

            mOsm_typeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	selectMapType();

                }
            });

            // Tapping an info window looks up the description by marker title in hashMap, which
            // PinShowing fills; a title that is not in the map sends a null description.
            mapView.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {

                    String mTitle = marker.getTitle();
                    String dis=hashMap.get(mTitle);
                    Intent i = new Intent(TileProviderAndProjectionDemo.this, TextWithHtmlEncodedStringsActivity2.class);
                    Bundle b = new Bundle();
                    b.putString(GlobalData.TITLE_TEXT_KEY, mTitle);
                    b.putString(GlobalData.DESCRIPTION_TEXT_KEY, dis);
                    i.putExtras(b);
                    startActivity(i);

                }
            });

         
            // The popup layout replaces the whole info window for every marker.
            mapView.setInfoWindowAdapter(new CustomInfoWindowAdapter());
            


		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	protected void prepareLegendButton() {
		ImageView legendButton = (ImageView) findViewById(R.id.mapViewLegend);
		legendButton.setVisibility(View.VISIBLE);
		legendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(TileProviderAndProjectionDemo.this, PopUpInformationLegendWithImage.class);
				startActivity(i);
			}
		});
	}
	
	/**
	 * Shows a dialog box with the disclaimer.
	 */
	@Override
	protected void prepareDisclaimer() {
		// The dialog is shown only until Ok is pressed; because it is cancelable, dismissing it
		// with back leaves disclaimerAccepted false, so it appears again the next time this method
		// runs.
		if (!disclaimerAccepted){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.disclaimer_message)
					   .setCancelable(true)
					   .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					       @Override
					       public void onClick(DialogInterface dialog, int id) {
					    	   disclaimerAccepted = true;
					            dialog.cancel();
					       }
					   });
					AlertDialog alert = builder.create();
	        alert.show();
		}
	}

	/**
	 * Places one marker for each entry of the three point maps and records each title and
	 * description for the info windows. Callers clear the map first, because this method only
	 * adds. The zoomlevel argument is used only in the green loop.
	 */
	public void PinShowing(float zoomlevel){
		HashMap<ExtendedGeoPoint,GeoPointDescription> greenGeoPointsForMap = getGreenGeoPoints();
		HashMap<ExtendedGeoPoint,GeoPointDescription> redGeoPointsForMap = getRedGeoPoints();
		HashMap<ExtendedGeoPoint,GeoPointDescription> purpleGeoPointsForMap = getPurpleGeoPoints();

		// Union of the three maps: a point key present in more than one map keeps the value from
		// the later putAll, so purple wins over red, and red over green.
		allWaterwayGeoPoints = new HashMap<ExtendedGeoPoint,GeoPointDescription>();
		try{
			allWaterwayGeoPoints.putAll(greenGeoPointsForMap);
			allWaterwayGeoPoints.putAll(redGeoPointsForMap);
			allWaterwayGeoPoints.putAll(purpleGeoPointsForMap);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> greenEntrySet =greenGeoPointsForMap.entrySet(); 
		for(Map.Entry<ExtendedGeoPoint, GeoPointDescription> entry :greenEntrySet) {
			try{
				String subTitle = "";
				MarkerBean markerBean = new MarkerBean();
				String name;
				try{
					// Title, description and subtitle are string resource ids. If any lookup
					// throws, the name becomes empty and the subtitle stays empty because it is
					// assigned last, but the marker is still placed.
					name = getResources().getString(entry.getValue().getTitle());
					String dis = getResources().getString(entry.getValue().getDescription());
					subTitle = getResources().getString(entry.getValue().getSubtitle());
	
					markerBean.setTitle(name);
					markerBean.setDiscription(dis);
					markerBean.setSubTitle(subTitle);
					
					arrayList.add(markerBean);
					// Keyed by the displayed title, so two points with the same title share the
					// description of the one added last.
					hashMap.put(name, dis);
					
				}catch(Exception e){
					e.printStackTrace();
					name = "";
				}
				
				// Green-map entries get the red pin and red-map entries get the green pin.
				mapView.addMarker(new MarkerOptions()
			  	 .position(new LatLng(entry.getKey().getLatitude(), entry.getKey().getLongitude()))
			  	 .title(name)
			  	 .snippet(subTitle)
			  	 .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_marker_pin) ));

			     // The camera animates to each green point and is then moved there at zoomlevel.
			     // After the loop it rests on whichever green entry the HashMap yields last, and
			     // that order is not defined.
			     CameraPosition cameraPosition = new CameraPosition.Builder()
			  	 .target(new LatLng(entry.getKey().getLatitude(), entry.getKey().getLongitude())) 
			  	 .build();                  

			     mapView.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
				  
			     LatLng pinPosition = new LatLng(entry.getKey().getLatitude(), entry.getKey().getLongitude());
			     
			     mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(pinPosition, zoomlevel));
			    
				
			}catch(Resources.NotFoundException e){
				e.printStackTrace();
			}
		} 


		Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> redEntrySet =redGeoPointsForMap.entrySet(); 
		for(Map.Entry<ExtendedGeoPoint, GeoPointDescription> entry :redEntrySet) {
			try{
				String subTitle = "";
				MarkerBean markerBean = new MarkerBean();
				String name;
				try{
					name = getResources().getString(entry.getValue().getTitle());
					String dis = getResources().getString(entry.getValue().getDescription());
					subTitle = getResources().getString(entry.getValue().getSubtitle());
					
					markerBean.setTitle(name);
					markerBean.setDiscription(dis);
					markerBean.setSubTitle(subTitle);
					
					arrayList.add(markerBean);
					hashMap.put(name, dis);
					
				}catch(Exception e){
					e.printStackTrace();
					name = "";
				}
				// Red points get no camera move, so their markers appear wherever the green loop
				// left the view.
				mapView.addMarker(new MarkerOptions()
			  	 .position(new LatLng(entry.getKey().getLatitude(), entry.getKey().getLongitude()))
			  	 .title(name)
			  	 .snippet(subTitle)
			  	 .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_marker_pin)));
				
			}catch(Resources.NotFoundException e){
				e.printStackTrace();
			}
		}
		
		Set<Map.Entry<ExtendedGeoPoint, GeoPointDescription>> purpleEntrySet =purpleGeoPointsForMap.entrySet(); 
		for(Map.Entry<ExtendedGeoPoint, GeoPointDescription> entry :purpleEntrySet) {
			try{
				String subTitle = "";
				MarkerBean markerBean = new MarkerBean();
				String name;
				try{
					name = getResources().getString(entry.getValue().getTitle());
					String dis = getResources().getString(entry.getValue().getDescription());
					subTitle = getResources().getString(entry.getValue().getSubtitle());
					
					markerBean.setTitle(name);
					markerBean.setDiscription(dis);
					markerBean.setSubTitle(subTitle);
					
					arrayList.add(markerBean);
					hashMap.put(name, dis);
					
				}catch(Exception e){
					e.printStackTrace();
					name = "";
				}
				// Purple-map entries get the blue pin.
				mapView.addMarker(new MarkerOptions()
			  	 .position(new LatLng(entry.getKey().getLatitude(), entry.getKey().getLongitude()))
			  	 .title(name)
			  	 .snippet(subTitle)
			  	 .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_pin_blue)));
				 
			}catch(Resources.NotFoundException e){
				e.printStackTrace();
			}
		}
		
	}
	
	
	/**
	 * Serves tiles from asset folders laid out as mapType/zoom/x/y.png. In hybrid mode each tile
	 * is decoded, redrawn through opacityPaint and re-encoded as PNG so the base map shows
	 * through. Otherwise the asset bytes are passed on unchanged.
	 */
	private class PointTileOverlay implements TileProvider {
		/**
		 * The tile width.
		 */
		private static final int TILE_WIDTH = 256;

		/**
		 * The tile height
		 */
		private static final int TILE_HEIGHT = 256;

		/**
		 * The initial capacity for raw chunks of bytes that needs to be read for each tile. The size is
		 * 16 kilobyte.
		 */
		private static final int BUFFER_SIZE = 16384;

		private AssetManager mAssets;
		
		String mapType ="";
		/**
		 * Starts with the default alpha of 255; setOpacity lowers it for hybrid mode.
		 */
		private Paint opacityPaint = new Paint();
	    
        /**
         * Constructs a new tile provider that reads its tiles from the assets.
         *
         * @param assets the interface for asset handling.
         * @param mapType the path from assets.
         */
        public PointTileOverlay(final AssetManager assets, String mapType) {
                mAssets = assets;
                this.mapType = mapType;
                
                // Reads the global flag once, at construction, to set the paint; getTile reads the
                // same flag again on each request to decide whether to use that paint.
                if(GlobalData.MAPREHYBRID_FLAG.equalsIgnoreCase("MAP_TYPE_HYBRID"))
			  			setOpacity(80);
    		  
			  	else
    		  		opacityPaint = new Paint();

        }

        @Override
        public Tile getTile(final int x, final int y, final int zoom) {
                // Zoom levels 0 to 7 get NO_TILE, so the overlay draws nothing there and only the
                // base map shows.
                if (zoom > 7) {
                	Log.d("Check cordinator value x and y------------",zoom+"----"+x+"----"+y );
							if(GlobalData.MAPREHYBRID_FLAG.equalsIgnoreCase("MAP_TYPE_HYBRID")){
				                byte[] image = readTileImage(x, y, zoom,mapType);
				                // A missing or unreadable asset is returned to the map as null
				                // rather than as NO_TILE.
				                if (image == null) {
				                	return null;
				                }
				                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length );
				                Bitmap mBitmap = adjustOpacity(bitmap);
					  			ByteArrayOutputStream stream = new ByteArrayOutputStream();
					  			// PNG is lossless, so the quality value 100 has no effect, and the
					  			// format keeps the alpha that adjustOpacity applied.
					  			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					  			byte[] byteArray = stream.toByteArray();
					  			return new Tile(TILE_WIDTH, TILE_HEIGHT, byteArray);
							}
							else{
								byte[] image = readTileImage(x, y, zoom,mapType);
								return image == null ? null : new Tile(TILE_WIDTH, TILE_HEIGHT, image);
							}
				                		                					
                }
                return NO_TILE;
        }
        
      //Method was added to adjust opacity of bitmap image
		private Bitmap adjustOpacity(Bitmap bitmap) {
		        // The bitmap is always TILE_WIDTH by TILE_HEIGHT. A decoded
		        // tile of another size is cropped or left with transparent margins, not scaled.
		        Bitmap mutableBitmap = Bitmap.createBitmap(TILE_WIDTH, TILE_HEIGHT,Bitmap.Config.ARGB_8888  );
		        Canvas canvas = new Canvas(mutableBitmap);
		        canvas.drawBitmap(bitmap, 0, 0, opacityPaint);
		        return mutableBitmap;
		}

		/**
		 * Sets the alpha opacity value to apply for this tile overlay.
		 * 
		 * @param opacity a percentage between 0 (completely transparent) and 100 (completely opaque).
		 */
		public void setOpacity(int opacity) {
	        // scale factor to convert percentage to expected alpha scale
	        final double ALPHA_INTERVAL = 2.55;
	        // Example: 80 percent gives 80 * 2.55 = 204, and 100 gives 255, the full alpha.
	        int alpha = (int) Math.round(opacity * ALPHA_INTERVAL);
	        opacityPaint.setAlpha(alpha);
	    }


		
        /**
         * Reads the PNG of the given tile from the assets, or returns null if it can't be read.
         */
		private byte[] readTileImage(final int x, final int y, final int zoom,String mapType) {
			ByteArrayOutputStream buffer = null;
			InputStream in = null;
			byte[] toReturn = null;
			// Example: mapType "tiles" with zoom 9, x 12 and y 34 opens tiles/9/12/34.png; x and y
			// are the map's tile indices at that zoom.
			try {
				// Path of the tile inside the assets
				final String tileFile = mapType + "/" + zoom + "/" + x + "/" + y + ".png"; 

				in = mAssets.open(tileFile);
				buffer = new ByteArrayOutputStream();
				Log.i("Check cordinator value x and y lastttt------------",zoom+"----"+x+"----"+y );
				byte[] data = new byte[BUFFER_SIZE];
				int nRead;
				// Copies in 16 KB chunks until read returns -1, so a tile larger than the buffer
				// is still read whole.
				while ((nRead = in.read(data, 0, data.length)) != -1) {
					buffer.write(data, 0, nRead);
				}

				buffer.flush();

				toReturn = buffer.toByteArray();
			} catch (final IOException e) {
				e.printStackTrace();
				// No tile to be used in here. The file is not there for some reason.
			} catch (final OutOfMemoryError e) {
				// Running out of memory while buffering also leaves toReturn null, so the error is
				// not propagated to the caller.
				e.printStackTrace();
			} finally {
				// Both streams are closed on every path, and close failures are ignored so they
				// cannot replace the result.
				if (in != null) {
					try {
						in.close();
					} catch (Exception ignore) {
					}
				}
				if (buffer != null) {
					try {
						buffer.close();
					} catch (Exception ignore) {
					}
				}
			}
			return toReturn;
		}
    }
	
	private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter{
		
		/**
		 * Inflated once and reused for every marker, so each call overwrites the texts set for the
		 * previous marker.
		 */
		private View myContentsView = null;
		
		public CustomInfoWindowAdapter(){
			myContentsView = getLayoutInflater().inflate(R.layout.popup, null);
		}
		@Override
		public View getInfoContents(Marker marker) {
			// Returning null here has no effect on display, because the map uses getInfoContents
			// only when getInfoWindow returns null, and getInfoWindow here always returns a view.
			return null;
		}

		@Override
		public View getInfoWindow(final Marker marker) {
			
			final String mTitle = marker.getTitle();
			final String dis=hashMap.get(mTitle);
			
	        TextView title = ((TextView)myContentsView.findViewById(R.id.geoPointTitle));
	        TextView snippet = ((TextView)myContentsView.findViewById(R.id.geoPointCoordinates));
		  
            title.setText(mTitle);
            snippet.setText(marker.getSnippet());
            
            // The listener captures this marker's title and its looked-up description, and opens
            // the HTML text activity with both.
            ImageView button = ((ImageView)myContentsView.findViewById(R.id.geoPointBtn));
            button.setOnClickListener(new View.OnClickListener() {
                @Override	
                public void onClick(View v) {
                	Intent i=new Intent(TileProviderAndProjectionDemo.this, TextWithHtmlEncodedStringsActivity.class);
                	i.putExtra(GlobalData.TITLE_TEXT_KEY, mTitle);
                	i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, dis);
				    startActivity(i);
                }
			});
	         return myContentsView;
			
		}
		
	}
	

	    
    /**
     * Offers the two tile sets plus Cancel. Choosing a tile set rebuilds the markers and the
     * overlay at the current zoom and stores the folder in CURRENTMAPRESOURECES, so the map button
     * reuses it. Cancel matches neither branch and only closes the list. The hybrid flag is not
     * changed, so the new overlay keeps the current opacity mode.
     */
    private void selectMapType() {

      	 final String[] mapType =
               {GlobalData.BOATINGRESOURECES,GlobalData.NATURALRESOURECES,"Cancel"

               };
       
       AlertDialog.Builder builder = new AlertDialog.Builder(this);
       builder.setTitle("Select Map Type");
       
       builder.setItems(mapType, new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int item) {
        	   float zoom = mapView.getCameraPosition().zoom;
        	   
        	   String mapName = mapType[item];
        	   
        	   if (mapName.equalsIgnoreCase(GlobalData.BOATINGRESOURECES)){
        		   mapView.clear();
        		   PinShowing(zoom);
        		   PointTileOverlay pto = new PointTileOverlay(getAssets(),GlobalData.MAPRESOURECES_waterways );
        		   mapView.addTileOverlay(new TileOverlayOptions().tileProvider(pto));
        		   GlobalData.CURRENTMAPRESOURECES = GlobalData.MAPRESOURECES_waterways;
        		   
        	   }else if (mapName.equalsIgnoreCase(GlobalData.NATURALRESOURECES)){
        		   mapView.clear();
        		   PinShowing(zoom);
        		   PointTileOverlay pto = new PointTileOverlay(getAssets(),GlobalData.MAPRESOURECES_environmentmap );
        		   mapView.addTileOverlay(new TileOverlayOptions().tileProvider(pto));
        		   GlobalData.CURRENTMAPRESOURECES = GlobalData.MAPRESOURECES_environmentmap;
        	   }
        	   
        	   
           }
       });
       
       AlertDialog alert = builder.create();
       alert.show();
   }
    
	/**
	 * Each map links a point's coordinates to resource ids for its title, description and
	 * subtitle; PinShowing calls all three on every pass.
	 */
	protected abstract HashMap<ExtendedGeoPoint,GeoPointDescription> getGreenGeoPoints(); 
	protected abstract HashMap<ExtendedGeoPoint,GeoPointDescription> getRedGeoPoints();
	protected abstract HashMap<ExtendedGeoPoint,GeoPointDescription> getPurpleGeoPoints();

	private HashMap<ExtendedGeoPoint,GeoPointDescription> allWaterwayGeoPoints;

	/**
	 * Gets a MarkerBean for each point whose three strings resolved, appended on every PinShowing
	 * pass.
	 */
	private ArrayList<MarkerBean> arrayList = new ArrayList<MarkerBean>();
	/**
	 * Maps title to description, and is shared by PinShowing, the info window click listener and
	 * CustomInfoWindowAdapter.
	 */
	private HashMap<String, String> hashMap = new HashMap<String, String>();
}
