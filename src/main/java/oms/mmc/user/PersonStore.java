/*
 * Keeps person records in a local SQLite database reached through content-style URIs, with one
 * shared UriMatcher mapping each URI to the person or record table. Static helpers turn a
 * PersonMap into ContentValues by Java-serializing it into a blob and storing a fingerprint of
 * those bytes. On read they recompute the fingerprint and deserialize only when it equals the
 * stored one. All database work goes through a lazily created singleton; close() drops its helper,
 * so the next getInstance builds a new store. Each successful insert, update or delete notifies
 * userUri, and each query cursor is registered on that same URI.
 */
package oms.mmc.user;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.fingerprint.FingerprintUtil;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

// 人物库
public class PersonStore {


    /**
     * personUri and recordUri pick a table through uriMatcher; userUri is never matched and only
     * serves as the change-notification URI for writes and cursors.
     */
    public static final Uri personUri = Uri.parse("content://oms.mmc.database.user.provider/person");
    public static final Uri recordUri = Uri.parse("content://oms.mmc.database.user.provider/record");
    public static final Uri userUri = Uri.parse("content://oms.mmc.database.user.provider/user");
    /**
     * Codes used by the switches below: 0 is the whole person table, 1 is one person by id, 2 and
     * 3 are gender filters, 4 is the whole record table and 5 is one record by id; any other URI
     * gives NO_MATCH.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH); //NO_MATCH 表示不匹配任何路径的返回码
    static {
        uriMatcher.addURI("oms.mmc.database.user.provider", "person", 0);
        uriMatcher.addURI("oms.mmc.database.user.provider", "person/male", 2);
        uriMatcher.addURI("oms.mmc.database.user.provider", "person/female", 3);
        // Registered after the male and female paths so that person/male and person/female resolve
        // to 2 and 3, while any other single segment, such as person/abc, gives 1.
        uriMatcher.addURI("oms.mmc.database.user.provider", "person/*", 1);
        uriMatcher.addURI("oms.mmc.database.user.provider", "record", 4);
        uriMatcher.addURI("oms.mmc.database.user.provider", "record/*", 5);
    }
    /**
     * Each column name maps to itself, so SQLiteQueryBuilder in query accepts only these person
     * columns in a projection, and a null projection expands to all of them.
     */
    private static final HashMap<String, String> personProjectionMap;
    static {
        personProjectionMap = new HashMap<String, String>();
        personProjectionMap.put("person_id", "person_id");
        personProjectionMap.put("data", "data");
        personProjectionMap.put("date", "date");
        personProjectionMap.put("data_fp", "data_fp");
        personProjectionMap.put("version", "version");
        personProjectionMap.put("name", "name");
        personProjectionMap.put("type", "type");
        personProjectionMap.put("gender", "gender");
        personProjectionMap.put("appid", "appid");
        personProjectionMap.put("person_ut", "person_ut");
        personProjectionMap.put("person_ct", "person_ct");
    }
    /**
     * Holds three record columns plus every person column; it is filled by the later static block,
     * after personProjectionMap exists, because static blocks run in textual order.
     */
    private static final HashMap<String, String> recordProjectionMap;

    /**
     * Set to null by close(), which getInstance checks to replace a closed store.
     */
    PersonDbHelper    dbHelper    = null;

    Context appContext;
    /**
     * Package-private; other callers obtain the store through getInstance.
     */
    PersonStore(Context context) {
        this.appContext = context;
        dbHelper = new PersonDbHelper(context);
    }

    static {
        recordProjectionMap = new HashMap<String, String>();
        recordProjectionMap.put("record_id", "record_id");
        recordProjectionMap.put("record_ut", "record_ut");
        recordProjectionMap.put("record_ct", "record_ct");
        // putAll copies the person entries at class load, so record queries could expose person
        // columns under the same names.
        recordProjectionMap.putAll(personProjectionMap);
    }

    /**
     * Shared singleton, read and replaced only under the PersonStore.class lock in getInstance and
     * close.
     */
    static PersonStore instance = null;

    //更新人物
    public static int updatePerson(Context context, PersonMap person) {
        // The update time is stamped before conversion, so the new value lands both in the
        // person_ut column and inside the serialized blob.
        person.setUpdateTime(System.currentTimeMillis());
        ContentValues values = toContentValues(person);
        // -1 means no fingerprint could be computed; otherwise the result is update2's count of
        // rows matched on person_id.
        if(values == null) {
            return -1;
        }
        PersonStore store = getInstance(context);
        String id = person.getID();
        // personUri matches code 0, which sets only the table, so this where clause alone selects
        // the row.
        return store.update2(personUri, values, "person_id" + "=?" , new String[]{id});
    }

