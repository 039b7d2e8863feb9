package replacement.tides;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the tides / marine-weather web service the tides screen reads. Answers JSON computed
 * from stations.json:
 * GET /predictions?station=ID&date=yyyy-MM-dd: [{"t": "yyyy-MM-dd HH:mm", "v": feet}], hourly local
 * heights summed from the station's tidal constituents;
 * GET /station?id=ID: {"id", "name"};
 * GET /marine?q=LAT,LON: the current conditions of the nearest station, as text with units.
 * An unknown station gets 404.
 */
public class TidesServer {
	/** Constituent speeds in degrees per hour. */
	static final Map<String, Double> SPEEDS = Map.of("M2", 28.9841042, "S2", 30.0, "N2", 28.4397295, "K1", 15.0410686,
			"O1", 13.9430356);
	static final String[] POINTS = { "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW",
			"NW", "NNW" };
	static final ZoneId ZONE = ZoneId.of("America/New_York");

	static class Station {
		String id, name;
		double lat, lon, meanLevel;
		/** Amplitude in feet and phase in degrees by constituent. */
		Map<String, double[]> constituents;
		Map<String, Double> marine;
	}

	public static HttpServer start(int port) throws IOException {
		List<Station> stations = new Gson().fromJson(new InputStreamReader(TidesServer.class.getResourceAsStream("stations.json"),
				StandardCharsets.UTF_8), new TypeToken<List<Station>>() {}.getType());
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/predictions", ex -> {
			Map<String, String> q = query(ex);
			Station s = byId(stations, q.get("station"));
			send(ex, s == null ? null : predictions(s, LocalDate.parse(q.get("date"))));
		});
		server.createContext("/station", ex -> {
			Station s = byId(stations, query(ex).get("id"));
			send(ex, s == null ? null : Map.of("id", s.id, "name", s.name));
		});
		server.createContext("/marine", ex -> {
			String[] position = query(ex).get("q").split(",");
			double lat = Double.parseDouble(position[0]), lon = Double.parseDouble(position[1]);
			Map<String, Double> m = stations.stream().min(Comparator.comparingDouble(s -> Math.hypot(s.lat - lat, s.lon - lon)))
					.get().marine;
			send(ex, Map.of("windMph", format(m.get("windMph")) + " mph",
					"windDir16Point", POINTS[(int) Math.round(m.get("windDeg") / 22.5) % 16],
					"waterTemp", format(m.get("waterTempF")) + " F",
					"temperature", format(m.get("airTempF")) + " F",
					"pressure", format(m.get("pressureMb")) + " mb",
					"humidity", format(m.get("humidity")) + " %",
					"visibility", format(m.get("visibilityMi")) + " mi"));
		});
		server.start();
		return server;
	}

	static List<Map<String, String>> predictions(Station s, LocalDate date) {
		List<Map<String, String>> answer = new ArrayList<>();
		for (int hour = 0; hour < 24; hour++) {
			ZonedDateTime time = date.atTime(hour, 0).atZone(ZONE);
			double hours = time.toEpochSecond() / 3600.0, height = s.meanLevel;
			for (Map.Entry<String, double[]> c : s.constituents.entrySet())
				height += c.getValue()[0] * Math.cos(Math.toRadians(SPEEDS.get(c.getKey()) * hours - c.getValue()[1]));
			answer.add(Map.of("t", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
					"v", String.format(Locale.US, "%.2f", height)));
		}
		return answer;
	}

	static Station byId(List<Station> stations, String id) {
		return stations.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
	}

	static String format(double value) {
		return String.format(Locale.US, "%.0f", value);
	}

	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new HashMap<>();
		for (String pair : ex.getRequestURI().getQuery().split("&"))
			q.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		return q;
	}

	/** Sends the answer as JSON, or 404 when there is none. */
	static void send(HttpExchange ex, Object answer) throws IOException {
		byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
