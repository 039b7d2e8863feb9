/*
 * Forecast period type; it keeps the period set by fillWithInfo.
 */
package com.lorlaza.aeris.model;

public class ForecastPeriod extends AbstractPeriod {
}
