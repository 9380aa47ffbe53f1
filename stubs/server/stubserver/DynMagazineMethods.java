// Content-server stand-in: SOAP methods of the server pages 2006-2013, 2015 (magazines, shelf, articles, audio) and "like".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.DynListMethods.json;
import static stubserver.DynListMethods.str;

/**
 * Tables: bookshelf, article, collection {fid, contentId, title, ...} (paged lists of the page's fid);
 * magazine {fid = id the intro opens with, contentId = first page, picurl, title, issue, date, dtail,
 * downLoadURL, firstContentID}; catalog {magazine, groupcontentId, groupName, bgcolor};
 * magazinepage {magazine, groupcontentId, contentId, title, leftPicURL, html, magazineNO, shareURL}
 * in reading order; audio {fid, contentId, title, subtitle, audioUrl, pic, ...}; keyword {dataPid,
 * keyWord}; articlepart {fid, title, content}; like (stored likes). Nothing found is the literal null.
 */
public class DynMagazineMethods {

	public static void registerAll(ContentServer s) {
		s.register("getBookShelf", (p, server) -> page(server, "bookshelf", json(p)));
		s.register("getArticleRecommend", (p, server) -> page(server, "article", json(p)));
		s.register("getMagazineCollection", (p, server) -> page(server, "collection", json(p)));
		s.register("deleteMagazineCollection", DynMagazineMethods::deleteCollection);
		s.register("getMagazineIntro", (p, server) -> first(server, "magazine", "fid", str(json(p), "fid")));
		s.register("getMp3", (p, server) -> first(server, "audio", "contentId", str(json(p), "fid")));
		s.register("getListenList", DynMagazineMethods::listenList);
		s.register("getGroupCatalog", (p, server) -> catalog(server, str(json(p), "fid")));
		s.register("getMagazineContent", DynMagazineMethods::content);
		s.register("getSearchKeyword", DynMagazineMethods::keywords);
		s.register("searchMagazine", DynMagazineMethods::search);
		s.register("getArticleIntro", DynMagazineMethods::articleIntro);
		s.register("saveLog", DynMagazineMethods::like);
	}

