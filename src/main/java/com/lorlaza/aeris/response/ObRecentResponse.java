package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;

/**
 * The ObRecentResponse class handle the response to a request to the observations endpoint.
 * <p/>
 * This class is used the get information about observations,
 * such as weather periods, and requested location.
 *
 * @see AerisFriendlyResponse
 */
public class ObRecentResponse extends ObArchiveResponse {

    /**
     * Initialize an ObRecentReponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public ObRecentResponse(AerisDataJSON data) {
        // Behaviour is entirely inherited from ObArchiveResponse; this subclass only gives the
        // endpoint its own type.
        super(data);
    }
}
