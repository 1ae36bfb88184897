/*
 * Robolectric tests that write a persist:root row into an Expo-scoped SQLite file, rerun the
 * application's onCreate, and read the row back from ReactDatabaseSupplier's database. Each check
 * seeds through putPersistRoot and startWithExpoValue, then compares newStoreValues and whether
 * the Expo file still exists. tearDown drops the supplier singleton so the next test opens its own
 * helper.
 */
package com.calsara.thedonut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calsara.thedonut.generated.BasePackageList;
import com.facebook.react.modules.storage.ReactDatabaseSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * getDatabasePath only resolves a path in the app's database folder; the file exists only once
     * startWithExpoValue opens it.
     */
    private final File expoDatabase = app.getDatabasePath("RKStorage-scoped-experience-%40calsara%2FDonut");

    @After
    public void tearDown() {
        // Clears the static supplier instance so the next test gets a helper bound to its own
        // application, not one left by this test.
        ReactDatabaseSupplier.deleteInstance();
    }

    private void putPersistRoot(SQLiteDatabase db, String value) {
        // Creating the table if absent lets one helper seed both the Expo file and the React
        // store; INSERT OR REPLACE on the primary key keeps at most one persist:root row.
        db.execSQL("CREATE TABLE IF NOT EXISTS catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
        db.execSQL("INSERT OR REPLACE INTO catalystLocalStorage VALUES (?, ?)", new Object[] {"persist:root", value});
        db.close();
    }

    private void startWithExpoValue(String value) {
        // openOrCreateDatabase does not create missing parent folders, so the databases folder
        // must exist first.
        expoDatabase.getParentFile().mkdirs();
        putPersistRoot(SQLiteDatabase.openOrCreateDatabase(expoDatabase, null), value);
        // onCreate is called again by hand so the migration runs against the row just written.
        app.onCreate();
    }

    private List<String> newStoreValues() {
        Cursor cursor = ReactDatabaseSupplier.getInstance(app).getReadableDatabase()
            .rawQuery("SELECT value FROM catalystLocalStorage WHERE key = ?", new String[] {"persist:root"});
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) values.add(cursor.getString(0));
        cursor.close();
        return values;
    }

    @Test
    public void migratesPersistRootAndDeletesExpoDatabase() {
        startWithExpoValue("{\"user\":\"donut\"}");
        assertEquals(List.of("{\"user\":\"donut\"}"), newStoreValues());
        assertFalse(expoDatabase.exists());
    }

    @Test
    public void holdsTheExpoPackages() {
        List<Class<?>> expected = new ArrayList<>(), held = new ArrayList<>();
        for (Object p : new BasePackageList().getPackageList()) expected.add(p.getClass());
        for (Object p : app.getPackages()) held.add(p.getClass());
        // Fixes the count at 16, and the class-list compare below also fixes the order, so adding
        // or removing a package means changing this number.
        assertEquals(16, held.size());
        assertEquals(expected, held);
    }

    @Test
    public void migrationBranches() {
        // An existing persist:root is updated, not doubled.
        putPersistRoot(ReactDatabaseSupplier.getInstance(app).getWritableDatabase(), "old");
        // The row seeded as old must be replaced by new, leaving one row rather than two.
        startWithExpoValue("new");
        assertEquals(List.of("new"), newStoreValues());

        // An empty value keeps the Expo database and writes nothing.
        startWithExpoValue("");
        // An empty string counts as nothing to migrate, so the file stays and the earlier new
        // value is untouched.
        assertTrue(expoDatabase.exists());
        assertEquals(List.of("new"), newStoreValues());

        // A failed write keeps the Expo database for a later start.
        ReactDatabaseSupplier.getInstance(app).getWritableDatabase().execSQL("DROP TABLE catalystLocalStorage");
        startWithExpoValue("kept");
        assertTrue(expoDatabase.exists());
    }
}
