/*
 * Error part of a failed API answer: its code and description text.
 */
package com.lorlaza.aeris.model;

public class AerisError {
	public String code;
	public String description;
}
