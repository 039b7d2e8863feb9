package com.lorlaza.aeris.util;

public enum UnitType
{
    METRIC,
    STANDARD;

	public final boolean isMetric()
	{
		return current == METRIC;
	}
	/**
	 * The unit choice is one global setting shared by every caller. setMetric changes this field
	 * no matter which constant it is called on.
	 */
	public static UnitType current = STANDARD;
	
	/** Allow us to request the type of units to set */
	public final void setMetric(boolean v)
	{
		if(v)
		{
			current = METRIC;
		}
		else
		{
			current = STANDARD;
		}
	}
        
}
