/*
 * Declares a Room database at schema version 2 over the vimBo table, exposing vimDao as the
 * accessor Room generates for that table.
 */
package com.welbera.mobile.renririo2.model.roomData;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welbera.mobile.renririo2.model.roomData.bo.VimBo;
import com.welbera.mobile.renririo2.model.roomData.dao.VimDao;

@Database(entities = {VimBo.class}, exportSchema = false,version =2 )
public abstract class RoomVimDatabase extends RoomDatabase {
    public abstract VimDao vimDao();

}
