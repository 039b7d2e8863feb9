package com.lee.waterways2.data;

import android.content.Context;

import com.lee.waterways2.R;
import com.lee.waterways2.tidesview.TideBean;
import com.lee.waterways2.tidesview.TidesActivity;
import com.lorlaza.aeris.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the tides screen's data from the tides/marine-weather service (setting tides_service_url).
 * Each request returns the response body, null when the service can't be reached, and stores what
 * the screens read in GlobalData.
 */
public class NetworkService {

	/**
	 * Made on first use, with no locking.
	 */
	private static NetworkService networkService = null;

	public static NetworkService getInstance() {
		if (networkService == null) {
			networkService = new NetworkService();
		}
		return networkService;
	}

	/**
	 * Marine conditions at the setting tides_weather_position; also the temperature, pressure,
	 * humidity and visibility the special species screen shows.
	 */
	public String requestTideWeatherData(TidesActivity context) {
		// The path is appended to tides_service_url as it is, so that setting must end where a
		// path can follow. The position text is sent as written, not percent-encoded.
		String response = get(context, "marine?q=" + context.getString(R.string.tides_weather_position));
		try {
			if (response != null) {
				// A missing key throws JSONException. The fields set before it keep their new
				// values, the later ones keep their old values, and the raw response is still
				// returned.
				JSONObject weather = new JSONObject(response);
				GlobalData.TIDE_WINDSPEEDMILES = weather.getString("windMph");
				GlobalData.TIDE_winddir16Point = weather.getString("windDir16Point");
				GlobalData.TIDE_WATERTEMPVALUE = weather.getString("waterTemp");
				GlobalData.CURRENT_TEMPERATURE = weather.getString("temperature");
				GlobalData.Pressure = weather.getString("pressure");
				GlobalData.Humidity = weather.getString("humidity");
				GlobalData.Visibility = weather.getString("visibility");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Today's predictions of the setting tides_station, one TideBean each: time as
	 * "yyyy-MM-dd HH:mm", height in feet.
	 */
	public String requestTideGraphData(TidesActivity context) {
		// The date is the device's local today. Locale.US keeps the digits ASCII whatever the
		// device language.
		String response = get(context, "predictions?station=" + context.getString(R.string.tides_station) + "&date="
				+ new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
		try {
			if (response != null) {
				JSONArray predictions = new JSONArray(response);
				ArrayList<TideBean> tides = new ArrayList<TideBean>();
				// Each prediction object holds "t" for the time and "v" for the height, and both
				// are kept as strings.
				for (int i = 0; i < predictions.length(); i++) {
					TideBean tide = new TideBean();
					tide.setmTime(predictions.getJSONObject(i).getString("t"));
					tide.setmValue(predictions.getJSONObject(i).getString("v"));
					tides.add(tide);
				}
				// The global list is replaced only once every prediction has parsed. A
				// JSONException leaves the previous list in place.
				GlobalData.tideArrayListGlobal = tides;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

	/** Name and number of the setting tides_station. */
	public String requestTideTitleData(TidesActivity context) {
		String response = get(context, "station?id=" + context.getString(R.string.tides_station));
		try {
			if (response != null) {
				JSONObject station = new JSONObject(response);
				GlobalData.TIDE_TITLENAME = station.getString("name");
				GlobalData.TIDE_ID = station.getString("id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Null for a malformed URL. Otherwise whatever NetworkUtils.getString returns is passed on
	 * unchanged.
	 */
	private String get(Context context, String path) {
		try {
			return NetworkUtils.getString(new URL(context.getString(R.string.tides_service_url) + path));
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