	static List<JsonObject> rows(ContentServer server, String table, String key, String value) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		List<JsonObject> all = server.store.table(table);
		synchronized (all) {
			for (JsonObject row : all) {
				if (value.equals(str(row, key))) {
					found.add(row);
				}
			}
		}
		return found;
	}

	static String items(JsonArray list) {
		if (list.size() == 0) {
			return "null";
		}
		JsonObject reply = new JsonObject();
		reply.add("item", list);
		return reply.toString();
	}

	/** Rows of the request's fid, page currPage of pageSize, each with count = all rows. */
	static String page(ContentServer server, String table, JsonObject req) {
		return page(rows(server, table, "fid", str(req, "fid")), req);
	}

	static String page(List<JsonObject> all, JsonObject req) {
		JsonArray out = pageRows(all, req);
		return out.size() == 0 ? "null" : out.toString();
	}

	static JsonArray pageRows(List<JsonObject> all, JsonObject req) {
		int size = Integer.parseInt(str(req, "pageSize"));
		int from = (Integer.parseInt(str(req, "currPage")) - 1) * size;
		JsonArray out = new JsonArray();
		for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
			JsonObject row = all.get(i).deepCopy();
			row.addProperty("count", String.valueOf(all.size()));
			out.add(row);
		}
		return out;
	}

	static String first(ContentServer server, String table, String key, String value) {
		List<JsonObject> found = rows(server, table, key, value);
		return found.isEmpty() ? "null" : found.get(0).toString();
	}

	/** 2013: removes the collected contentId; "1" removed, "0" not there. */
	static String deleteCollection(Map<String, String> params, ContentServer server) {
		String id = str(json(params), "contentId");
		List<JsonObject> all = server.store.table("collection");
		synchronized (all) {
			return all.removeIf(row -> id.equals(str(row, "contentId"))) ? "1" : "0";
		}
	}

	/** 2010 listen: the audio rows of the magazine as play list entries. */
	static String listenList(Map<String, String> params, ContentServer server) {
		JsonArray out = new JsonArray();
		for (JsonObject row : rows(server, "audio", "fid", str(json(params), "contentId"))) {
			JsonObject item = new JsonObject();
			item.addProperty("audioURL", str(row, "audioUrl"));
			item.addProperty("leftPicURL", str(row, "leftPicURL"));
			item.addProperty("typePicURL", str(row, "typePicURL"));
			item.addProperty("text1", str(row, "title"));
			item.addProperty("text2", str(row, "magazineNO"));
			item.addProperty("text3", str(row, "subtitle"));
			item.addProperty("contentId", str(row, "contentId"));
			out.add(item);
		}
		return items(out);
	}

	/** The magazine of an id: a page id gives its page's magazine, any other id is taken as the magazine. */
	static String magazineOf(ContentServer server, String id) {
		List<JsonObject> page = rows(server, "magazinepage", "contentId", id);
		return page.isEmpty() ? id : str(page.get(0), "magazine");
	}

	/** 2011: the groups of the magazine with their pages under childVoList. */
	static String catalog(ContentServer server, String id) {
		String magazine = magazineOf(server, id);
		JsonArray out = new JsonArray();
		for (JsonObject group : rows(server, "catalog", "magazine", magazine)) {
			JsonObject g = new JsonObject();
			g.addProperty("groupName", str(group, "groupName"));
			g.addProperty("groupcontentId", str(group, "groupcontentId"));
			g.addProperty("bgcolor", str(group, "bgcolor"));
			JsonArray children = new JsonArray();
			for (JsonObject page : rows(server, "magazinepage", "magazine", magazine)) {
				if (str(page, "groupcontentId").equals(str(group, "groupcontentId"))) {
					JsonObject child = new JsonObject();
					child.addProperty("contentId", str(page, "contentId"));
					child.addProperty("title", str(page, "title"));
					child.addProperty("leftPicURL", str(page, "leftPicURL"));
					children.add(child);
				}
			}
			g.add("childVoList", children);
			out.add(g);
		}
		return out.size() == 0 ? "null" : out.toString();
	}

	/**
	 * 2012: type "0" the page fid, "2" the page after fid, "1" the page before it; the reply holds
	 * pageSize pages from there on in the reading direction, each with fid/nid = previous/next id ("0" none).
	 */
	static String content(Map<String, String> params, ContentServer server) throws Exception {
		JsonObject req = json(params);
		String id = str(req, "fid");
		List<JsonObject> pages = rows(server, "magazinepage", "magazine", magazineOf(server, id));
		int at = 0;
		while (at < pages.size() && !id.equals(str(pages.get(at), "contentId"))) {
			at++;
		}
		if (at == pages.size()) {
			return "null";
		}
		int step = "1".equals(str(req, "type")) ? -1 : 1;
		if (!"0".equals(str(req, "type"))) {
			at += step;
		}
		JsonArray out = new JsonArray();
		for (int n = 0; n < Integer.parseInt(str(req, "pageSize")) && at >= 0 && at < pages.size(); n++, at += step) {
			out.add(contentPage(pages, at));
		}
		return items(out);
	}

	static JsonObject contentPage(List<JsonObject> pages, int at) throws Exception {
		JsonObject row = pages.get(at);
		JsonObject page = new JsonObject();
		page.addProperty("contentId", str(row, "contentId"));
		page.addProperty("fid", at > 0 ? str(pages.get(at - 1), "contentId") : "0");
		page.addProperty("nid", at < pages.size() - 1 ? str(pages.get(at + 1), "contentId") : "0");
		page.addProperty("contentHtml", URLEncoder.encode(str(row, "html"), "UTF-8"));
		for (String key : new String[] { "title", "magazineNO", "leftPicURL", "shareURL" }) {
			page.addProperty(key, str(row, key));
		}
		return page;
	}

	/** 2015: pageSize keywords of the data page dataPid. */
	static String keywords(Map<String, String> params, ContentServer server) {
		JsonObject req = json(params);
		JsonArray out = new JsonArray();
		for (JsonObject row : rows(server, "keyword", "dataPid", str(req, "dataPid"))) {
			if (out.size() < Integer.parseInt(str(req, "pageSize"))) {
				out.add(row);
			}
		}
		return items(out);
	}

	/** 2015: magazines whose title or issue holds the keyword, paged; contentId opens the intro. */
	static String search(Map<String, String> params, ContentServer server) {
		JsonObject req = json(params);
		String key = str(req, "keyword");
		List<JsonObject> found = new ArrayList<JsonObject>();
		List<JsonObject> all = server.store.table("magazine");
		synchronized (all) {
			for (JsonObject m : all) {
				if (!key.isEmpty() && (str(m, "title").contains(key) || str(m, "issue").contains(key))) {
					JsonObject row = new JsonObject();
					row.addProperty("contentId", str(m, "fid"));
					row.addProperty("title", str(m, "title"));
					row.addProperty("subTitle", str(m, "issue"));
					row.addProperty("leftPicURL", str(m, "picurl"));
					found.add(row);
				}
			}
		}
		return page(found, req);
	}

	/** 2007: the parts of the article fid. */
	static String articleIntro(Map<String, String> params, ContentServer server) {
		JsonArray out = new JsonArray();
		for (JsonObject row : rows(server, "articlepart", "fid", str(json(params), "fid"))) {
			out.add(row);
		}
		return items(out);
	}

	/** SaveLogRequest.collection: stores a like (type 3) once per device and content; "-1" for a repeat. */
	static synchronized String like(Map<String, String> params, ContentServer server) {
		JsonObject req = json(params);
		String imsi = String.valueOf(server.header("imsi"));
		for (JsonObject row : rows(server, "like", "contentId", str(req, "contentId"))) {
			if (str(row, "type").equals(str(req, "type")) && str(row, "imsi").equals(imsi)
					&& str(row, "amsPid").equals(str(req, "amsPid"))) {
				return "-1";
			}
		}
		req.addProperty("imsi", imsi);
		server.store.add("like", req);
		return "1";
	}

	/**
	 * The file behind a magazine's downLoadURL: directory.json (the catalog reply) and one
	 * <contentId>.json per page (the content reply of that page), as the app unpacks them.
	 */
	public static void writeMagazineZip(ContentServer server, String magazine, File zip) throws Exception {
		zip.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("directory.json"));
			out.write(catalog(server, magazine).getBytes(StandardCharsets.UTF_8));
			List<JsonObject> pages = rows(server, "magazinepage", "magazine", magazine);
			for (int i = 0; i < pages.size(); i++) {
				JsonArray one = new JsonArray();
				one.add(contentPage(pages, i));
				out.putNextEntry(new ZipEntry(str(pages.get(i), "contentId") + ".json"));
				out.write(items(one).getBytes(StandardCharsets.UTF_8));
			}
		}
	}
}
