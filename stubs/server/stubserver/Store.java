// Stand-in content server (test scope): named tables of JSON rows, loaded from <dataDir>/<table>.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

	private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();

	/** Reads every <dir>/*.json file holding one JSON array as the table of that name. */
	public Store(File dir) throws IOException {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			String name = f.getName();
			if (!f.isFile() || !name.endsWith(".json")) {
				continue;
			}
			JsonArray rows = JsonParser.parseString(
					new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
			List<JsonObject> t = table(name.substring(0, name.length() - 5));
			for (JsonElement e : rows) {
				t.add(e.getAsJsonObject());
			}
		}
	}

	/** The rows of a table (created empty when absent); the list is synchronized. */
	public synchronized List<JsonObject> table(String name) {
		List<JsonObject> t = tables.get(name);
		if (t == null) {
			t = Collections.synchronizedList(new ArrayList<JsonObject>());
			tables.put(name, t);
		}
		return t;
	}

	public void add(String table, JsonObject row) {
		table(table).add(row);
	}
}
