/*
 * Shows a legend page in a WebView, choosing between two bundled HTML assets by the current map
 * resource in GlobalData. onCreate sets the layout, applies the Candara font to all views under
 * the content root, applies the translate transition and wires the back, radar, fish-ID and tides
 * buttons before loading the page.
 */
package com.lee.waterways2.sub.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.config.Fonts;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.tidesview.TidesActivity;

@SuppressLint("SetJavaScriptEnabled")
public class PopUpInformationLegendWithImage extends Activity {

	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.popupinfolegend);
		 View rootView = findViewById(android.R.id.content);
	     Fonts.applyCustomFont((ViewGroup)rootView, Fonts.Candara(this));
		overridePendingTransition(R.anim.translatein, R.anim.translateout);
			
		  initView();
		
		  WebView webview = (WebView) findViewById(R.id.imageLegend);
		  // JavaScript is switched on before loadUrl so the asset page's scripts can run.
		  webview.getSettings().setJavaScriptEnabled(true);
		  
		  // The environment map gets index2.html and any other value gets index.html; the
		  // comparison ignores case and is called on CURRENTMAPRESOURECES, so that value must not
		  // be null here.
		  if (GlobalData.CURRENTMAPRESOURECES.equalsIgnoreCase(GlobalData.MAPRESOURECES_environmentmap)) {
			  webview.loadUrl("file:///android_asset/index2.html");
		  }
		  else {
			  webview.loadUrl("file:///android_asset/index.html");
		  }
		  
      
	}
	
	
	private void initView() {
		TextView backButton = (TextView) findViewById(R.id.backButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
		        setResult(RESULT_OK, mIntent);
		        PopUpInformationLegendWithImage.this.finish();
			}
		});
		
		TextView radarButton = (TextView) findViewById(R.id.radarButton);
    	radarButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		    	Intent i = new Intent(PopUpInformationLegendWithImage.this, RadarMapActivity2.class);
		    	startActivity(i);
			}
		});
		
		TextView fishIdButton = (TextView) findViewById(R.id.fishIdButton);
    	fishIdButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens the fish list, a target this screen offers that the fish screens' button
				// rows do not.
				Intent i = new Intent(PopUpInformationLegendWithImage.this, FishIdentifierListActivity.class);
		    	startActivity(i);
				
			}
		});
    	
    	TextView tidesButton = (TextView) findViewById(R.id.tidesButton);
    	tidesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(PopUpInformationLegendWithImage.this, TidesActivity.class);
				i.putExtra(GlobalData.TITLE_TEXT_KEY, R.string.help_page_content_title);
		    	i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, R.string.help_page_content);
		    	startActivity(i);
			}
		});
    	
	}
	
	
	
	
	@Override
	public void finish() {
		// A garbage collection is requested when finishing, pausing and stopping; each call is
		// only a hint to the runtime.
		System.gc();
		super.finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	@Override
	protected void onStop() {
		System.gc();
		super.onStop();
	}
}
