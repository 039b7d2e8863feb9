/*
 * Shows one fish entry: a title, an HTML description with clickable links, an optional subtitle
 * and an image, all given as resource ids in the starting intent's extras. onCreate sets the
 * layout, then drawActivity reads the extras, fills the views and wires the back, radar and tides
 * buttons. The description text passes through htmlToStringConerter before display.
 */
package com.lee.waterways2.sub.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.tidesview.TidesActivity;

@SuppressLint("NewApi")
public class FishIdentifierActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fish_id_layout);
		drawActivity();
	
	}
		
	private void drawActivity() {
		Bundle extras = getIntent().getExtras(); 
		// Each id defaults to 0 when there are no extras; a missing key also reads as 0 from
		// getInt.
		int titleText = 0;
		int desctiptionText = 0;
		int subTitleText = 0;
		int imageId = 0;

		if(extras !=null)
		{
			titleText = extras.getInt(GlobalData.TITLE_TEXT_KEY);
			desctiptionText = extras.getInt(GlobalData.DESCRIPTION_TEXT_KEY);
			subTitleText = extras.getInt(GlobalData.SUBTITLE_TEXT_KEY);
			imageId = extras.getInt(GlobalData.IMAGE_PREVIEW);
		}
		
		// Getting id of the layout objects
		TextView title = (TextView) findViewById(R.id.titleFishId);
		TextView description = (TextView) findViewById(R.id.descriptionFishId);
		TextView subtitle = (TextView) findViewById(R.id.subtitleFishId);
		ImageView image = (ImageView) findViewById(R.id.imageFishId);
		
		Spanned spanned = htmlToStringConerter(getResources().getString(desctiptionText));
		description.setText(spanned);
		description.setLinksClickable(true);
		description.setLineSpacing(3f, 1.0f);
        description.setMovementMethod(LinkMovementMethod.getInstance());
      
        
		title.setText(titleText);
		// A subtitle id of 0 or less means no subtitle, so the view is removed from the layout
		// instead of being left blank.
		if (subTitleText > 0) {
			subtitle.setText(subTitleText);
		}
		else {
			subtitle.setVisibility(View.GONE);
		}
		
		
        if (Build.VERSION.SDK_INT < 16) {
			image.setImageDrawable (getResources().getDrawable(imageId));
		}
		else {
			image.setImageDrawable (getResources().getDrawable(imageId));
		}
		
		TextView backButton = (TextView) findViewById(R.id.backButton);
    	backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing with RESULT_OK and an empty intent reports a normal return to a caller
				// that started this screen for a result.
				Intent mIntent = new Intent();
		        setResult(RESULT_OK, mIntent);
		        FishIdentifierActivity.this.finish();
			}
		});
    	
    	TextView radarButton = (TextView) findViewById(R.id.radarButton);
    	radarButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

		    	Intent i = new Intent(FishIdentifierActivity.this, RadarMapActivity2.class);
		    	startActivity(i);
			}
		});
    	
    	TextView tidesButton = (TextView) findViewById(R.id.tidesButton);
    	tidesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FishIdentifierActivity.this, TidesActivity.class);
				// The tides screen is given the help page's title and content ids, as the other
				// screens' tides buttons do.
				i.putExtra(GlobalData.TITLE_TEXT_KEY, R.string.help_page_content_title);
		    	i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, R.string.help_page_content);
		    	startActivity(i);
			}
		});
		
	}

	@Override
	public void finish() {
		super.finish();
		// Requests a garbage collection right after the activity finishes; the runtime may treat
		// it only as a hint.
		System.gc();
	}
	
	//Passing HTML encoded string and converting it to Android
	public Spanned htmlToStringConerter(String desctiptionText) {
		// Parses twice: the first pass turns entity-escaped markup such as &lt;b&gt; into literal
		// tags, and the string concatenation drops its spans, then the second pass renders those
		// tags.
		Spanned spanned = Html.fromHtml(""+Html.fromHtml("<small>" + desctiptionText + "</small>"));
		return spanned;
	}
	
	
	public void aspectRatioImageView(int image, ImageView imageView) {
		
		Bitmap bitmapImage = BitmapFactory.decodeResource(getResources(), image);
    	int newWidth = 512;
    	
    	// Keeps the aspect ratio at a fixed 512-pixel width: a 1024x768 bitmap gives 512/1024*768
    	// = 384, cast to 384.
    	double newHeight = (newWidth / (double)bitmapImage.getWidth()) * bitmapImage.getHeight();
		
    	Bitmap bitmap = Bitmap.createScaledBitmap(bitmapImage, newWidth, (int) newHeight, true);
		imageView.setImageBitmap(bitmap);
	}
}
