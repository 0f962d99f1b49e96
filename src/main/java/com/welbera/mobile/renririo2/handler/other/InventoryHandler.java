/*
 * Drives the inventory screen. init reads the intent and decides which tabs are visible. Every
 * later refresh goes through serviceRefresh, which keeps the newest card info, rereads the task's
 * rows from the database by Constants.taskid and stores them in Constants.inventoryInfoList. The
 * first refresh that has card info builds the fragments; later ones push new lists into them,
 * except the pending list, which only exceptrefresh rebuilds. State is shared through static
 * fields on Constants, InventoryActivity and InventorySumFragment, so the order of writes to
 * Constants.inventoryInfoList matters.
 */
package com.welbera.mobile.renririo2.handler.other;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renririo.offlineinventorylibrary.R;
import com.renririo.offlineinventorylibrary.databinding.ActivityInventoryBinding;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.core.ActivityHandler;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.ApiClient;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterial;
import com.welbera.mobile.renririo2.model.http.pojo.VideoMaterialResult;
import com.welbera.mobile.renririo2.model.repository.InventoryRepository;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;
import com.welbera.mobile.renririo2.view.fragment.InventoryDataFragment;
import com.welbera.mobile.renririo2.view.fragment.InventorySumFragment;
import com.welbera.mobile.renririo2.view.fragment.InventorySurveyFragment;
import com.welbera.mobile.renririo2.view.fragment.InventoryZqDataFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：盘库页面事件处理
 * <p>
 * Holds the flag (intent extra "type"), the task id and the card info, and shows one tab at a
 * time in framecontent. Flags 1, 2, 5 and 6 (inventory tasks) get 汇总 / 全部车辆 (adapter mode 1)
 * / 异常处理 (mode 2, cars still to handle) / 已扫描 (mode 3, scanned or handled cars) / 调查;
 * flags 3 and 4 (extension tasks) get 汇总 / 展期. The fragments read Constants when they are
 * created, so they are built on the first card info that arrives.
 */
public class InventoryHandler extends ActivityHandler {
    private ActivityInventoryBinding mBinding;
    private InventoryActivity inventoryActivity;
    private int type;
    private String taskid;
    /**
     * The last non-null card info received. While it is null, every refresh path returns without
     * doing anything.
     */
    private InventoryCardInfo inventoryCardInfo;
    private InventorySumFragment sumFragment;
    private InventoryDataFragment dataFragment;
    /**
     * Mode-2 list, created only for flags 1, 2, 5 and 6. It stays null for extension tasks, so the
     * calls that use it do nothing there.
     */
    private InventoryDataFragment exceptFragment;
    private InventoryDataFragment scannedFragment;
    private InventorySurveyFragment surveyFragment;
    private InventoryZqDataFragment zqFragment;
    /**
     * The tab shown now; showTab hides it before showing the next one. It is null until
     * buildFragments runs and again after destroy.
     */
    private Fragment currentFragment;

    public InventoryHandler(ActivityInventoryBinding binding, InventoryActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        mBinding = (ActivityInventoryBinding) binding;
        inventoryActivity = (InventoryActivity) activity;
        // When the extra is missing, the flag is 1, an inventory task with the five-tab layout.
        type = inventoryActivity.getIntent().getIntExtra("type", 1);
        taskid = inventoryActivity.getIntent().getStringExtra("taskid");
        // taskid is null when the intent lacks it, and it is passed to the activity unchanged.
        inventoryActivity.settaskid(taskid);
        boolean extension = isExtension();
        // Only the tabs of the current task kind stay visible; the summary tab is never hidden.
        mBinding.rbdata.setVisibility(extension ? View.GONE : View.VISIBLE);
        mBinding.rbexcept.setVisibility(extension ? View.GONE : View.VISIBLE);
        mBinding.rbscanned.setVisibility(extension ? View.GONE : View.VISIBLE);
        mBinding.rbsurvey.setVisibility(extension ? View.GONE : View.VISIBLE);
        mBinding.rbzq.setVisibility(extension ? View.VISIBLE : View.GONE);
        // Registered before any fragment exists. Until buildFragments runs, showTab finds a null
        // target and returns.
        mBinding.rgtab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
    }

    private boolean isExtension() {
        return type == 3 || type == 4;
    }

