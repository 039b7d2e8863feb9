/*
 * Fills each fish identifier list row from the FishIdentifier at that position. The row is
 * inflated from fish_id_row only when the list has no old row to reuse, and its image, title and
 * subtitle are then set from the fish's resource ids.
 */
package com.lee.waterways2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.waterways2.R;
import com.lee.waterways2.data.FishIdentifier;

import java.util.List;

/**
 * Rows of the fish identifier list: image, title and subtitle of each fish.
 */
public class FishIdListAdapter extends ArrayAdapter<FishIdentifier> {

	public FishIdListAdapter(Context context, int resource, int textViewResourceId,
			List<FishIdentifier> objects) {
		super(context, resource, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and all three of its views are set again below, so it
		// never keeps the previous fish's content.
		if (convertView == null) {
			// Passing false lets the list attach the row itself, while the parent still sizes it
			// from the layout's parameters.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.fish_id_row, parent, false);
		}
		// The getters return resource ids, so setImageResource and the int setText overload look
		// up the drawable and the strings.
		FishIdentifier fish = getItem(position);
		((ImageView) convertView.findViewById(R.id.rowImage)).setImageResource(fish.getImageId());
		((TextView) convertView.findViewById(R.id.rowTitle)).setText(fish.getTitle());
		((TextView) convertView.findViewById(R.id.rowSubtitle)).setText(fish.getSubtitle());
		return convertView;
	}

}
