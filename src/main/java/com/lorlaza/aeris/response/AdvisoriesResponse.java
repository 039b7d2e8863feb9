package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AdvisoryDetail;
import com.lorlaza.aeris.model.AdvisoryIncludes;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;
import com.lorlaza.aeris.model.TimeStamp;

/**
 * The AdvisoriesResponse class handle the response to a request to the advisories endpoint.
 * <p>
 * This class is used to get all information associated with an advisory.
 */
@SuppressWarnings("unused")
public class AdvisoriesResponse extends AerisFriendlyResponse {

    /**
     * Initialize an AdvisoriesResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public AdvisoriesResponse(AerisDataJSON data) {
        // Every getter reads straight from this object, so a null argument makes each getter
        // throw.
        super(data);
    }


    /**
     * Get an AdvisoryDetail describing this advisory.
     *
     * @return an advisory detail describing this advisory
     */
    public AdvisoryDetail getAdvisoryDetail() {
        // Returned as stored, with no copy; changes by the caller show up in later calls.
        return this.response.details;
    }

    /**
     * Get the timestamps for this Advisory.
     *
     * @return the timestamps for this Advisory
     */
    public TimeStamp getTimestamps() {
        return this.response.timestamps;
    }

    /**
     * Get the polygon for this advisory.
     * The polygon is an encoded set of lat/long points
     * outlining the area this advisory affects
     *
     * @return the polygon representing the advisory area.
     */
    public String getPoly() {
        // The encoded string is passed through untouched; decoding is left to the caller.
        return this.response.poly;
    }

    /**
     * Get included optional Explicit Features for this advisory
     *
     * @return the included details in the response.
     */
    public AdvisoryIncludes getIncludes() {
        return this.response.includes;
    }

    /**
     * Get details about the location the advisory is for.
     *
     * @return the place details. Returns null if none set.
     */
    @Override
    public Place getPlace() {
        // Widened to public from the protected base method; the body is the same field read.
        return this.response.place;
    }

    /**
     * Get information about the time zone for this point as well as Station
     * details
     *
     * @return the location profile, if requested in the initial call.
     * Returns null if none set.
     */
    @Override
    public Profile getProfile() {
        // Also widened to public; null when the profile was not requested.
        return this.response.profile;
    }
}
