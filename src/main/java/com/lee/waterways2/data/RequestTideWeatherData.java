/*
 * Fetches tide weather data in the background through the NetworkService singleton while a loading
 * dialog shows.
 */
package com.lee.waterways2.data;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lee.waterways2.tidesview.TidesActivity;

public class RequestTideWeatherData extends AsyncTask<Void, String, Void> {
	private ProgressDialog progressDialog;
	String temp;
	private TidesActivity context;
	
	public RequestTideWeatherData(TidesActivity context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		NetworkService networkService = NetworkService.getInstance();
		temp = networkService.requestTideWeatherData(context);
		publishProgress();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("Loading");
		progressDialog.show();
	}

	@Override
	protected void onProgressUpdate(String... values) {
		// All follow-up happens here, not in onPostExecute: the dialog closes, then temperature is
		// populated only when the response is neither null nor the text null.
		progressDialog.dismiss();
		if (temp != null && !temp.equalsIgnoreCase("null")) {
			context.populateTemperature();
		}
	}

}
