/*
 * Room data-access interface for vimBo. The annotated methods run SQL synchronously on the
 * caller's thread, and the default methods wrap them in Observables that do the work on the io
 * scheduler and deliver on the Android main thread. insertOrUpdate and deleteVim first look a row
 * up by VIN and then write. selectVim and selectAll run a single query. Each wrapper emits one
 * onNext and never calls onComplete; any exception thrown by the SQL reaches subscribers as
 * onError.
 */
package com.welbera.mobile.renririo2.model.roomData.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welbera.mobile.renririo2.model.roomData.bo.VimBo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Dao
public interface VimDao {


    @Insert(onConflict = REPLACE)
    void insert(VimBo... items);

    @Update
    void update(VimBo... items);

    @Delete
    int delete(VimBo... items);

    /**
     * LIKE without wildcards matches ASCII letters regardless of case, and any % or _ inside
     * vinNum acts as a wildcard. When several rows match, Room returns the first one read, and it
     * returns null when none match.
     */
    @Query("SELECT * FROM vimBo where vinNum like :vinNum")
    VimBo getSavedVimInfo(String vinNum);

    @Query("DELETE FROM vimBo where vinNum like :vinNum")
    void deleteByVinNum(String vinNum);

    /**
     * Rows whose VIN matches the pattern or whose type equals the given one, newest first by
     * submitExamineData text, capped at 10. IS also lets a null type match rows whose type is
     * null.
     */
    @Query("SELECT * FROM vimBo WHERE vinNum like :vinNum OR type is :type ORDER BY submitExamineData DESC limit 10")
    List<VimBo> getByTypOrVim(String vinNum,String type);

    @Query("SELECT * FROM vimBo ORDER BY submitExamineData DESC limit 10")
    List<VimBo>  getAll();

    @Query("SELECT * FROM vimBo WHERE  type is :type ORDER BY submitExamineData DESC limit 10")
    List<VimBo>  getAllByTyp(String type);

    /**
     * Returns a list holding at most one row: the VIN match with the greatest submitExamineData.
     */
    @Query("SELECT * FROM vimBo WHERE  vinNum like :vinNum ORDER BY submitExamineData DESC limit 1")
    List<VimBo>  getAllByVinNum(String vinNum);


    /**
     * Emits true after either branch. For example, if "abc1" is stored and "ABC1" is passed, the
     * lookup finds the stored row, so the update branch runs rather than the insert.
     */
    default Observable<Boolean> insertOrUpdate(VimBo vimBo) {

        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            VimBo oldVimBo = getSavedVimInfo(vimBo.getVinNum());
            if (oldVimBo == null) {
                insert(vimBo);
                emitter.onNext(true);
            } else {
                // The lookup ignores case, so the stored row's key is the one to update.
                vimBo.setVinNum(oldVimBo.getVinNum());
                update(vimBo);
                emitter.onNext(true);
            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Emits the list from the VIN-or-type query once; when nothing matches, the list is empty
     * rather than an error.
     */
    default Observable<List<VimBo>> selectVim(VimBo vimBo) {
        return Observable.create(new ObservableOnSubscribe<List<VimBo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VimBo>> emitter) throws Exception {
                List<VimBo> oldVimBos= getByTypOrVim(vimBo.getVinNum(),vimBo.getType());
                emitter.onNext(oldVimBos);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    default Observable<List<VimBo>> selectAll(VimBo vimBo) {
        return Observable.create(new ObservableOnSubscribe<List<VimBo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VimBo>> emitter) throws Exception {
                // Type must be non-null here. An empty type yields the ten newest rows of any
                // type, while any other value keeps only rows of that exact type.
                if(!vimBo.getType().isEmpty()){
                    List<VimBo> oldVimBos= getAllByTyp(vimBo.getType());
                    emitter.onNext(oldVimBos);
                }else {
                    List<VimBo> oldVimBos= getAll();
                    emitter.onNext(oldVimBos);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits true whether or not a matching row existed, so subscribers cannot tell a deletion from
     * a miss.
     */
    default Observable<Boolean> deleteVim(VimBo vimBo) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                VimBo oldVimBo = getSavedVimInfo(vimBo.getVinNum());
                if (oldVimBo == null) {
                    emitter.onNext(true);

                } else {
                    // @Delete matches rows by primary key, so the row found is the one deleted.
                    delete(oldVimBo);
                    emitter.onNext(true);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
