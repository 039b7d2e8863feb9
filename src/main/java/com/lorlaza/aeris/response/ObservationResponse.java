package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.Observation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The ObservationResponse class handle the response to a request to the observations endpoint.
 *
 * This class is used the get information about observations,
 * such as observations, metadata, and requested location.
 *
 * @see Observation
 * @see AerisFriendlyResponse
 */
public class ObservationResponse extends AerisFriendlyResponse {

    /**
     * Initialize an ObservationResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public ObservationResponse(AerisDataJSON data) {
        // The data is kept by reference; the observation is wrapped on each getObservation call.
        super(data);
    }

    /**
     * Returns the name of the requested location.
     *
     * @return the ID of the requested location.
     */
    @Override
    public String getId() {
        return this.response.id;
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
     * Information about the profile of this place.
     *
     * @return the Profile of this place.
     */
    @Override
    public Profile getProfile() {
        return this.response.profile;
    }

    /**
     * Get information about the location and recency of the Requested location.
     *
     * @return info about the request location.
     */
    public RelativeTo getRelativeTo() {
        // Same field as the base getRelative, exposed publicly under a different name.
        return this.response.relativeTo;
    }

    /**
     * Returns the raw METAR of the requested location.
     *
     * @return the raw METAR of the requested location.
     */
    public String getRaw() {
        // The raw string is returned unparsed.
        return this.response.raw;
    }

    /**
     * Returns the observation from this response.
     *
     * @return the observation for the requested location.
     */
    public Observation getObservation() {
        // Builds a new Observation from the shared ob object each time it is called.
        return new Observation(this.response.ob);
    }
}
