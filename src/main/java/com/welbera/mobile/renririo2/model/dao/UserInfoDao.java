/*
 * Maps UserInfo objects to the USER_INFO table, which has an auto-increment key, eleven optional
 * text columns and a required integer user type. createTable and dropTable run the DDL. The two
 * bindValues overloads write an entity's fields into a statement, and the two readEntity overloads
 * turn a cursor row back into a new or existing UserInfo. All of them share one column order:
 * property ordinal n is cursor column offset plus n and bind index n plus one. After an insert,
 * the assigned row id is written back into the entity.
 */
package com.welbera.mobile.renririo2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * This is the same name the DDL strings below quote by hand, so changing one means changing
     * all of them.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key, which is stored in the _id column rather than in a
         * column named ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property LoginName = new Property(2, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property HeadImage = new Property(4, String.class, "headImage", false, "HEAD_IMAGE");
        public final static Property IdCard = new Property(5, String.class, "idCard", false, "ID_CARD");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property County = new Property(8, String.class, "county", false, "COUNTY");
        public final static Property Town = new Property(9, String.class, "town", false, "TOWN");
        public final static Property DetailAddress = new Property(10, String.class, "detailAddress", false, "DETAIL_ADDRESS");
        public final static Property SpCode = new Property(11, String.class, "spCode", false, "SP_CODE");
        /**
         * The only non-key property with a primitive type, which is why its column is NOT NULL and
         * it is read without a null check.
         */
        public final static Property UserType = new Property(12, int.class, "userType", false, "USER_TYPE");
    }

    /**
     * Builds the DAO from a configuration alone, with no owning session passed in.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing its own cloned configuration and itself.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares thirteen columns in property-ordinal order; the trailing comments give each
        // ordinal and its field.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOGIN_NAME\" TEXT," + // 2: loginName
                "\"TOKEN\" TEXT," + // 3: token
                "\"HEAD_IMAGE\" TEXT," + // 4: headImage
                "\"ID_CARD\" TEXT," + // 5: idCard
                "\"PROVINCE\" TEXT," + // 6: province
                "\"CITY\" TEXT," + // 7: city
                "\"COUNTY\" TEXT," + // 8: county
                "\"TOWN\" TEXT," + // 9: town
                "\"DETAIL_ADDRESS\" TEXT," + // 10: detailAddress
                "\"SP_CODE\" TEXT," + // 11: spCode
                "\"USER_TYPE\" INTEGER NOT NULL);"); // 12: userType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing is needed because every null text field is skipped; without it, a null token,
        // for example, would reuse the token bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite stores NULL in the AUTOINCREMENT key and picks a
        // fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each text field below follows the same pattern: it is bound at its ordinal plus one when
        // set, and otherwise left as NULL.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(5, headImage);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(6, idCard);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(9, county);
        }
 
        String town = entity.getTown();
        if (town != null) {
            stmt.bindString(10, town);
        }
 
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(11, detailAddress);
        }
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            // spCode has ordinal 11, so it goes to bind index 12.
            stmt.bindString(12, spCode);
        }
        // Always bound, because the getter returns a primitive and the column is NOT NULL.
        stmt.bindLong(13, entity.getUserType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two overloads
        // must list the same fields at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String headImage = entity.getHeadImage();
        if (headImage != null) {
            stmt.bindString(5, headImage);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(6, idCard);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(9, county);
        }
 
        String town = entity.getTown();
        if (town != null) {
            stmt.bindString(10, town);
        }
 
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(11, detailAddress);
        }
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            stmt.bindString(12, spCode);
        }
        // The last bind index, 13, matches the table's thirteen columns.
        stmt.bindLong(13, entity.getUserType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, found at the start of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Each text column is checked for NULL first, so a NULL cell becomes a null field. With
        // offset 2, for instance, loginName comes from column 4 and userType from column 14.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headImage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // idCard
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // province
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // county
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // town
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // detailAddress
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // spCode
            cursor.getInt(offset + 12) // userType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Updates an existing instance field by field, in the same column order as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdCard(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCounty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTown(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDetailAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Read without a null check, which relies on the NOT NULL constraint on USER_TYPE.
        entity.setUserType(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity and its row share one key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // True once an id has been set, whether by updateKeyAfterInsert, by readEntity or before
        // the insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; UserInfo has a setter for all thirteen fields, including the key, and
        // readEntity(Cursor, UserInfo, int) uses all of them.
        return true;
    }
    
}
