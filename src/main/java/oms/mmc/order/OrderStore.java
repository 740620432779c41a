/*
 * Keeps orders as serialized OrderMap blobs in the orders table of PersonDbHelper's database,
 * beside fingerprint and type columns that the lookups filter on. addOrder writes a row and then
 * notifies observers of orderUri. Both lookups share one query that reads the blob column in _id
 * order and deserializes each row. Failures are logged, not thrown: a failed write adds nothing,
 * and a row that won't deserialize is skipped.
 */
package oms.mmc.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.user.PersonDbHelper;
import oms.mmc.util.LogUtil;

public class OrderStore {

	/**
	 * Serves only as the change-notification key; reads and writes go straight to the database
	 * helper.
	 */
	public static final Uri orderUri = Uri.parse("content://oms.mmc.database.order.provider/order");

	public static List<OrderMap> getOrders(Context context, String type) {
		return query(context, "type=?", type);
	}

	public static List<OrderMap> getOrdersByFingerPrint(Context context, String fingerPrint) {
		return query(context, "fingerprint=?", fingerPrint);
	}

	public static void addOrder(Context context, OrderMap order) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(order);
			// Closing flushes the object stream before its bytes are taken.
			oos.close();
			ContentValues values = new ContentValues();
			values.put("fingerprint", order.getFingerPrint());
			values.put("type", order.getType());
			values.put("data", bos.toByteArray());
			PersonDbHelper helper = new PersonDbHelper(context);
			helper.getWritableDatabase().insert("orders", null, values);
			helper.close();
			// Runs after the insert has returned, so observers that re-query can see the new row.
			context.getContentResolver().notifyChange(orderUri, null, false);
		} catch (Exception e) {
			LogUtil.error(e.getMessage(), e);
		}
	}

	private static List<OrderMap> query(Context context, String where, String arg) {
		List<OrderMap> list = new ArrayList<OrderMap>();
		PersonDbHelper helper = new PersonDbHelper(context);
		// String.valueOf turns a null argument into the text "null", so rows saved with a null
		// fingerprint or type are not matched.
		Cursor cursor = helper.getReadableDatabase().query("orders", new String[]{"data"}, where,
				new String[]{String.valueOf(arg)}, null, null, "_id");
		while (cursor.moveToNext()) {
			try {
				// Each row is deserialized on its own, so one bad blob is logged and skipped
				// without losing the rest.
				Object o = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0))).readObject();
				list.add((OrderMap) o);
			} catch (Exception e) {
				LogUtil.error(e.getMessage(), e);
			}
		}
		cursor.close();
		helper.close();
		return list;
	}
}
