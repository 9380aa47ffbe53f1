package com.sollavan.mcd.vo.simpleparser;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON模板文件解析: 一个对象解析成一个Vo，一个数组解析成Vo列表(键名即Vo的字段名)。
 * 文件形状不对(对象当列表读或数组当对象读)时抛出IllegalStateException。
 */
public class JSONBaseParserHelper implements IParsersProvider {

	private final Gson gson = new Gson();

	/**
	 * Closes the stream even when parsing fails, so the caller must not reuse it.
	 */
	public <T> T parseData(InputStream in, Class<T> cls) throws IOException {
		try {
			return gson.fromJson(read(in).getAsJsonObject(), cls);
		} finally {
			in.close();
		}
	}

	public List parseItemList(InputStream in, Class<?> cls) throws IOException {
		try {
			// A top-level object here throws IllegalStateException before any list is built.
			JsonArray array = read(in).getAsJsonArray();
			List<Object> list = new ArrayList<Object>();
			for (JsonElement element : array) {
				// Elements are converted one at a time, so a JSON null entry becomes a null list
				// item.
				list.add(gson.fromJson(element, cls));
			}
			return list;
		} finally {
			in.close();
		}
	}

	private JsonElement read(InputStream in) {
		// Always decodes as UTF-8, whatever the platform default.
		return JsonParser.parseReader(new InputStreamReader(in, java.nio.charset.Charset.forName("UTF-8")));
	}

	@Override
	public JSONBaseParserHelper getPageVoParser() {
		return this;
	}

	@Override
	public JSONBaseParserHelper getItemVoParser() {
		return this;
	}

	@Override
	public JSONBaseParserHelper getItemVoListParser() {
		return this;
	}
}
