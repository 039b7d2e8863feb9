/*
 * Prints a JSON object to standard output with one-space indentation, printing the stack trace if
 * serialization fails.
 */
package com.lorlaza.aeris.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil
{	
	public static void logTestJSON(JSONObject obj) 
	{
		try 
		{
			System.out.println(obj.toString(1));
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
	}
}
