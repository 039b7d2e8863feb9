package com.lorlaza.aeris.model;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * One item of the "response" part of an API answer; each endpoint fills only its own fields.
 */
public class AerisDataJSON {
	public String id;
	public AerisLocation loc;
	public Place place;
	public Profile profile;
	public RelativeTo relativeTo;
	public String raw;
	/**
	 * ob and report stay raw JSON objects, so the observation and report classes can fill their
	 * own fields from them.
	 */
	public JsonObject ob;
	public JsonObject report;
	public AdvisoryDetail details;
	public TimeStamp timestamps;
	public String poly;
	public AdvisoryIncludes includes;
	public List<Period> periods;
	public String interval;
	public Number code;
	public String name;
	public String dateTimeISO;
	public Number timestamp;
	public Sun sun;
	public Moon moon;
	public CellForecast forecast;
}
