package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.CellForecast;
import com.lorlaza.aeris.model.CellObservation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.RelativeTo;

/**
 * The StormCellResponse class handle the response to a request to the stormcells endpoint.
 * <p/>
 * This class is used the get information about stormcells, and always
 * contains a single forecast cell estimating movement at certain time intervals.
 *
 * @see CellForecast
 * @see AerisFriendlyResponse
 */
public class StormCellResponse extends AerisFriendlyResponse {

    /**
     * Stores the data only; the observation is wrapped on each getObservation call.
     */
    public StormCellResponse(AerisDataJSON data) {
        super(data);
    }

    /**
     * Gets the CellForecast associated with this stormcell. Returns null if
     * none was provided.
     *
     * @return the cell forecast associated with this stormcell.
     * Returns null if none was provided.
     */
    public CellForecast getCellForecast() {
        // Returned directly, not wrapped, unlike the observation; null when no forecast is
        // present.
        return this.response.forecast;
    }

    /**
     * Returns the name of the requested Place.
     *
     * @return the ID of the requested Place.
     */
    @Override
    public String getId() {
        return super.getId();
    }

    /**
     * Returns a simpleName for the closest place if requesting a Location.
     *
     * @return a simpleName for the closest place.
     */
    @Override
    public Place getPlace() {
        return super.getPlace();
    }

    /**
     * Returns information about the time zone for this point.
     *
     * @return timezone info for this point.
     */
    @Override
    public String getProfileTimezone() {
        // Delegates to a base method that throws when the profile is missing.
        return super.getProfileTimezone();
    }


    /**
     * Information about the location and recency of the request.
     *
     * @return info about the request location.
     */
    @Override
    public RelativeTo getRelative() {
        return super.getRelative();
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
     * Gets the stormcell cell Observation.
     *
     * @return the stormcells observation.
     */
    public CellObservation getObservation() {
        // A new CellObservation is built on every call, all sharing the same ob data.
        return new CellObservation(this.response.ob);
    }

}
