/*
 * Holds process-wide shared state in public static fields: intent extra keys, map resource names,
 * weather and tide values any code can read or reassign, a shared tide list, and a fixed table of
 * fish entries. The fish table is filled once by the static initializer when the class first
 * loads, keyed 0 to 14. Each entry pairs string resource IDs for title, description and subtitle
 * with a drawable. A lazily created single instance carries the only non-static field, the current
 * temperature, reached through getInstance.
 */
package com.lee.waterways2.data;

import com.lee.waterways2.R;
import com.lee.waterways2.tidesview.TideBean;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * Global class for all variables
 * 
 */
public class GlobalData {
	
	/**
	 * Keys of the extras that carry a detail screen's title, subtitle, description and image;
	 * senders and receivers use these names.
	 */
	public static final String TITLE_TEXT_KEY = "_titleText";
	public static final String SUBTITLE_TEXT_KEY = "_subtitleText";
	public static final String DESCRIPTION_TEXT_KEY = "_descriptionText";
	public static final String IMAGE_PREVIEW = "_imagePreview";
	/**
	 * Base name of the waterways map; the zip name below adds the .zip extension, and
	 * CURRENTMAPRESOURECES starts out holding this same value.
	 */
	public static final String MAP_WATERWAYS_NAME = "waterways";
	public static final String MAP_WATERWAYS_ZIP_NAME = "waterways.zip";
	public static final String GEO_LOCATIONS_FUNCTIONS = "GeoLocations";
	public static final int DIALOG_EXIT_APP = 1;
	/**
	 * These three start as null until assigned, unlike Pressure, Humidity and Visibility, which
	 * start as empty strings.
	 */
	public static String CURRENT_TEMPERATURE; 
	public static String CURRENT_LONGITUDE;
	public static String CURRENT_LATITUDE;
	public static String Pressure = "";
	public static String Humidity = "";
	public static String Visibility = "";
	public static String BOATINGRESOURECES = "Boating Resources";
	public static String NATURALRESOURECES = "Natural Resources";
	/**
	 * The selected map starts as the waterways one; the field is not final, so it can be set to
	 * another name such as MAPRESOURECES_environmentmap.
	 */
	public static String CURRENTMAPRESOURECES = MAP_WATERWAYS_NAME;
	public static String MAPRESOURECES_waterways = MAP_WATERWAYS_NAME;
	public static String MAPRESOURECES_environmentmap = "environmentmap";
	public static String MAPREHYBRID_FLAG = "";
	public static String TIDE_WINDSPEEDMILES = "";
	public static String TIDE_winddir16Point = "";
	public static String TIDE_TITLENAME = "";
	public static String TIDE_ID = "";
	public static String TIDE_WATERTEMPVALUE = "";
	public static float CURRENT_GRAPHVALUE = 0;
	/**
	 * One list instance is shared by all code that touches it, so additions or clears are seen
	 * everywhere.
	 */
	public static ArrayList<TideBean> tideArrayListGlobal = new ArrayList<TideBean>();
	/**
	 * Fish entries keyed by position; only keys 0 to 14 are filled by the static block, so any
	 * other key returns null from get.
	 */
	public static HashMap<Integer, FishIdentifier> values = new HashMap<Integer, FishIdentifier>();
	/**
	 * Created on the first getInstance call and then reused.
	 */
	private static GlobalData globalData = null;
	/**
	 * Instance field, unlike the static CURRENT_TEMPERATURE, so it is only reached through
	 * getInstance().
	 */
	public String currentTemperature;
	public static final String LEE_GOV_LINK = "http://www.lee-county.com/gov/dept/NaturalResources/Marine/Pages/default.aspx";
	
	/**
	 * Returns the one shared instance, creating it on the first call; later calls return that same
	 * object.
	 */
	public static GlobalData getInstance(){
		
		if(globalData == null){
			
			globalData = new GlobalData();
		}
		return globalData;
	}
	
	public String getCurrentTemperature(){
		
		return currentTemperature;
	}
	
	public void setCurrentTemperature(String currentTemperature){
		
		this.currentTemperature = currentTemperature;
	}
	
	
	
