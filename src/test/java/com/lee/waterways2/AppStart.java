package com.lee.waterways2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lee.waterways2.sub.activities.LauncherActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import replacement.tides.TidesServer;
import replacement.weather.WeatherApiServer;

/**
 * The app's start in its host here (see README): starts the replacement servers, launches the
 * launcher screen, prints the texts on it and saves a screenshot as target/launcher.png.
 * Run alone with `mvn -B test -Dtest=AppStart`; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Each replacement server listens on the port of the URL the app is configured with, so
		// the app's requests reach it.
		HttpServer tides = TidesServer.start(Uri.parse(app.getString(R.string.tides_service_url)).getPort());
		HttpServer weather = WeatherApiServer.start(Uri.parse(app.getString(R.string.aeris_api_url)).getPort());
		// The servers are stopped even when the launch throws, freeing both ports for the next
		// run; stop(0) does not wait for open exchanges.
		try {
			// setup() runs create, start, resume and visible, so the views are laid out before
			// their texts are read and drawn.
			Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
			printTexts(launcher.getWindow().getDecorView());
			Screenshot.save(launcher, "launcher.png");
			System.out.println("Screenshot: target/launcher.png");
		} finally {
			tides.stop(0);
			weather.stop(0);
		}
	}

	private static void printTexts(View view) {
		// Only shown text views print, depth first in child order. Children of a hidden group are
		// visited but print nothing.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
