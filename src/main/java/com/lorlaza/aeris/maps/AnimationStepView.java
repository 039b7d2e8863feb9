/*
 * Builds a stepper control from a layout with previous and next arrow images and a seek bar, and
 * passes arrow taps and seek bar moves made by the user to a single AnimationStepListener. The
 * child views get their listeners only in setStepListener, so nothing is passed on until that
 * method has been called.
 */
package com.lorlaza.aeris.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AnimationStepView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	public interface AnimationStepListener {
		void onNextPressed();
		void onPrevPressed();
		void onSeekBarChanged(int index);
	}

	private AnimationStepListener listener;
	private SeekBar seekBar;
	private ImageView prevImageView, nextImageView;

	public AnimationStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot true makes this LinearLayout the parent, so the findViewById
		// lookups below can find the arrows and seek bar.
		inflater.inflate(R.layout.view_animation_stepper, this, true);
		seekBar = (SeekBar) findViewById(R.id.sbAnimStepper);
		prevImageView = (ImageView) findViewById(R.id.ivAnimPrev);
		nextImageView = (ImageView) findViewById(R.id.ivAnimNext);
	}

	/**
	 * Calling this again replaces the listener, and every event goes to the newest one.
	 */
	public void setStepListener(AnimationStepListener listener) {
		this.listener = listener;
		nextImageView.setOnClickListener(this);
		prevImageView.setOnClickListener(this);
		seekBar.setOnSeekBarChangeListener(this);
	}



	/**
	 * Lets callers set the maximum and the progress directly; those changes by code do not reach
	 * the listener, because onProgressChanged checks fromUser.
	 */
	public SeekBar getSeekBar() {
		return seekBar;
	}


	@Override
	public void onClick(View view) {
		// One OnClickListener serves both arrows, so the view id decides which callback runs.
		if (view.getId() == R.id.ivAnimNext) {
			listener.onNextPressed();
		} else if (view.getId() == R.id.ivAnimPrev) {
			listener.onPrevPressed();
		}
	}


	@Override
	public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
		// Skips progress changes made by code, so an animation that moves the bar does not send
		// the change back to the listener.
		if (fromUser) {
			listener.onSeekBarChanged(seekBar.getProgress());
		}
	}


	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
