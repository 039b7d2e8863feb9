package com.lorlaza.aeris.communication;

/**
 * A request to one endpoint: the API's address, the endpoint's path with its action and
 * parameters, then the client keys as the query.
 */
public class AerisRequest extends UrlBuilder {

	private Endpoint endpoint;
	private boolean debug;

	public AerisRequest(Endpoint endpoint) {
		this.endpoint = endpoint;
	}

	public AerisRequest withDebugOutput(boolean debug) {
		this.debug = debug;
		return this;
	}

	public boolean isDebug() {
		return debug;
	}

	@Override
	public String build() {
		// Needs AerisEngine.initWithKeys first. The query after "?" holds only getOAuth's keys.
		return AerisEngine.getInstance().getApiUrl() + endpoint.getCode() + "?" + getOAuth();
	}
}
