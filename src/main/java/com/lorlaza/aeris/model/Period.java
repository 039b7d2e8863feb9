/*
 * Holds one weather period as plain public fields, with no logic of its own. PeriodsResponse walks
 * its list of these and hands each one to fillWithInfo on a newly created period of the requested
 * type. Measurements are kept once per unit, so each unit's field is read on its own, and nothing
 * keeps the paired values in step.
 */
package com.lorlaza.aeris.model;

import java.util.List;

/**
 * Contains weather information for a period of time.
 */
public class Period {
    /**
     * The primitive index, mon, day and isDay fields default to 0 or false when no value is set,
     * so a missing value looks like a real zero; the Number and String fields stay null instead.
     */
    public int index;
    public Number timestamp;
    public String dateTimeISO;
    public String validTime;
    public int mon;
    public int day;
    public boolean isDay;

    public String type;
    public String weather;
    public String weatherPrimary;
    public String weatherPrimaryCoded;
    public List<WeatherCoded> weatherCoded;
    public String cloudsCoded;
    public String icon;
    public Number sky;
    public Number pop;

    public Number tempF;
    public Number tempC;
    public Number minTempF;
    public Number minTempC;
    public Number maxTempF;
    public Number maxTempC;
    public Number avgTempF;
    public Number avgTempC;
    public Number dewpointF;
    public Number dewpointC;
    public Number humidity;
    public NormalTemperature temp;

    public String windDir;
    public Number windDirDEG;
    public String windDirMax;
    public Number windDirMaxDEG;
    public String windDirMin;
    public Number windDirMinDEG;
    public Number windSpeedKTS;
    public Number windSpeedKPH;
    public Number windSpeedMPH;
    public Number windSpeedMaxKTS;
    public Number windSpeedMaxKPH;
    public Number windSpeedMaxMPH;
    public Number windSpeedMinKTS;
    public Number windSpeedMinKPH;
    public Number windSpeedMinMPH;
    public Number windGustKTS;
    public Number windGustKPH;
    public Number windGustMPH;

    //Precipitation
    public Number precipIN;
    public Number precipMM;
    public Number snowCM;
    public Number snowIN;
    public NormalPrecipitation prcp;
    public NormalSnow snow;

    public Number heightFT;
    public Number heightM;
    public Number pressureMB;
    public Number pressureIN;
    public Number feelslikeF;
    public Number feelslikeC;
    public Number hdd;
    public Number cdd;

    public String indexENG;

    //Observations
    public Number sunrise;
    public String sunriseISO;
    public Number sunset;
    public String sunsetISO;
    public Observation ob;
    public String raw;
}
