/*
 * Plain holder for a marker's title, subtitle and description text.
 */
package com.lee.waterways2.data;

public class MarkerBean {

	String title = "";
	/**
	 * Defaults to null, unlike title and description.
	 */
	String subTitle;
	String discription = "";

	public final String getSubTitle() {
		return subTitle;
	}

	public final void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDiscription() {
		return discription;
	}

	public final void setDiscription(String discription) {
		this.discription = discription;
	}

}
