package com.lorlaza.aeris.communication;

/**
 * The Action enum contains the actions an endpoint can be asked for, appended to its path.
 */
public enum Action {

	/**
	 * Codes are sent exactly as written, so a new action needs the API's exact spelling.
	 */
	NONE(""), CLOSEST("closest");

	private String code;

	private Action(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
