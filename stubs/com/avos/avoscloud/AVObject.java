// Stand-in for the com.avos.avoscloud cloud SDK: one object of a cloud class; dates are
// ISO-8601 text.
package com.avos.avoscloud;

import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.util.Date;

public class AVObject {
	private final JSONObject json;
	AVObject(JSONObject json) {
		this.json = json;
	}
	public String getString(String key) {
		return json.isNull(key) ? null : json.optString(key);
	}
	public Date getDate(String key) {
		return json.isNull(key) ? null : Date.from(OffsetDateTime.parse(json.optString(key)).toInstant());
	}
	public int getInt(String key) {
		return json.optInt(key);
	}
	@Override
	public String toString() {
		return json.toString();
	}
}