    /**
     * 服务端数据刷新：汇总、全部车辆、已扫描；异常处理列表保留内存中的照片与备注，不从数据库重建
     */
    public void serviceRefresh(InventoryCardInfo info) {
        // Nothing happens until some card info has arrived, nor while the activity is finishing,
        // so refresh() before the first service response does nothing.
        if (!setCardInfo(info)) {
            return;
        }
        // Rows are reread from the database on each call, keyed by the shared Constants.taskid
        // rather than by the field taskid.
        List<InventoryInfo> all = InventoryInfoUtils.getInventoryData(Constants.taskid);
        Constants.inventoryInfoList = all;
        // A null sumFragment marks the first successful call. Fragments are built with the fresh
        // rows, and none of the refreshview calls below run.
        if (sumFragment == null) {
            buildFragments(all);
            return;
        }
        // Counts come from the same rows that go to the list tabs, so the summary and the lists
        // agree after each call.
        refreshSum(all);
        if (isExtension()) {
            // Mode 1 receives all rows; the flag type tells the fragment which task kind it
            // serves.
            zqFragment.refreshview(1, type, all, inventoryCardInfo);
        } else {
            dataFragment.refreshview(1, type, all, inventoryCardInfo);
            scannedFragment.refreshview(3, type, InventoryInfoUtils.getUseCheckDataWithUploaded(all), inventoryCardInfo);
        }
    }

    /**
     * 异常车辆上传后的刷新：同 serviceRefresh，并重建异常处理列表
     */
    public void serviceRefreshExcept(InventoryCardInfo info) {
        // exceptrefresh itself calls refresh, so the service refresh runs a second time with the
        // card info just kept, and only then is the pending list rebuilt.
        serviceRefresh(info);
        exceptrefresh();
    }

    /**
     * 本地扫描保存后刷新
     */
    public void refresh() {
        // A null info keeps the last card info, so only the database rows change.
        serviceRefresh(null);
    }

    /**
     * 照片与原因由 InventoryVideoMaterialActivity 返回，写入异常处理列表的对应行
     */
    public void refresh(int position, ArrayList path, String reason, String reasontext, String vin) {
        // Before the first build, or for extension tasks, exceptFragment is null and the call does
        // nothing.
        if (exceptFragment != null) {
            exceptFragment.refresh(position, path, reason, reasontext, vin);
        }
    }

    /**
     * 异常提交后：从数据库重建异常处理列表，并刷新其余页面
     */
    public void exceptrefresh() {
        if (exceptFragment == null) {
            return;
        }
        // refresh runs first, so Constants.inventoryInfoList and the other tabs hold the new rows.
        // getExceptList then rereads the database and passes the U rows to
        // Constants.cacheInventoryInfoMap.
        refresh();
        exceptFragment.refreshview(2, type, getExceptList(), inventoryCardInfo);
    }

    /**
     * 调查页面获取到的当前位置
     */
    public void getaddress(String address, String appLatitude, String appLongitude) {
        // surveyFragment is null for extension tasks and before the first build, and then the
        // address is not passed on.
        if (surveyFragment != null) {
            surveyFragment.getaddress(address, appLatitude, appLongitude);
        }
    }

