package com.sollavan.mcd33125.network.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.gson.JsonObject;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.Program;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1 (SOAP calls through the ksoap2 stand-in) and job 3 (terminal registration at the start).
 */
@RunWith(RobolectricTestRunner.class)
public class SoapRequestTest {

	private static final String NS = "http://ws.cms.example";
	private static final String URL = "http://www.service.example/cms/mutual.ws";

	@After
	public void stop() {
		Program.stopServer();
	}

	private static String call(String method, String json) {
		// Names and values are parallel lists: the value at index i goes with the name at index i.
		return new SoapRequest().Ksoap2ForSoap(method, new ArrayList<String>(Arrays.asList("json")),
				new ArrayList<String>(Arrays.asList(json)), NS, URL);
	}

	/** A failed first registration leaves the flag unset; the next start registers, the one after does not. */
	@Test
	public void registrationStoredOnceAndFlagSet() throws Exception {
		// No server is running yet, so this registration fails and the flag stays "0".
		Program.start();
		Thread.sleep(500);
		Program.idle();
		assertEquals("0", HQCHApplication.mHelper.getLogFlag());

		// Keeps the server's live table, so the later size checks see rows added by the next
		// starts.
		List<JsonObject> terminals = Program.startServer(Files.createTempDirectory("net").toFile()).store.table("terminals");
		Program.start();
		assertTrue(Program.waitFor(() -> "1".equals(HQCHApplication.mHelper.getLogFlag())));
		assertEquals(1, terminals.size());
		JsonObject t = terminals.get(0);
		assertEquals(Build.MODEL, t.get("deviceType").getAsString());
		assertEquals(HQCHApplication.SDK, t.get("OSVersion").getAsString());
		assertEquals(HQCHApplication.IMEI, t.get("imsi").getAsString());

		// The flag is now "1", so this start must not register again.
		Program.start();
		Thread.sleep(500);
		Program.idle();
		assertEquals(1, terminals.size());
	}

	/** The reply's first property as text; retFlag "0"/"2" gives "000"; a fault or no server gives "404". */
	@Test
	public void replyRules() throws Exception {
		Program.startServer(Files.createTempDirectory("net").toFile()).register("echo",
				(params, server) -> params.get("json") + "|" + server.header("appId"));
		// The spaces around the value are trimmed, XML special characters survive the round trip,
		// and the appId header carries CLIENT_FLAG.
		assertEquals("a<&>\"é|" + HQCHApplication.CLIENT_FLAG, call("echo", " a<&>\"é "));
		Program.server.register("flag", (params, server) -> params.get("json"));
		assertEquals("000", call("flag", "{\"retFlag\":\"0\",\"item\":[]}"));
		assertEquals("000", call("flag", "{\"retFlag\":\"2\"}"));
		assertEquals("{\"retFlag\":\"1\",\"total\":3}", call("flag", "{\"retFlag\":\"1\",\"total\":3}"));
		assertEquals("[1,2]", call("flag", "[1,2]"));
		// An unknown method gives a SOAP fault, which the caller turns into "404".
		assertEquals("404", call("noSuchMethod", "{}"));
		assertEquals("0", call("registerTerminal", "not json"));
		Program.stopServer();
		// With the server stopped the connection fails, which also gives "404".
		assertEquals("404", call("flag", "{\"retFlag\":\"1\"}"));
	}

	/** The one-parameter call keeps a JSON array, or an object without retFlag, as the reply. */
	@Test
	public void oneParameterCallKeepsJsonWithoutRetFlag() throws Exception {
		Program.startServer(Files.createTempDirectory("net").toFile()).register("flag", (params, server) -> params.get("json"));
		SoapRequest request = new SoapRequest();
		assertEquals("[1,2]", request.Ksoap2ForString("flag", "json", "[1,2]", NS, URL));
		assertEquals("{\"total\":3}", request.Ksoap2ForString("flag", "json", "{\"total\":3}", NS, URL));
		assertEquals("000", request.Ksoap2ForString("flag", "json", "{\"retFlag\":\"2\"}", NS, URL));
	}
}
