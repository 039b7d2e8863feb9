/*
 * Supplies the reef marker set through the GeoPointsIntializator contract, in the same shape as
 * the other creators: generateGeoCoordinates returns a position-to-description map and
 * getDrawablePin returns the marker image. Unlike the waterway set, every entry here has its own
 * title, subtitle and description resource ids. The two methods are independent and keep no state
 * between calls.
 */
package com.lee.wateryways.reefs.maps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsIntializator;

import java.util.HashMap;

public class ReefsGeoPointsCreator implements GeoPointsIntializator
{
 
    /**
     * Returns a new raw HashMap built from twenty-one puts on each call. Callers cast entries
     * themselves and must not expect iteration to match the order written here.
     */
    @Override
    public HashMap generateGeoCoordinates()
    {
    	HashMap geoPoints = new HashMap();
    	// Each literal is parsed to the nearest double, so trailing zeros after the last
    	// significant digit, as in the next entry, leave the value unchanged.
    	geoPoints.put(new ExtendedGeoPoint(26.7514912924244,-82.3147199778661),
    			new GeoPointDescription(R.string.interactive_map_mary_reef_title
    					,R.string.interactive_map_mary_reef_subtitle
    					,R.string.interactive_map_mary_reef_description));
    	
    	// Across this set the first number stays between about 26.29 and 26.76, and the second
    	// stays between about -82.73 and -81.93. New entries should keep the same argument order
    	// as the existing ones.
    	geoPoints.put(new ExtendedGeoPoint(26.6677538535227800,-82.376668437701300),
    			new GeoPointDescription(R.string.interactive_map_power_pole_reef_title
    					,R.string.interactive_map_power_pole_reef_subtitle
    					,R.string.interactive_map_power_pole_reef_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.7382564408872300,-82.1903579719647300),
    			new GeoPointDescription(R.string.interactive_map_danger_reef_title
    					,R.string.interactive_map_danger_reef_subtitle
    					,R.string.interactive_map_danger_reef_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.7416372503534900,-82.1506644898913300),
    			new GeoPointDescription(R.string.interactive_map_cape_haze_title
    					,R.string.interactive_map_cape_haze_subtitle
    					,R.string.interactive_map_cape_haze_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.6143913461302600,-82.2934536239531000),
    			new GeoPointDescription(R.string.interactive_map_helen_reef_title
    					,R.string.interactive_map_helen_reef_subtitle
    					,R.string.interactive_map_helen_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.6818622883691300,-82.6099357142581300),
    			new GeoPointDescription(R.string.interactive_map_boxcar_reef_title
    					,R.string.interactive_map_boxcar_reef_subtitle
    					,R.string.interactive_map_boxcar_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.5852003000145500,-82.4827454237340000),
    			new GeoPointDescription(R.string.interactive_map_scholl_bus_reef_title
    					,R.string.interactive_map_scholl_bus_reef_subtitle
    					,R.string.interactive_map_scholl_bus_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.5278225352886500,-82.4249105303990300),
    			new GeoPointDescription(R.string.interactive_map_sherman_reef_title
    					,R.string.interactive_map_sherman_reef_subtitle
    					,R.string.interactive_map_sherman_reef_description));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.7575963983459100,-82.5968369066632100),
    			new GeoPointDescription(R.string.interactive_map_charlotte_reef_title
    					,R.string.interactive_map_charlotte_reef_subtitle
    					,R.string.interactive_map_charlotte_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.5036608339944600,-82.2910036269874800),
    			new GeoPointDescription(R.string.interactive_map_pace_reef_title
    					,R.string.interactive_map_pace_reef_subtitle
    					,R.string.interactive_map_pace_reef_description));
    	
    	// This reef and the final entry below differ by about 0.016 in the first number and 0.005
    	// in the second, so they are near each other but remain separate keys.
    	geoPoints.put(new ExtendedGeoPoint(26.5382221280385000,-82.7330413223259000),
    			new GeoPointDescription(R.string.interactive_map_charlie_reef_title
    					,R.string.interactive_map_charlie_reef_subtitle
    					,R.string.interactive_map_charlie_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.3952635017932400,-82.4247222508330400),
    			new GeoPointDescription(R.string.interactive_map_arc_reef_title
    					,R.string.interactive_map_arc_reef_subtitle
    					,R.string.interactive_map_arc_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.4067185243323500,-82.3263093327347100),
    			new GeoPointDescription(R.string.interactive_map_blandas_reef_title
    					,R.string.interactive_map_blandas_reef_subtitle
    					,R.string.interactive_map_blandas_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.4054518239240400,-82.2053393698755900),
    			new GeoPointDescription(R.string.interactive_map_belton_johnson_reef_title
    					,R.string.interactive_map_belton_johnson_reef_subtitle
    					,R.string.interactive_map_belton_johnson_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.3490230627999200,-82.2933820023053600),
    			new GeoPointDescription(R.string.interactive_map_dean_hicks_reef_title
    					,R.string.interactive_map_dean_hicks_reef_subtitle
    					,R.string.interactive_map_dean_hicks_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.2932512858246100,-82.2309898189067200),
    			new GeoPointDescription(R.string.interactive_map_edison_reef_title
    					,R.string.interactive_map_edison_reef_subtitle
    					,R.string.interactive_map_edison_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.3180545927288600,-82.0921457657687200),
    			new GeoPointDescription(R.string.interactive_map_doc_kline_reef_title
    					,R.string.interactive_map_doc_kline_reef_subtitle
    					,R.string.interactive_map_doc_kline_reef_description));
    	 
    	// The first numbers of this entry and the next differ by only about 0.0001, so the two
    	// keys are told apart mainly by their second numbers, which differ by about 0.09.
    	geoPoints.put(new ExtendedGeoPoint(26.3623582578968300,-82.022799294868950),
    			new GeoPointDescription(R.string.interactive_map_causeway_reef_title
    					,R.string.interactive_map_causeway_reef_subtitle
    					,R.string.interactive_map_causeway_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.3622680149551400,-81.933454508174760),
    			new GeoPointDescription(R.string.interactive_map_may_reef_title
    					,R.string.interactive_map_may_reef_subtitle
    					,R.string.interactive_map_may_reef_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(26.3243821574132100,-81.957905588295740),
    			new GeoPointDescription(R.string.interactive_map_gh_reef_title
    					,R.string.interactive_map_gh_reef_subtitle
    					,R.string.interactive_map_gh_reef_description));
    	
    	// The last entry is written with six decimals, and its resource ids have no reef part in
    	// their names. Every id must match a generated R field exactly, or the class will not
    	// compile.
    	geoPoints.put(new ExtendedGeoPoint(26.554067,-82.728430),
    			new GeoPointDescription(R.string.interactive_map_uss_title
    					,R.string.interactive_map_uss_subtitle
    					,R.string.interactive_map_uss_description));
    	return geoPoints;
    }

	/**
	 * Uses the same drawable id as the shipwreck creator, so reef and wreck markers share one
	 * image. Changing this id gives reefs their own image without affecting wrecks.
	 */
	@Override
	public Drawable getDrawablePin(Resources res) {
		 return  res.getDrawable(R.drawable.coldn);
	}


 
}
