package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.FiresReport;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The FiresResponse class handle the response to a request to the fires endpoint.
 * <p>
 * This class is used the get information about Fires, a type of
 * location report which returns a single field "report".
 *
 * @see FiresReport
 * @see AerisFriendlyResponse
 */
@SuppressWarnings("unused")
public class FiresResponse extends AerisFriendlyResponse {

    /**
     * Initialize a FiresResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public FiresResponse(AerisDataJSON data) {
        // Data is stored as given; the report wrapper is built on demand.
        super(data);
    }

    /**
     * Returns the report for this fire.
     *
     * @return returns the fire report encoded in the request.
     */
    public FiresReport getReport() {
        // Allocates a fresh FiresReport each time; cache it if it is used in a loop.
        return new FiresReport(this.response.report);
    }

    /**
     * Returns the location-following-the-request.
     * This method returns location info for the object;
     * the center of the json Place object.
     *
     * @return the location of the request.
     */
    @Override
    public AerisLocation getLocation() {
        return this.response.loc;
    }

    /**
     * Returns a simpleName for the closest place if requesting a Location.
     *
     * @return a simpleName for the closest place.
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
        // Dereferences profile without a check, so this throws when the profile is missing.
        return this.response.profile.tz;
    }

    /**
     * Returns information about the location and recency of the Requested location.
     *
     * @return information about the location and recency of the Requested location.
     */
    @Override
    public RelativeTo getRelative() {
        // Public widening of the base getter; null when absent.
        return this.response.relativeTo;
    }

}
