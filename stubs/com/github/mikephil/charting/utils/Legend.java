package com.github.mikephil.charting.utils;

/** Stands in for the charting library's Legend: how a chart marks each data set's label. */
public class Legend {
	public enum LegendForm {
		SQUARE, LINE
	}

	private LegendForm mForm = LegendForm.SQUARE;

	public LegendForm getForm() {
		return mForm;
	}

	public void setForm(LegendForm form) {
		mForm = form;
	}
}
