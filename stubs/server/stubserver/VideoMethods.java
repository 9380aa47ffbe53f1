// Content server stand-in, test scope: the SOAP method of the Dyn video page (2005), answered from table "video".
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class VideoMethods {

	public static void registerAll(ContentServer s) {
		// DynMp4: {"fid":contentId,...} -> the video row with that contentId, "null" when none
		s.register("getVideo", new SoapMethod() {
			@Override
			public String call(Map<String, String> params, ContentServer server) throws Exception {
				String fid = JsonParser.parseString(params.get("json")).getAsJsonObject().get("fid").getAsString();
				for (JsonObject row : server.store.table("video")) {
					if (fid.equals(row.get("contentId").getAsString())) {
						return row.toString();
					}
				}
				return "null";
			}
		});
	}
}
