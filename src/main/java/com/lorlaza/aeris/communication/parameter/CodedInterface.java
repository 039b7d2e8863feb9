package com.lorlaza.aeris.communication.parameter;

/**
 * Something sent to the API by its code.
 */
public interface CodedInterface {
	/**
	 * The exact text the API receives, such as "relativeTo".
	 */
	public String getCode();
}
