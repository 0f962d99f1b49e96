/*
 * Maps ApplyInfo entities to and from the APPLY_INFO SQLite table for greenDAO. The table has 22
 * columns: the first is an autoincrement _id key, LOAN_TYPE is an integer, and the rest are text.
 * Position is the shared contract: a property's ordinal is its cursor offset when reading and one
 * less than its statement index when binding, and createTable declares the columns in the same
 * order. Inserts bind fields through bindValues, and updateKeyAfterInsert writes the new row id
 * back. Reads either build a new entity or refill an existing one from a cursor row starting at
 * offset.
 */
package com.welbera.mobile.renririo2.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbera.mobile.renririo2.model.dao.entity.ApplyInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APPLY_INFO".
*/
public class ApplyInfoDao extends AbstractDao<ApplyInfo, Long> {

    public static final String TABLENAME = "APPLY_INFO";

    /**
     * Properties of entity ApplyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property. Its Long type lets null mean the entity has
         * not been inserted yet, which is what hasKey tests.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties 1 to 20 are all String and map to nullable TEXT columns, so a null field is
         * stored as SQL NULL and read back as null.
         */
        public final static Property RId = new Property(1, String.class, "rId", false, "R_ID");
        public final static Property IdCard = new Property(2, String.class, "idCard", false, "ID_CARD");
        public final static Property Step = new Property(3, String.class, "step", false, "STEP");
        public final static Property BankCard = new Property(4, String.class, "bankCard", false, "BANK_CARD");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Operator = new Property(6, String.class, "operator", false, "OPERATOR");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SubmitTime = new Property(8, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property RejectReason = new Property(10, String.class, "rejectReason", false, "REJECT_REASON");
        public final static Property ApplicationBack = new Property(11, String.class, "applicationBack", false, "APPLICATION_BACK");
        public final static Property BaseInfo = new Property(12, String.class, "baseInfo", false, "BASE_INFO");
        public final static Property MarriageCode = new Property(13, String.class, "marriageCode", false, "MARRIAGE_CODE");
        public final static Property MarriageName = new Property(14, String.class, "marriageName", false, "MARRIAGE_NAME");
        public final static Property SpouseId = new Property(15, String.class, "spouseId", false, "SPOUSE_ID");
        public final static Property SpouseName = new Property(16, String.class, "spouseName", false, "SPOUSE_NAME");
        public final static Property SpousePhone = new Property(17, String.class, "spousePhone", false, "SPOUSE_PHONE");
        public final static Property LoanInfo = new Property(18, String.class, "loanInfo", false, "LOAN_INFO");
        public final static Property OperatorAccount = new Property(19, String.class, "operatorAccount", false, "OPERATOR_ACCOUNT");
        public final static Property IsPcCredit = new Property(20, String.class, "isPcCredit", false, "IS_PC_CREDIT");
        /**
         * The only primitive property. LOAN_TYPE is INTEGER NOT NULL and a Java int cannot be
         * null, so it is bound and read without null checks.
         */
        public final static Property LoanType = new Property(21, int.class, "loanType", false, "LOAN_TYPE");
    }

