/*
 * Persists one status string in a preferences file and reads it back; both methods use the same
 * file name and key.
 */
package com.lee.waterways2.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

	
	public static String saveStatusClick(Context ctx ,String status) {
		  SharedPreferences pConfig = ctx.getSharedPreferences("StatusText", 0);	  
		 pConfig.edit().putString("StatusText", status).commit();
		  return null;
		 }
	public static String getStatusClick(Context ctx) {
		  String status = "";
		  SharedPreferences pConfig = ctx.getSharedPreferences("StatusText",0);
		  // Empty string when nothing has been saved yet.
		  status = pConfig.getString("StatusText", "");	  
		 
		  return status;
		 }
}
