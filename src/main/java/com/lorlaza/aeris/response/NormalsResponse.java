package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.NormalPeriod;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The NormalsResponse class handle the response to a request to the normals endpoint.
 * <p>
 * This class is used the get information about normals,
 * such as weather periods, and the formatted ID for the
 * requested normal information.
 *
 * @see NormalPeriod
 * @see AerisFriendlyResponse
 */
public class NormalsResponse extends PeriodsResponse<NormalPeriod> {

    /**
     * Initialize a NormalsResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public NormalsResponse(AerisDataJSON data) {
        // NormalPeriod must have a public no-arg constructor, because periods are built with
        // reflection.
        super(data, NormalPeriod.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        // Public widening of the base id getter.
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
     * Returns information about the location and recency of the request.
     *
     * @return returns information about the request.
     */
    @Override
    public RelativeTo getRelative() {
        // Null when the response has no relativeTo block.
        return this.response.relativeTo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Place getPlace() {
        // Public override; returns the same field as the base method.
        return this.response.place;
    }
}