    public ApplyInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; the base class keeps the session passed here.
     */
    public ApplyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call is harmless. GreenDaoCompatibleUpdateHelper invokes
        // this with true through reflection, so the (Database, boolean) signature must stay.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order matches the Property ordinals. A new column goes at the same position
        // in Properties, in both bindValues overloads and in both readEntity methods.
        // AUTOINCREMENT keeps row ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"APPLY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"R_ID\" TEXT," + // 1: rId
                "\"ID_CARD\" TEXT," + // 2: idCard
                "\"STEP\" TEXT," + // 3: step
                "\"BANK_CARD\" TEXT," + // 4: bankCard
                "\"PHONE\" TEXT," + // 5: phone
                "\"OPERATOR\" TEXT," + // 6: operator
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"SUBMIT_TIME\" TEXT," + // 8: submitTime
                "\"STATUS\" TEXT," + // 9: status
                "\"REJECT_REASON\" TEXT," + // 10: rejectReason
                "\"APPLICATION_BACK\" TEXT," + // 11: applicationBack
                "\"BASE_INFO\" TEXT," + // 12: baseInfo
                "\"MARRIAGE_CODE\" TEXT," + // 13: marriageCode
                "\"MARRIAGE_NAME\" TEXT," + // 14: marriageName
                "\"SPOUSE_ID\" TEXT," + // 15: spouseId
                "\"SPOUSE_NAME\" TEXT," + // 16: spouseName
                "\"SPOUSE_PHONE\" TEXT," + // 17: spousePhone
                "\"LOAN_INFO\" TEXT," + // 18: loanInfo
                "\"OPERATOR_ACCOUNT\" TEXT," + // 19: operatorAccount
                "\"IS_PC_CREDIT\" TEXT," + // 20: isPcCredit
                "\"LOAN_TYPE\" INTEGER NOT NULL);"); // 21: loanType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The name is quoted as in createTable. Without ifExists, a missing table makes execSQL
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPLY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApplyInfo entity) {
        // The compiled statement is reused across entities. Clearing first makes every field
        // skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id stays NULL, so SQLite assigns the next row id; a set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            // Statement indexes are 1-based: ordinal 1 (rId) binds at index 2, and ordinal 20
            // (isPcCredit) binds at 21.
            stmt.bindString(2, rId);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(3, idCard);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(4, step);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(5, bankCard);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(9, submitTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String rejectReason = entity.getRejectReason();
        if (rejectReason != null) {
            stmt.bindString(11, rejectReason);
        }
 
        String applicationBack = entity.getApplicationBack();
        if (applicationBack != null) {
            stmt.bindString(12, applicationBack);
        }
 
        String baseInfo = entity.getBaseInfo();
        if (baseInfo != null) {
            stmt.bindString(13, baseInfo);
        }
 
        String marriageCode = entity.getMarriageCode();
        if (marriageCode != null) {
            stmt.bindString(14, marriageCode);
        }
 
        String marriageName = entity.getMarriageName();
        if (marriageName != null) {
            stmt.bindString(15, marriageName);
        }
 
        String spouseId = entity.getSpouseId();
        if (spouseId != null) {
            stmt.bindString(16, spouseId);
        }
 
        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(17, spouseName);
        }
 
        String spousePhone = entity.getSpousePhone();
        if (spousePhone != null) {
            stmt.bindString(18, spousePhone);
        }
 
        String loanInfo = entity.getLoanInfo();
        if (loanInfo != null) {
            stmt.bindString(19, loanInfo);
        }
 
        String operatorAccount = entity.getOperatorAccount();
        if (operatorAccount != null) {
            stmt.bindString(20, operatorAccount);
        }
 
        String isPcCredit = entity.getIsPcCredit();
        if (isPcCredit != null) {
            stmt.bindString(21, isPcCredit);
        }
        // loanType is always bound, at index 22 (ordinal 21 plus one), because an int has no null
        // case and the column is NOT NULL.
        stmt.bindLong(22, entity.getLoanType());
    }

    /**
     * The same bindings for the platform SQLiteStatement. Both overloads must bind identical
     * indexes, or rows written on one path would read back shifted.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ApplyInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            stmt.bindString(2, rId);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(3, idCard);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(4, step);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(5, bankCard);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(7, operator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(9, submitTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String rejectReason = entity.getRejectReason();
        if (rejectReason != null) {
            stmt.bindString(11, rejectReason);
        }
 
        String applicationBack = entity.getApplicationBack();
        if (applicationBack != null) {
            stmt.bindString(12, applicationBack);
        }
 
        String baseInfo = entity.getBaseInfo();
        if (baseInfo != null) {
            stmt.bindString(13, baseInfo);
        }
 
        String marriageCode = entity.getMarriageCode();
        if (marriageCode != null) {
            stmt.bindString(14, marriageCode);
        }
 
        String marriageName = entity.getMarriageName();
        if (marriageName != null) {
            stmt.bindString(15, marriageName);
        }
 
        String spouseId = entity.getSpouseId();
        if (spouseId != null) {
            stmt.bindString(16, spouseId);
        }
 
        String spouseName = entity.getSpouseName();
        if (spouseName != null) {
            stmt.bindString(17, spouseName);
        }
 
        String spousePhone = entity.getSpousePhone();
        if (spousePhone != null) {
            stmt.bindString(18, spousePhone);
        }
 
        String loanInfo = entity.getLoanInfo();
        if (loanInfo != null) {
            stmt.bindString(19, loanInfo);
        }
 
        String operatorAccount = entity.getOperatorAccount();
        if (operatorAccount != null) {
            stmt.bindString(20, operatorAccount);
        }
 
        String isPcCredit = entity.getIsPcCredit();
        if (isPcCredit != null) {
            stmt.bindString(21, isPcCredit);
        }
        stmt.bindLong(22, entity.getLoanType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's part of the row. offset lets a joined query
        // place it after another entity's columns. A NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApplyInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the ApplyInfo constructor order, which must equal the ordinal order.
        // Each nullable column is checked with isNull first, so a NULL id stays null instead of
        // being read as a number.
        ApplyInfo entity = new ApplyInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idCard
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // step
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bankCard
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operator
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // submitTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rejectReason
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // applicationBack
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // baseInfo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // marriageCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // marriageName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // spouseId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spouseName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // spousePhone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // loanInfo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // operatorAccount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isPcCredit
            cursor.getInt(offset + 21) // loanType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ApplyInfo entity, int offset) {
        // Refills an existing entity in place, for example when a cached object is refreshed; the
        // offsets and null rules are the same as in the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdCard(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStep(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankCard(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperator(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubmitTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRejectReason(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setApplicationBack(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBaseInfo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMarriageCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMarriageName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpouseId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpouseName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpousePhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLoanInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOperatorAccount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsPcCredit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // getInt without an isNull check relies on the NOT NULL column; offset plus 21 is the last
        // column of this entity.
        entity.setLoanType(cursor.getInt(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ApplyInfo entity, long rowId) {
        // The row id of the insert becomes the entity id. Because _id is declared INTEGER PRIMARY
        // KEY, it is the row id itself, so the two agree.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ApplyInfo entity) {
        // getKey accepts a null entity and gives null; hasKey below dereferences its argument, so
        // a non-null entity must be passed there.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ApplyInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows existing ApplyInfo objects to be updated in place, which readEntity(cursor,
        // entity, offset) supports.
        return true;
    }
    
}
