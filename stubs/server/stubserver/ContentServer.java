// Stand-in content server (test scope): answers the app's SOAP calls, the update check and the resource files under mcd3/.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ContentServer implements HttpHandler {

	/** Where the app finds the resource files (HQCHApplication's server resource dir). */
	public static final String FILES_URL = "http://www.pagebuilder.example/mcd3/";
	private static final String LIST_DIR = "filelist/";

	public final Store store;
	/** Files are sent at this rate when it is above 0. */
	public volatile int bytesPerSecond;
	public final File dataDir;
	private final Map<String, SoapMethod> methods = new HashMap<String, SoapMethod>();
	private final ThreadLocal<Headers> requestHeaders = new ThreadLocal<Headers>();
	private HttpServer http;

	public ContentServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		this.store = new Store(dataDir);
		NetMethods.registerAll(this);
		FuncMethods.registerAll(this);
		VideoMethods.registerAll(this);
		DynListMethods.registerAll(this);
		DynMagazineMethods.registerAll(this);
	}

	/** Starts a server on www.service.example port 80 (the hosts file points the names at it). */
	public static ContentServer start(File dataDir) throws IOException {
		ContentServer s = new ContentServer(dataDir);
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.service.example"), 80), 0);
		s.http.createContext("/", s);
		s.http.setExecutor(Executors.newCachedThreadPool());
		s.http.start();
		return s;
	}

	public void stop() {
		http.stop(0);
	}

	public void register(String methodName, SoapMethod m) {
		methods.put(methodName, m);
	}

	/** An HTTP header of the SOAP request being answered (imsi, appId, appVersion), for the methods. */
	public String header(String name) {
		Headers h = requestHeaders.get();
		return h == null ? null : h.getFirst(name);
	}

	/** The files of <dataDir>/mcd3/ (the resource files the app may download). */
	public File filesDir() {
		return new File(dataDir, "mcd3");
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = readAll(ex.getRequestBody());
			if (path.equals("/mcd3/checkfilesupdate.jsp")) {
				reply(ex, 200, "text/html; charset=utf-8", checkUpdate(form(new String(body, StandardCharsets.UTF_8))));
			} else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/mcd3/" + LIST_DIR)) {
				String flag = path.substring(("/mcd3/" + LIST_DIR).length()).replace(".txt", "");
				StringBuilder sb = new StringBuilder();
				for (String name : newerFiles(flag)) {
					sb.append(FILES_URL).append(name).append("\n");
				}
				reply(ex, 200, "text/plain; charset=utf-8", sb.toString());
			} else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/mcd3/")) {
				File f = new File(filesDir(), path.substring(6));
				if (!f.isFile() || path.contains("..")) {
					reply(ex, 404, "text/plain", "not found");
					return;
				}
				SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
				fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
				ex.getResponseHeaders().set("Last-Modified", fmt.format(new Date(f.lastModified())));
				byte[] data = Files.readAllBytes(f.toPath());
				ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
				// "Range: bytes=from-to" (resumed downloads): that part only, the end capped at the last byte
				String range = ex.getRequestHeaders().getFirst("Range");
				if (range != null && range.startsWith("bytes=")) {
					String[] r = range.substring(6).split("-", 2);
					int from = Integer.parseInt(r[0].trim());
					int to = r[1].trim().isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(r[1].trim()), data.length - 1);
					if (from > to) {
						reply(ex, 416, "text/plain", "bad range");
						return;
					}
					ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
					data = java.util.Arrays.copyOfRange(data, from, to + 1);
					ex.sendResponseHeaders(206, data.length);
				} else {
					ex.sendResponseHeaders(200, data.length);
				}
				// at a set rate, the way a slow network serves it (a download can be paused half way)
				int step = bytesPerSecond > 0 ? bytesPerSecond / 10 : data.length;
				for (int i = 0; i < data.length; i += step) {
					ex.getResponseBody().write(data, i, Math.min(step, data.length - i));
					if (bytesPerSecond > 0) {
						ex.getResponseBody().flush();
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							return;
						}
					}
				}
			} else if ("POST".equals(ex.getRequestMethod())) {
				soap(ex, body);
			} else {
				reply(ex, 404, "text/plain", "not found");
			}
		} finally {
			ex.close();
		}
	}

	/** "0" when no stored file is newer than filesTimeFlag (ms), else the URL of the list of newer files. */
	private String checkUpdate(Map<String, String> form) {
		String flag = String.valueOf(time(form.get("filesTimeFlag")));
		if (newerFiles(flag).isEmpty()) {
			return "0";
		}
		return FILES_URL + LIST_DIR + flag + ".txt";
	}

	private List<String> newerFiles(String flag) {
		long since = time(flag);
		List<String> names = new ArrayList<String>();
		File[] files = filesDir().listFiles();
		if (files != null) {
			for (File f : files) {
				// HTTP dates carry whole seconds, so stored times compare at that precision
				if (f.isFile() && f.lastModified() / 1000 * 1000 > since) {
					names.add(f.getName());
				}
			}
		}
		java.util.Collections.sort(names);
		return names;
	}

	private static long time(String flag) {
		try {
			return Long.parseLong(flag.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	private void soap(HttpExchange ex, byte[] body) throws IOException {
		String methodName = null;
		String ns = "";
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(body));
			Element method = firstElement(firstElement(doc.getDocumentElement(), "Body"), null);
			methodName = method.getLocalName();
			ns = method.getNamespaceURI() == null ? "" : method.getNamespaceURI();
			Map<String, String> params = new LinkedHashMap<String, String>();
			for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					params.put(n.getLocalName(), n.getTextContent());
				}
			}
			SoapMethod m = methods.get(methodName);
			if (m == null) {
				throw new IllegalArgumentException("no such method: " + methodName);
			}
			requestHeaders.set(ex.getRequestHeaders());
			String result = m.call(params, this);
			reply(ex, 200, "text/xml; charset=utf-8", envelope("<n0:" + methodName + "Response xmlns:n0=\"" + escape(ns)
					+ "\"><return>" + escape(result) + "</return></n0:" + methodName + "Response>"));
		} catch (Exception e) {
			reply(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
					+ escape(String.valueOf(e)) + "</faultstring></soap:Fault>"));
		}
	}

	private static Element firstElement(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no element " + localName);
	}

	private static String envelope(String content) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ content + "</soap:Body></soap:Envelope>";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static Map<String, String> form(String body) {
		Map<String, String> m = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, data.length);
		OutputStream out = ex.getResponseBody();
		out.write(data);
	}
}
