package com.lee.waterways2.tidesview;

public class TemperatureInfoData {


	
	public String icon;
	public String temperature;
	
	
	
	/**
	 * The first argument is stored in icon, so the constructor's parameter name and the field name
	 * differ.
	 */
	public TemperatureInfoData(String cloudymode, String temperature) {
		super();
		this.icon = cloudymode;
		this.temperature = temperature;
	}


	
	
	
	
	
}
