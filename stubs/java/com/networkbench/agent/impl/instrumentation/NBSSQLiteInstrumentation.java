package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Tingyun APM agent's SQLite hook (com.networkbench), which no registry serves:
 * it records nothing, but runs the statement on the given database as the agent does.
 */
public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
