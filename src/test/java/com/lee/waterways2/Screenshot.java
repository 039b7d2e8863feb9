package com.lee.waterways2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Draws a screen into a bitmap and saves it as a PNG in the build folder (target/ by default);
 * needs the NATIVE graphics mode.
 */
public class Screenshot {

	public static Bitmap save(Activity activity, String name) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// The decor view must already be laid out, because a width or height of zero makes
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// robolectric.properties sits in target/test-classes, so two parents up gives target.
		File buildDir = new File(Screenshot.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile();
		try (FileOutputStream out = new FileOutputStream(new File(buildDir, name))) {
			// PNG is lossless, so the quality value of 100 has no effect.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return shot;
	}
}
