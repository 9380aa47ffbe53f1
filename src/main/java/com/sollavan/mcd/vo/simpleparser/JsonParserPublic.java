package com.sollavan.mcd.vo.simpleparser;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnChildVo;
import com.sollavan.mcd.vo.dynreturn.DynGroupCatalogReturnVo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.DynGroupCatalogChildTypeToken;
import unnamed.DynGroupCatalogTypeToken;

/**
 * 服务器返回的JSON解析(键名即Vo的字段名)，解析失败时返回null。
 * 列表可以直接是数组，也可以放在返回对象的"item"里(ChildList)；分组目录是分组数组，每组的子项在"childVoList"里。
 */
public class JsonParserPublic {

	private final Gson gson = new Gson();

	/**
	 * Any Gson or syntax failure gives null, the same result as a JSON null.
	 */
	public Object parseJson2Vo(String json, Class<?> cls) {
		try {
			return gson.fromJson(json, cls);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public List parseJson2List(String json, Type type) {
		try {
			return gson.fromJson(json, type);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public List parseJson2ChildList(String json, Type type) {
		try {
			// A missing "item" key hands null to Gson, which returns null. This looks the same as
			// a failure.
			return gson.fromJson(JsonParser.parseString(json).getAsJsonObject().get("item"), type);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public ArrayList<DynGroupCatalogReturnVo> parseGroupCatalogJson2List(String json) {
		try {
			ArrayList<DynGroupCatalogReturnVo> groups = new ArrayList<DynGroupCatalogReturnVo>();
			Type groupType = new DynGroupCatalogTypeToken(this).getType();
			Type childType = new DynGroupCatalogChildTypeToken(this).getType();
			for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
				JsonObject object = element.getAsJsonObject();
				DynGroupCatalogReturnVo group = gson.fromJson(object, groupType);
				List<DynGroupCatalogReturnChildVo> children = new ArrayList<DynGroupCatalogReturnChildVo>();
				// A group without "childVoList" gets an empty list, never null.
				JsonArray childArray = object.has("childVoList") ? object.getAsJsonArray("childVoList") : new JsonArray();
				for (JsonElement child : childArray) {
					children.add(gson.fromJson(child, childType));
				}
				// Children are parsed separately and set afterwards, replacing whatever the group
				// parse put in childVoList.
				group.setChildVoList(children);
				groups.add(group);
			}
			return groups;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
