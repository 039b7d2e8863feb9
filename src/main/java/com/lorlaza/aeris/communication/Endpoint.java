package com.lorlaza.aeris.communication;

import com.lorlaza.aeris.communication.parameter.Parameter;

/**
 * The Endpoint class possesses comprehensive information regarding a specific endpoint (ex. http://api.aerisapi.com/places/).<br>
 * It is comprised of:
 * <ul>
 * <li>Endpoint Type (ex. places)
 * <li>Action Type (ex. contains)
 * <li>Parameters (ex. radius)
 * </ul>
 * 
 *
 */
public class Endpoint {

	private static final String ESCAPED_APERSAND = "%26";
	
	private static final String ESCAPED_QUESTIONM = "%3F";

	private EndpointType  endpoint;

	private String id;
	
	private String customEndpoint;

	private Action action;

	private Parameter[] parameters;
	
	/**
	 * Whitespace in the id becomes "+", so "new york,ny" is sent as "new+york,ny"; a null id
	 * throws here.
	 */
	public Endpoint(EndpointType endpoint, String id) {
		this.id = id.replaceAll("\\s", "+");
		this.endpoint = endpoint;
	}

	public Endpoint(EndpointType endpoint, Action action) {
		this.action = action;
		this.endpoint = endpoint;
	}

	public Endpoint(EndpointType endpoint) {
		this.endpoint = endpoint;
	}
	
	public Endpoint(String custom) {
		this.customEndpoint = custom;
	}

	
	/**
	 * Builds the path part of the request; the "?" and "&" between parameters are sent
	 * percent-encoded, and the action takes precedence over the id when both are set.
	 */
	public String getCode() {
		StringBuilder builder = new StringBuilder();
		
		// start with either the defined endpoint, or a custom endpoint
		if (customEndpoint == null) {
			builder.append(endpoint.getCode());
		} else {
			builder.append(customEndpoint);
		}

		boolean questionaddded = false;
		
		// if an action was supplied, append to endpoint
		if (action != null && action != Action.NONE) {
			builder.append("/");
			builder.append(action.getCode());
		} 
		// if no action, append id if an id was supplied
		else if (id != null) {
			builder.append("/");
			builder.append(id);
		}
		
		// if parameters are for this endpoint, add them
		if (parameters != null) {
			// The first parameter gets the escaped "?" and every later one the escaped "&"; an
			// empty array adds nothing.
			for (Parameter parameter : parameters) {
				if (!questionaddded) {
					questionaddded = true;
					builder.append(ESCAPED_QUESTIONM);
				}
				else {
					builder.append(ESCAPED_APERSAND);
				}
				builder.append(parameter.buildEscaped());
			}
		}
		
		return builder.toString();
	}
	
	/**
	 * Replaces any parameters set earlier rather than adding to them.
	 */
	public Endpoint addParameters(Parameter... parameters) {
		this.parameters = parameters; 
		return this;
	}
	
	public Endpoint addAction(Action action) {
		this.action = action; 
		return this;
	}
	
	/**
	 * Only true for null; an action of Action.NONE still counts as an action here.
	 */
	public boolean hasNoAction() {
		return action == null; 
	}

	public EndpointType getEndpointType() {
		return customEndpoint == null ? endpoint : EndpointType.CUSTOM;
	}

	public String getCustomName() {
		return customEndpoint;
	}

	public void setEndpointType(EndpointType endpoint) {
		this.endpoint = endpoint;
	}
}
