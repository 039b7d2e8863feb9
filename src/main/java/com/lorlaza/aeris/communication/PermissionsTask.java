/*
 * Runs a permissions request in the background and hands the parsed response to a one-shot
 * callback. When a network is available, doInBackground downloads zipped JSON. Otherwise it builds
 * an error response locally, and both paths are parsed by AerisPermissionsResponse.fromJSON.
 * onPostExecute then delivers the result and drops the callback.
 */
package com.lorlaza.aeris.communication;

import android.content.Context;

import com.lorlaza.aeris.logging.Logger;
import com.lorlaza.aeris.model.AerisPermissionsResponse;
import com.lorlaza.aeris.model.AerisResponse;
import com.lorlaza.aeris.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionsTask extends CommunicationTask<AerisPermissionsResponse> {

	private PermissionsCallback callback;
	
	public interface PermissionsCallback {
		public void onPermissionsObtained(AerisPermissionsResponse response);
	}
	
	public PermissionsTask(Context context, PermissionsCallback callback) {
		// Debug output is switched on here, so request.isDebug() is true when doInBackground
		// passes it to getJSONZipped.
		super(context, new AerisPermissionsRequest().withDebugOutput(true));
		this.callback = callback;
	}
	
	@Override
	protected AerisPermissionsResponse doInBackground(Void... params) {
        super.doInBackground(params);
        JSONObject obj = null;
        if (isOnline(context.get())) {
            obj = NetworkUtils.getJSONZipped(request, request.isDebug());
        } else {
            // Builds the offline error as JSON text so it is parsed like a server reply. If that
            // parsing throws, obj stays null and fromJSON receives null.
            String temp = AerisResponse.createWithError("NO NETWORK", "No Mobile or wifi connection is available");
            try {
                obj = new JSONObject(temp);
            } catch (JSONException e) {
                Logger.e("Permissions error", e.getMessage(), e);
            }
        }
        return AerisPermissionsResponse.fromJSON(obj);
	}
	
	@Override
	protected void onPostExecute(AerisPermissionsResponse result) {
		if (callback != null) {
			if (result != null) {
				callback.onPermissionsObtained(result);
			}
			// The callback is cleared even when result is null, so a later call never notifies it
			// again.
			callback = null;
		}
		super.onPostExecute(result);
	}
	
}
