package com.lorlaza.aeris.communication;

/**
 * Asks the oauth2 endpoint what the client's keys may use.
 */
public class AerisPermissionsRequest extends AerisRequest {

	public AerisPermissionsRequest() {
		// No action and no parameters: the URL is the endpoint path followed by the keys.
		super(new Endpoint(EndpointType.PERMISSIONS));
	}
}
