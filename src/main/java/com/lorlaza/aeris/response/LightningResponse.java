package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.LightningObservation;

/**
 * Response from a /lightning/BOUNDS API call.
 * <p/>
 * The lightning response is comprised of
 * an observation, and the included location / id.
 */
public class LightningResponse extends AerisFriendlyResponse {

    /**
     * Stores the data only; the observation wrapper is created in getLightningObservation.
     */
    public LightningResponse(AerisDataJSON data) {
        super(data);
    }

    /**
     * Returns the name of the requested location.
     *
     * @return the ID of the requested location.
     */
    @Override
    public String getId() {
        // Overrides only to make the protected base method public.
        return super.getId();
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
     * Returns information about the lightning observation.
     *
     * @return information about the observation.
     */
    public LightningObservation getLightningObservation() {
        // Creates a new LightningObservation on every call from the shared ob data.
        return new LightningObservation(this.response.ob);
    }

}
