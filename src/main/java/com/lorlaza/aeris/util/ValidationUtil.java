package com.lorlaza.aeris.util;

import java.util.regex.Pattern;

/**
 * Class for performing validation of user input, regarding numbers, placestring, etc
 *
 */
public class ValidationUtil 
{
	/**
	 * A non-empty first part, then at most two more comma-separated parts that may each be empty,
	 * e.g. "austin,tx,us" or "austin,,".
	 */
	public static final String REGEX_FOR_PLACE = "^([^,]+)(,([^,]*))?(,([^,]*))?$";
	/**
	 * The integer part may be empty, so "", "+", "-", "." and "5." all match.
	 */
	public static final String REGEX_FOR_NUMBERS = "^([+-]?)(?:|0|[1-9]\\d*)(?:\\.\\d*)?$";
	/**
	 * The whole body is optional, so an empty string or a lone sign counts as an integer.
	 */
	public static final String REGEX_FOR_INTEGERS = "^([+-]?)(?:|0|[1-9]\\d*)?$";
	
	/**
	 * Checks whether the given user input text is not an empty string.
	 * 
	 * @param text - The user input String.
	 * @return true if string is not empty, false otherwise.
	 */
	public static boolean isNotEmptyString(String text)
	{
		// A null text throws instead of returning false.
		return text.length() > 0;
	}
	
	/**
	 * Checks whether the given user input text is a valid AerisAPI placestring.
	 * 
	 * @param place - The user input String.
	 * @return true if String is a valid Aeris placestring, false otherwise.
	 */
	public static boolean isValidPlaceString(String place)
	{
		return Pattern.matches(REGEX_FOR_PLACE, place);
	}
	
	/**
	 * Checks whether the given user input text is a valid AerisAPI zipcode.
	 * 
	 * @param zip - The user input String.
	 * @return true if String is a valid Aeris zipcode, false otherwise.
	 */
	public static boolean isValidZipcode(String zip)
	{
		// 5 digits plus optional 4 digits separated by hyphen, or a Canadian postal code
		return Pattern.matches("^(\\d\\d\\d\\d\\d(?:-\\d\\d\\d\\d)?|[ABCEGHJKLMNPRSTVXY]\\d[A-Z] ?\\d[A-Z]\\d)$", zip);
	}
	
	/**
	 * Checks whether the given user input String is a valid coordinate.
	 * @param coordinates String
	 * @return isValid true if validated, false otherwise.
	 */
	public static boolean isValidCoordinate(String coordinates)
	{
		// split drops trailing empty strings, so "1," gives one part and fails here. The regex
		// below still accepts values like "1.2.3" or ".".
		String[] temp = coordinates.split(",");
		boolean isValid =  (temp.length == 2);
		if (isValid){
			String latPattern = "-?[\\d\\.]+";
			String longPattern = "-?[\\d\\.]+";
			
			isValid = Pattern.matches("^(" + latPattern + "),(" + longPattern + ")$", coordinates);
		}
		return isValid;
	}
	
	/**
	 * Checks whether the given user input text is a number.
	 * 
	 * @param temp - The user input String.
	 * @return true if String is a number, false otherwise.
	 */
	public static boolean isNumber(String temp)
	{
		return Pattern.matches(REGEX_FOR_NUMBERS, temp);
	}
	
	/**
	 * Checks whether the given user input text is a integer.
	 * 
	 * @param temp - The user input String.
	 * @return true if String is a integer, false otherwise.
	 */
	public static boolean isInteger(String temp)
	{
		return Pattern.matches(REGEX_FOR_INTEGERS, temp);
	}
}
