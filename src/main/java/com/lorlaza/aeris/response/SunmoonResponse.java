package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.Moon;
import com.lorlaza.aeris.model.Sun;

/**
 * A class to handle responses from the sunmoon endpoint.
 */
public class SunmoonResponse extends AerisFriendlyResponse {

    /**
     * Initialize with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public SunmoonResponse(AerisDataJSON data) {
        // The sun and moon objects are returned as stored, without wrapping.
        super(data);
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
        return super.getLocation();
    }

    /**
     * Gets the date of this sun/moon information as an ISO string.
     *
     * @return the ISO date and time of this information.
     */
    public String getDateTimeISO() {
        return this.response.dateTimeISO;
    }

    /**
     * Returns the timestamp for this sun/moon information.
     *
     * @return the timestamp for this sun/moon information.
     */
    public Number getTimestamp() {
        // Boxed value; null when the response has no timestamp.
        return this.response.timestamp;
    }

    /**
     * Gets the sun information, including sunrise/sunset
     * and day length.
     *
     * @return the sun information.
     */
    public Sun getSunInfo() {
        // The shared object is returned directly, so changes by callers affect later reads.
        return this.response.sun;
    }

    /**
     * Gets the moon information, including the moonrise/
     * moonset and moon code/name.
     *
     * @return the moon information.
     */
    public Moon getMoonInfo() {
        // Returned unwrapped; null when the response has no moon block.
        return this.response.moon;
    }
}
