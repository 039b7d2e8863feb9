package com.lorlaza.aeris.model;

/**
 * Base of the period types a periods response builds from its parsed periods.
 */
public abstract class AbstractPeriod {
	protected Period period;

	/**
	 * Keeps the given reference as it is, null included.
	 */
	public void fillWithInfo(Period period) {
		this.period = period;
	}
}
