package stubs;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

/**
 * Stand-in for the theme server and the weather provider (OpenWeatherMap), which can't be had here.
 * It serves on 127.0.0.1, from its own small tables:
 * /themes?category=C&page=P: six themes a page of category C, {"themes":[{"pkg","name","new"}]};
 * /detail: the detail {pkg, btn, txt} (a null entry is left out), or 404 when there is none;
 * /data/2.5/find?q=Q: the cities whose name starts with Q, in any case; ?lat=…&lon=…: the nearest.
 * Weather requests reach it as their proxy (http.proxyHost, http.proxyPort).
 */
public class StubServer implements HttpHandler {
	public static final String[][] CITIES = {{"Oslo", "3143244", "NO", "59.9", "10.7"}, {"Osaka", "1853909", "JP", "34.7", "135.5"},
			{"Paris", "2988507", "FR", "48.9", "2.4"}};
	public String[][] themes = {{"101", "app.theme.ocean", "Ocean", "1"}, {"101", "app.theme.forest", "Forest", "0"},
			{"101", "app.theme.desert", "Desert", "0"}, {"102", "app.theme.night", "Night", "0"}, {"102", "app.theme.paper", "Paper", "0"}};
	public String[] detail = {"com.example.plugin", "Install", "Try the plugin"};
	final HttpServer server;

	public StubServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
			query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
		}
		String path = exchange.getRequestURI().getPath();
		String body = "";
		if (path.equals("/themes")) {
			int n = 0;
			for (String[] t : themes) {
				if (t[0].equals(query.get("category")) && n++ / 6 == Integer.parseInt(query.get("page"))) {
					body += ",{\"pkg\":\"" + t[1] + "\",\"name\":\"" + t[2] + "\",\"new\":" + t[3] + "}";
				}
			}
			body = "{\"themes\":[" + body.replaceFirst(",", "") + "]}";
		} else if (path.equals("/detail") && detail != null) {
			String[] keys = {"pkg", "btn", "txt"};
			for (int i = 0; i < 3; i++) {
				body += detail[i] == null ? "" : ",\"" + keys[i] + "\":\"" + detail[i] + "\"";
			}
			body = "{" + body.replaceFirst(",", "") + "}";
		} else if (path.endsWith("/find")) {
			String[] nearest = null;
			double best = Double.MAX_VALUE;
			for (String[] c : CITIES) {
				if (query.containsKey("q")) {
					body += c[0].toLowerCase().startsWith(query.get("q").toLowerCase()) ? city(c) : "";
				} else {
					double d = Math.pow(Double.parseDouble(c[3]) - Double.parseDouble(query.get("lat")), 2)
							+ Math.pow(Double.parseDouble(c[4]) - Double.parseDouble(query.get("lon")), 2);
					if (d < best) {
						best = d;
						nearest = c;
					}
				}
			}
			body = "{\"list\":[" + (nearest == null ? body : city(nearest)).replaceFirst(",", "") + "]}";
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

	static String city(String[] c) {
		return ",{\"name\":\"" + c[0] + "\",\"id\":" + c[1] + ",\"sys\":{\"country\":\"" + c[2] + "\"}}";
	}
}