    //插入人物
    public static Uri addPerson(Context context, PersonMap person) {
        Uri uri;
        ContentValues values = toContentValues(person);
        if(values == null) {
            LogUtil.warn("values == null,add person is wrong");
            // A failed conversion returns a URI ending in "-1", the same suffix insert2 produces
            // when SQLite rejects a row, so callers can test one form.
            uri = Uri.withAppendedPath(personUri, "-1");
        }else {
            PersonStore store = getInstance(context);
            uri = store.insert2(personUri, values);
        }

        return uri;
    }

    //插入数据库
    public Uri insert2(Uri url, ContentValues values) {

        String id = null;
        // Codes 0 to 3 all insert into person and 4 to 5 into record; an id segment in the URL is
        // not used, because the values carry the row's own id.
        switch (uriMatcher.match(url)) {
            case 0:
            case 1:
            case 2:
            case 3:
                id = "person";
                break;

            case 4:
            case 5:
                id = "record";
                break;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and in that case no
        // change is notified.
        long rowId = db.insert(id, null, values);

        if (rowId != -1) {
            notifyChange2();
        }

        // The appended value is SQLite's row id, e.g. row 7 inserted on personUri yields
        // .../person/7.
        Uri resultUri = Uri.withAppendedPath(url, String.valueOf(rowId));
        return resultUri;
    }

    /**
     * 转换person为ContentValue
     */
    static ContentValues toContentValues(PersonMap map) {
        ContentValues values;
        byte[] data = serialize(map);
        String data_fp = computeFingerprint(data);
        // A null fingerprint makes the whole conversion null, which addPerson and updatePerson
        // treat as failure.
        if (data_fp == null) {
            values = null;
        } else {
            values = new ContentValues();
            values.put("person_id", map.getID());
            values.put("name", map.getName());
            values.put("gender", map.getGender());
            values.put("date", map.getDateTime());
            values.put("type", map.getType());
            values.put("version", map.getVersion());
            values.put("appid", map.getAppId());
            values.put("person_ct", map.getCreateTime());
            values.put("person_ut", map.getUpdateTime());
            // The blob carries the whole PersonMap; the plain columns repeat fields so query can
            // filter on gender and sort on person_ct.
            values.put("data", data);
            values.put("data_fp", data_fp);
        }
        return values;
    }

    /**
     * 通过 person 序列化字节获取 person 校验码
     */
    static String computeFingerprint(byte[] data) {
        String toReturn = null;
        try {
            // An IOException is logged and turned into null, so callers see null rather than an
            // exception.
            toReturn = FingerprintUtil.fingerprint(data);
        } catch (IOException iox) {
            LogUtil.error(iox.getMessage(), iox);
        }
        return toReturn;
    }

    public static PersonMap getPerson(Context context, String id) {
        // The id becomes the last path segment and normally matches code 1; an id of "male" or
        // "female" would instead match codes 2 or 3.
        Uri url = Uri.withAppendedPath(personUri, id);
        PersonStore store = getInstance(context);

        Cursor cursor = store.query(url, null, null, null, null);

        PersonMap person = null;
        // An empty cursor gives null; otherwise only the first row is converted, and fromCursor
        // may still return null if its check fails.
        if (!cursor.moveToFirst()) {
            LogUtil.info("cursor \u6ca1\u6709\u6570\u636e!");
            cursor.close();
        } else {
            person = fromCursor(cursor);
            cursor.close();
        }
        return person;
    }

    public static PersonMap fromCursor(Cursor cursor) {
        // The cursor must contain both data and data_fp; getColumnIndex returns -1 for a missing
        // column.
        byte[] data = cursor.getBlob(cursor.getColumnIndex("data")); //二进制数据
        String data_fp = cursor.getString(cursor.getColumnIndex("data_fp")); //检验码

        PersonMap map = null;
        // The fingerprint is recomputed from the stored bytes; if either value is empty or they
        // differ, a warning is logged and null is returned without deserializing.
        String dbData = computeFingerprint(data);
        if (DeviceFileUtils.isEmpty(data_fp) || DeviceFileUtils.isEmpty(dbData) || !data_fp.equals(dbData)) {
            LogUtil.warn("\u6570\u636e\u68c0\u9a8c\u5931\u8d25:db data:" + dbData + "  data:" + data_fp);
        } else {
            map = deserialize(data);
        }
        return map;
    }

    public static PersonStore getInstance(Context context) {
        synchronized (PersonStore.class) {
            // A new store is built when none exists or after close() nulled its helper; only the
            // context passed at that moment is kept, and later contexts are ignored.
            if(instance == null || instance.dbHelper == null) {
                instance = new PersonStore(context);
            }
            return instance;
        }
    }

    public static void close() {
        synchronized (PersonStore.class) {
            // Only the helper and context are cleared; the instance stays, and getInstance
            // replaces it on seeing the null helper.
            if(instance != null && instance.dbHelper != null) {
                instance.dbHelper.close();
                instance.dbHelper = null;
                instance.appContext = null;
            }
        }
    }

    public static int deletePerson(Context context, PersonMap map) {
        // The id path gives code 1 in delete2, which builds person_id=? from it because where is
        // null; the result is the number of rows deleted.
        Uri uri = Uri.withAppendedPath(personUri, map.getID());
        PersonStore store = getInstance(context);

        return store.delete2(uri, null, null);
    }

    public static List<PersonMap> getAllPersons(Context context) {
        Cursor cursor;
        List<PersonMap> list = new ArrayList<PersonMap>();

        PersonStore store = getInstance(context);
        // Reads the whole person table, sorted by the default person_ct order.
        cursor = store.query(personUri, null, null, null, null);
        if (!cursor.moveToFirst()) {
            LogUtil.info("cursor \u6ca1\u6709\u6570\u636e!");
            cursor.close();
        } else {
            do {
                // isAfterLast ends the loop once moveToNext steps past the last row; rows that
                // fail fromCursor are skipped, so the list can be shorter than the cursor or
                // empty.
                if (cursor.isAfterLast()) {
                    break;
                }
                PersonMap map = fromCursor(cursor);
                if (map != null) {
                    list.add(map);
                }
                cursor.moveToNext();
            } while (true);
            cursor.close();
        }

        return list;
    }

    /**
     * 获取 Person 从二进制数据中
     */
    public static PersonMap deserialize(byte[] data) {
        PersonMap map;
        ByteArrayInputStream bais;
        bais = new ByteArrayInputStream(data);

        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // Any object that is not a PersonMap, and any read failure, gives null;
            // StreamCorruptedException is caught before IOException because Java requires a
            // subclass catch first, and both handle it the same way.
            Object object = ois.readObject();
            if (object == null) {
                map = null;
            } else {
                if (object instanceof PersonMap) {
                    map = (PersonMap) object;
                } else {
                    map = null;
                }
            }
        } catch (StreamCorruptedException e) {
            LogUtil.error(e.getMessage(), e);
            map = null;
        } catch (IOException e) {
            LogUtil.error(e.getMessage(), e);
            map = null;
        } catch (ClassNotFoundException e) {
            LogUtil.error(e.getMessage(), e);
            map = null;
        }

        return map;
    }

