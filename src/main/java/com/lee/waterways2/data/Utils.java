package com.lee.waterways2.data;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * Utility class where all common and reusable methods are added
 * 
 * 
 */
public class Utils {
	/**
	 * Request code passed with the Play Services error dialog so the result can be matched.
	 */
	static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

	/**
	 * Returns true only when Play Services reports SUCCESS. mContext must be an Activity when the
	 * error is recoverable, since it is cast to show the dialog.
	 */
	public static boolean checkPlayServices(Context mContext) {
		// === Check Google Play Services exist === //
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(mContext);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode,
						((Activity) mContext),
						CONNECTION_FAILURE_RESOLUTION_REQUEST).show();
			}

			return false;
		}
		return true;
		// === End check Google Play Services exist === //
	}

	/** Change String with html to plain text */
	public static Spanned htmlToStringConerter(String desctiptionText) {
		// Parsed twice: the inner pass decodes the markup, the outer pass re-parses its plain text
		// so escaped tags become formatting.
		Spanned spanned = Html.fromHtml("" + Html.fromHtml("<small>"
				+ desctiptionText + "</small>"));
		return spanned;
	}

	/** Copy all bytes from the input stream to the output stream; a failed read or write is thrown. */
	public static void CopyStream(InputStream is, OutputStream os) {
		final int buffer_size = 1024;
		try {
			byte[] bytes = new byte[buffer_size];
			for (;;) {
				int count = is.read(bytes, 0, buffer_size);
				if (count == -1)
					break;
				os.write(bytes, 0, count);
			}
		} catch (Exception ex) {
			throw new RuntimeException("Stream copy failed", ex);
		}
	}

	/**
	 * Converts a decimal coordinate string to degrees, minutes and seconds text. Example: "26.5"
	 * gives 0.5*60=30.0 minutes, then 0.0*60=0.0 seconds, so "26°30' 0.0''". Returns null when the
	 * input has no fractional part or fails to parse.
	 */
	public static String doubleToDeg(String locLng) {
		String retStringLoc = null;

		try {

			// The dot is swapped for ';' because split takes a regex, where "." would match every
			// character.
			String degreesText = locLng.replace(".", ";");
			String[] degreeParts = degreesText.split(";");
			String minutesText;
			String[] minuteParts;

			double roundedSeconds, roundedMinutes;

			Float degreeFraction = new Float("." + degreeParts[1]);
			Float minutes = degreeFraction * 60;

			// The minutes text keeps its fractional digits so they can be split off for the
			// seconds step.
			minutesText = minutes.toString().replace(".", ";");

			// Rounded to two decimals but not used in the result; only the integer part of the
			// minutes is shown.
			roundedMinutes = Double.parseDouble(new DecimalFormat("##.##")
					.format(minutes));

			minuteParts = minutesText.split(";");

			Float minuteFraction = new Float("." + minuteParts[1]);
			Float seconds = minuteFraction * 60;

			roundedSeconds = Double.parseDouble(new DecimalFormat("##.##")
					.format(seconds));

			retStringLoc = degreeParts[0] + "°" + minuteParts[0] + "' "
					+ String.valueOf(roundedSeconds) + "''";

		} catch (Exception ex) {

		}
		return retStringLoc;
	}

	/**
	 * True only when an active network exists and reports connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

}
