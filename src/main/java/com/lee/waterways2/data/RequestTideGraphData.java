/*
 * Fetches tide graph data on a background thread through the NetworkService singleton while a
 * loading dialog shows, then asks the tides activity to draw the graph. The dialog opens in
 * onPreExecute and closes once publishProgress fires; the graph is drawn only when the returned
 * text is neither null nor the word null.
 */
package com.lee.waterways2.data;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lee.waterways2.tidesview.TidesActivity;

public class RequestTideGraphData extends AsyncTask<Void, String, Void> {
	private ProgressDialog progressDialog;
	String temp = null;
	private TidesActivity context;
	
	public RequestTideGraphData(TidesActivity context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		NetworkService networkService = NetworkService.getInstance();
		temp = networkService.requestTideGraphData(context);
		publishProgress();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (temp != null && !temp.equalsIgnoreCase("null")) {
			context.populateGraph();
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
		progressDialog.dismiss();

	}

}
