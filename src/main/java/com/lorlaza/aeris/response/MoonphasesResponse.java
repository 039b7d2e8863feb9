package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;

/**
 * A class to handle responses from the moonphases endpoint.
 */
public class MoonphasesResponse extends AerisFriendlyResponse {

    /**
     * Initialize with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public MoonphasesResponse(AerisDataJSON data) {
        // Fields are read straight from the response with no validation.
        super(data);
    }

    /**
     * Gets the code for the moon phase.
     *
     * @return the moon phase's code.
     */
    @SuppressWarnings("unused")
    public Number getCode() {
        // Boxed value; null when the code field is absent.
        return this.response.code;
    }

    /**
     * Gets the name of the phase.
     *
     * @return the moons phase name.
     */
    public String getName() {
        return this.response.name;
    }

    /**
     * Gets the date and time of this phase as an ISO string.
     *
     * @return the ISO date and time of this phase.
     */
    public String getDateTimeISO() {
        return this.response.dateTimeISO;
    }

    /**
     * Returns the timestamp for this phase of the moon.
     *
     * @return the timestamp for this phase of the moon.
     */
    public Number getTimestamp() {
        // Boxed Number; null when the response has no timestamp.
        return this.response.timestamp;
    }

}
