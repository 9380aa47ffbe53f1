// Stand-in content server (test scope): the location push (LBSService), answered from table "lbs"; each push reaches a device once.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class FuncMethods {

	public static void registerAll(ContentServer s) {
		// {"imsi","latitude","longitude"} -> the pushes whose place (radius in metres, 1000 when absent)
		// holds the position and that this device has not had yet, as [{content,amsPid,amsTid,contentId}]
		s.register("lbsNotice", new SoapMethod() {
			public String call(Map<String, String> p, ContentServer server) {
				JsonObject req = JsonParser.parseString(p.get("json")).getAsJsonObject();
				String imsi = req.get("imsi").getAsString();
				double lat = req.get("latitude").getAsDouble();
				double lng = req.get("longitude").getAsDouble();
				JsonArray reply = new JsonArray();
				for (JsonObject push : server.store.table("lbs").toArray(new JsonObject[0])) {
					double dy = (push.get("latitude").getAsDouble() - lat) * 111000;
					double dx = (push.get("longitude").getAsDouble() - lng) * 111000 * Math.cos(Math.toRadians(lat));
					double radius = push.has("radius") ? push.get("radius").getAsDouble() : 1000;
					JsonObject sent = new JsonObject();
					sent.addProperty("imsi", imsi);
					sent.addProperty("contentId", push.get("contentId").getAsString());
					if (Math.sqrt(dx * dx + dy * dy) > radius || server.store.table("lbsSent").contains(sent)) {
						continue;
					}
					server.store.add("lbsSent", sent);
					JsonObject notice = new JsonObject();
					for (String key : new String[] { "content", "amsPid", "amsTid", "contentId" }) {
						notice.add(key, push.get(key));
					}
					reply.add(notice);
				}
				return reply.toString();
			}
		});
	}
}
