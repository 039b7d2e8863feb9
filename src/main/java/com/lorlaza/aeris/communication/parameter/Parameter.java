package com.lorlaza.aeris.communication.parameter;

import android.net.Uri;

/**
 * One request parameter, name=value.
 */
public class Parameter {

	private String name;
	private String value;

	public Parameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * The value is percent-encoded, so "," goes as "%2C".
	 */
	public String buildEscaped() {
		// Only the value is encoded; the name is sent as written, so it must already be URL-safe.
		return name + "=" + Uri.encode(value);
	}
}
