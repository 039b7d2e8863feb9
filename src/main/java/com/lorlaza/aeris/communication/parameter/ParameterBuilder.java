/*
 * Collects request parameters in call order and returns them as an array for an endpoint.
 */
package com.lorlaza.aeris.communication.parameter;

import java.util.ArrayList;
import java.util.List;

public class ParameterBuilder {

	private List<Parameter> parameters = new ArrayList<>();

	/**
	 * Asks only for these fields, e.g. fields=ob.tempF,relativeTo.
	 */
	public ParameterBuilder withFields(CodedInterface... fields) {
		StringBuilder codes = new StringBuilder();
		for (CodedInterface field : fields) {
			// A comma goes only between codes, so two fields with codes ob.tempF and relativeTo
			// give "ob.tempF,relativeTo".
			codes.append(codes.length() == 0 ? "" : ",").append(field.getCode());
		}
		// Each call adds one more fields parameter, rather than merging with an earlier one.
		parameters.add(new Parameter("fields", codes.toString()));
		return this;
	}

	public Parameter[] build() {
		return parameters.toArray(new Parameter[0]);
	}
}
