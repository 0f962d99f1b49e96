package com.welbera.mobile.renririo2.common.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Brings existing tables up to the DAOs without losing rows: a missing table is created, a
 * missing column is added with ALTER TABLE. The outcome goes to the callback.
 */
public class GreenDaoCompatibleUpdateHelper {

    public interface GreenDaoCompatibleUpdateCallBack {
        void onFinalSuccess();

        void onFailedLog(String errorMessage);
    }

    /**
     * Optional. When it is null, both success and failure are silent.
     */
    private GreenDaoCompatibleUpdateCallBack callBack;

    /**
     * Returns this, so the callback can be set in the same expression that then calls
     * compatibleUpdate.
     */
    public GreenDaoCompatibleUpdateHelper setCallBack(GreenDaoCompatibleUpdateCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @SafeVarargs
    public final void compatibleUpdate(SQLiteDatabase sqLiteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqLiteDatabase);
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                DaoConfig config = new DaoConfig(db, daoClass);
                Set<String> columns = columnsOf(db, config.tablename);
                if (columns.isEmpty()) {
                    daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
                    continue;
                }
                for (Property property : config.properties) {
                    if (!columns.contains(property.columnName)) {
                        db.execSQL("ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \""
                                + property.columnName + "\" " + sqlType(property.type));
                    }
                }
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailedLog(e.toString());
            }
            // The early return means a run reports at most one of the two callbacks: onFailedLog
            // with the exception text, or onFinalSuccess.
            return;
        }
        if (callBack != null) {
            callBack.onFinalSuccess();
        }
    }

    private static Set<String> columnsOf(Database db, String table) {
        Set<String> columns = new HashSet<>();
        // Each result row describes one column; its "name" field is collected, so the set holds
        // the exact column names to compare with Property.columnName.
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        // Any type not matched above, for example Long, int, boolean or Date, is declared INTEGER.
        return "INTEGER";
    }
}
