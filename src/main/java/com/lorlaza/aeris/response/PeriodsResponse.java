package com.lorlaza.aeris.response;

import com.lorlaza.aeris.model.AbstractPeriod;
import com.lorlaza.aeris.model.AerisDataJSON;
import com.lorlaza.aeris.model.Period;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains a list of periods. Various API calls
 * have specific objects they inherit from, such as  {@link ForecastsResponse}, which will
 * not need to deal with the generics involved.
 */
@SuppressWarnings("unused")
public class PeriodsResponse<T extends AbstractPeriod> extends AerisFriendlyResponse {

    /**
     * The parsed periods, built on first access.
     */
    protected List<T> periods;

    /**
     * The type used to create each period.
     */
    protected Class<T> clazz;

    /**
     * Constructor for PeriodsReponse
     *
     * @param data  the Aeris json response data.
     * @param clazz the type of period to create.
     */
    public PeriodsResponse(AerisDataJSON data, Class<T> clazz) {
        // The periods list is not built here; it is created lazily on the first getPeriods call.
        super(data);
        this.clazz = clazz;
    }

    /**
     * Get the List of parsed Periods which exist in the request.
     *
     * @return a List of all parsed periods in the request.
     */
    public List<T> getPeriods() {
        // Lazy build, with no locking, so concurrent first calls may each build their own list.
        if (this.periods == null) {
            this.periods = new ArrayList<T>();

            // A response with no periods array gives an empty list.
            for (Period p : this.response.periods == null ? new ArrayList<Period>() : this.response.periods) {
                try {
                    // If reflection fails, that period is logged and skipped, so the list can be
                    // shorter than the JSON array.
                    T input = clazz.newInstance();
                    input.fillWithInfo(p);
                    this.periods.add(input);

                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return this.periods;
    }

    /**
     * Get the number of Periods in this response
     *
     * @return the number of periods in the request.
     */
    public int getPeriodsSize() {
        // After getPeriods the list is never null, so an empty response gives 0.
        return (this.getPeriods() == null) ? 0 : this.periods.size();
    }

    /**
     * Given an index, return the period at that index.
     *
     * @param index The index.
     * @return The period at an index. Returns null
     * if index >= size or no data.
     */
    public T getPeriod(int index) {
        // A negative index is not checked here and throws from List.get.
        return (this.getPeriods() == null || index >= this.periods.size()) ?
                null : this.periods.get(index);
    }
}
