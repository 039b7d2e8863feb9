/*
 * Shows tappable map markers and, on a tap, a popup describing the tapped point with a button that
 * opens a text screen. Items are appended with addOverlay, which repopulates so the base class
 * reads them back through size and createItem. A tap calls showDialog, which fills the single
 * inflated popup view and adds it to the MapView that draw last stored in the panel, so draw must
 * run before any tap. The same popup view is reused across taps, and hide detaches it before each
 * re-add.
 */
package com.lee.waterways2.maps.overlays;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.lee.waterways2.R;
import com.lee.waterways2.config.Fonts;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsCreator;
import com.lee.waterways2.sub.activities.TextWithHtmlEncodedStringsActivity;

import java.util.ArrayList;

public class CustomItemizedOverlay extends ItemizedOverlay<OverlayItem> {

    private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
    private Context mContext;
    private GoogleMap mMapView;
    private boolean isVisible;
    private PopupPanel panel;
    private OverlayItem item;
    
    /**
     * The context must be an Activity, since its layout inflater is taken through a cast to
     * inflate the popup once here; the marker is bound so its bottom centre sits on the point.
     */
    public CustomItemizedOverlay(Drawable defaultMarker, 
                                       Context context, GoogleMap mMapView) {
        super(boundCenterBottom(defaultMarker));
        mContext = context;
        this.mMapView = mMapView;
        
        panel = 
            new PopupPanel(R.layout.popup, this.mMapView, 
            				((Activity)mContext).getLayoutInflater());
    }

    @Override
    protected OverlayItem createItem(int i) {
        return mOverlays.get(i);
    }

    @Override
    public int size() {
        return mOverlays.size();
    }

    /**
     * populate() must follow each add so the base class re-reads size() and createItem() and picks
     * up the new item.
     */
    public void addOverlay(OverlayItem overlay) {
        mOverlays.add(overlay);
        populate();
    }
    
    @Override 
    protected boolean onTap(int index) {
    	// The tapped item is kept in a field and also passed on; returning true marks the tap as
    	// handled.
    	item = mOverlays.get(index);
    	showDialog(index, item);
		return true;
    }
    
    @Override 
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
      super.draw(canvas, mapView, shadow);
      // The popup is shown on the map this overlay was last drawn on.
      panel.map = mapView;
    }
    
    
    private void showDialog(int index, OverlayItem item){
        View popUpInfoView = panel.getView();
        
        TextView popUpTitle = (TextView) popUpInfoView.findViewById(R.id.geoPointTitle);
        String title  = String.valueOf(item.getTitle());
        popUpTitle.setText(title);
        popUpTitle.setEllipsize(TextUtils.TruncateAt.END);
        Typeface candaraBold = Fonts.CandaraBold(mContext);
        popUpTitle.setTypeface(candaraBold);
        
        
        TextView popUpCoordinates = (TextView) popUpInfoView.findViewById(R.id.geoPointCoordinates);
    	String coordinates  = String.valueOf(item.getSnippet());
    	popUpCoordinates.setText(coordinates);
    	popUpCoordinates.setTextSize(13);
    	
    	// The description ids are looked up by the item's point; when no entry is found both ids
    	// stay 0, and 0 is what the button then sends.
    	final GeoPointDescription geoPointDescription = GeoPointsCreator.getGeoMyPointFromMap(item.getPoint());
    	
    	int title_description = 0;
    	int description = 0;
    	if (geoPointDescription != null) {
    		title_description =geoPointDescription.getTitle();
    		description = geoPointDescription.getDescription();
    	}
    	
    	
    	// Copied into finals so the listener can capture them; each tap installs a new listener
    	// over the previous one, so the button sends the last tapped point's ids.
    	final int titleFinal = title_description;
        final int descrptionFinal = description;
        
        ImageView gotoButton = (ImageView) popUpInfoView.findViewById(R.id.geoPointBtn);
        gotoButton.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent i = new Intent(mContext, TextWithHtmlEncodedStringsActivity.class);
    			i.putExtra(GlobalData.TITLE_TEXT_KEY, titleFinal);
    			i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, descrptionFinal);
    			mContext.startActivity(i);
    		}
    	});
    	
    	// The popup is added to the map with these.
    	MapView.LayoutParams params = new MapView.LayoutParams(
    		     MapView.LayoutParams.WRAP_CONTENT,
    		     MapView.LayoutParams.WRAP_CONTENT,
    		     item.getPoint(),
    		     -150, -150,
    		     -250);
        
    	// hide() detaches the view if it was shown, so it can be added to the map again.
    	hide(popUpInfoView);
    	// Relies on panel.map having been set by draw; the flag set next lets the following hide
    	// call remove this view.
    	panel.map.addView(popUpInfoView, params);
    	isVisible = true;
    }
    
    /**
     * Removes the popup from its parent only when the overlay's own flag says it was shown, so
     * calling it twice or before any tap does nothing.
     */
    public void hide(View popUpInfoView){
    	if (isVisible) {
	    	isVisible = false;
	    	// the popup may not be attached to any parent
	    	ViewGroup parent = (ViewGroup) popUpInfoView.getParent();
	    	if (parent != null) {
	    		parent.removeView(popUpInfoView);
	    	}
    	}
    }
    
    /**
     * Holds the one popup view, inflated without a parent, and the MapView it is added to; map
     * stays null until draw assigns it.
     */
    class PopupPanel {
        View popup;
        boolean isVisible=false;
        
        MapView map;
        public PopupPanel(int layout, GoogleMap map2, LayoutInflater layoutInflater){
        	this.popup = layoutInflater.inflate(layout, null, false);
        }
        
        public View getView() {
            return(popup);
        }
    }
}
