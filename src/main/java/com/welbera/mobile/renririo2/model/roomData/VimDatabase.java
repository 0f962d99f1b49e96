/*
 * Room database at schema version 3 over the vimBo table, handed out as one lazily built instance
 * per process through getInstance. Callers then reach the table through getVimDao.
 */
package com.welbera.mobile.renririo2.model.roomData;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welbera.mobile.renririo2.model.roomData.bo.VimBo;
import com.welbera.mobile.renririo2.model.roomData.dao.VimDao;

@Database(entities = {VimBo.class}, exportSchema = false,version =3 )
public abstract class VimDatabase extends RoomDatabase {


    public abstract VimDao getVimDao();

    private static final String DB_NAME = "VimDatabase.db";
    // Holds the single database once it is built; volatile so the reference written under the
    // class lock is seen by every thread.
    private static volatile VimDatabase instance;

    // The class lock keeps two first callers from each building a database. After the first call
    // the context argument is ignored and the cached instance is returned.
    public static synchronized VimDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    // The file is opened under DB_NAME within the given context.
    private static VimDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                VimDatabase.class,
                DB_NAME).build();
    }

}
