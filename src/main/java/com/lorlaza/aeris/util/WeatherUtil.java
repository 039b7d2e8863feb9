/*
 * Formats weather values for display: temperatures with a degree sign, wind and precipitation
 * labelled by the shared UnitType.current setting, plus place names and times. The ISO helpers
 * each parse with ISO_TIME_FORMAT in the default time zone, reformat the date, and return "ERR"
 * when parsing fails. The time zone helpers instead format the current moment in a profile's zone
 * and return "NA" without one. Numbers are never converted between unit systems; only the label
 * changes.
 */
package com.lorlaza.aeris.util;

import com.lorlaza.aeris.model.Observation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;
import com.lorlaza.aeris.util.WordsCapitalizer.Behavior;
import com.lorlaza.aeris.util.WordsCapitalizer.Delimiter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @class WeatherUtil Utility class for helping create a readable weather display.
 */
public class WeatherUtil 
{
	/**
	 * The pattern has no zone field; DateFormat.parse reads only the leading text it matches, so
	 * any trailing offset is ignored and the time is read in the default time zone.
	 */
	private static final String ISO_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	private static final String REPORTED_AT_FORMAT = "as reported by %s at %s";
	
	public static String appendDegree(String temp)
	{
		return temp + "\u00B0";
	}

	public static String appendDegree(Number temp)
	{
		// Null shows "N/A"; otherwise Number.toString is used, so 72 gives "72°" and 71.5 gives
		// "71.5°".
		if(temp == null)
			return "N/A";
		return temp.toString() + "\u00B0";
	}
	
	/**
	* getBubbleRadius
	* @param zoom The zoom level
	* @return radius
	*/
	public static double getBubbleRadius(double zoom)
	{
	   // The zoom argument has no effect; every call returns 25.
	   return 25;
	}

	public static String getWindSpeedDirDesc(String windDirDesc, Number windSpeed)
	{
		String dir = "";
		// intValue truncates, so 12.7 gives "Winds north 12 mph" in standard units, or "km/h" in
		// metric, with no conversion of the number.
		if(UnitType.current.isMetric())
		{
			dir = String.format(Locale.ENGLISH, "Winds %s %d km/h", windDirDesc, windSpeed.intValue());
		}
		else
		{
			dir = String.format(Locale.ENGLISH, "Winds %s %d mph", windDirDesc, windSpeed.intValue());
		}
		return dir;
	}

	public static String getWeatherFromAtTime(Observation ob, Place pl)
	{
		// The place name is capitalized and the observation time includes minutes.
		String weatherFromAtTime = String.format(Locale.ENGLISH, REPORTED_AT_FORMAT, capitalize(pl.name), getTimeFromISO(ob.dateTimeISO));
		return weatherFromAtTime;
	}
	
	public static String getFormatFromTimeZone(Profile profile, String form)
	{
		String time = "NA";
		
		if(profile != null && profile.tz != null){
			// TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a bad tz still
			// yields a time.
			TimeZone zone = TimeZone.getTimeZone(profile.tz);
		
			SimpleDateFormat sdf = new SimpleDateFormat(form, Locale.getDefault());
			sdf.setTimeZone(zone);
			// The current moment is formatted, not any stored observation time.
			time = sdf.format(new Date());
		}
		return time;
		
	}
	
	public static String getTimeFromTimezone(Profile profile){
		return getFormatFromTimeZone(profile, "hh:mm a");
	}
	
	public static String getDayNumFromISO(String iso)
	{
		SimpleDateFormat formatter = new SimpleDateFormat (ISO_TIME_FORMAT, Locale.getDefault());
		String retval = "ERR";
		try
		{
			Date date = formatter.parse(iso);	
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// The day of month comes out unpadded, so the seventh gives "7", read in the default
			// time zone.
			retval = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		}
		catch(ParseException e)
		{
			
		}
		return retval;
	}
	
