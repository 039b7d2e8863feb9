/*
 * Supplies the shipwreck marker set: generateGeoCoordinates builds a new five-entry
 * position-to-description map on each call, and getDrawablePin returns the marker image, with no
 * state shared between the two methods.
 */
package com.lee.wateryways.reefs.maps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.lee.waterways2.R;
import com.lee.waterways2.maps.ExtendedGeoPoint;
import com.lee.waterways2.maps.GeoPointDescription;
import com.lee.waterways2.maps.GeoPointsIntializator;

import java.util.HashMap;

public class ShipwrecksGeoPointsCreator implements GeoPointsIntializator
{
 
    @Override
    public HashMap generateGeoCoordinates()
    {
    	HashMap geoPoints = new HashMap();
    	// Ids must be spelled exactly as the R fields are: several end in desciption and one ends
    	// in description.
    	geoPoints.put(new ExtendedGeoPoint(26.76383333333333,-82.84766666666667),
    			new GeoPointDescription(R.string.shipwerck_map_bayronto_title
    					,R.string.shipwerck_map_bayronto_subtitle
    					,R.string.shipwerck_map_bayronto_desciption));
    	 
    	 
    	geoPoints.put(new ExtendedGeoPoint(25.3587,-82.53168333333333),
    			new GeoPointDescription(R.string.shipwerck_map_baja_california_title
    					,R.string.shipwerck_map_baja_california_subtitle
    					,R.string.shipwerck_map_baja_california_description));
    	 
    	geoPoints.put(new ExtendedGeoPoint(25.17121666666667,-82.90956666666666),
    			new GeoPointDescription(R.string.shipwerck_map_stoney_point_title
    					,R.string.shipwerck_map_stoney_point_subtitle
    					,R.string.shipwerck_map_stoney_point_desciption));
    	 
    	// This entry and the stoney point entry have identical second numbers, so their keys
    	// differ only in the first number, 26.3393 against 25.17121666666667.
    	geoPoints.put(new ExtendedGeoPoint(26.3393,-82.90956666666666),
    			new GeoPointDescription(R.string.shipwerck_map_roatan_express_title
    					,R.string.shipwerck_map_roatan_express_subtitle
    					,R.string.shipwerck_map_roatan_express_desciption));
    	
    	geoPoints.put(new ExtendedGeoPoint(26.29625,-82.8347),
    			new GeoPointDescription(R.string.shipwerck_map_fantastico_title
    					,R.string.shipwerck_map_fantastico_subtitle
    					,R.string.shipwerck_map_fantastico_desciption));
    	return geoPoints;
    }

	/**
	 * Shares its drawable id with the reef creator. getDrawable is called directly on the passed
	 * Resources, so that argument must not be null.
	 */
	@Override
	public Drawable getDrawablePin(Resources res) {
		 return  res.getDrawable(R.drawable.coldn);
	}


 
}
