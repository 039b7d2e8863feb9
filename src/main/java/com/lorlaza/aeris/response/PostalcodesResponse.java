package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;

/**
 * The PostalcodesResponse class handle the response to a request to the postalcodes endpoint.
 *
 * This class has a place response, which will contain the single requested location.
 *
 * @see AerisFriendlyResponse
 */
public class PostalcodesResponse extends PlacesResponse {

    /**
     * Initialize an PostalcodesResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public PostalcodesResponse(AerisDataJSON data) {
        // Inherits all place getters; this class only adds public getId.
        super(data);
    }

    /**
     * Returns the name of the requested Place.
     *
     * @return the ID of the requested Place.
     */
    @Override
    public String getId() {
        // Widens the protected base getId to public.
        return super.getId();
    }
}
