package oms.mmc.fu.core.module.order;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

/**
 * Owned fus as orders of type "LingFu": the order's fingerprint is the copy's fuId; each save adds
 * an order and the latest one of a fuId counts.
 */
public class OrderSaver {
	private static final String TYPE = "LingFu";
	/**
	 * These are the stored bit values, turned into LingFu states through its setters. They must
	 * stay as they are for old orders to read back.
	 */
	private static final int QING = 1, KAI = 2, JIA = 4;

	public static List<OrderMap> loadOrders(Context context) {
		return OrderStore.getOrders(context, TYPE);
	}

	/** The owned copies of fu, one per fuId with the state and label of its latest order. */
	public static List<LingFu> findPaidLingFus(Context context, LingFu fu, List<OrderMap> orders) {
		Map<String, OrderMap> latest = new LinkedHashMap<String, OrderMap>();
		for (OrderMap order : orders) {
			if (order.getInt("flags") != fu.getFlags()) {
				continue;
			}
			OrderMap known = latest.get(order.getFingerPrint());
			// The latest time wins; on a tie the later order in the list wins. Each fuId keeps the
			// position where it first appears.
			if (known == null || order.getLong("time") >= known.getLong("time")) {
				latest.put(order.getFingerPrint(), order);
			}
		}
		List<LingFu> copies = new ArrayList<LingFu>();
		for (Map.Entry<String, OrderMap> entry : latest.entrySet()) {
			OrderMap order = entry.getValue();
			// The clone keeps the catalogue fu's userLabel, which stays if the order has no label
			// or a bad one.
			LingFu copy = fu.clone();
			copy.list = new ArrayList<LingFu>();
			copy.reset();
			// Owned states and the free mark are cleared so that only the stored state applies.
			copy.clearFree();
			copy.fuId = entry.getKey();
			int state = order.getInt("state");
			if ((state & QING) != 0) {
				copy.setQingfu();
			}
			if ((state & KAI) != 0) {
				copy.setKaiguang();
			}
			if ((state & JIA) != 0) {
				copy.setJiachi();
			}
			String label = order.getString("label");
			if (!TextUtils.isEmpty(label)) {
				try {
					copy.userLabel = UserLabel.fromJson(new JSONObject(label));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			copies.add(copy);
		}
		return copies;
	}

	/** Stores fu's state and label as the latest order of fuId. */
	public static void save(Context context, LingFu fu, String fuId) {
		// Every save adds an order. Older orders of the same fuId stay and lose on time.
		OrderMap order = OrderMap.newInstance(fuId, TYPE);
		order.putInt("flags", fu.getFlags());
		order.putInt("state", (fu.isQingfu() ? QING : 0) | (fu.isKaiguang() ? KAI : 0) | (fu.isJiachi() ? JIA : 0));
		if (fu.userLabel != null) {
			order.putString("label", fu.userLabel.toJson().toString());
		}
		order.putLong("time", System.currentTimeMillis());
		OrderStore.addOrder(context, order);
	}
}
