/*
 * Stand-in for the game's score server, which can't be had: a plain HTTP server on this machine's
 * loopback, keeping the submitted scores in memory for as long as it runs.
 *
 *   java stubs/ScoreServer.java PORT
 *
 * GET /submit?name=N&country=C&score=S  adds an entry and answers the rank it took (1 is best).
 * GET /scores                           answers the entries, highest score first, a line each:
 *                                       rank, name, country and score, split by tabs.
 * A request without a name, a country or a whole score is refused with 400.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer
{
	record Entry(String name, String country, int score) {}

	static final List<Entry> entries = new ArrayList<>();

	public static void main(String[] args) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/submit", ScoreServer::submit);
		server.createContext("/scores", ScoreServer::scores);
		server.start();
		System.out.println("score server on port " + server.getAddress().getPort());
	}

	static void submit(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			String[] parts = pair.split("=", 2);
			if (parts.length == 2)
				query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
		}
		Entry entry;
		try
		{
			entry = new Entry(query.get("name"), query.get("country"), Integer.parseInt(query.get("score")));
		}
		catch (NumberFormatException e)
		{
			reply(exchange, 400, "bad score");
			return;
		}
		if (entry.name() == null || entry.name().isEmpty() || entry.country() == null || entry.country().isEmpty())
		{
			reply(exchange, 400, "name and country wanted");
			return;
		}
		synchronized (entries)
		{
			entries.add(entry);
			reply(exchange, 200, String.valueOf(rank(entry.score())));
		}
	}

	static void scores(HttpExchange exchange) throws IOException
	{
		StringBuilder body = new StringBuilder();
		synchronized (entries)
		{
			List<Entry> sorted = new ArrayList<>(entries);
			sorted.sort((a, b) -> Integer.compare(b.score(), a.score()));
			for (Entry entry : sorted)
				body.append(rank(entry.score())).append('\t').append(entry.name()).append('\t')
						.append(entry.country()).append('\t').append(entry.score()).append('\n');
		}
		reply(exchange, 200, body.toString());
	}

	/** One more than the number of entries that scored higher: equal scores share a rank. */
	static int rank(int score)
	{
		int rank = 1;
		for (Entry entry : entries)
			if (entry.score() > score)
				rank++;
		return rank;
	}

	static void reply(HttpExchange exchange, int status, String body) throws IOException
	{
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
