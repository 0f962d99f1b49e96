/*
 * Checks that the compatible update helper brings an older in-memory database up to the current
 * greenDAO schema without losing data. The test builds a USER_INFO table with only three columns
 * and one row, then runs the helper for the user-info and push-message DAOs. The callback records
 * either "ok" or the failure message, so a failure shows up as the assertion's actual text. A
 * fresh DaoMaster session then confirms that the row survived, that the added columns read as null
 * and that the missing push table now exists and is empty.
 */
package com.welbera.mobile.renririo2.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.welbera.mobile.renririo2.model.dao.DaoMaster;
import com.welbera.mobile.renririo2.model.dao.PushMessageDao;
import com.welbera.mobile.renririo2.model.dao.UserInfoDao;
import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoCompatibleUpdateHelperTest {

    @Test
    public void addsMissingColumnsAndTablesAndKeepsRows() {
        // SQLiteDatabase.create(null) gives an in-memory database, so each run starts with no
        // tables except those created here.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The table follows a smaller schema, with only id, login name and token, so the helper
        // has columns to add.
        db.execSQL("CREATE TABLE \"USER_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"LOGIN_NAME\" TEXT, \"TOKEN\" TEXT)");
        db.execSQL("INSERT INTO USER_INFO (LOGIN_NAME, TOKEN) VALUES (?, ?)", new Object[]{"lilei", "t-1"});
        // Collects the callback result; on failure the message is appended instead of "ok", so the
        // equality check below prints the reason.
        final StringBuilder outcome = new StringBuilder();

        new GreenDaoCompatibleUpdateHelper()
                .setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                    @Override
                    public void onFinalSuccess() {
                        outcome.append("ok");
                    }

                    @Override
                    public void onFailedLog(String errorMessage) {
                        outcome.append(errorMessage);
                    }
                })
                .compatibleUpdate(db, UserInfoDao.class, PushMessageDao.class);

        assertEquals("ok", outcome.toString());
        DaoMaster master = new DaoMaster(db);
        List<UserInfo> users = master.newSession().getUserInfoDao().loadAll();
        assertEquals(1, users.size());
        assertEquals("lilei", users.get(0).getLoginName());
        assertEquals("t-1", users.get(0).getToken());
        // SP code is one of the columns the helper added, and the existing row reads null there.
        assertNull(users.get(0).getSpCode());
        // A count of zero shows the push-message table was created and holds no rows.
        assertEquals(0, master.newSession().getPushMessageDao().count());
    }
}
