/*
 * Runs a request on an AsyncTask background thread and holds the caller's context only weakly.
 * Subclasses supply the work by overriding doInBackground.
 */
package com.lorlaza.aeris.communication;

import android.content.Context;
import android.os.AsyncTask;

import com.lorlaza.aeris.util.NetworkUtils;

import java.lang.ref.WeakReference;

/**
 * Base of the tasks that send a request off the main thread.
 */
public abstract class CommunicationTask<T> extends AsyncTask<Void, Void, T> {

	/**
	 * The weak reference doesn't keep the context alive, so get may return null once it has been
	 * collected.
	 */
	protected WeakReference<Context> context;
	protected AerisRequest request;

	public CommunicationTask(Context context, AerisRequest request) {
		this.context = new WeakReference<>(context);
		this.request = request;
	}

	@Override
	protected T doInBackground(Void... params) {
		// The base does no work and yields null; ObservationsTask overrides it.
		return null;
	}

	protected boolean isOnline(Context context) {
		return NetworkUtils.isOnline(context);
	}
}
