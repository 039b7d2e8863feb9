/*
 * Holds one icon string and one temperature string, both given to the constructor and kept in
 * public fields.
 */
package com.lee.waterways2.tidesview;

public class TemperatureInfoData {


	
	public String icon;
	public String temperature;
	
	
	
	public TemperatureInfoData(String icon, String temperature) {
		super();
		this.icon = icon;
		this.temperature = temperature;
	}


	
	
	
	
	
}