	public static String getDayFromISO(String iso)
	{
		SimpleDateFormat formatter = new SimpleDateFormat (ISO_TIME_FORMAT, Locale.getDefault());
		String retval = "ERR";
		try
		{
			Date date = formatter.parse(iso);
			SimpleDateFormat timeFormatter = new SimpleDateFormat ("EEE", Locale.getDefault());
			// "EEE" gives the abbreviated weekday name in the default locale.
			retval = timeFormatter.format(date);
		}
		catch(ParseException e)
		{
			
		}
		return retval;
	}
	
	public static String getTimeFromISO(String iso)
	{
		return getTimeFromISO(iso, true);
	}
	
	public static String getFormatFromISO(String iso, String myFormat)
	{
		SimpleDateFormat formatter = new SimpleDateFormat (ISO_TIME_FORMAT, Locale.getDefault());
		String retval = "ERR";
		try
		{
			Date date = formatter.parse(iso);
			SimpleDateFormat timeFormatter = new SimpleDateFormat (myFormat, Locale.getDefault());
			retval = timeFormatter.format(date);
		}
		catch(ParseException e)
		{
			
		}
		return retval;
	}
	
	
	public static String getTimeFromISO(String iso, boolean showMinutes)
	{
		SimpleDateFormat formatter = new SimpleDateFormat (ISO_TIME_FORMAT, Locale.getDefault());
		String retval = "ERR";
		try
		{
			Date date = formatter.parse(iso);
			SimpleDateFormat timeFormatter;
			if(showMinutes) {
				// "h" is an unpadded 12-hour clock and "aa" the am/pm marker, so 14:05 gives "2:05
				// PM" in an English locale, or "2 PM" without minutes.
				timeFormatter =  new SimpleDateFormat ("h:mm aa", Locale.getDefault());
			} else{
				timeFormatter =  new SimpleDateFormat ("h aa", Locale.getDefault());
			}
			retval = timeFormatter.format(date);
		}
		catch(ParseException e)
		{
			
		}
		return retval;
	}
	
	public static String getPlaceFormat(Place placePassed){
		String retval = "NA";
		// Both the name and the state must be present, or the result is "NA"; only the name is
		// capitalized.
		if(placePassed != null && placePassed.name != null && placePassed.state != null){
			retval = String.format(Locale.ENGLISH, "%s, %s", capitalize(placePassed.name), placePassed.state);
		}
		
		return retval;
	}
	
	public static String capitalize(String strIn) 
	{
		List<Delimiter> delimiters = new ArrayList<WordsCapitalizer.Delimiter>();
		// Space and hyphen are the two delimiters after which words are capitalized.
		delimiters.add(new Delimiter(Behavior.CAPITALIZE_AFTER_MARKER,' '));
		delimiters.add(new Delimiter(Behavior.CAPITALIZE_AFTER_MARKER,'-'));
		return WordsCapitalizer.capitalizeEveryWord(strIn,delimiters,Locale.ENGLISH);      
	} 
	
	/**
	 * Returns a formatted precip display string, taking into account the precipUnit type and inches
	 * @param precip
	 * @return
	 */
	public static String getFormattedPrecipText(Number precip){
		return getFormattedPrecipText(precip, false);
	}
	
	/**
	 * Returns a formatted precip display string, taking into account the precipUnit type and inches
	 * @param precip
	 * @return
	 */
	public static String getFormattedPrecipText(Number precip, boolean isSnow){
		StringBuilder sb = new StringBuilder();
		if(precip == null){
			// A null amount is shown as "0.0" with the unit label.
			sb.append("0.0");
		} else {
			// append(double) uses Double.toString, so 0.25 gives "0.25" and 2 gives "2.0".
			sb.append(precip.doubleValue());
		}
		if(UnitType.current.isMetric())
		{
			if(isSnow){
				sb.append(" cm");
			} else {
				sb.append(" mm");
			}
		}
		else
		{
			// Standard units use the inch mark for rain and snow alike; isSnow only chooses
			// between cm and mm in metric.
			sb.append("\"");
		}
		
		return sb.toString();
	}
}
