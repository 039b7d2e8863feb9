/*
 * Place name and state of a response item, as the API names them.
 */
package com.lorlaza.aeris.model;

public class Place {
	public String name;
	public String state;
}