	static{

		// Fish Identifier
		values.put(0, new FishIdentifier(R.string.natural_lee_fish_identifier_cobia_title,
				R.string.natural_lee_fish_identifier_cobia_description,
				R.string.natural_lee_fish_identifier_cobia_subtitle,
				R.drawable.cobia));
		// Constructor order is title, description, subtitle, image; drawable names need not match
		// the text keys, e.g. entry 4 pairs the gray mangrove texts with gray_snapper.
		values.put(1, new FishIdentifier(R.string.natural_lee_fish_identifier_common_snook_title,
				R.string.natural_lee_fish_identifier_common_snook_description,
				R.string.natural_lee_fish_identifier_common_snook_subtitle,
				R.drawable.common_snook));
		values.put(2, new FishIdentifier(R.string.natural_lee_fish_identifier_gag_grouper_title,
				R.string.natural_lee_fish_identifier_gag_grouper_description,
				R.string.natural_lee_fish_identifier_gag_grouper_subtitle,
				R.drawable.gag_grouper));
		values.put(3, new FishIdentifier(R.string.natural_lee_fish_identifier_goliath_title,
				R.string.natural_lee_fish_identifier_goliath_description,
				R.string.natural_lee_fish_identifier_goliath_subtitle,
				R.drawable.goliath_grouper));
		values.put(4, new FishIdentifier(R.string.natural_lee_fish_identifier_gray_mangrove_title,
				R.string.natural_lee_fish_identifier_gray_mangrove_description,
				R.string.natural_lee_fish_identifier_gray_mangrove_subtitle,
				R.drawable.gray_snapper));
		values.put(5, new FishIdentifier(R.string.natural_lee_fish_identifier_great_amberjack_title,
				R.string.natural_lee_fish_identifier_great_amberjack_description,
				R.string.natural_lee_fish_identifier_great_amberjack_subtitle,
				R.drawable.greater_amberjack));
		values.put(6, new FishIdentifier(R.string.natural_lee_fish_identifier_great_barracuda_title,
				R.string.natural_lee_fish_identifier_great_barracuda_description,
				R.string.natural_lee_fish_identifier_great_barracuda_subtitle,
				R.drawable.great_barracuda));
		values.put(7, new FishIdentifier(R.string.natural_lee_fish_identifier_hogfish_title,
				R.string.natural_lee_fish_identifier_hogfish_description,
				R.string.natural_lee_fish_identifier_hogfish_subtitle,
				R.drawable.hogfish));
		values.put(8, new FishIdentifier(R.string.natural_lee_fish_identifier_permit_title,
				R.string.natural_lee_fish_identifier_permit_description,
				R.string.natural_lee_fish_identifier_permit_subtitle,
				R.drawable.permit));
		values.put(9, new FishIdentifier(R.string.natural_lee_fish_identifier_redfish_title,
				R.string.natural_lee_fish_identifier_redfish_description,
				R.string.natural_lee_fish_identifier_redfish_subtitle,
				R.drawable.red_drum));
		values.put(10, new FishIdentifier(R.string.natural_lee_fish_identifier_red_grouper_title,
				R.string.natural_lee_fish_identifier_red_grouper_description,
				R.string.natural_lee_fish_identifier_red_grouper_subtitle,
				R.drawable.red_grouper));
		values.put(11, new FishIdentifier(R.string.natural_lee_fish_identifier_spotter_seatrout_title,
				R.string.natural_lee_fish_identifier_spotter_seatrout_description,
				R.string.natural_lee_fish_identifier_spotter_seatrout_subtitle,
				R.drawable.spotted_seatrout));
		values.put(12, new FishIdentifier(R.string.natural_lee_fish_identifier_sheepshead_title,
				R.string.natural_lee_fish_identifier_sheepshead_description,
				R.string.natural_lee_fish_identifier_sheepshead_subtitle,
				R.drawable.sheepshead));
		values.put(13, new FishIdentifier(R.string.natural_lee_fish_identifier_tomtate_title,
				R.string.natural_lee_fish_identifier_tomtate_description,
				R.string.natural_lee_fish_identifier_tomtate_subtitle,
				R.drawable.tomtate));
		// Last entry; keys run contiguously from 0 to 14, giving 15 fish in all.
		values.put(14, new FishIdentifier(R.string.natural_lee_fish_identifier_white_grunt_title,
				R.string.natural_lee_fish_identifier_white_grunt_description,
				R.string.natural_lee_fish_identifier_white_grunt_subtitle,
				R.drawable.white_grunt));


	}
}
