/*
 * Receives the outcome of ObservationsTask: either the list of responses, or the error.
 */
package com.lorlaza.aeris.communication.loaders;

import com.lorlaza.aeris.model.AerisError;
import com.lorlaza.aeris.response.ObservationResponse;

import java.util.List;

public interface ObservationsTaskCallback {
	public void onObservationsLoaded(List<ObservationResponse> responses);

	public void onObservationsFailed(AerisError error);
}
