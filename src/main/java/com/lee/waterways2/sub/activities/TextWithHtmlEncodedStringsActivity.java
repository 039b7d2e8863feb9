/*
 * Adds back, radar, fish list and tides navigation to the help text screen. onCreate inflates
 * text_info before calling initView, which needs those views. initView resolves the extras,
 * converts the description through Utils.htmlToStringConerter into a Spanned and enables link
 * taps, then attaches the listeners.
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
import com.lee.waterways2.tidesview.TidesActivity;

/**
 * Shows a title and an HTML-formatted description whose string resource ids arrive as int extras
 * GlobalData.TITLE_TEXT_KEY and GlobalData.DESCRIPTION_TEXT_KEY.
 */
public class TextWithHtmlEncodedStringsActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.text_info);

		initView();
	}

	private void initView() {

		TextView backButton = (TextView) findViewById(R.id.backButton);
		TextView titleTextView = (TextView) findViewById(R.id.titleText);
		TextView descriptionTextView = (TextView) findViewById(R.id.popUpText);

		// Zero stands for a missing extra: it is kept when the Intent has no extras bundle, and
		// getInt also returns 0 for an absent key.
		int titleText = 0;
		int desctiptionText = 0;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			titleText = extras.getInt(GlobalData.TITLE_TEXT_KEY);
			desctiptionText = extras.getInt(GlobalData.DESCRIPTION_TEXT_KEY);

		}

		// Without a positive id, the title view keeps whatever text the layout defines.
		if (titleText > 0) {
			titleTextView.setText(titleText);
		}
		
		// The description id has no such guard: if it stays 0, getString throws
		// Resources.NotFoundException, so each caller must supply it.
		String description = getResources()
				.getString(desctiptionText);
		
		Spanned fromHtml = Utils.htmlToStringConerter(description);
		
		

		descriptionTextView
				.setText(fromHtml);

		descriptionTextView.setLinksClickable(true);
		// Adds 3 pixels between lines and keeps the normal line-height multiplier of 1.
		descriptionTextView.setLineSpacing(3, 1);
		// LinkMovementMethod routes touches on URL spans in the displayed text to their links and
		// also lets the text scroll.
		descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
				// RESULT_OK with an empty Intent only matters to a caller that used
				// startActivityForResult.
				TextWithHtmlEncodedStringsActivity.this.setResult(RESULT_OK, mIntent);
				TextWithHtmlEncodedStringsActivity.this.finish();
			}
		});
		
		TextView radarButton = (TextView)findViewById(R.id.radarButton);
		radarButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TextWithHtmlEncodedStringsActivity.this,
						RadarMapActivity2.class);				
				
				TextWithHtmlEncodedStringsActivity.this.startActivity(i);

			}
		});

		TextView fishIdButton = (TextView)findViewById(R.id.fishIdButton);
		fishIdButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TextWithHtmlEncodedStringsActivity.this,
						FishIdentifierListActivity.class);				
				
				TextWithHtmlEncodedStringsActivity.this.startActivity(i);


			}
		});
		
		
		TextView tidesButton = (TextView)findViewById(R.id.tidesButton);
		tidesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(TextWithHtmlEncodedStringsActivity.this,
						TidesActivity.class);

				// Sends the help title and content ids, the same pair SpecialSpeciesActivity
				// passes to TidesActivity.
				i.putExtra(GlobalData.TITLE_TEXT_KEY,
						R.string.help_page_content_title);
				i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY,
						R.string.help_page_content);

				TextWithHtmlEncodedStringsActivity.this.startActivity(i);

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
