/*
 * Loads the app's two typefaces from the asset fonts folder and applies a typeface to every text
 * view in a view tree.
 */
package com.lee.waterways2.config;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's fonts, loaded from the assets.
 */
public class Fonts {

	public static Typeface Candara(Context context) {
		// A new Typeface is created from the asset on each call, so callers that reuse a font
		// should keep the result.
		return Typeface.createFromAsset(context.getAssets(), "fonts/Candara.ttf");
	}

	public static Typeface CandaraBold(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "fonts/CandaraBold.ttf");
	}

	/** Sets the typeface on every TextView below the group. */
	public static void applyCustomFont(ViewGroup group, Typeface typeface) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// Buttons and other TextView subclasses match here too, so they get the typeface as
			// well.
			if (child instanceof TextView) {
				((TextView) child).setTypeface(typeface);
			} else if (child instanceof ViewGroup) {
				// Nested groups are walked depth-first, so text views at any depth below the first
				// group are reached.
				applyCustomFont((ViewGroup) child, typeface);
			}
		}
	}

}
