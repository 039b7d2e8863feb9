/*
 * Receives an endpoint's answer together with the type of that endpoint.
 */
package com.lorlaza.aeris.communication;

import com.lorlaza.aeris.model.AerisResponse;

public interface AerisCallback {
	public void onResult(EndpointType endpoint, AerisResponse response);
}