    private void notifyChange2() {
        // Passing false for syncToNetwork tells observers of userUri about the change without
        // requesting a sync.
        appContext.getContentResolver().notifyChange(userUri, null, false);
    }

    private void setNotifyUri(Cursor cursor) {
        if (cursor != null) {
            ContentResolver cr = appContext.getContentResolver();
            // Every query cursor watches userUri, so any write that calls notifyChange2 tells open
            // cursors to refresh.
            cursor.setNotificationUri(cr, userUri);
        }
    }

    public static byte[] serialize(PersonMap map) {
        byte[] object;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // writeObject throws NotSerializableException, an IOException, if PersonMap or a field
            // is not serializable; the catch then turns it into null.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(map);
            oos.flush();
            oos.close();
            // The bytes are taken only after flush and close, so the array holds the complete
            // stream.
            object = bos.toByteArray();
        } catch (IOException iox) {
            LogUtil.error(iox.getMessage(), iox);
            object = null;
        }
        return object;
    }

    public int update2(Uri url, ContentValues values, String where, String[] whereArgs) {
        int count = 0;
        String tableName = null;
        String id = null;
        switch (uriMatcher.match(url)) {
            case 0:
                tableName = "person";
                break;
            case 2:
            case 3:
            case 1:
                // The id is the second path segment, e.g. person/42 gives "42"; for person/male it
                // is "male", so here codes 2 and 3 filter on person_id, not gender.
                id = url.getPathSegments().get(1);
                // A where clause from the caller takes precedence, and the id from the URL is then
                // ignored.
                if ((where == null) && (id != null)) {
                    where = "person_id" + "=?";
                    whereArgs = new String[]{id};
                }
                tableName = "person";
                break;

            case 4:
                tableName = "record";
                break;

            case 5:
                id = url.getPathSegments().get(1);
                if ((where == null) && (id != null)) {
                    where = "record_id" + "=?";
                    whereArgs = new String[]{id};
                }
                tableName = "record";
                break;
        }

        SQLiteDatabase localSQLiteDatabase = dbHelper.getWritableDatabase();

        count = localSQLiteDatabase.update(tableName, values, where, whereArgs);
        // Observers are told only when at least one row changed.
        if (count > 0) {
            notifyChange2();
        }

        return count;
    }

    public int delete2(Uri url, String where, String[] whereArgs) {
        int count = 0;
        String tableName = null;
        String id = null;

        // Code 0 ("person" with no ID) only sets the table, so the caller's where clause applies.
        switch (uriMatcher.match(url)) {
            case 0:
                tableName = "person";
                break;
            case 3:
            case 2:
            case 1:
                // For codes 1 to 3 the last segment becomes the person_id filter unless the caller
                // gave a where clause.
                id = url.getPathSegments().get(1);
                if ((where == null) && (id != null)) {
                    where = "person_id" + "=?";
                    whereArgs = new String[]{id};
                }
                tableName = "person";
                break;

            case 4:
                tableName = "record";
                break;

            case 5:
                id = url.getPathSegments().get(1);
                if ((where == null) && (id != null)) {
                    where = "record_id" + "=?";
                    whereArgs = new String[]{id};
                }
                tableName = "record";
                break;
        }

        SQLiteDatabase localSQLiteDatabase = dbHelper.getWritableDatabase();
        // With code 0 or 4 and a null where clause, SQLiteDatabase.delete removes every row in the
        // table.
        count = localSQLiteDatabase.delete(tableName, where, whereArgs);
        if (count > 0) {
            notifyChange2();
        }

        return count;
    }

    public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder localSQLiteQueryBuilder = new SQLiteQueryBuilder();
        String id = null;
        String defSortOrder = null;

        switch (uriMatcher.match(url)) {
            case 0:
                localSQLiteQueryBuilder.setProjectionMap(personProjectionMap);
                localSQLiteQueryBuilder.setTables("person");
                defSortOrder = "person_ct";
                break;

            // Code 3 (person/female) filters on gender=0, and code 2 (person/male) filters on
            // gender=1.
            case 3:
                localSQLiteQueryBuilder.setProjectionMap(personProjectionMap);
                localSQLiteQueryBuilder.setTables("person");
                localSQLiteQueryBuilder.appendWhere("gender" + "=0");
                defSortOrder = "person_ct";
                break;

            case 2:
                localSQLiteQueryBuilder.setProjectionMap(personProjectionMap);
                localSQLiteQueryBuilder.setTables("person");
                localSQLiteQueryBuilder.appendWhere("gender" + "=1");
                defSortOrder = "person_ct";
                break;

            case 1:
                localSQLiteQueryBuilder.setProjectionMap(personProjectionMap);
                localSQLiteQueryBuilder.setTables("person");
                id = url.getPathSegments().get(1);
                // appendWhereEscapeString quotes the id as an SQL string literal, so person/42
                // becomes person_id='42'; a caller's selection is joined to it with AND.
                localSQLiteQueryBuilder.appendWhere("person_id" + "=");
                localSQLiteQueryBuilder.appendWhereEscapeString(id);
                // No default order is set for a single person, so defSortOrder stays null.
                break;

            case 4:
                // The record cases set no projection map, so the requested columns pass through
                // unchanged.
                localSQLiteQueryBuilder.setTables("record");
                defSortOrder = "record_ct";
                break;

            case 5:
                localSQLiteQueryBuilder.setTables("record");
                id = url.getPathSegments().get(1);
                localSQLiteQueryBuilder.appendWhere("record_id" + "=");
                localSQLiteQueryBuilder.appendWhereEscapeString(id);
                defSortOrder = "record_ct";
                break;
        }

        SQLiteDatabase localSQLiteDatabase = dbHelper.getReadableDatabase();
        String orderBy;
        // A caller's sortOrder replaces the default, e.g. null on personUri sorts by person_ct
        // ascending.
        if (sortOrder != null) {
            orderBy = sortOrder;
        } else {
            orderBy = defSortOrder;
        }
        Cursor localCursor = localSQLiteQueryBuilder.query(localSQLiteDatabase, projection, selection, selectionArgs, null, null, orderBy);

        // The cursor is registered on userUri before it is returned.
        setNotifyUri(localCursor);
        return localCursor;
    }
}
