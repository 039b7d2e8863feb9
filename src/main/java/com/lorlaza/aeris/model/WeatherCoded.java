/*
 * Pairs an int timestamp with a text value, one entry in Period.weatherCoded.
 */
package com.lorlaza.aeris.model;

public class WeatherCoded {
    public int timestamp;
    public String wx;
}
