// Content-server stand-in: SOAP methods of the server pages 2000-2004, 2014, 2016-2018 (gallery, forms, articles, comments, lists).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.DynMagazineMethods.rows;

/**
 * Each method reads the page's "json" parameter. Lists are the rows of a table whose "fid" is the
 * request's fid, paged by currPage/pageSize, each row carrying "count" = all matching rows; an empty
 * page is the literal null. Submits are stored and listed by the list methods.
 */
public class DynListMethods {

	public static void registerAll(ContentServer s) {
		s.register("getGalleryList", (p, server) -> page(server, "gallery", json(p), false));
		s.register("getSearchList", (p, server) -> page(server, "searchlist", json(p), false));
		s.register("getNineGrid", (p, server) -> page(server, "ninegrid", json(p), false));
		s.register("getMessageList", (p, server) -> page(server, "message", json(p), false));
		// DynComment reads its list from the reply's "item", also when there is none yet
		s.register("getCommentList", (p, server) -> page(server, "comment", json(p), true));
		s.register("getPicText", DynListMethods::picText);
		s.register("submitComment", DynListMethods::submitComment);
		s.register("submitMessage", DynListMethods::submitForm);
		s.register("submitMessageTwo", DynListMethods::submitMessage);
	}

	static JsonObject json(Map<String, String> params) {
		return JsonParser.parseString(params.get("json")).getAsJsonObject();
	}

	static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	static String page(ContentServer server, String table, JsonObject req, boolean wrapped) {
		JsonArray out = DynMagazineMethods.pageRows(rows(server, table, "fid", str(req, "fid")), req);
		if (wrapped) {
			JsonObject reply = new JsonObject();
			reply.add("item", out);
			return reply.toString();
		}
		return out.size() == 0 ? "null" : out.toString();
	}

	/** 2004/2018: the article of fid as URL-encoded HTML under "item". */
	static String picText(Map<String, String> params, ContentServer server) throws Exception {
		List<JsonObject> found = rows(server, "pictext", "fid", str(json(params), "fid"));
		if (found.isEmpty()) {
			return "null";
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("item", URLEncoder.encode(str(found.get(0), "html"), "UTF-8"));
		return reply.toString();
	}

	/** 2014: stores the comment under its contentId; "1" accepted, "-1" the same user already posted it. */
	static String submitComment(Map<String, String> params, ContentServer server) {
		JsonObject req = json(params);
		String fid = str(req, "contentId");
		for (JsonObject row : rows(server, "comment", "fid", fid)) {
			if (str(row, "commentuser").equals(str(req, "name")) && str(row, "content").equals(str(req, "content"))) {
				return "-1";
			}
		}
		JsonObject row = new JsonObject();
		row.addProperty("fid", fid);
		row.addProperty("commentuser", str(req, "name"));
		row.addProperty("commenttime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		row.addProperty("content", str(req, "content"));
		server.store.add("comment", row);
		return "1";
	}

	/** 2003: stores the whole form (fields text<index>, pictures text<index>Pic) as one row. */
	static String submitForm(Map<String, String> params, ContentServer server) {
		server.store.add("form", json(params));
		return "{\"retFlag\":\"1\"}";
	}

	/** 2016: stores the message under its fid; getMessageList lists it. */
	static String submitMessage(Map<String, String> params, ContentServer server) {
		JsonObject req = json(params);
		JsonObject row = new JsonObject();
		row.addProperty("fid", str(req, "fid"));
		row.addProperty("name", str(req, "name"));
		row.addProperty("content", str(req, "content"));
		server.store.add("message", row);
		return "{\"retFlag\":\"1\"}";
	}
}
