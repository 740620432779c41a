/*
 * Creates mmc_user.db at schema version 1 with three tables. person and record share one column
 * list: person gets an autoincrement key, record its own id and time columns. orders holds
 * fingerprinted blobs.
 */
package oms.mmc.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PersonDbHelper extends SQLiteOpenHelper {

	/**
	 * Shared by the person and record tables so their columns stay identical.
	 */
	private static final String PERSON_COLUMNS = "person_id TEXT, data BLOB, date INTEGER, data_fp TEXT, version INTEGER, "
			+ "name TEXT, type INTEGER, gender INTEGER, appid TEXT, person_ut INTEGER, person_ct INTEGER";

	public PersonDbHelper(Context context) {
		super(context, "mmc_user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE person (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + PERSON_COLUMNS + ")");
		db.execSQL("CREATE TABLE record (record_id TEXT, record_ut INTEGER, record_ct INTEGER, " + PERSON_COLUMNS + ")");
		db.execSQL("CREATE TABLE orders (_id INTEGER PRIMARY KEY AUTOINCREMENT, fingerprint TEXT, type TEXT, data BLOB)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
