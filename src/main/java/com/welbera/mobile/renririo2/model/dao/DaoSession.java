/*
 * Builds one DAO per entity for a single session and indexes each DAO by its entity class, so the
 * base session can route generic entity calls to the right DAO. Each DAO gets its own copy of the
 * master's configuration, with an identity scope of the requested type, so the cached entities of
 * different sessions stay apart. The getters only return the instances fixed during construction.
 */
package com.welbera.mobile.renririo2.model.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.welbera.mobile.renririo2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;
import com.welbera.mobile.renririo2.model.dao.entity.PushMessage;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Created once in the constructor and never replaced; every getter call returns the same
     * object.
     */
    private final ApplyInfoDao applyInfoDao;
    private final InventoryInfoDao inventoryInfoDao;
    private final InventoryNoPdInfoDao inventoryNoPdInfoDao;
    private final PushMessageDao pushMessageDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each DAO class must already be registered with the master; otherwise the lookup in
        // config finds null and clone throws NullPointerException.
        applyInfoDao = new ApplyInfoDao(config(daoConfigMap, ApplyInfoDao.class, type), this);
        inventoryInfoDao = new InventoryInfoDao(config(daoConfigMap, InventoryInfoDao.class, type), this);
        inventoryNoPdInfoDao = new InventoryNoPdInfoDao(config(daoConfigMap, InventoryNoPdInfoDao.class, type), this);
        pushMessageDao = new PushMessageDao(config(daoConfigMap, PushMessageDao.class, type), this);
        userInfoDao = new UserInfoDao(config(daoConfigMap, UserInfoDao.class, type), this);

        // Lets inherited entity-level operations find the matching DAO from an entity object's
        // class.
        registerDao(ApplyInfo.class, applyInfoDao);
        registerDao(InventoryInfo.class, inventoryInfoDao);
        registerDao(InventoryNoPdInfo.class, inventoryNoPdInfoDao);
        registerDao(PushMessage.class, pushMessageDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared configuration untouched, so initIdentityScope below
        // gives only this session its own scope.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public ApplyInfoDao getApplyInfoDao() {
        return applyInfoDao;
    }

    public InventoryInfoDao getInventoryInfoDao() {
        return inventoryInfoDao;
    }

    public InventoryNoPdInfoDao getInventoryNoPdInfoDao() {
        return inventoryNoPdInfoDao;
    }

    public PushMessageDao getPushMessageDao() {
        return pushMessageDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
