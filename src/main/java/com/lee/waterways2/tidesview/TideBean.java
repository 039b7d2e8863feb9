/*
 * Holds one tide reading as a time string and a height string, both starting empty rather than
 * null. TidesActivity splits the time on a space and parses the height as a float.
 */
package com.lee.waterways2.tidesview;

public class TideBean {
	
	String mTime="";
	String mValue="";
	
	public final String getmTime() {
		return mTime;
	}
	public final void setmTime(String mTime) {
		this.mTime = mTime;
	}
	public final String getmValue() {
		return mValue;
	}
	public final void setmValue(String mValue) {
		this.mValue = mValue;
	}

	

	
	
	

}
