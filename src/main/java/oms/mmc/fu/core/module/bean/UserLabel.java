/*
 * Copies a fu's signature, including its chain of next rows, and turns it into a JSONObject and
 * back.
 */
package oms.mmc.fu.core.module.bean;

import org.json.JSONObject;

/**
 * The signature on a fu: captions (label*) and what the user wrote; next holds a second caption row.
 */
public class UserLabel {
	public String labelName, labelTime, labelAddr;
	public String name, time, addr;
	public UserLabel next;

	UserLabel copy() {
		UserLabel label = new UserLabel();
		label.labelName = labelName;
		label.labelTime = labelTime;
		label.labelAddr = labelAddr;
		label.name = name;
		label.time = time;
		label.addr = addr;
		// Copies down the whole next chain, so the copy shares no label objects with this one.
		label.next = next == null ? null : next.copy();
		return label;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// putOpt leaves out null fields, and fromJson reads a missing key back as null, so
			// nulls survive a round trip.
			json.putOpt("labelName", labelName).putOpt("labelTime", labelTime).putOpt("labelAddr", labelAddr)
					.putOpt("name", name).putOpt("time", time).putOpt("addr", addr);
			if (next != null) {
				json.put("next", next.toJson());
			}
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
		return json;
	}

	public static UserLabel fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		UserLabel label = new UserLabel();
		label.labelName = json.optString("labelName", null);
		label.labelTime = json.optString("labelTime", null);
		label.labelAddr = json.optString("labelAddr", null);
		label.name = json.optString("name", null);
		label.time = json.optString("time", null);
		label.addr = json.optString("addr", null);
		// A missing next gives null here, which ends the recursion at the null check.
		label.next = fromJson(json.optJSONObject("next"));
		return label;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
