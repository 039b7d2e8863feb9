package com.lorlaza.aeris.model;

import org.json.JSONObject;

import java.util.List;

/**
 * Answer of the oauth2 endpoint: the endpoints and map layers the client's keys may use.
 */
public class AerisPermissionsResponse extends AerisResponse {
	public List<String> permissions;

	/**
	 * super fills success, error and response. This second fill reads permissions from inside
	 * response.
	 */
	private AerisPermissionsResponse(String json) {
		super(json);
		fill(this, response);
	}

	/**
	 * @return null for a null object
	 */
	public static AerisPermissionsResponse fromJSON(JSONObject obj) {
		return obj == null ? null : new AerisPermissionsResponse(obj.toString());
	}
}
