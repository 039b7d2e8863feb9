package com.lorlaza.aeris.communication.fields;

import com.lorlaza.aeris.communication.parameter.CodedInterface;

/**
 * Fields of the answer outside the endpoint's own data.
 */
public enum Fields implements CodedInterface {

	/**
	 * Goes into fields= lists, as in ParameterBuilder.withFields(Fields.RELATIVE_TO).
	 */
	RELATIVE_TO("relativeTo");

	private String code;

	private Fields(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}
}
