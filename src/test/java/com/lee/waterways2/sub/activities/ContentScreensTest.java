/*
 * Opens the fish, special species, legend and text screens with Robolectric and reads their views,
 * links and started intents. Detail screens take their content from intent extras: "_titleText"
 * and "_descriptionText" are string resource ids for TextWithHtmlEncodedStringsActivity and plain
 * strings for TextWithHtmlEncodedStringsActivity2, and the fish detail also takes "_imagePreview".
 * The special species and legend screens read static GlobalData fields, so the tests set those
 * fields before opening them. The footer buttons on each screen are checked against the screen
 * class they start, and then the back button must finish the screen.
 */
package com.lee.waterways2.sub.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.lee.waterways2.R;
import com.lee.waterways2.Screenshot;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.tidesview.TidesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// With a null intent, buildActivity uses a default one, for screens that need no extras.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String link(Activity a, int id) {
		Spanned s = (Spanned) ((TextView) a.findViewById(id)).getText();
		// Only the first URLSpan is returned; text with no link throws
		// ArrayIndexOutOfBoundsException, and plain unstyled text fails the Spanned cast.
		return s.getSpans(0, s.length(), URLSpan.class)[0].getURL();
	}

	/** Clicks the view and returns the intent of the screen it started. */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each click's intent is read
		// once, and the result is null if nothing was started.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void listShowsTheFifteenFishAndARowOpensItsDetail() {
		FishIdentifierListActivity list = open(FishIdentifierListActivity.class, null);
		ListView listView = (ListView) list.findViewById(R.id.list);
		assertEquals(15, listView.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row for position 3 without
		// scrolling the list.
		View row = listView.getAdapter().getView(3, null, listView);
		assertEquals("Goliath Grouper", ((TextView) row.findViewById(R.id.rowTitle)).getText().toString());
		assertEquals("Epinephelus itajara", ((TextView) row.findViewById(R.id.rowSubtitle)).getText().toString());
		ImageView rowImage = (ImageView) row.findViewById(R.id.rowImage);
		assertEquals(R.drawable.goliath_grouper, shadowOf(rowImage.getDrawable()).getCreatedFromResId());

		// The started intent is then fed to a new FishIdentifierActivity, so the detail shown is
		// built only from that intent's extras.
		listView.performItemClick(row, 3, 3);
		FishIdentifierActivity detail = open(FishIdentifierActivity.class, shadowOf(list).getNextStartedActivity());
		assertEquals("Goliath Grouper", text(detail, R.id.titleFishId));
		assertEquals("Epinephelus itajara", text(detail, R.id.subtitleFishId));
		assertTrue(text(detail, R.id.descriptionFishId).startsWith("Very large brown grouper"));
		ImageView image = (ImageView) detail.findViewById(R.id.imageFishId);
		assertEquals(R.drawable.goliath_grouper, shadowOf(image.getDrawable()).getCreatedFromResId());

		// A null view still starts the detail for position 0, whose description must carry a link.
		listView.performItemClick(null, 0, 0);
		FishIdentifierActivity cobia = open(FishIdentifierActivity.class, shadowOf(list).getNextStartedActivity());
		assertEquals("https://myfwc.com/fishing/saltwater/", link(cobia, R.id.descriptionFishId));
	}

	@Test
	public void specialSpeciesOpensItsDetailWithoutSubtitle() {
		SpecialSpeciesActivity species = open(SpecialSpeciesActivity.class, null);
		FishIdentifierActivity detail = open(FishIdentifierActivity.class, click(species, R.id.manatees));
		assertEquals("Manatees", text(detail, R.id.titleFishId));
		assertTrue(text(detail, R.id.descriptionFishId).startsWith("Manatees rest"));
		// The subtitle must be hidden with GONE, not just left empty.
		assertEquals(View.GONE, detail.findViewById(R.id.subtitleFishId).getVisibility());
		ImageView image = (ImageView) detail.findViewById(R.id.imageFishId);
		assertEquals(R.drawable.manatee, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void specialSpeciesShowsStoredPositionAndWeather() {
		// These fields are set before opening because the screen reads them when it is created.
		GlobalData.CURRENT_LATITUDE = "26\u00b0 33'";
		GlobalData.CURRENT_LONGITUDE = "-81\u00b0 57'";
		GlobalData.CURRENT_TEMPERATURE = "28 C";
		GlobalData.Pressure = "1015 mb";
		GlobalData.Humidity = "70 %";
		GlobalData.Visibility = "10 km";
		SpecialSpeciesActivity species = open(SpecialSpeciesActivity.class, null);
		assertEquals("26\u00b0 33'", text(species, R.id.latitudeText));
		assertEquals("-81\u00b0 57'", text(species, R.id.longitudeText));
		assertEquals("28 C", text(species, R.id.temperatureView));
		assertEquals("1015 mb", text(species, R.id.presure));
		assertEquals("70 %", text(species, R.id.humidity));
		assertEquals("10 km", text(species, R.id.visibility));
	}

	@Test
	public void legendPageFollowsTheCurrentTileSet() {
		// The environment tile set selects index2.html; setting waterways last also leaves the
		// default value for later tests.
		GlobalData.CURRENTMAPRESOURECES = GlobalData.MAPRESOURECES_environmentmap;
		assertEquals("file:///android_asset/index2.html", legendUrl());
		GlobalData.CURRENTMAPRESOURECES = GlobalData.MAPRESOURECES_waterways;
		assertEquals("file:///android_asset/index.html", legendUrl());
	}

	private static String legendUrl() {
		Activity legend = open(PopUpInformationLegendWithImage.class, null);
		// The legend WebView is opened fresh each time, so the loaded URL reflects the tile set at
		// that moment.
		return shadowOf((WebView) legend.findViewById(R.id.imageLegend)).getLastLoadedUrl();
	}

	@Test
	public void textScreensShowTitleAndHtmlText() {
		// Int extras are resource ids, which this screen resolves to its title and HTML body.
		Intent ids = new Intent().putExtra("_titleText", R.string.help_page_content_title)
				.putExtra("_descriptionText", R.string.help_page_content);
		Activity help = open(TextWithHtmlEncodedStringsActivity.class, ids);
		assertEquals("Help", text(help, R.id.titleText));
		assertTrue(text(help, R.id.popUpText).endsWith("Fishing rules: state saltwater fishing page."));
		assertEquals("https://myfwc.com/fishing/saltwater/", link(help, R.id.popUpText));

		// The asserts show the escaped tags removed from the title and the <br> in the body shown
		// as a single space.
		Intent html = new Intent().putExtra("_titleText", "Sanibel &lt;b&gt;Reef&lt;/b&gt;")
				.putExtra("_descriptionText", "Depth 30 ft<br>Artificial reef");
		Activity pin = open(TextWithHtmlEncodedStringsActivity2.class, html);
		assertEquals("Sanibel Reef", text(pin, R.id.titleText));
		assertEquals("Depth 30 ft Artificial reef", text(pin, R.id.popUpText));
	}

	@Test
	public void footerButtonsStartTheScreensTheyName() {
		Intent text = new Intent().putExtra("_titleText", R.string.help_page_content_title)
				.putExtra("_descriptionText", R.string.help_page_content);
		// The Intent copy constructor keeps the text extras and adds the image id the fish detail
		// needs.
		Intent fish = new Intent(text).putExtra("_imagePreview", R.drawable.cobia);
		check(open(FishIdentifierListActivity.class, null), R.id.radarButton, R.id.tidesButton);
		check(open(FishIdentifierActivity.class, fish), R.id.radarButton, R.id.tidesButton);
		check(open(SpecialSpeciesActivity.class, null), R.id.radarButton, R.id.fishIdButton, R.id.tidesButton, R.id.helpButton);
		check(open(TextWithHtmlEncodedStringsActivity.class, text), R.id.radarButton, R.id.fishIdButton, R.id.tidesButton);
		// Only a description is given; the screen must still open with no title extra.
		check(open(TextWithHtmlEncodedStringsActivity2.class, new Intent().putExtra("_descriptionText", "Pin")), R.id.radarButton, R.id.fishIdButton);
		check(open(PopUpInformationLegendWithImage.class, null), R.id.radarButton, R.id.fishIdButton, R.id.tidesButton);
	}

	/** Each button starts the screen it names; the back button then closes the screen. */
	private static void check(Activity screen, int... buttons) {
		for (int id : buttons) {
			Intent started = click(screen, id);
			// Any button other than radar, fish or tides is treated as help, which must start the
			// text screen.
			Class<?> expected = id == R.id.radarButton ? RadarMapActivity2.class
					: id == R.id.fishIdButton ? FishIdentifierListActivity.class
					: id == R.id.tidesButton ? TidesActivity.class : TextWithHtmlEncodedStringsActivity.class;
			assertEquals(expected.getName(), started.getComponent().getClassName());
			// The help button must pass the help page body as a resource id.
			if (id == R.id.helpButton) {
				assertEquals(R.string.help_page_content, started.getIntExtra("_descriptionText", 0));
			}
		}
		// Back is clicked after every other button, so the screen is still open while they are
		// checked.
		screen.findViewById(R.id.backButton).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenshotsOfListAndDetail() throws Exception {
		FishIdentifierListActivity list = open(FishIdentifierListActivity.class, null);
		Screenshot.save(list, "fish_list.png");
		((ListView) list.findViewById(R.id.list)).performItemClick(null, 0, 0);
		Screenshot.save(open(FishIdentifierActivity.class, shadowOf(list).getNextStartedActivity()), "fish_detail.png");
	}
}
