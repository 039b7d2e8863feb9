package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;

/**
 * The CountriesResponse class handle the response to a request to the countries endpoint.
 *
 * This class is used to get information about countries.
 *
 * @see Place
 */
public class CountriesResponse extends AerisFriendlyResponse {

    /**
     * Initialize an CountriesResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public CountriesResponse(AerisDataJSON data) {
        // All data lives in the base class; this class only widens access.
        super(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Place getPlace() {
        // Override exists only to make the base getter public.
        return this.response.place;
    }

    /**
     * Information about the profile of this place.
     *
     * @return the Profile of this place.
     */
    @Override
    public Profile getProfile() {
        // Public widening of the base getter; null when no profile is present.
        return this.response.profile;
    }
}
