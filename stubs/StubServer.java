package stubs;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

/**
 * Stand-in for the theme server and the weather provider (OpenWeatherMap), which can't be had here:
 * themes by category and page, the detail, and, as the weather requests' proxy, the city search.
 */
public class StubServer implements HttpHandler {
	static final String[][] CITIES = {{"Oslo", "3143244", "59.9", "10.7"}, {"Osaka", "1853909", "34.7", "135.5"}, {"Paris", "2988507", "48.9", "2.4"}};
	public String[][] themes = {{"101", "ocean", "Ocean", "1"}, {"101", "forest", "Forest", "0"}, {"101", "desert", "Desert", "0"},
			{"102", "night", "Night", "0"}, {"102", "paper", "Paper", "0"}};
	public String[] detail = {"plugin", "Install", "Try the plugin"};
	public final HttpServer server;

	public StubServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
			query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
		}
		String path = exchange.getRequestURI().getPath();
		String body = "";
		int n = 0;
		if (path.equals("/themes")) {
			for (String[] t : themes) {
				if (t[0].equals(query.get("category")) && n++ / 6 == Integer.parseInt(query.get("page"))) {
					body += ",{\"pkg\":\"" + t[1] + "\",\"name\":\"" + t[2] + "\",\"new\":" + t[3] + "}";
				}
			}
			body = "{\"themes\":[" + body.replaceFirst(",", "") + "]}";
		} else if (path.equals("/detail") && detail != null) {
			for (String key : new String[] {"pkg", "btn", "txt"}) {
				body += detail[n++] == null ? "" : ",\"" + key + "\":\"" + detail[n - 1] + "\"";
			}
			body = "{" + body.replaceFirst(",", "") + "}";
		} else if (path.endsWith("/find")) {
			double best = Double.MAX_VALUE;
			for (String[] c : CITIES) {
				// Country is always empty here, whereas OpenWeatherMap's find puts the two-letter
				// country code in sys.country.
				String city = ",{\"name\":\"" + c[0] + "\",\"id\":" + c[1] + ",\"sys\":{\"country\":\"\"}}";
				if (query.containsKey("q")) {
					body += c[0].toLowerCase().startsWith(query.get("q").toLowerCase()) ? city : "";
				} else {
					double d = Math.hypot(Double.parseDouble(c[2]) - Double.parseDouble(query.get("lat")), Double.parseDouble(c[3]) - Double.parseDouble(query.get("lon")));
					// A lat/lon query keeps only the nearest city by plain coordinate distance,
					// while OpenWeatherMap's find returns several nearby cities.
					if (d < best) {
						best = d;
						body = city;
					}
				}
			}
			body = "{\"list\":[" + body.replaceFirst(",", "") + "]}";
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
