// Stand-in for the com.avos.avoscloud cloud SDK: a query reads the class's file,
// <avoscloud.dir>/<class>.json, an array of objects, on each find().
package com.avos.avoscloud;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AVQuery<T extends AVObject> {
	private final String className;
	/**
	 * No limit here by default, where the real AVQuery returns at most 100 objects unless setLimit
	 * is called.
	 */
	private int limit = Integer.MAX_VALUE;
	public AVQuery(String className) {
		this.className = className;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	@SuppressWarnings("unchecked")
	public List<T> find() throws AVException {
		if (!AVOSCloud.initialized)
			throw new AVException("AVOSCloud.initialize was not called");
		File file = new File(System.getProperty("avoscloud.dir", "stubs/cloud"), className + ".json");
		if (!file.isFile())
			throw new AVException("no class " + className + " in the cloud");
		try {
			JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			List<T> result = new ArrayList<T>();
			for (int i = 0; i < array.length() && i < limit; i++)
				result.add((T) new AVObject(array.getJSONObject(i)));
			return result;
		} catch (IOException | JSONException e) {
			throw new AVException("unreadable JSON in " + file + ": " + e.getMessage());
		}
	}
}
