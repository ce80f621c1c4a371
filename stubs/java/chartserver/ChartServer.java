/*
 * Stand-in for the game's chart server, which is not to be had: the two pages that Chart calls
 * under /pidor_hunter/, served on loopback and kept in memory.
 *   POST setname.php (name, deviceId): {"response":"ok"}, or "notok" when another device holds the name.
 *   GET result.php?deviceId=..&record=..: keeps the device's best record and answers its position
 *   and the best ten names and results.
 * Start it with: java -cp target/classes chartserver.ChartServer PORT
 */
package chartserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartServer {
	public static final String PATH = "/pidor_hunter/";
	private static final int CHART_SIZE = 10;

	/** Each device's name and best record. */
	private final Map<String, String> mNames = new HashMap<String, String>();
	private final Map<String, Integer> mRecords = new HashMap<String, Integer>();

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Chart server on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
	}

	/** Serves the chart on the loopback port (0 for any free one) until the server is stopped. */
	public static HttpServer start(int port) throws IOException {
		final ChartServer chart = new ChartServer();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH + "setname.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				InputStream body = exchange.getRequestBody();
				Map<String, String> form = parse(new String(body.readAllBytes(), StandardCharsets.UTF_8));
				answer(exchange, chart.setName(form.get("name"), form.get("deviceId")));
			}
		});
		server.createContext(PATH + "result.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
				answer(exchange, chart.result(query.get("deviceId"), Integer.parseInt(query.get("record"))));
			}
		});
		server.start();
		return server;
	}

	synchronized String setName(String name, String deviceId) {
		for (Map.Entry<String, String> entry : mNames.entrySet()) {
			if (entry.getValue().equals(name) && !entry.getKey().equals(deviceId)) {
				return "{\"response\":\"notok\"}";
			}
		}
		mNames.put(deviceId, name);
		return "{\"response\":\"ok\"}";
	}

	synchronized String result(String deviceId, int record) {
		Integer best = mRecords.get(deviceId);
		if (best == null || best < record) {
			mRecords.put(deviceId, record);
		}
		List<String> ranking = new ArrayList<String>(mRecords.keySet());
		Collections.sort(ranking, new Comparator<String>() {
			@Override
			public int compare(String first, String second) {
				return mRecords.get(second) - mRecords.get(first);
			}
		});
		StringBuilder json = new StringBuilder("{\"position\":" + (ranking.indexOf(deviceId) + 1) + ",\"result\":[");
		for (int i = 0; i < Math.min(CHART_SIZE, ranking.size()); i++) {
			String device = ranking.get(i);
			String name = mNames.containsKey(device) ? mNames.get(device) : device;
			json.append(i > 0 ? "," : "").append("{\"name\":\"").append(name.replace("\\", "\\\\").replace("\"", "\\\""));
			json.append("\",\"result\":\"").append(mRecords.get(device)).append("\"}");
		}
		return json.append("]}").toString();
	}

	private static Map<String, String> parse(String form) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String field : form == null ? new String[0] : form.split("&")) {
			String[] pair = field.split("=", 2);
			fields.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
		}
		return fields;
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
