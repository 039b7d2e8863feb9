/*
 * Runs one loopback HttpServer, where paths under /tiles/ go to RadarTilesHandler and every other
 * path goes to handle; the data file is parsed once, when the class loads. Parameters are gathered
 * first from the decoded path suffix and then from the real query, so on a duplicate key the
 * query's value wins. The nearest station is chosen by haversine distance on a 6371 km sphere, and
 * relativeTo distances are rounded to two decimals: 12.3456 km gives 12.35 km and 7.67 mi.
 */
package replacement.weather;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the weather API: a small working replacement on localhost. It answers the closest
 * observation (nearest station of stations.json, only the requested fields, bearing and distance
 * in relativeTo) and the oauth2 permissions of the data file to any caller that sends keys, and
 * answers errors in the API's format for missing keys and unknown endpoints. Answers are gzipped JSON.
 */
public class WeatherApiServer implements HttpHandler {

	private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
			WeatherApiServer.class.getResourceAsStream("stations.json"), StandardCharsets.UTF_8)).getAsJsonObject();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new WeatherApiServer());
		server.createContext("/tiles/", new RadarTilesHandler());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		// the app sends the endpoint's own "?" and "&" percent-encoded inside the path, which
		// getPath() decodes; the keys come in the query
		URI uri = exchange.getRequestURI();
		String[] path = uri.getPath().substring(1).split("\\?", 2);
		Map<String, String> params = new HashMap<>();
		for (String pair : ((path.length > 1 ? path[1] : "") + "&" + uri.getQuery()).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				params.put(kv[0], kv[1]);
			}
		}
		if (!params.containsKey("client_id") || !params.containsKey("client_secret")) {
			send(exchange, 401, error("invalid_client", "missing client_id / client_secret"));
		} else if (path[0].equals("oauth2")) {
			JsonObject response = new JsonObject();
			response.add("permissions", DATA.get("permissions"));
			send(exchange, 200, success(response));
		} else if (path[0].equals("observations/closest") && params.containsKey("p")) {
			send(exchange, 200, success(closest(params.get("p"), params.get("fields"))));
		} else {
			send(exchange, 404, error("invalid_request", "unknown endpoint or missing p: " + path[0]));
		}
	}

	private static JsonArray closest(String p, String fields) {
		String[] pos = p.split(",");
		double lat = Double.parseDouble(pos[0]);
		double lon = Double.parseDouble(pos[1]);
		JsonObject nearest = null;
		double best = Double.MAX_VALUE;
		for (JsonElement s : DATA.getAsJsonArray("stations")) {
			JsonObject loc = s.getAsJsonObject().getAsJsonObject("loc");
			double km = distanceKm(lat, lon, loc.get("lat").getAsDouble(), loc.get("long").getAsDouble());
			if (km < best) {
				best = km;
				nearest = s.getAsJsonObject();
			}
		}
		JsonObject item = nearest.deepCopy();
		JsonObject loc = item.getAsJsonObject("loc");
		JsonObject relativeTo = new JsonObject();
		relativeTo.addProperty("lat", lat);
		relativeTo.addProperty("long", lon);
		relativeTo.addProperty("bearing", Math.round(bearing(lat, lon, loc.get("lat").getAsDouble(), loc.get("long").getAsDouble())));
		relativeTo.addProperty("distanceKM", Math.round(best * 100) / 100.0);
		relativeTo.addProperty("distanceMI", Math.round(best / 1.609344 * 100) / 100.0);
		item.add("relativeTo", relativeTo);
		JsonArray answer = new JsonArray();
		answer.add(fields == null ? item : only(item, fields.split(",")));
		return answer;
	}

	/** Copies just the given fields, "ob.tempF" being member tempF of member ob. */
	private static JsonObject only(JsonObject item, String[] fields) {
		JsonObject out = new JsonObject();
		for (String field : fields) {
			String[] keys = field.split("\\.");
			JsonObject from = item;
			JsonObject to = out;
			for (int i = 0; i < keys.length - 1 && from != null; i++) {
				from = from.getAsJsonObject(keys[i]);
				if (!to.has(keys[i])) {
					to.add(keys[i], new JsonObject());
				}
				to = to.getAsJsonObject(keys[i]);
			}
			String key = keys[keys.length - 1];
			if (from != null && from.has(key)) {
				to.add(key, from.get(key));
			}
		}
		return out;
	}

	private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Initial bearing in degrees from the first position to the second, 0 = north. */
	private static double bearing(double lat1, double lon1, double lat2, double lon2) {
		double f1 = Math.toRadians(lat1);
		double f2 = Math.toRadians(lat2);
		double dLon = Math.toRadians(lon2 - lon1);
		double y = Math.sin(dLon) * Math.cos(f2);
		double x = Math.cos(f1) * Math.sin(f2) - Math.sin(f1) * Math.cos(f2) * Math.cos(dLon);
		return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
	}

	private static JsonObject success(JsonElement response) {
		JsonObject answer = new JsonObject();
		answer.addProperty("success", true);
		answer.add("error", JsonNull.INSTANCE);
		answer.add("response", response);
		return answer;
	}

	private static JsonObject error(String code, String description) {
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("description", description);
		JsonObject answer = new JsonObject();
		answer.addProperty("success", false);
		answer.add("error", error);
		return answer;
	}

	private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(answer.toString().getBytes(StandardCharsets.UTF_8));
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.getResponseHeaders().set("Content-Encoding", "gzip");
		exchange.sendResponseHeaders(status, bytes.size());
		exchange.getResponseBody().write(bytes.toByteArray());
		exchange.close();
	}
}
