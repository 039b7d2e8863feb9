package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.Profile;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * Aeris friendly response class.
 * <p/>
 * This abstract class is superclass of all endpoint response classes which have
 * Aeris JSON in the format:
 * <pre>
 *     {
 *         success: true,
 *         error: null,
 *         response: { ... }
 *     }
 * </pre>
 *
 */
public abstract class AerisFriendlyResponse {

    /**
     * The response.
     */
    protected AerisDataJSON response;

    /**
     * Constructor for AerisFriendlyResponse class.
     *
     * @param data the Aeris json response data.
     */
    public AerisFriendlyResponse(AerisDataJSON data) {
        // The data is kept by reference, not copied, and every subclass getter reads this shared
        // object.
        this.response = data;
    }

    /**
     * Returns the name of the requested location.
     *
     * @return the ID of the requested location.
     */
    @SuppressWarnings("unused")
    protected String getId() {
        // Protected, so subclasses that need it must override it to make it public.
        return this.response.id;
    }


    /**
     * Returns the location-following-the-request.
     * This method returns location info for the object;
     * the center of the json Place object.
     *
     * @return the location of the request.
     */
    protected AerisLocation getLocation() {
        return this.response.loc;
    }

    /**
     * Returns information about the time zone for this point.
     *
     * @return timezone info for this point.
     */
    @SuppressWarnings("unused")
    protected String getProfileTimezone() {
        // Throws NullPointerException when the response has no profile, unlike getProfile, which
        // just returns null.
        return this.response.profile.tz;
    }

    /**
     * Returns a simpleName for the closest place if requesting a Location.
     *
     * @return a simpleName for the closest place.
     */
    protected Place getPlace() {
        return this.response.place;
    }

    /**
     * Returns information about the location and recency of the Requested location.
     *
     * @return information about the location and recency of the Requested location.
     */
    @SuppressWarnings("unused")
    protected RelativeTo getRelative() {
        // Protected; null when the response carries no relativeTo block.
        return this.response.relativeTo;
    }

    /**
     * Information about the profile of this place.
     *
     * @return the Profile of this place.
     */
    protected Profile getProfile() {
        return this.response.profile;
    }
}
