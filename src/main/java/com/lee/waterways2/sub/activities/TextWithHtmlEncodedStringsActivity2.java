/*
 * Uses the same layout as TextWithHtmlEncodedStringsActivity, but is driven by String extras that
 * already hold the markup rather than resource ids. initView is called after text_info is
 * inflated. It runs both the title and the description through Utils.htmlToStringConerter, enables
 * link taps on the description, and attaches the back, radar and fish list listeners.
 */
package com.lee.waterways2.sub.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.data.Utils;
import com.lee.waterways2.maps.activities.RadarMapActivity2;

public class TextWithHtmlEncodedStringsActivity2 extends Activity {

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.text_info);

		initView();
	}

	private void initView() {

		TextView backButton = (TextView) findViewById(R.id.backButton);
		TextView titleTextView = (TextView) findViewById(R.id.titleText);
		TextView descriptionTextView = (TextView) findViewById(R.id.popUpText);

		// Empty strings are only the fallback when the Intent has no extras bundle. If a bundle
		// exists but a key is absent or holds an int, Bundle.getString returns null instead, so
		// senders must put Strings, not the int ids used by TextWithHtmlEncodedStringsActivity.
		String titleText = "";
		String desctiptionText = "";

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			titleText = extras.getString(GlobalData.TITLE_TEXT_KEY);
			desctiptionText = extras.getString(GlobalData.DESCRIPTION_TEXT_KEY);

		}

		// The title goes through the same conversion as the description, so both extras must be in
		// the form Utils expects.
		Spanned fromHtmltitleText = Utils.htmlToStringConerter(titleText);
		titleTextView.setText(fromHtmltitleText);
		
		
		
		Spanned fromHtml = Utils.htmlToStringConerter(desctiptionText);
		
		

		descriptionTextView
				.setText(fromHtml);

		descriptionTextView.setLinksClickable(true);
		// Adds 3 extra pixels per line with a multiplier of 1, matching the resource-based screen.
		descriptionTextView.setLineSpacing(3, 1);
		descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
				TextWithHtmlEncodedStringsActivity2.this.setResult(RESULT_OK, mIntent);
				TextWithHtmlEncodedStringsActivity2.this.finish();
			}
		});
		

		TextView radarButton = (TextView)findViewById(R.id.radarButton);
		radarButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TextWithHtmlEncodedStringsActivity2.this,
						RadarMapActivity2.class);				
				
				TextWithHtmlEncodedStringsActivity2.this.startActivity(i);

			}
		});

		TextView fishIdButton = (TextView)findViewById(R.id.fishIdButton);
		fishIdButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TextWithHtmlEncodedStringsActivity2.this,
						FishIdentifierListActivity.class);				
				
				TextWithHtmlEncodedStringsActivity2.this.startActivity(i);


			}
		});
		
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
