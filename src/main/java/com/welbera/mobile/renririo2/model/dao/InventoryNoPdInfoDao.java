/*
 * Maps InventoryNoPdInfo objects to the five-column INVENTORY_NO_PD_INFO table for greenDAO's
 * AbstractDao. The two bindValues overloads write a Long id key and four nullable text fields at
 * bind index ordinal + 1. Both readEntity methods read them back at cursor column offset +
 * ordinal. Properties, createTable, binding and reading must therefore keep one shared column
 * order. Creating and dropping the table go through NBSSQLiteInstrumentation only when the
 * Database object is an Android SQLiteDatabase.
 */
package com.welbera.mobile.renririo2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INVENTORY_NO_PD_INFO".
*/
public class InventoryNoPdInfoDao extends AbstractDao<InventoryNoPdInfo, Long> {

    /**
     * Table name that must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "INVENTORY_NO_PD_INFO";

    /**
     * Properties of entity InventoryNoPdInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal given here is the column's position in createTable and the number added to
         * offset in readEntity; Id alone is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckTaskId = new Property(1, String.class, "checkTaskId", false, "CHECK_TASK_ID");
        public final static Property CheckId = new Property(2, String.class, "checkId", false, "CHECK_ID");
        public final static Property CarNumber = new Property(3, String.class, "carNumber", false, "CAR_NUMBER");
        public final static Property NotLoanStatus = new Property(4, String.class, "notLoanStatus", false, "NOT_LOAN_STATUS");
    }


    public InventoryNoPdInfoDao(DaoConfig config) {
        super(config);
    }
    
    public InventoryNoPdInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a NULL id gets a generated
        // rowid. The other four columns are nullable TEXT.
        String sql = "CREATE TABLE " + constraint + "\"INVENTORY_NO_PD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_TASK_ID\" TEXT," + // 1: checkTaskId
                "\"CHECK_ID\" TEXT," + // 2: checkId
                "\"CAR_NUMBER\" TEXT," + // 3: carNumber
                "\"NOT_LOAN_STATUS\" TEXT);"; // 4: notLoanStatus
        // The Object cast lets the check compile against the Database type. Only an Android
        // SQLiteDatabase takes the instrumented path; any other Database runs the SQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVENTORY_NO_PD_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventoryNoPdInfo entity) {
        // Resetting every parameter to NULL first keeps a value bound for an earlier entity out of
        // a field that is null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The index is the ordinal plus one because SQLite parameters are 1-based:
            // notLoanStatus, ordinal 4, binds at index 5. A null id leaves index 1 NULL so the key
            // is generated.
            stmt.bindLong(1, id);
        }
 
        String checkTaskId = entity.getCheckTaskId();
        if (checkTaskId != null) {
            stmt.bindString(2, checkTaskId);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(3, checkId);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(4, carNumber);
        }
 
        String notLoanStatus = entity.getNotLoanStatus();
        if (notLoanStatus != null) {
            stmt.bindString(5, notLoanStatus);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must change
     * together to keep the two write paths identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InventoryNoPdInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String checkTaskId = entity.getCheckTaskId();
        if (checkTaskId != null) {
            stmt.bindString(2, checkTaskId);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(3, checkId);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(4, carNumber);
        }
 
        String notLoanStatus = entity.getNotLoanStatus();
        if (notLoanStatus != null) {
            stmt.bindString(5, notLoanStatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first, so a NULL key in the first column of the block comes back as
        // null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventoryNoPdInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's five columns start in the row. With offset 2, id comes
        // from column 2 and notLoanStatus from column 6; any NULL column becomes null.
        InventoryNoPdInfo entity = new InventoryNoPdInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkTaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // carNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // notLoanStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventoryNoPdInfo entity, int offset) {
        // Overwrites every field of the given entity with the same mapping, so NULL columns clear
        // values the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCarNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotLoanStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InventoryNoPdInfo entity, long rowId) {
        // The inserted rowid is the _id value, so it becomes both the entity's id and the returned
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InventoryNoPdInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InventoryNoPdInfo entity) {
        // True once an id exists, whether the caller set it or updateKeyAfterInsert wrote it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao set fields on existing entities, as the in-place readEntity and
        // updateKeyAfterInsert do.
        return true;
    }
    
}
