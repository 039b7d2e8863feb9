package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.ForecastPeriod;

/**
 * The ForecastsResponse class handle the response to a request to the forecasts endpoint.
 * <p>
 * This class is used the get information about forecasts,
 * which contains a number of weather forecasts over time.
 *
 * @see ForecastPeriod
 * @see AerisFriendlyResponse
 */
public class ForecastsResponse extends PeriodsResponse<ForecastPeriod> {

    /**
     * Initialize an ForecastsResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public ForecastsResponse(AerisDataJSON data) {
        // Passing the class lets PeriodsResponse create ForecastPeriod instances by reflection,
        // which needs a public no-arg constructor.
        super(data, ForecastPeriod.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AerisLocation getLocation() {
        return this.response.loc;
    }

    /**
     * Returns the interval of this forecast, this would be something
     * like "1hr" for 1 hour.
     *
     * @return returns the interval for this forecast.
     */
    public String getInterval() {
        // Raw interval string from the response, for example "1hr"; it is not parsed.
        return this.response.interval;
    }


    /**
     * Returns information about the time zone for this point.
     *
     * @return timezone info for this point.
     */
    @Override
    public String getProfileTimezone() {
        // Throws NullPointerException when the response lacks a profile.
        return this.response.profile.tz;
    }


}
