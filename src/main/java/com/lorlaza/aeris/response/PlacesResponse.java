package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The PlacesResponse class handle the response to a request to the places endpoint.
 * <p/>
 * This class has a place response, which will contain the single requested location.
 *
 * @see AerisFriendlyResponse
 */
@SuppressWarnings("unused")
public class PlacesResponse extends AerisFriendlyResponse {

    /**
     * Initialize a PlacesResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public PlacesResponse(AerisDataJSON data) {
        // Exposes base-class fields through public overrides; there is no extra state.
        super(data);
    }

    /**
     * Information about the location and recency of the request.
     *
     * @return info about the request location.
     */
    @Override
    public RelativeTo getRelative() {
        // Null when the response has no relativeTo data.
        return super.getRelative();
    }

    /**
     * Returns a simpleName for the closest place if requesting a Location.
     *
     * @return a simpleName for the closest place.
     */
    @Override
    public Place getPlace() {
        // Public delegate; null when there is no place data.
        return super.getPlace();
    }

    /**
     * Returns the profile of this place, including time zone info.
     *
     * @return the Profile of this place.
     */
    @Override
    public Profile getProfile() {
        return super.getProfile();
    }

    /**
     * Returns geographic info for this city.
     *
     * @return geographic info for this city.
     */
    @Override
    public AerisLocation getLocation() {
        // Returns the stored loc reference, not a copy.
        return super.getLocation();
    }
}
