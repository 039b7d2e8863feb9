package com.lorlaza.aeris.model;

/**
 * Filled by Gson from an item's "details" member.
 */
public class AdvisoryDetail {
	/** advisory code, e.g. "TO.W" */
	public String type;
}