    /**
     * 按 photoId 查询打卡照片，显示在汇总页并允许扫描
     */
    public void getClockedPhoto(String photoId) {
        VideoMaterial videoMaterial = new VideoMaterial();
        videoMaterial.setAppId(photoId);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the fragment and static UI calls in onNext run on the main thread.
        InventoryRepository.getInstance().getVideoMaterial(UserInfoUtils.getUserInfo().getToken(), videoMaterial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoMaterialResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoMaterialResult result) {
                        // An empty or missing result leaves both the photo and the scan button
                        // status unchanged.
                        if (result.getData() == null || result.getData().isEmpty()) {
                            return;
                        }
                        // Only the last material is shown; with three results, index 2 is used.
                        String pageUrl = result.getData().get(result.getData().size() - 1).getPageUrl();
                        // The path prefix depends on ApiClient.busType: "SD" selects the first
                        // prefix, and every other value selects the second. The URL is
                        // bussinessUrl, then the prefix, then pageUrl.
                        String prefix = ApiClient.busType.equals("SD") ? "batsales/image/ecmFileShow/" : "app/pub/image/ecmFileShow/";
                        if (sumFragment != null) {
                            sumFragment.setClockPhotoUrl(ApiClient.bussinessUrl + prefix + pageUrl);
                        } else {
                            // Before the summary fragment exists, the URL is kept in
                            // InventorySumFragment's static clockedImgUrl instead.
                            InventorySumFragment.clockedImgUrl = ApiClient.bussinessUrl + prefix + pageUrl;
                        }
                        InventoryActivity.setScanBtnStatus(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only dismisses the loading indicator; the photo and scan status
                        // stay as they were.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 当前任务车辆（未入库），与 TimerService 首次录入的映射一致，按 taskid + 登录名归属
     */
    public List<InventoryInfo> getData() {
        List<InventoryInfo> list = new ArrayList<>();
        // With no card info or no car list, an empty list is returned rather than null.
        if (inventoryCardInfo == null || inventoryCardInfo.getTotalCarList() == null) {
            return list;
        }
        // The owner key is Constants.taskid followed by the login name: task "T01" and login "u1"
        // give "T01u1". Without user info the name is empty, so the key is the task id alone.
        String userName = UserInfoUtils.getUserInfo() != null ? UserInfoUtils.getUserInfo().getLoginName() : "";
        for (InventoryCardInfo.TotalCar car : inventoryCardInfo.getTotalCarList()) {
            InventoryInfo inventoryInfo = new InventoryInfo();
            inventoryInfo.setCheckTaskId(Constants.taskid + userName);
            inventoryInfo.setCheckId(car.getCheckId());
            inventoryInfo.setCarNumber(car.getCarNumber());
            inventoryInfo.setInventoryStatus(car.getInventoryStatus());
            // New rows start with no images and empty coordinates; the address and the position
            // are both filled from appPosition.
            inventoryInfo.setImgListBase64Json(new ArrayList<>());
            inventoryInfo.setAppLongitude("");
            inventoryInfo.setAppLatitude("");
            inventoryInfo.setAppAddress(car.getAppPosition());
            inventoryInfo.setCheckDate(car.getCheckDate());
            inventoryInfo.setRemarkType(car.getRemarkType());
            inventoryInfo.setRemark(car.getRemark());
            inventoryInfo.setCardType(car.getCarType());
            inventoryInfo.setLoanStart(car.getLoanDate());
            inventoryInfo.setLoanFinish(car.getLoanEndDate());
            inventoryInfo.setLoanName(car.getCustName());
            inventoryInfo.setAppPosition(car.getAppPosition());
            list.add(inventoryInfo);
        }
        return list;
    }

    public void destroy() {
        // Only the summary and current references are cleared; the other fragment fields and
        // inventoryCardInfo stay set.
        currentFragment = null;
        sumFragment = null;
    }

    /**
     * Keeps the given card info (null keeps the current one) and hands its photoId to the
     * activity. Returns false while no card info has arrived yet.
     */
    private boolean setCardInfo(InventoryCardInfo info) {
        if (info != null) {
            inventoryCardInfo = info;
            Constants.inventoryCardInfo = info;
            // The activity's photoId is overwritten on each new card info, so it always matches
            // the card info kept here.
            inventoryActivity.photoId = info.getPhotoId();
        }
        // It is also false while the activity is finishing, so no fragment transaction is started
        // on a closing screen.
        return inventoryCardInfo != null && !inventoryActivity.isFinishing();
    }

    /**
     * 待处理（异常）车辆：尚未扫描或处理的车辆
     */
    private List<InventoryInfo> getExceptList() {
        List<InventoryInfo> list = new ArrayList<>();
        // Only rows with status "U" count as pending; S1, E1, S2 and any other status are left
        // out.
        for (InventoryInfo info : InventoryInfoUtils.getInventoryData(Constants.taskid)) {
            if ("U".equals(info.getInventoryStatus())) {
                list.add(info);
            }
        }
        // The same pending list that the fragment receives is handed to the shared cache.
        Constants.cacheInventoryInfoMap(list);
        return list;
    }

    private void refreshSum(List<InventoryInfo> all) {
        int[] counts = counts(all);
        // Skipped when the summary fragment has no view yet; buildFragments passes the counts as
        // arguments instead.
        if (sumFragment.getView() != null) {
            sumFragment.refresh(inventoryCardInfo, counts[0], counts[1], counts[2]);
        }
    }

    /**
     * S1, E1 and S2 counts of the task's rows
     */
    private static int[] counts(List<InventoryInfo> all) {
        // Index 0 counts S1, index 1 counts E1 and index 2 counts S2. Statuses S1, S1, E1, U give
        // {2, 1, 0}; any other status is not counted.
        int[] counts = new int[3];
        for (InventoryInfo info : all) {
            if ("S1".equals(info.getInventoryStatus())) {
                counts[0]++;
            } else if ("E1".equals(info.getInventoryStatus())) {
                counts[1]++;
            } else if ("S2".equals(info.getInventoryStatus())) {
                counts[2]++;
            }
        }
        return counts;
    }

    private void buildFragments(List<InventoryInfo> all) {
        int[] counts = counts(all);
        // The summary gets the flag under "type" and the three counts as "size", "size1" and
        // "size2", since refreshSum cannot reach it before it exists.
        Bundle sumArgs = new Bundle();
        sumArgs.putInt("type", type);
        sumArgs.putInt("size", counts[0]);
        sumArgs.putInt("size1", counts[1]);
        sumArgs.putInt("size2", counts[2]);
        sumFragment = new InventorySumFragment();
        sumFragment.setArguments(sumArgs);
        // Added visible, unlike the other tabs, and committed at once so it is attached before the
        // hidden ones.
        inventoryActivity.getSupportFragmentManager().beginTransaction().add(R.id.framecontent, sumFragment).commitNow();
        if (isExtension()) {
            zqFragment = new InventoryZqDataFragment();
            zqFragment.setArguments(dataArgs(1));
            // The extension tab gets every row of the task, like the mode-1 list.
            addHidden(zqFragment, all);
        } else {
            // The mode-2 list is built once here and then only by exceptrefresh, so photos and
            // remarks held in its rows survive service refreshes.
            exceptFragment = new InventoryDataFragment();
            exceptFragment.setArguments(dataArgs(2));
            addHidden(exceptFragment, getExceptList());
            scannedFragment = new InventoryDataFragment();
            scannedFragment.setArguments(dataArgs(3));
            addHidden(scannedFragment, InventoryInfoUtils.getUseCheckDataWithUploaded(all));
            dataFragment = new InventoryDataFragment();
            dataFragment.setArguments(dataArgs(1));
            addHidden(dataFragment, all);
            surveyFragment = new InventorySurveyFragment();
            addHidden(surveyFragment, all);
        }
        // Set before check, so the listener's showTab sees the summary as already current and
        // returns. The summary stays shown and the hidden tabs stay hidden.
        currentFragment = sumFragment;
        mBinding.rgtab.check(R.id.rbsum);
    }

    /**
     * The list fragments read Constants.inventoryInfoList when they are created, so each is
     * created with its own list in place.
     */
    private void addHidden(Fragment fragment, List<InventoryInfo> list) {
        // The last addHidden in buildFragments passes all, so after the build the shared list
        // holds all the rows again, as serviceRefresh left it.
        Constants.inventoryInfoList = list;
        // commitNow runs the transaction at once, so each fragment is created before the next
        // addHidden replaces the shared list.
        inventoryActivity.getSupportFragmentManager().beginTransaction()
                .add(R.id.framecontent, fragment).hide(fragment).commitNow();
    }

    private Bundle dataArgs(int mode) {
        Bundle bundle = new Bundle();
        // For list fragments, "type" holds the list mode (1, 2 or 3) and "viewtype" holds the task
        // flag. The summary fragment's "type" key holds the flag instead.
        bundle.putInt("type", mode);
        bundle.putInt("viewtype", type);
        return bundle;
    }

    private void showTab(int checkedId) {
        Fragment target;
        if (checkedId == R.id.rbdata) {
            target = dataFragment;
        } else if (checkedId == R.id.rbexcept) {
            target = exceptFragment;
        } else if (checkedId == R.id.rbscanned) {
            target = scannedFragment;
        } else if (checkedId == R.id.rbsurvey) {
            target = surveyFragment;
        } else if (checkedId == R.id.rbzq) {
            target = zqFragment;
        } else {
            target = sumFragment;
        }
        // A tab whose fragment was not built for this task kind, or a tab already shown, leaves
        // the screen unchanged.
        if (target == null || target == currentFragment) {
            return;
        }
        FragmentManager manager = inventoryActivity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Allowing state loss lets a tab switch run even after the activity state was saved; such
        // a switch is not restored with that saved state.
        transaction.show(target).commitNowAllowingStateLoss();
        currentFragment = target;
    }
}
