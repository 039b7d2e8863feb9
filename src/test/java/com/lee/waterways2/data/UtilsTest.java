/*
 * Robolectric tests of the Utils and AppPreference helpers: coordinate formatting, HTML link
 * conversion, stream copying, the network check and a saved preference. Each test calls a helper
 * directly and checks its output. The network and preference tests use the Robolectric application
 * context, and the network test changes its connectivity shadow in place.
 */
package com.lee.waterways2.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.galtania.MyTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void doubleToDegWritesDegreesMinutesSeconds() {
		// 26.5 degrees is 26 degrees plus 0.5 × 60 = 30 minutes, with nothing left over for
		// seconds.
		assertEquals("26\u00b030' 0.0''", Utils.doubleToDeg("26.5"));
		assertEquals("-81\u00b045' 0.0''", Utils.doubleToDeg("-81.75"));
		// A value with no decimal point gives null, and so does null.
		assertNull(Utils.doubleToDeg("26"));
		assertNull(Utils.doubleToDeg(null));
	}

	@Test
	public void htmlConverterTurnsEncodedTagsIntoLinks() {
		// The tags arrive entity-encoded, so the converter has to decode them before it can find
		// the link.
		Spanned text = Utils.htmlToStringConerter("See &lt;a href=\"http://example.org\"&gt;the county&lt;/a&gt;");
		assertEquals("See the county", text.toString());
		URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
		assertEquals("http://example.org", links[0].getURL());
	}

	@Test
	public void copyStreamCopiesPastOneBufferAndThrowsWhenCutShort() {
		// The values 0 to 2999 wrap through all byte values, so a dropped or reordered chunk shows
		// up in the comparison.
		byte[] data = new byte[3000];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) i;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Utils.CopyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());

		// This stream yields all 3000 bytes and then throws, so the copy fails after partial
		// output, and the failure has to surface as a RuntimeException that wraps the IOException.
		InputStream dropped = new SequenceInputStream(new ByteArrayInputStream(data), new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("connection dropped");
			}
		});
		try {
			Utils.CopyStream(dropped, new ByteArrayOutputStream());
			fail("a copy cut short passed as whole");
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof IOException);
		}
	}

	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(Utils.isNetworkAvailable(context));
		// Clearing the active network info makes the check report that no network is available.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Utils.isNetworkAvailable(context));
	}

	@Test
	public void statusClickIsEmptyUntilSaved() {
		Context context = RuntimeEnvironment.getApplication();
		// A status click that was never saved reads as the empty string, not null.
		assertEquals("", AppPreference.getStatusClick(context));
		AppPreference.saveStatusClick(context, "1");
		assertEquals("1", AppPreference.getStatusClick(context));
	}

	@Test
	public void fietsZipIsFoundOnTheClasspath() throws Exception {
		assertTrue(new MyTestCase().testcase());
	}
}
