/*
 * Loads tide title data in the background through the NetworkService singleton under a loading
 * dialog, then asks the tides activity to fill in temperature details.
 */
package com.lee.waterways2.data;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lee.waterways2.tidesview.TidesActivity;

public class RequestTideTitleData extends AsyncTask<Void, String, Void> {

	String temp = null;
	private ProgressDialog progressDialog = null;
	private TidesActivity context;
	
	public RequestTideTitleData(TidesActivity context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		NetworkService networkService = NetworkService.getInstance();
		this.temp = networkService.requestTideTitleData(context);
		publishProgress();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Dismissed here as well as after the fetch; the check guards the field's initial null.
		if (progressDialog != null)
			progressDialog.dismiss();
		try {

			// Skips population when the response is null or the text null; an exception while
			// populating is printed and swallowed.
			if (temp != null && !temp.equalsIgnoreCase("null")) {
				context.populateTemperature2();
			}
		} catch (Exception ex) {

			ex.printStackTrace();
		}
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
		if (progressDialog != null)
			progressDialog.dismiss();
	}

}
