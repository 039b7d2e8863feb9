/*
 * Lists every fish entry held in GlobalData.values and opens FishIdentifierActivity for the tapped
 * row. drawActivity copies the collection into a list for FishIdListAdapter, then wires the row
 * clicks and the back, radar and tides buttons. The fish screen gets its title, description,
 * subtitle and image as resource-id extras.
 */
package com.lee.waterways2.sub.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.adapters.FishIdListAdapter;
import com.lee.waterways2.config.Fonts;
import com.lee.waterways2.data.FishIdentifier;
import com.lee.waterways2.data.GlobalData;
import com.lee.waterways2.maps.activities.RadarMapActivity2;
import com.lee.waterways2.tidesview.TidesActivity;

import java.util.ArrayList;
import java.util.Collection;

public class FishIdentifierListActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fish_id_list);
		View rootView = findViewById(android.R.id.content);
		// Runs after setContentView so the custom font reaches every view already inflated under
		// the content root.
		Fonts.applyCustomFont((ViewGroup)rootView, Fonts.Candara(this));
		drawActivity();
			
	}

	private void drawActivity() {

    	// The rows appear in this collection's iteration order, which the row click below relies
    	// on.
    	Collection<FishIdentifier> c = GlobalData.values.values();

    	ArrayList<FishIdentifier> arrayList = new ArrayList<FishIdentifier>();
    	for (FishIdentifier fishIdentifier : c) {
    		arrayList.add(fishIdentifier);
		}
    	
    	FishIdListAdapter fishListAdapter = 
    		new FishIdListAdapter(FishIdentifierListActivity.this, 0, 0, arrayList);
    	
    	final ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(fishListAdapter);
        
		TextView backButton = (TextView) findViewById(R.id.backButton);
    	backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Returns RESULT_OK with an empty intent before finishing, as the other screens'
				// back buttons do.
				Intent mIntent = new Intent();
		        setResult(RESULT_OK, mIntent);
		        FishIdentifierListActivity.this.finish();
			}
		});
    	
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(FishIdentifierListActivity.this, FishIdentifierActivity.class);
		    	
		    	// The row is resolved by using its position as the key into GlobalData.values
		    	// rather than through the adapter, so each entry must be keyed by the index it
		    	// takes in the copied list.
		    	FishIdentifier fishIdentifier = GlobalData.values.get(position);
		    	
		    	// These four keys are the ones FishIdentifierActivity reads; it treats a subtitle
		    	// id of 0 or less as no subtitle.
		    	i.putExtra(GlobalData.TITLE_TEXT_KEY, fishIdentifier.getTitle());
		    	i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY,  fishIdentifier.getDescription());
		    	i.putExtra(GlobalData.SUBTITLE_TEXT_KEY,  fishIdentifier.getSubtitle());
		    	i.putExtra(GlobalData.IMAGE_PREVIEW,  fishIdentifier.getImageId());
		    	
		    	startActivity(i);
			}
    		
    	});
    	
    	TextView radarButton = (TextView) findViewById(R.id.radarButton);
    	radarButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		    	Intent i = new Intent(FishIdentifierListActivity.this, RadarMapActivity2.class);
		    	startActivity(i);
			}
		});
    	
    	TextView tidesButton = (TextView) findViewById(R.id.tidesButton);
    	tidesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(FishIdentifierListActivity.this, TidesActivity.class);
				i.putExtra(GlobalData.TITLE_TEXT_KEY, R.string.help_page_content_title);
		    	i.putExtra(GlobalData.DESCRIPTION_TEXT_KEY, R.string.help_page_content);
		    	startActivity(i);
			}
		});
    	
	}
}
