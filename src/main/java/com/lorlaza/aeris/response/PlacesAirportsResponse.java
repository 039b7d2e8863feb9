package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The PlacesAirportsResponse class handle the response to a request to the airports endpoint.
 * <p/>
 * This class has a place response, which will contain the single requested location.
 *
 * @see AerisFriendlyResponse
 */
@SuppressWarnings("unused")
public class PlacesAirportsResponse extends PlacesResponse {

    /**
     * Initialize a PlacesAirportsResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public PlacesAirportsResponse(AerisDataJSON data) {
        // Everything is inherited from PlacesResponse; the overrides below only widen access.
        super(data);
    }

    /**
     * Information about the location and recency of the request.
     *
     * @return info about the request location.
     */
    @Override
    public RelativeTo getRelative() {
        // Public delegate to the base getter.
        return super.getRelative();
    }

    /**
     * Returns the name of the requested Place.
     *
     * @return the ID of the requested Place.
     */
    @Override
    public String getId() {
        // Makes the protected base getId public for this response.
        return super.getId();
    }
}
