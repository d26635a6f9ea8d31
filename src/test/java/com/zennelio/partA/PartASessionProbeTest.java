package com.zennelio.partA;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.testing.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartASessionProbeTest {
    void probe(String m) throws Exception {
            Intent i = Session.login(m);
            Thread.sleep(1500);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("PROBE " + m + " -> " + i);
            for (String f : RuntimeEnvironment.getApplication().getApplicationInfo().dataDir != null ? new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs").list() : new String[0]) System.out.println("PREFFILE " + f);
            for (String db : RuntimeEnvironment.getApplication().databaseList()) {
                if (db.endsWith("-journal")) continue;
                SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(db).getPath(), null, 0);
                Cursor c = d.rawQuery("select name from sqlite_master where type='table'", null);
                StringBuilder b = new StringBuilder();
                while (c.moveToNext()) { Cursor k = d.rawQuery("select count(*) from \"" + c.getString(0) + "\"", null); k.moveToFirst(); if (k.getInt(0) > 0) b.append(c.getString(0)).append('=').append(k.getInt(0)).append(' '); k.close(); }
                System.out.println("DB " + db + ": " + b);
            }
    }
    @Test public void t1() throws Exception { probe(Session.HEAD_TEACHER); }
}
