package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.AerisLocation;
import com.lorlaza.aeris.model.Place;
import com.lorlaza.aeris.model.RelativeTo;
import com.lorlaza.aeris.model.StormReport;

/**
 * The StormReportsResponse class handle the response to a request to the stormreports endpoint.
 * <p/>
 * This class is used the get information about stormreports,
 * which always contains the single field "report".
 *
 * @see AerisFriendlyResponse
 * @see StormReport
 */
public class StormReportsResponse extends AerisFriendlyResponse {

    /**
     * Initialize an StormReportsResponse with an AerisDataJSON
     *
     * @param data the parsed JSON response from the Aeris API
     */
    public StormReportsResponse(AerisDataJSON data) {
        // Fields are read on demand; the report is wrapped on each call.
        super(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        return this.response.id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AerisLocation getLocation() { return this.response.loc; }

    /**
     * Returns the report for this stormreport.
     *
     * @return returns the stormreport encoded in the request.
     */
    public StormReport getReport() {
        // Each call returns a new StormReport over the same underlying data.
        return new StormReport(this.response.report);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Place getPlace() {
        return this.response.place;
    }

    /**
     * Throws NullPointerException if the response carries no profile.
     */
    @Override
    public String getProfileTimezone() {
        return this.response.profile.tz;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RelativeTo getRelative() {
        // Null when the response has no relativeTo block.
        return this.response.relativeTo;
    }
}
