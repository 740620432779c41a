package oms.mmc.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Reads the users stored by the older version of the app: one table UserInfo whose columns are the
 * fields of {@link UserInfo}. A fresh install has no rows.
 */
public class SQLiteDataHelper extends SQLiteOpenHelper {
	public static final String DB_NAME = "taisui_userinfo.db";
	static final String TABLE = "UserInfo";

	public static class UserInfo {
		public int id;
		public String userName;
		public long userBirthdate;
		public int userGongDe;
	}

	public SQLiteDataHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS leaves a UserInfo table that is already in the file as it is.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, userName TEXT, userBirthdate INTEGER, userGongDe INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Query select(UserInfo info) {
		return new Query();
	}

	public class Query {
		/**
		 * Rows whose columns equal the bundle's entries; an empty bundle gives all rows.
		 */
		public ArrayList<UserInfo> queryList(Bundle where) {
			StringBuilder selection = new StringBuilder();
			// Keys are used as column names, and values are compared as their String.valueOf text.
			String[] args = new String[where.size()];
			int i = 0;
			for (String key : where.keySet()) {
				if (i > 0) {
					selection.append(" AND ");
				}
				selection.append(key).append(" = ?");
				args[i++] = String.valueOf(where.get(key));
			}
			ArrayList<UserInfo> list = new ArrayList<UserInfo>();
			// No where clause when the bundle is empty; rows come back ordered by id.
			Cursor c = getReadableDatabase().query(TABLE, null, i > 0 ? selection.toString() : null, i > 0 ? args : null,
					null, null, "id");
			try {
				while (c.moveToNext()) {
					UserInfo u = new UserInfo();
					// getColumnIndexOrThrow fails at once if the stored table lacks one of these
					// columns.
					u.id = c.getInt(c.getColumnIndexOrThrow("id"));
					u.userName = c.getString(c.getColumnIndexOrThrow("userName"));
					u.userBirthdate = c.getLong(c.getColumnIndexOrThrow("userBirthdate"));
					u.userGongDe = c.getInt(c.getColumnIndexOrThrow("userGongDe"));
					list.add(u);
				}
			} finally {
				c.close();
				// Closes the helper's database after every query, so each call opens it again.
				close();
			}
			return list;
		}
	}
}
