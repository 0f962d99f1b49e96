/*
 * Maps PushMessage objects to rows of the PUSH_MESSAGE table, which has four columns: an
 * auto-increment key, a required notification id, an optional alias and a required read status.
 * createTable and dropTable run the DDL. The bindValues overloads write an entity into a
 * statement, and the readEntity overloads build or refill an entity from a cursor row. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey report
 * that id.
 */
package com.welbera.mobile.renririo2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.renririo2.model.dao.entity.PushMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PUSH_MESSAGE".
*/
public class PushMessageDao extends AbstractDao<PushMessage, Long> {

    public static final String TABLENAME = "PUSH_MESSAGE";

    /**
     * Properties of entity PushMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give each column's cursor position relative to offset, and, plus one,
         * its statement bind index; the key column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NotificationId = new Property(1, long.class, "notificationId", false, "NOTIFICATION_ID");
        public final static Property Alias = new Property(2, String.class, "alias", false, "ALIAS");
        public final static Property ReadStatus = new Property(3, int.class, "readStatus", false, "READ_STATUS");
    }

    public PushMessageDao(DaoConfig config) {
        super(config);
    }

    public PushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "PUSH_MESSAGE" (...),
        // which does nothing if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NOTIFICATION_ID\" INTEGER NOT NULL," + // 1: notificationId
                "\"ALIAS\" TEXT," + // 2: alias
                "\"READ_STATUS\" INTEGER NOT NULL);"); // 3: readStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessage entity) {
        // Clearing comes first because null fields are skipped rather than bound; without it, a
        // null alias would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so SQLite stores NULL in the INTEGER PRIMARY KEY column and
        // assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNotificationId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }
        // readStatus is a primitive, so it is always bound, which matches its NOT NULL column.
        stmt.bindLong(4, entity.getReadStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessage entity) {
        // Binds the same values as the DatabaseStatement overload, but for Android's native
        // statement; the two overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNotificationId());
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }
        stmt.bindLong(4, entity.getReadStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PushMessage readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with offset 4, for example, alias comes
        // from column 6. Only id and alias are checked for NULL.
        PushMessage entity = new PushMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // notificationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alias
            cursor.getInt(offset + 3) // readStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushMessage entity, int offset) {
        // Refills an existing instance in the same column order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNotificationId(cursor.getLong(offset + 1));
        entity.setAlias(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadStatus(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
        // rowId is the id SQLite assigned, so the entity now holds the same key as its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PushMessage entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the entity has a setter for every column, including the key, and
        // readEntity(Cursor, PushMessage, int) uses all of them.
        return true;
    }
    
}
