// Stand-in content server (test scope): terminal registration and call logging on mutual.ws.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class NetMethods {

	public static void registerAll(ContentServer s) {
		s.register("registerTerminal", new SoapMethod() {
			public String call(Map<String, String> p, ContentServer server) {
				JsonObject t;
				try {
					t = JsonParser.parseString(p.get("json")).getAsJsonObject();
				} catch (Exception e) {
					return "0";
				}
				if (!t.has("OSName") || !t.has("deviceType")) {
					return "0";
				}
				t.addProperty("imsi", server.header("imsi"));
				server.store.add("terminals", t);
				return "1";
			}
		});
		s.register("call", new SoapMethod() {
			public String call(Map<String, String> p, ContentServer server) {
				if (p.get("calledno") == null || p.get("calledno").isEmpty()) {
					return "0";
				}
				JsonObject c = new JsonObject();
				for (Map.Entry<String, String> e : p.entrySet()) {
					c.addProperty(e.getKey(), e.getValue());
				}
				server.store.add("calls", c);
				return "1";
			}
		});
	}
}
