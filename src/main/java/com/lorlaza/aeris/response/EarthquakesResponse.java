package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.EarthquakeReport;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The EarthquakesResponse class handle the response to a request to the earthquakes endpoint.
 * <p>
 * This class is used the get information about Earthquakes,
 * which always contains the single field "report".
 *
 * @see EarthquakeReport
 * @see AerisFriendlyResponse
 */
public class EarthquakesResponse extends AerisFriendlyResponse {

    /**
     * Initialize an EarthquakesResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public EarthquakesResponse(AerisDataJSON data) {
        // No parsing happens here; the report is wrapped lazily in getReport.
        super(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AerisLocation getLocation() {
        return this.response.loc;
    }

    /**
     * Returns the report for this earthquake.
     *
     * @return returns the earthquake report encoded in the request.
     */
    public EarthquakeReport getReport() {
        // Builds a new wrapper on every call, so repeated calls return distinct objects over the
        // same data.
        return new EarthquakeReport(this.response.report);
    }

    /**
     * Returns a simpleName for the closest place if requesting a Location.
     *
     * @return a simpleName for the closest place.
     * If none has been set, returns null.
     */
    @Override
    public Place getPlace() {
        return this.response.place;
    }

    /**
     * Returns information about the time zone for this point.
     *
     * @return timezone info for this point.
     */
    @Override
    public String getProfileTimezone() {
        // Throws NullPointerException if no profile came back with the response.
        return this.response.profile.tz;
    }

    /**
     * Get information about the location and recency of the request.
     *
     * @return info about the request location. Returns null if not set.
     */
    @Override
    public RelativeTo getRelative() {
        // Returns null when the response has no relativeTo data.
        return this.response.relativeTo;
    }


}
