/*
 * Stand-in for the game's score web site, which these machines lack: a small HTTP server on the
 * port given as argument. /score records the score sent in the query (name, score, date, code,
 * website, email) and answers an HTML page listing every score received so far, best first;
 * /log prints each game log it receives (form field log) on standard output.
 */
package host;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer {

	final List<Properties> scores = new ArrayList<>();
	HttpServer server;

	public static void main(String[] args) throws Exception {
		new ScoreServer(Integer.parseInt(args[0]));
	}

	public ScoreServer(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/score", this::score);
		server.createContext("/log", this::log);
		server.start();
	}

	public int getPort() { return server.getAddress().getPort(); }

	public void stop() { server.stop(0); }

	static Properties decode(String query) {
		Properties p = new Properties();
		if (query != null)
			for (String pair : query.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) p.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
			}
		return p;
	}

	void score(HttpExchange ex) throws java.io.IOException {
		Properties p = decode(ex.getRequestURI().getRawQuery());
		StringBuilder page = new StringBuilder("<HTML><BODY><B>Scores</B><BR>");
		synchronized (scores) {
			if (p.getProperty("score", "").matches("\\d+")) scores.add(p);
			scores.sort((a, b) -> Long.compare(Long.parseLong(b.getProperty("score")), Long.parseLong(a.getProperty("score"))));
			for (int i = 0; i < scores.size(); i++)
				page.append(i + 1).append(". ").append(escape(scores.get(i).getProperty("name", ""))).append(" : ")
					.append(scores.get(i).getProperty("score")).append(" (").append(escape(scores.get(i).getProperty("date", ""))).append(")<BR>");
		}
		reply(ex, page.append("</BODY></HTML>").toString());
	}

	void log(HttpExchange ex) throws java.io.IOException {
		InputStream in = ex.getRequestBody();
		Properties p = decode(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		System.out.println("GameLog:\n" + p.getProperty("log", ""));
		reply(ex, "<HTML><BODY>OK</BODY></HTML>");
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static void reply(HttpExchange ex, String html) throws java.io.IOException {
		byte[] b = html.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream out = ex.getResponseBody()) { out.write(b); }
	}
}
