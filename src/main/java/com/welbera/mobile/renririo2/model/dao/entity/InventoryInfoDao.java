/*
 * Maps InventoryInfo objects to rows of the INVENTORY_INFO table through greenDAO's AbstractDao,
 * with the Long id as the key. Properties gives each field an ordinal, and that ordinal is both
 * the cursor column index used by the readEntity methods and, plus one, the parameter index used
 * by the bindValues methods. The static createTable and dropTable methods build the SQL text and
 * send it either straight to the Database or, when it is an Android SQLiteDatabase, through
 * NBSSQLiteInstrumentation.execSQL. The one TypeConver instance turns the image list into a string
 * when binding and turns the string back into a list when reading, so both directions must go
 * through the same converter. After an insert, updateKeyAfterInsert writes the new row id back
 * into the entity.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.welbera.mobile.renririo2.model.dao.DaoSession;
import com.welbera.mobile.renririo2.model.dao.utils.TypeConver;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVENTORY_INFO".
 */
public class InventoryInfoDao extends AbstractDao<InventoryInfo, Long> {

    /**
     * The name createTable and dropTable use; it must match the quoted name in their SQL.
     */
    public static final String TABLENAME = "INVENTORY_INFO";

    /**
     * Properties of entity InventoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and column
         * name. Id is the only key and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckTaskId = new Property(1, String.class, "checkTaskId", false, "CHECK_TASK_ID");
        public final static Property CheckId = new Property(2, String.class, "checkId", false, "CHECK_ID");
        public final static Property CarNumber = new Property(3, String.class, "carNumber", false, "CAR_NUMBER");
        public final static Property InventoryStatus = new Property(4, String.class, "inventoryStatus", false, "INVENTORY_STATUS");
        /**
         * Declared as String because the column holds the converted text, not the list the entity
         * field holds.
         */
        public final static Property ImgListBase64Json = new Property(5, String.class, "imgListBase64Json", false, "IMG_LIST_BASE64_JSON");
        public final static Property AppLongitude = new Property(6, String.class, "appLongitude", false, "APP_LONGITUDE");
        public final static Property AppLatitude = new Property(7, String.class, "appLatitude", false, "APP_LATITUDE");
        public final static Property AppAddress = new Property(8, String.class, "appAddress", false, "APP_ADDRESS");
        public final static Property CheckDate = new Property(9, String.class, "checkDate", false, "CHECK_DATE");
        public final static Property RemarkType = new Property(10, String.class, "remarkType", false, "REMARK_TYPE");
        public final static Property Remark = new Property(11, String.class, "remark", false, "REMARK");
        public final static Property CardType = new Property(12, String.class, "cardType", false, "CARD_TYPE");
        public final static Property LoanStart = new Property(13, String.class, "loanStart", false, "LOAN_START");
        public final static Property LoanFinish = new Property(14, String.class, "loanFinish", false, "LOAN_FINISH");
        public final static Property LoanName = new Property(15, String.class, "loanName", false, "LOAN_NAME");
        public final static Property AppPosition = new Property(16, String.class, "appPosition", false, "APP_POSITION");
        public final static Property ScanType = new Property(17, String.class, "scanType", false, "SCAN_TYPE");
        public final static Property Isshow = new Property(18, String.class, "isshow", false, "ISSHOW");
    }
    /**
     * One converter per DAO, used by both bindValues methods and both readEntity methods, so the
     * stored format and the parsed format stay the same.
     */
    private final TypeConver imgListBase64JsonConverter = new TypeConver();

    public InventoryInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Links the DAO to a DaoSession as well as to its table configuration.
     */
    public InventoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "INVENTORY_INFO"
        // (...), so calling it on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the ordinal order in Properties, and readEntity reads by those
        // positions. The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a
        // NULL id gets a new id from SQLite.
        String sql = "CREATE TABLE " + constraint + "\"INVENTORY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_TASK_ID\" TEXT," + // 1: checkTaskId
                "\"CHECK_ID\" TEXT," + // 2: checkId
                "\"CAR_NUMBER\" TEXT," + // 3: carNumber
                "\"INVENTORY_STATUS\" TEXT," + // 4: inventoryStatus
                "\"IMG_LIST_BASE64_JSON\" TEXT," + // 5: imgListBase64Json
                "\"APP_LONGITUDE\" TEXT," + // 6: appLongitude
                "\"APP_LATITUDE\" TEXT," + // 7: appLatitude
                "\"APP_ADDRESS\" TEXT," + // 8: appAddress
                "\"CHECK_DATE\" TEXT," + // 9: checkDate
                "\"REMARK_TYPE\" TEXT," + // 10: remarkType
                "\"REMARK\" TEXT," + // 11: remark
                "\"CARD_TYPE\" TEXT," + // 12: cardType
                "\"LOAN_START\" TEXT," + // 13: loanStart
                "\"LOAN_FINISH\" TEXT," + // 14: loanFinish
                "\"LOAN_NAME\" TEXT," + // 15: loanName
                "\"APP_POSITION\" TEXT," + // 16: appPosition
                "\"SCAN_TYPE\" TEXT," + // 17: scanType
                "\"ISSHOW\" TEXT);"; // 18: isshow
        // SQLiteDatabase is a final class that does not implement greenDAO's Database, so the
        // reference is cast to Object first for the instanceof test to compile. Only the
        // SQLiteDatabase branch goes through the instrumentation call.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes the SQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVENTORY_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Binds one entity to an insert or update statement given as greenDAO's DatabaseStatement. The
     * SQLiteStatement overload below does the same steps and must be kept identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InventoryInfo entity) {
        // Statements are reused between entities. Clearing first makes each skipped null field
        // bind as NULL instead of keeping the value from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, so each field binds at its Properties ordinal plus
            // one: id, ordinal 0, binds at 1, and isshow, ordinal 18, binds at 19. When id is null
            // nothing is bound, the column gets NULL, and SQLite assigns the id.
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
 
        String inventoryStatus = entity.getInventoryStatus();
        if (inventoryStatus != null) {
            stmt.bindString(5, inventoryStatus);
        }
 
        java.util.ArrayList<String> imgListBase64Json = entity.getImgListBase64Json();
        if (imgListBase64Json != null) {
            // A null list leaves the column NULL; a non-null list, even an empty one, is converted
            // to a string and stored.
            stmt.bindString(6, imgListBase64JsonConverter.convertToDatabaseValue(imgListBase64Json));
        }
 
        String appLongitude = entity.getAppLongitude();
        if (appLongitude != null) {
            stmt.bindString(7, appLongitude);
        }
 
        String appLatitude = entity.getAppLatitude();
        if (appLatitude != null) {
            stmt.bindString(8, appLatitude);
        }
 
        String appAddress = entity.getAppAddress();
        if (appAddress != null) {
            stmt.bindString(9, appAddress);
        }
 
        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(10, checkDate);
        }
 
        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(11, remarkType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(13, cardType);
        }
 
        String loanStart = entity.getLoanStart();
        if (loanStart != null) {
            stmt.bindString(14, loanStart);
        }
 
        String loanFinish = entity.getLoanFinish();
        if (loanFinish != null) {
            stmt.bindString(15, loanFinish);
        }
 
        String loanName = entity.getLoanName();
        if (loanName != null) {
            stmt.bindString(16, loanName);
        }
 
        String appPosition = entity.getAppPosition();
        if (appPosition != null) {
            stmt.bindString(17, appPosition);
        }
 
        String scanType = entity.getScanType();
        if (scanType != null) {
            stmt.bindString(18, scanType);
        }
 
        String isshow = entity.getIsshow();
        if (isshow != null) {
            stmt.bindString(19, isshow);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement, with identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InventoryInfo entity) {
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
 
        String inventoryStatus = entity.getInventoryStatus();
        if (inventoryStatus != null) {
            stmt.bindString(5, inventoryStatus);
        }
 
        java.util.ArrayList<String> imgListBase64Json = entity.getImgListBase64Json();
        if (imgListBase64Json != null) {
            stmt.bindString(6, imgListBase64JsonConverter.convertToDatabaseValue(imgListBase64Json));
        }
 
        String appLongitude = entity.getAppLongitude();
        if (appLongitude != null) {
            stmt.bindString(7, appLongitude);
        }
 
        String appLatitude = entity.getAppLatitude();
        if (appLatitude != null) {
            stmt.bindString(8, appLatitude);
        }
 
        String appAddress = entity.getAppAddress();
        if (appAddress != null) {
            stmt.bindString(9, appAddress);
        }
 
        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(10, checkDate);
        }
 
        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(11, remarkType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(13, cardType);
        }
 
        String loanStart = entity.getLoanStart();
        if (loanStart != null) {
            stmt.bindString(14, loanStart);
        }
 
        String loanFinish = entity.getLoanFinish();
        if (loanFinish != null) {
            stmt.bindString(15, loanFinish);
        }
 
        String loanName = entity.getLoanName();
        if (loanName != null) {
            stmt.bindString(16, loanName);
        }
 
        String appPosition = entity.getAppPosition();
        if (appPosition != null) {
            stmt.bindString(17, appPosition);
        }
 
        String scanType = entity.getScanType();
        if (scanType != null) {
            stmt.bindString(18, scanType);
        }
 
        String isshow = entity.getIsshow();
        if (isshow != null) {
            stmt.bindString(19, isshow);
        }
    }

    /**
     * Reads only the key column at the entity's start offset. A NULL column gives a null key
     * rather than 0, which getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor column where this entity's columns begin, so field n is read from
     * offset + n. For example, with offset 0 the image text is in column 5, and with offset 3 it
     * is in column 8. Each NULL column gives a null field, and the values are passed to the
     * constructor in parameter order.
     */
    @Override
    public InventoryInfo readEntity(Cursor cursor, int offset) {
        InventoryInfo entity = new InventoryInfo(

            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkTaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // carNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inventoryStatus
            cursor.isNull(offset + 5) ? null : imgListBase64JsonConverter.convertToEntityProperty(cursor.getString(offset + 5)), // imgListBase64Json
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appLongitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // appLatitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appAddress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // checkDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remarkType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remark
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cardType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loanStart
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // loanFinish
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // loanName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // appPosition
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // scanType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // isshow
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, using the same offsets and
     * null rules as the readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, InventoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCarNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInventoryStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL column sets the list to null without calling the converter; only non-NULL text is
        // turned into a list.
        entity.setImgListBase64Json(cursor.isNull(offset + 5) ? null : imgListBase64JsonConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setAppLongitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppLatitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheckDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemarkType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCardType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoanStart(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLoanFinish(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLoanName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAppPosition(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setScanType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsshow(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned. It stores that id in the entity, so
     * later updates and deletes of the same object find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(InventoryInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity not yet inserted, whose id is still
     * null.
     */
    @Override
    public Long getKey(InventoryInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, it reads entity.getId() without a null check, so the entity must not be null.
     */
    @Override
    public boolean hasKey(InventoryInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the greenDAO base class that entities of this type can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
