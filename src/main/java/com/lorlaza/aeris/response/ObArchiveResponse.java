package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;

/**
 * The ObArchiveResponse class handle the response to a request to the observations archive endpoint.
 *
 * @see AerisFriendlyResponse
 */
public class ObArchiveResponse extends AerisFriendlyResponse {

    /**
     * Passes the archive item on to the AerisFriendlyResponse constructor.
     */
    public ObArchiveResponse(AerisDataJSON data) {
        super(data);
    }
}
