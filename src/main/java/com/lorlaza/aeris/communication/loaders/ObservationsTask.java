/*
 * Requests the observation closest to a place on a background thread and reports the result to a
 * callback. requestClosest builds the request with the place first and then starts the task.
 * doInBackground fetches the answer, or builds an error when there is no network. onPostExecute
 * wraps each data item in an ObservationResponse, or passes on the error.
 */
package com.lorlaza.aeris.communication.loaders;

import android.content.Context;

import com.lorlaza.aeris.communication.Action;
import com.lorlaza.aeris.communication.AerisRequest;
import com.lorlaza.aeris.communication.CommunicationTask;
import com.lorlaza.aeris.communication.Endpoint;
import com.lorlaza.aeris.communication.EndpointType;
import com.lorlaza.aeris.communication.parameter.Parameter;
import com.lorlaza.aeris.communication.parameter.PlaceParameter;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.response.ObservationResponse;
import com.lorlaza.aeris.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads observations and hands them to the callback on the main thread.
 */
public class ObservationsTask extends CommunicationTask<AerisResponse> {

	private ObservationsTaskCallback callback;

	public ObservationsTask(Context context, ObservationsTaskCallback callback) {
		// The request starts as null and is only built by requestClosest, so the task must be
		// started through it.
		super(context, null);
		this.callback = callback;
	}

	/**
	 * Asks for the observation closest to the place.
	 */
	public void requestClosest(PlaceParameter place, Parameter... parameters) {
		// The place always goes first, followed by the extra parameters in their order; e.g. two
		// extras give an array of three.
		Parameter[] all = new Parameter[parameters.length + 1];
		all[0] = place;
		System.arraycopy(parameters, 0, all, 1, parameters.length);
		request = new AerisRequest(new Endpoint(EndpointType.OBSERVATIONS, Action.CLOSEST).addParameters(all));
		// An AsyncTask can be executed only once, so each task object serves a single
		// requestClosest call.
		execute();
	}

	@Override
	protected AerisResponse doInBackground(Void... params) {
		// When offline, no request is sent, and the error response makes the result unsuccessful.
		return new AerisResponse(isOnline(context.get()) ? NetworkUtils.getStringGSONZipped(request, request.isDebug())
				: AerisResponse.createWithError("NO NETWORK", "No Mobile or wifi connection is available"));
	}

	@Override
	protected void onPostExecute(AerisResponse result) {
		// This runs on the main thread, so the callback can touch views directly.
		if (result.isSuccessful()) {
			List<ObservationResponse> responses = new ArrayList<>();
			for (AerisDataJSON data : result.getListOfResponse()) {
				responses.add(new ObservationResponse(data));
			}
			callback.onObservationsLoaded(responses);
		} else {
			callback.onObservationsFailed(result.getError());
		}
	}
}
