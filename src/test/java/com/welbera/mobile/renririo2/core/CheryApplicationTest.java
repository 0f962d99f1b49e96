/*
 * Exercises application start-up under Robolectric. Setting the static context and asking for the
 * DAO session opens the "notes-db" file and creates every entity table. The test then saves two
 * logins in a row through UserInfoUtils and reads back the stored user. This shows that the user
 * table holds a single row matching the last save, and that the head image reads as an empty
 * string when none was set.
 */
package com.welbera.mobile.renririo2.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.welbera.mobile.renririo2.model.dao.entity.UserInfo;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CheryApplicationTest {

    @Test
    public void startUpOpensNotesDbAndKeepsTheLogin() {
        // The static context must be set before getInstance(), because the DAO session is built on
        // it.
        CheryApplication.mContext = RuntimeEnvironment.getApplication();
        Database db = CheryApplication.getInstance().getDaoSession().getDatabase();

        Set<String> tables = new HashSet<>();
        // sqlite_master lists every table, and containsAll lets extra tables added by SQLite or
        // the platform pass.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        // The set's text is the failure message, so a missing table shows what did exist.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList(
                "APPLY_INFO", "INVENTORY_INFO", "INVENTORY_NO_PD_INFO", "PUSH_MESSAGE", "USER_INFO")));
        assertTrue(CheryApplication.mContext.getDatabasePath("notes-db").exists());

        UserInfo info = new UserInfo();
        info.setUserName("Li Lei");
        info.setLoginName("lilei");
        info.setToken("t-1");
        UserInfoUtils.saveLoginData(info);
        // The second login sets only login name and token, and the checks below read only those
        // fields.
        UserInfo second = new UserInfo();
        second.setLoginName("hanmeimei");
        second.setToken("t-2");
        UserInfoUtils.saveLoginData(second);

        UserInfo stored = UserInfoUtils.getUserInfo();
        assertEquals("hanmeimei", stored.getLoginName());
        assertEquals("t-2", stored.getToken());
        // Neither login set a head image, yet it reads back as "" rather than null.
        assertEquals("", stored.getHeadImage());
        // A count of one shows that the second save replaced the first rather than adding a row.
        assertEquals(1, CheryApplication.getInstance().getDaoSession().getUserInfoDao().count());
    }
}
