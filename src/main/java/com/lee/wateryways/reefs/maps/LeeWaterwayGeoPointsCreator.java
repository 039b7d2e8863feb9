/*
 * Supplies one set of map markers through the GeoPointsIntializator contract:
 * generateGeoCoordinates builds a map from a position to a description made of three string
 * resource ids, and getDrawablePin gives the image for those markers. The two methods share no
 * state, so they can be called in any order and any number of times. Every entry in this set uses
 * the same subtitle resource, so markers differ only in their position, title and description.
 */
package com.lee.wateryways.reefs.maps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsIntializator;

import java.util.HashMap;

public class LeeWaterwayGeoPointsCreator implements GeoPointsIntializator
{
 
    /**
     * Builds a new raw HashMap on each call, so callers must cast keys to ExtendedGeoPoint and
     * values to GeoPointDescription themselves. HashMap iteration follows key hashes, not the
     * order of the put calls below, so no caller should rely on that order.
     */
    @Override
    public HashMap generateGeoCoordinates()
    {
    	HashMap geoPoints = new HashMap();
    	// If two keys are equal under ExtendedGeoPoint's equals and hashCode, the later put
    	// replaces the earlier and that marker disappears, so any added entry needs a position
    	// distinct from the rest.
    	geoPoints.put(new ExtendedGeoPoint(26.622475,-82.065683),
    			new GeoPointDescription(R.string.waterways_map_matlacha_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_matlacha_description));
    	

    	geoPoints.put(new ExtendedGeoPoint(26.637161,-82.042067),
    			new GeoPointDescription(R.string.waterways_map_burnt_store_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_burnt_store_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.450586,-82.031883),
    			new GeoPointDescription(R.string.waterways_map_sanibel_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_sanibel_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.486544,-82.008583),
    			new GeoPointDescription(R.string.waterways_map_rosen_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_rosen_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.541731,-81.948208),
    			new GeoPointDescription(R.string.waterways_map_cape_coral_yacht_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_cape_coral_yacht_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.605969,-81.914192),
    			new GeoPointDescription(R.string.waterways_map_horton_park_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_horton_park_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.385622,-81.859789),
    			new GeoPointDescription(R.string.waterways_map_carl_johnson_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_carl_johnson_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.628664,-81.919453),
    			new GeoPointDescription(R.string.waterways_map_punta_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_punta_description));
    	
    	// This key and the city entry further down differ by about 0.0006 in the first number and
    	// 0.0056 in the second, which is close but still distinct, so both entries remain.
    	geoPoints.put(new ExtendedGeoPoint(26.645075,-81.870250),
    			new GeoPointDescription(R.string.waterways_map_city_myers_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_city_myers_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.713056,-81.757567),
    			new GeoPointDescription(R.string.waterways_map_davis_boat_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_davis_boat_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.720395,-81.695014),
    			new GeoPointDescription(R.string.waterways_map_franklin_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_franklin_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.720397,-81.608067),
    			new GeoPointDescription(R.string.waterways_map_alva_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_alva_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.341406,-81.799986),
    			new GeoPointDescription(R.string.waterways_map_imperial_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_imperial_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.633558,-81.961883),
    			new GeoPointDescription(R.string.waterways_map_bmx_park_boat_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_bmx_park_boat_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.688700,-82.146125),
    			new GeoPointDescription(R.string.waterways_map_bokeelia_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_bokeelia_description));
    	

    	geoPoints.put(new ExtendedGeoPoint(26.585092,-82.118133),
    			new GeoPointDescription(R.string.waterways_map_pine_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_pine_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.645650,-81.875825),
    			new GeoPointDescription(R.string.waterways_map_city_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_city_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.462644,-81.957706),
    			new GeoPointDescription(R.string.waterways_map_bowditch_title,
    					R.string.waterways_map_empty_subtitle_title,R.string.waterways_map_bowditch_description));
    	
    	// The map holds eighteen entries as long as all keys stay distinct.
    	return geoPoints;
    }

	/**
	 * No Drawable is kept in a field; it is looked up on every call through the Resources the
	 * caller passes in, which must not be null.
	 */
	@Override
	public Drawable getDrawablePin(Resources res) {
		 return  res.getDrawable(R.drawable.btn_pause_disabled);
	}


 
}
