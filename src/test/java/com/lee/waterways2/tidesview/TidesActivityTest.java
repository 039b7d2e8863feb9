/*
 * Tests the tides screen against a local HTTP server on the port of the configured tides service
 * URL, and with no server running. Loaded data lands in static GlobalData fields, the reading list
 * tideArrayListGlobal, the station title and weather values, which the tides screen shows and a
 * later special species screen reads. graphOf skips the network: it fills tideArrayListGlobal
 * directly and calls populateGraph to check chart building, the highest and lowest picks and the
 * drag readout. Any server started in a test is stopped after it.
 */
package com.lee.waterways2.tidesview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lee.waterways2.R;
import com.lee.waterways2.Screenshot;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.sub.activities.SpecialSpeciesActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import replacement.tides.TidesServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TidesActivityTest {
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	/** Opens the tides screen from the special species screen's tides button. */
	private TidesActivity openTides() {
		SpecialSpeciesActivity species = Robolectric.setupActivity(SpecialSpeciesActivity.class);
		species.findViewById(R.id.tidesButton).performClick();
		// Opening through the button uses the intent the special species screen builds, not a
		// hand-made one.
		return Robolectric.buildActivity(TidesActivity.class, shadowOf(species).getNextStartedActivity()).setup().get();
	}

	/** Opens the tides screen against the replacement service and waits for the station title. */
	private TidesActivity openTidesFromService() throws Exception {
		// URL.getPort gives -1 without an explicit port, so the configured service URL must name
		// one.
		server = TidesServer.start(new URL(RuntimeEnvironment.getApplication().getString(R.string.tides_service_url)).getPort());
		GlobalData.TIDE_TITLENAME = ""; // the chain's last step sets it again
		TidesActivity tides = openTides();
		// Polls for up to 10 seconds of wall-clock time, idling the main looper every 10 ms so
		// work posted from background threads runs; on timeout it returns anyway and the asserts
		// report the failure.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& !text(tides, R.id.tide_address).startsWith("Fort Myers"); Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idle();
		return tides;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheStationsTidesAndMarineWeatherThenSpecialSpeciesShowsTheWeather() throws Exception {
		TidesActivity tides = openTidesFromService();
		assertEquals("Fort Myers-Station# 8725520", text(tides, R.id.tide_address));
		assertEquals("9 mph", text(tides, R.id.tide_windspeed));
		assertEquals("ENE", text(tides, R.id.tide_windspeed_name));
		assertEquals("84 F", text(tides, R.id.tide_waterTemp));
		// Starting at -99 and 99 lets the first reading set both; with >= and <= the latest of
		// equal readings supplies the time.
		float high = -99, low = 99;
		String highTime = null, lowTime = null;
		for (TideBean tide : GlobalData.tideArrayListGlobal) {
			// Every reading must fall on today's date in the default locale's "yyyy-MM-dd" form.
			assertTrue(tide.getmTime().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
			float ft = Float.valueOf(tide.getmValue());
			if (ft >= high) {
				high = ft;
				highTime = tide.getmTime();
			}
			if (ft <= low) {
				low = ft;
				lowTime = tide.getmTime();
			}
		}
		assertEquals(high + " ft", text(tides, R.id.tideHighestFt));
		// A reading such as "2024-05-01 21:00" parses with the first format and shows as "09:00
		// pm" after formatting and lowercasing.
		SimpleDateFormat reading = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US), shown = new SimpleDateFormat("hh:mm a", Locale.US);
		assertEquals(shown.format(reading.parse(highTime)).toLowerCase(Locale.US), text(tides, R.id.tideTimeHighest));
		assertEquals(low + " ft", text(tides, R.id.tideLowestFt));
		assertEquals(shown.format(reading.parse(lowTime)).toLowerCase(Locale.US), text(tides, R.id.tideTimeLowest));
		assertEquals(24, ((LineChart) tides.findViewById(R.id.chart1)).getData().getDataSets().get(0).getYVals().size());

		// Advancing the main looper clock 3 seconds runs work delayed up to then before the
		// screenshot.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Screenshot.save(tides, "tides-screen.png");

		// A new special species screen shows the weather values stored by the tides load.
		SpecialSpeciesActivity species = Robolectric.setupActivity(SpecialSpeciesActivity.class);
		assertEquals("88 F", text(species, R.id.temperatureView));
		assertEquals("1015 mb", text(species, R.id.presure));
		assertEquals("68 %", text(species, R.id.humidity));
		assertEquals("10 mi", text(species, R.id.visibility));
	}

	@Test
	public void draggingOverTheChartShowsThatReadingsTimeAndHeight() throws Exception {
		TidesActivity tides = openTidesFromService();
		LineChart chart = (LineChart) tides.findViewById(R.id.chart1);
		// x at width - 1 is the chart's right edge, which must select the last of the 24 readings,
		// index 23.
		chart.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION)
				.setX(chart.getWidth() - 1).setY(chart.getHeight() / 2f).build());
		TideBean last = GlobalData.tideArrayListGlobal.get(23);
		assertEquals(View.VISIBLE, tides.findViewById(R.id.timeVauleon_pointclickLL).getVisibility());
		assertEquals(last.getmTime(), text(tides, R.id.timeVauleon_pointclick));
		// Float.valueOf normalises the stored text, so a value of "1.50" must show as "1.5Ft".
		assertEquals(Float.valueOf(last.getmValue()) + "Ft", text(tides, R.id.timeVauleon_pointclick2));
	}

	@Test
	public void withTheServiceUnreachableTheScreenOpensWithoutValues() throws Exception {
		TidesActivity tides = openTides();
		// Waits up to 10 seconds while the latest dialog stays showing; a screen that opens no
		// dialog makes getLatestDialog null and fails here.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& ShadowDialog.getLatestDialog().isShowing(); Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idle();
		// The joined text equals "" only when every one of the five fields is empty.
		assertEquals("", text(tides, R.id.tide_address) + text(tides, R.id.tide_windspeed) + text(tides, R.id.tide_waterTemp)
				+ text(tides, R.id.tideHighestFt) + text(tides, R.id.tideLowestFt));
		assertNull(((LineChart) tides.findViewById(R.id.chart1)).getData());
	}

	/** Opens the tides screen and builds its graph from the given time and height pairs. */
	private static TidesActivity graphOf(String... readings) {
		TidesActivity tides = Robolectric.setupActivity(TidesActivity.class);
		// The list is replaced after setup, so populateGraph sees only the readings given here.
		GlobalData.tideArrayListGlobal = new ArrayList<TideBean>();
		// Readings alternate time and height; an odd count throws on readings[i + 1].
		for (int i = 0; i < readings.length; i += 2) {
			TideBean tide = new TideBean();
			tide.setmTime(readings[i]);
			tide.setmValue(readings[i + 1]);
			GlobalData.tideArrayListGlobal.add(tide);
		}
		tides.populateGraph();
		return tides;
	}

	@Test
	public void readingsOfEqualHeightShowTheirOwnTimesWhenDraggedOver() {
		// Readings 0 and 2 share the height 1.2, and a drag at x 0 must show the first one's time,
		// not the later one's.
		TidesActivity tides = graphOf("2024-05-01 00:00", "1.2", "2024-05-01 01:00", "2.0", "2024-05-01 02:00", "1.2");
		LineChart chart = (LineChart) tides.findViewById(R.id.chart1);
		chart.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION)
				.setX(0).setY(chart.getHeight() / 2f).build());
		assertEquals("2024-05-01 00:00", text(tides, R.id.timeVauleon_pointclick));
	}

	@Test
	public void noReadingsOrATimeWithoutItsDateLeaveTheChartEmpty() {
		assertNull(((LineChart) graphOf().findViewById(R.id.chart1)).getData());
		// Both an empty list and a time without its date must leave the chart with no data.
		assertNull(((LineChart) graphOf("09:00", "1.5").findViewById(R.id.chart1)).getData());
	}

	@Test
	public void highestAndLowestTideComeFromUnsortedPredictions() {
		// Unsorted input: the high is 2.5 at 21:00, shown "09:00 pm", and the low is -0.4 at
		// 00:15, which the 12-hour "hh" pattern shows as "12:15 am".
		TidesActivity tides = graphOf("2024-05-01 09:00", "1.5", "2024-05-01 00:15", "-0.4", "2024-05-01 21:00", "2.5", "2024-05-01 03:00", "0.7");
		assertEquals("2.5 ft", text(tides, R.id.tideHighestFt));
		assertEquals("09:00 pm", text(tides, R.id.tideTimeHighest));
		assertEquals("-0.4 ft", text(tides, R.id.tideLowestFt));
		assertEquals("12:15 am", text(tides, R.id.tideTimeLowest));
	}
}
