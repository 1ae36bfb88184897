/*
 * Copies the value stored under "persist:root" in the catalystLocalStorage table of an Expo-scoped
 * SQLite database into React Native's AsyncStorage database, then deletes the old database.
 * migrate is the only public entry point. It first stores the Context and the computed database
 * name in static fields, and the private helpers then read those fields. Each helper signals
 * failure with an empty string or false, and migrate stops at the first failure and logs the
 * reason.
 */
package com.calsara.thedonut;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.facebook.react.modules.storage.ReactDatabaseSupplier;

import java.net.URLEncoder;

public class AsyncStorageMigration {
    static final String TABLE_CATALYST = "catalystLocalStorage";
    static final String PERSIST_KEY = "persist:root";
    static final String KEY_COLUMN = "key";
    static final String VALUE_COLUMN = "value";

    /**
     * Set at the start of migrate and read by every helper, so a helper called before migrate
     * would see null.
     */
    private static Context mContext;
    private static String expoDatabaseName;

    /**
     * Fixed value; getExpoDatabaseName builds the old database's file name from it.
     */
    private static String getExperienceId() {
        return "@calsara/Donut";
    }

    static final String LOG_TAG = "expo_storage_migration";

    // Attempt migrating persisted data from Expo Internal AsyncStorage to AsyncStorage
    public static void migrate(Context context) {
        mContext = context;
        expoDatabaseName = getExpoDatabaseName();

        // An empty name means the ID was missing or could not be encoded, so there is no database
        // file to look for.
        if (expoDatabaseName.length() == 0) return;

        // The old database is deleted after a successful write, so its absence means there is
        // nothing left to copy and later launches return here.
        Boolean expoDatabaseExists = checkExpoDatabase();
        if (!expoDatabaseExists) {
            Log.v(LOG_TAG, "Expo AsyncStorage was previously migrated. Exiting migration...");
            return;
        }

        // An empty result covers a missing row, an empty stored value and a read error alike, and
        // in each case the old database is kept.
        String oldData = getOldData();
        if (oldData.length() == 0) {
            Log.v(LOG_TAG, "Could not get old data. Exiting migration...");
            return;
        }

        // Writing comes before deleting, so a failed write keeps the old database and is retried
        // on a later launch.
        Boolean didPopulateNewStore = populateNewStore(oldData);
        if (!didPopulateNewStore) {
            Log.v(LOG_TAG, "Could not populate new store. Exiting migration...");
            return;
        }

        // If deletion fails, the old database stays, so the next launch copies the same data again
        // and overwrites the AsyncStorage entry through the update branch.
        Boolean didDeleteDatabase = deleteOldDatabase();
        if (!didDeleteDatabase) {
            Log.v(LOG_TAG, "Could not delete old database. Exiting migration...");
            return;
        }

        Log.v(LOG_TAG, "Migration done!");
    }

    private static String getExpoDatabaseName() {
        String experienceId = getExperienceId();
        if (experienceId != null && experienceId.length() != 0) {
            try {
                // For example, "@calsara/Donut" encodes to
                // "%40calsara%2FDonut", giving
                // "RKStorage-scoped-experience-%40calsara%2FDonut".
                String encodedId = URLEncoder.encode(experienceId, "UTF-8");
                return ReactDatabaseSupplier.DATABASE_NAME + "-scoped-experience-" + encodedId;
            } catch (Exception e) {
                Log.e(LOG_TAG, "Could not get Expo database name");
            }
        } else {
            Log.v(LOG_TAG, "No Experience ID. Exiting migration...");
        }
        return "";
    }

    private static boolean checkExpoDatabase() {
        // Only checks that the file exists; the database is not opened here.
        return mContext.getDatabasePath(expoDatabaseName).exists();
    }

    private static String getOldData() {
        SQLiteDatabase expoDatabase = null;
        Cursor cursor = null;
        String oldData = "";

        try {
            // Opened read-only, so reading cannot change the old database before the copy
            // succeeds.
            expoDatabase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(expoDatabaseName).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);

            cursor = expoDatabase.query(TABLE_CATALYST, new String[] {VALUE_COLUMN}, KEY_COLUMN + " = ?", new String[] {PERSIST_KEY}, null, null, null);

            // Only the first matching row is read; with no rows oldData stays empty.
            if (cursor != null && cursor.moveToFirst()) {
                oldData = cursor.getString(cursor.getColumnIndex(VALUE_COLUMN));
            }            
        } catch (Exception e) {
            Log.e(LOG_TAG, "Get old data error: " + e.getMessage());
        } finally  {
            // Runs whether or not the query threw, so both handles are released on every path.
            if (cursor != null) cursor.close();
            if (expoDatabase != null) expoDatabase.close();
        }

        return oldData;
    }

    private static Boolean deleteOldDatabase() {
        // Returns false when the file could not be removed.
        return mContext.deleteDatabase(expoDatabaseName);
    }

    private static Boolean populateNewStore(final String oldData) {
        SQLiteDatabase db = null;
        Boolean didPopulate = false;

        try {
            // The handle comes from React Native's shared supplier; the update or insert below
            // goes through it, and it is closed in finally.
            db = ReactDatabaseSupplier.getInstance(mContext).getReadableDatabase();

            Cursor cursor = db.query(TABLE_CATALYST, new String[] {VALUE_COLUMN}, KEY_COLUMN + " = ?", new String[] {PERSIST_KEY}, null, null, null);
            Boolean entryExists = false;
            // The row count for the key decides between update and insert, so the key never gets a
            // second row from this code.
            if (cursor.getCount() != 0) entryExists = true;
            cursor.close();

            ContentValues cv = new ContentValues();
            cv.put(KEY_COLUMN, PERSIST_KEY);
            cv.put(VALUE_COLUMN, oldData);

            if (entryExists) {
                // AsyncStorage already holds this key; its value is overwritten
                Log.v(LOG_TAG, "Entry already exists, ready for update...");
                // Succeeds only if at least one row was changed.
                didPopulate = db.update(TABLE_CATALYST, cv, KEY_COLUMN + " = ?", new String[] {PERSIST_KEY}) > 0;
            } else {
                Log.v(LOG_TAG, "Entry does not exists, ready for insertion...");
                // insert returns -1 on error, so any other row id counts as success.
                didPopulate = db.insert(TABLE_CATALYST, null, cv) != -1;
            }
        } catch (Exception e) {
            // didPopulate stays false here, so migrate keeps the old database and retries on a
            // later launch.
            Log.e(LOG_TAG, "Populate error: " + e.getMessage());
        } finally {
            if (db != null) db.close();
        }
        return didPopulate;
    }
}
