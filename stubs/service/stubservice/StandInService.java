// Stand-in of the app's web service (the company's ASMX services, version.xml, the APK and the
// notice images), for the tests and the start. Contract: SERVER.md; data: stubs/service/data.json.
package stubservice;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

/**
 * Listens on port 80 of the address the hosts file gives the app's hosts (127.0.0.1) and answers every call the app makes from the data file, kept in
 * memory. The data directory is stubs/service under the working directory, or the system
 * property stubservice.dir.
 */
public final class StandInService {
	/** JVM-wide mark, so that a second class loader (another Robolectric sandbox) does not start it again. */
	private static final String STARTED = "stubservice.started";

	private StandInService() {
	}

	public static synchronized void start() {
		if (System.getProperty(STARTED) != null) {
			return;
		}
		File dir = new File(System.getProperty("stubservice.dir", "stubs/service")).getAbsoluteFile();
		JsonObject data = load(new File(dir, "data.json"));
		ServiceHandler handler = new ServiceHandler(data, dir);
		Throwable[] failure = new Throwable[1];
		// the server's dispatcher thread takes the daemon state of the thread that starts it
		Thread starter = new Thread(() -> {
			try {
				HttpServer server = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getByName("app-service.example"), 80), 0);
				server.createContext("/", handler);
				server.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "stand-in-service");
					t.setDaemon(true);
					return t;
				}));
				server.start();
			} catch (Throwable e) {
				failure[0] = e;
			}
		}, "stand-in-service-start");
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (failure[0] != null) {
			throw new IllegalStateException("stand-in service could not listen on port 80", failure[0]);
		}
		System.setProperty(STARTED, "yes");
	}

	/**
	 * Reads the data file. A date written ${today}, ${today-3}, ${today+30:yyyy-MM-dd} becomes the
	 * date of the day it is loaded (plus or minus days), in yyyy/MM/dd or the pattern given.
	 */
	static JsonObject load(File file) {
		try {
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("\\$\\{today([+-]\\d+)?(?::([^}]+))?\\}").matcher(text);
			LocalDate today = LocalDate.now();
			StringBuffer out = new StringBuffer();
			while (m.find()) {
				LocalDate day = m.group(1) == null ? today : today.plusDays(Long.parseLong(m.group(1)));
				String pattern = m.group(2) == null ? "yyyy/MM/dd" : m.group(2);
				m.appendReplacement(out, Matcher.quoteReplacement(day.format(DateTimeFormatter.ofPattern(pattern))));
			}
			m.appendTail(out);
			return JsonParser.parseString(out.toString()).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("stand-in service data " + file, e);
		}
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stand-in service on http://127.0.0.1:80/");
		new CountDownLatch(1).await();
	}
}
