package com.lorlaza.aeris.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * An API answer: {"success": .., "error": {"code": .., "description": ..}, "response": object or list}.
 */
public class AerisResponse {
	private static final Gson GSON = new Gson();

	protected boolean success;
	protected AerisError error;
	protected JsonElement response;

	/**
	 * @param json the answer's JSON text
	 */
	public AerisResponse(String json) {
		// Text that cannot be parsed makes the parser throw. Members missing from the answer leave
		// fields at their defaults.
		fill(this, JsonParser.parseString(json));
	}

	/**
	 * Sets the fields of target from the members of json with the same names.
	 */
	static void fill(final Object target, JsonElement json) {
		// The instance creator hands Gson the existing target, so Gson fills it in place.
		// target.getClass() is the runtime class, so a subclass's own fields are read from the
		// same JSON.
		new GsonBuilder().registerTypeAdapter(target.getClass(), (InstanceCreator<Object>) type -> target)
				.create().fromJson(json, target.getClass());
	}

	public boolean isSuccessful() {
		return success;
	}

	public AerisError getError() {
		return error;
	}

	/**
	 * @return the response items, a list of one when the API answered a single object; null when
	 * there is no response
	 */
	public List<AerisDataJSON> getListOfResponse() {
		if (response != null && response.isJsonObject()) {
			return Collections.singletonList(GSON.fromJson(response, AerisDataJSON.class));
		}
		return GSON.fromJson(response, new TypeToken<List<AerisDataJSON>>() {}.getType());
	}

	/**
	 * @return the JSON text of a failed answer with this error
	 */
	public static String createWithError(String code, String description) {
		// Has the shape of an API answer, so an AerisResponse built from it reports isSuccessful
		// false and carries this error.
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("description", description);
		JsonObject obj = new JsonObject();
		obj.addProperty("success", false);
		obj.add("error", error);
		return obj.toString();
	}
}
