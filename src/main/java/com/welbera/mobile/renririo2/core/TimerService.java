/*
 * Runs a polling loop on a main-thread Handler: each tick fetches the current task's car list,
 * merges it into the local database, refreshes the inventory screen, and then uploads up to five
 * checked records plus the non-loan car numbers in one batch. A second path uploads one chosen
 * record at once through submitSingleData. The two paths share isFlowRunning, isSingleUpRunning
 * and singleSubmitInfo, so a single upload asked for during a cycle waits for that cycle to end,
 * and a tick that arrives during a single upload does nothing. The loop continues only because
 * each branch posts the next tick itself, and start must be called to post the first one. Task id
 * and photo id pass between the steps through static fields in Constants, which getCarList sets
 * and both upload paths read.
 */
package com.welbera.mobile.renririo2.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kernal.smartvision.activity.SmartvisionCameraActivity;
import com.welbera.mobile.renririo2.common.constants.Constants;
import com.welbera.mobile.renririo2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.renririo2.common.utils.NetErrorUtils;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryInfo;
import com.welbera.mobile.renririo2.model.dao.entity.InventoryNoPdInfo;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.InventoryNoPdInfoUtils;
import com.welbera.mobile.renririo2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.renririo2.model.http.BusinessException;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryCardInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventoryGetDataInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySubmitCarInfo;
import com.welbera.mobile.renririo2.model.http.pojo.InventorySubmitResult;
import com.welbera.mobile.renririo2.model.repository.InventoryRepository;
import com.welbera.mobile.renririo2.model.rxjava.ActivityInventoryTransformer;
import com.welbera.mobile.renririo2.view.activity.other.InventoryActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TimerService {

    /**
     * Pause in milliseconds between the end of one cycle and the next tick. It is public, static
     * and not final, so changing it affects every instance from the next posted tick on.
     */
    public static  int DELAY_TIME = 5000;
    /**
     * Message code shared by every tick. handleMessage acts only on it, and submitSingleData
     * removes queued messages with it.
     */
    private static int MSG_WHAT = 2234324;

    /**
     * Record waiting for a one-off upload. Non-null means one is pending. It is cleared when
     * submitSingleData finishes, or when a batch already carried that car and the server accepted
     * it.
     */
    private InventoryInfo singleSubmitInfo = null;
    /**
     * Local rows for the task, loaded in getCarList. Rows newly inserted from the server response
     * are appended to it.
     */
    private List<InventoryInfo> inventoryInfoList;
    /**
     * Last car-list response. Screen refreshes after an upload pass it back to the activity.
     */
    private InventoryCardInfo inventoryCardInfo;
    /**
     * Screen used for the loading indicator and for the app's external files directory.
     */
    private InventoryActivity mActivity;

    public TimerService(InventoryActivity mActivity) {
        this.mActivity=mActivity;
    }

    /**
     * True from the moment a tick starts a car-list request until the batch upload ends or is
     * skipped. setSingleSubmitInfo reads it to decide whether to upload at once or to leave the
     * car for the running cycle.
     */
    private boolean isFlowRunning = false;
    /**
     * True while submitSingleData's request is in flight. Ticks seen meanwhile return at once
     * without reposting.
     */
    private boolean isSingleUpRunning = false;

    /**
     * Bound to the main looper, so tick handling and its reads of the shared flags run on the main
     * thread, as do the upload callbacks that observe on the main thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==MSG_WHAT){
                // The tick is dropped without posting another, because submitSingleData's
                // callbacks post the next tick when they finish.
                if (isSingleUpRunning){
                    return;
                }
                // When offline, no request is made, the cycle is marked idle and the same check is
                // retried after DELAY_TIME.
                if (!NetworkUtils.isConnected()){
                    System.out.println("无网络，不执行服务任务");
                    isFlowRunning=false;
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                    return;
                }
                // When Constants.taskid is empty, no request is made and no further tick is posted
                // from here.
                if (!Constants.taskid.equals("")) {
                    InventoryGetDataInfo getDataInfo = new InventoryGetDataInfo();
                    getDataInfo.setCheckTaskId(Constants.taskid);
                    getCarList(getDataInfo, CheryApplication.getInstance().getApplicationContext());
                    // Marks the cycle as running, so a single-upload request made from now on is
                    // deferred instead of sent alongside the batch.
                    isFlowRunning = true;
                }
            }


        }
    };


    //上传单个车辆
    public void setSingleSubmitInfo(InventoryInfo singleSubmitInfo){
        // The offline check comes before anything is stored, so a request made without network
        // leaves no pending car behind.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("暂无网络，请连接网络后再点击上传！");
            return;
        }
        // Only one car can be pending. A second request while one waits is ignored without any
        // message.
        if (this.singleSubmitInfo!=null){
            return;
        }
        this.singleSubmitInfo=singleSubmitInfo;
        // When no cycle is running, the upload starts now. Otherwise the loader is shown and the
        // car is picked up by getCarList's onNext, or by SubmitData's onNext or onError, when the
        // cycle ends.
        if (!isFlowRunning){
            submitSingleData();
        }else{
            mActivity.showLoading();
        }
    }

    public void start() {
        // Posts the first tick after DELAY_TIME. Each further tick is posted by the cycle's own
        // callbacks, so a second call would start a second interleaved loop.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
    }

    private void beforeSubmit() {
        //上传服务
        try {

            // All stored rows for the current task. getUseCheckData then narrows them to the ones
            // it selects for upload.
            List<InventoryInfo> dbdata = InventoryInfoUtils.getInventoryData(Constants.taskid);
            List<InventoryInfo> uploadlist = InventoryInfoUtils.getUseCheckData(dbdata);
            if (uploadlist != null && uploadlist.size() > 1) {//排序
                // Sorts newest first by check date, parsed as yyyy-MM-dd HH:mm:ss. A row checked
                // at 10:30 comes before one checked at 09:15 on the same day. If a date does not
                // parse, its Date stays null and the compareTo below throws, which the outer catch
                // turns into an idle cycle.
                Collections.sort(uploadlist, new Comparator<InventoryInfo>() {
                    @Override
                    public int compare(InventoryInfo o1, InventoryInfo o2) {
                        String date1 = o1.getCheckDate();
                        String date2 = o2.getCheckDate();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dt1 = null;
                        try {
                            dt1 = format.parse(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date dt2 = null;
                        try {
                            dt2 = format.parse(date2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The results are inverted, so a later date sorts first, giving descending
                        // order.
                        if (dt1.compareTo(dt2) > 0) {
                            return -1;
                        } else if (dt1.compareTo(dt2) < 0) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
            }

            // Caps the batch at the five newest rows. With eight rows, indices 0 to 4 are sent and
            // the other three wait for later cycles.
            if (uploadlist != null && uploadlist.size() > 5) {
                uploadlist = uploadlist.subList(0, 5);
            }

            // Non-loan car rows for the same task. They go into the same request as car numbers
            // only.
            List<InventoryNoPdInfo> dbdatanopd = InventoryNoPdInfoUtils.getInventoryData(Constants.taskid);
            List<InventoryNoPdInfo> uploadnolist = InventoryNoPdInfoUtils.getUseCheckData(dbdatanopd);

            // uploadlist is dereferenced here without a null check, so a null list reaches the
            // outer catch.
            if (uploadlist.size() > 0) {
                InventorySubmitCarInfo inventorySubmitCarInfo = new InventorySubmitCarInfo();
                inventorySubmitCarInfo.setCheckTaskId(Constants.taskid);
                inventorySubmitCarInfo.setPhotoId(Constants.photoid);
                List<InventorySubmitCarInfo.InventoryData> inventoryDataList = new ArrayList<>();
                // The records actually sent: SubmitData advances only these.
                List<InventoryInfo> sentlist = new ArrayList<>();
                for (int i = 0; i < uploadlist.size(); i++) {
                    InventorySubmitCarInfo.InventoryData inventoryData = new InventorySubmitCarInfo.InventoryData();
                    inventoryData.setCarNumber(uploadlist.get(i).getCarNumber());
                    inventoryData.setCheckId(uploadlist.get(i).getCheckId());
                    inventoryData.setAppLatitude(uploadlist.get(i).getAppLatitude());
                    inventoryData.setAppLongitude(uploadlist.get(i).getAppLongitude());
                    inventoryData.setAppAddress(uploadlist.get(i).getAppPosition());
                    inventoryData.setCheckDate(uploadlist.get(i).getCheckDate());
                    // Rows with status S1 are sent with an empty remark and remark type. Every
                    // other status must carry both.
                    if (uploadlist.get(i).getInventoryStatus().equals("S1")) {//状态正常
                        inventoryData.setRemark("");
                        inventoryData.setRemarkType("");
                    } else {//异常备注
                        // A non-S1 row lacking a remark or remark type is deleted from the local
                        // database and left out of the request.
                        if (uploadlist.get(i).getRemark().isEmpty()||uploadlist.get(i).getRemarkType().isEmpty()) {
                            //删除该车辆数据并跳过
                            CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().delete(uploadlist.get(i));
                            continue;
                        } else {
                            inventoryData.setRemark(uploadlist.get(i).getRemark());
                            inventoryData.setRemarkType(uploadlist.get(i).getRemarkType());
                        }
                    }

                    // Maps status to submitType: S1 sends "0", and any other status sends "1".
                    if (uploadlist.get(i).getInventoryStatus().equals("S1")) {
                        inventoryData.setSubmitType("0");
                    } else {
                        inventoryData.setSubmitType("1");
                    }

                    List<String> imliststr = new ArrayList<>();

                    // Each stored entry is an image file path that is read and base64-encoded. A
                    // file that cannot be read yields "", which checkSubmitImgData then rejects.
                    if (uploadlist.get(i).getImgListBase64Json() != null && uploadlist.get(i).getImgListBase64Json().size() > 0) {
                        for (int j = 0; j < uploadlist.get(i).getImgListBase64Json().size(); j++) {
                            imliststr.add(getImageStr(uploadlist.get(i).getImgListBase64Json().get(j)));
                        }
                    }

                    inventoryData.setImgListBase64Json(imliststr);
                    // A row that fails the image check is only logged and skipped. It stays in the
                    // database unchanged, so it can be selected again on a later cycle.
                    if (!checkSubmitImgData(uploadlist.get(i), inventoryData)) {
                            System.out.println("问题数据："+inventoryData.getCarNumber());
                    }else{
                        inventoryDataList.add(inventoryData);
                        sentlist.add(uploadlist.get(i));
                    }

                }
                // Non-loan cars are listed by car number alone, whether or not any checked rows
                // were kept above.
                List<InventorySubmitCarInfo.NoLoanCar> noLoanCarList = new ArrayList<>();
                for (int i = 0; i < uploadnolist.size(); i++) {
                    InventorySubmitCarInfo.NoLoanCar nopdcar = new InventorySubmitCarInfo.NoLoanCar();
                    nopdcar.setCarNumber(uploadnolist.get(i).getCarNumber());
                    noLoanCarList.add(nopdcar);
                }
                inventorySubmitCarInfo.setTaskList(inventoryDataList);
                inventorySubmitCarInfo.setNotLoanCarList(noLoanCarList);

                // The request is sent only once a photo id from the car list is known; until then
                // the cycle ends and polling goes on.
                if (!inventorySubmitCarInfo.getPhotoId().isEmpty()){
                    // If every row was skipped, the request still goes out with an empty task list
                    // and the non-loan cars.
                    SubmitData(inventorySubmitCarInfo, CheryApplication.getInstance().getApplicationContext(), sentlist, uploadnolist);
                }else{
                    isFlowRunning = false;
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                }

            } else {
                // No checked rows remain, so only non-loan cars are sent. When there are none
                // either, the cycle just ends.
                if (uploadnolist.size() > 0) {
                    InventorySubmitCarInfo inventorySubmitCarInfo = new InventorySubmitCarInfo();
                    inventorySubmitCarInfo.setCheckTaskId(Constants.taskid);
                    inventorySubmitCarInfo.setPhotoId(Constants.photoid);

                    List<InventorySubmitCarInfo.NoLoanCar> noLoanCarList = new ArrayList<>();
                    for (int i = 0; i < uploadnolist.size(); i++) {
                        InventorySubmitCarInfo.NoLoanCar nopdcar = new InventorySubmitCarInfo.NoLoanCar();
                        nopdcar.setCarNumber(uploadnolist.get(i).getCarNumber());
                        noLoanCarList.add(nopdcar);
                    }
                    inventorySubmitCarInfo.setTaskList(new ArrayList<>());
                    inventorySubmitCarInfo.setNotLoanCarList(noLoanCarList);

                    if (!inventorySubmitCarInfo.getPhotoId().isEmpty()){
                        // uploadlist is empty in this branch, so a successful response updates
                        // only the non-loan rows.
                        SubmitData(inventorySubmitCarInfo, CheryApplication.getInstance().getApplicationContext(), uploadlist, uploadnolist);
                    }else{
                        isFlowRunning = false;
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                    }
                }else{
                    // Nothing to send: the cycle ends and the next tick is scheduled.
                    isFlowRunning = false;
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                }
            }
        }catch (Exception e){
            // Any failure while building the batch, such as a null date or remark, ends the cycle
            // and reposts the tick, so the loop keeps running.
            e.printStackTrace();
            isFlowRunning = false;
            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
        }
    }

    /**
     * Returns the base64 text of a whole file, or "" when the file cannot be opened or read. The
     * buffer is sized from available() and filled with a single read call.
     */
    public static String getImageStr(String imgFilePath) {
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(imgFilePath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return EncodeUtils.base64Encode2String(data);
    }

    /**
     * Writes the request as JSON, in GBK, to a fixed file name in the app's external files
     * directory, replacing any earlier content.
     */
    private void save(InventorySubmitCarInfo json){
        //获得应用外部存储目录
        File file_root  = mActivity.getExternalFilesDir("");
        //创建file对象
        File file_file  = new File(file_root,"接口待上传数据1.txt");
        FileOutputStream fileoutputsteam = null ;
        OutputStreamWriter outputstreamwriter  =null;
        try {
            fileoutputsteam = new FileOutputStream(file_file);
            outputstreamwriter = new OutputStreamWriter(fileoutputsteam, Charset.forName("gbk"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            outputstreamwriter.write(JSONObject.toJSONString(json));
            outputstreamwriter.flush();
            outputstreamwriter.close();
            fileoutputsteam.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the given text, in UTF-8, to the named file in the app's external files directory,
     * only when external storage is mounted. Otherwise it does nothing. Stream failures propagate
     * to the caller.
     */
    public void write(String name,String json) throws IOException
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            File sdCardDir = mActivity.getExternalFilesDir("");
            File saveFile = new File(sdCardDir, name);
            FileOutputStream outStream = new FileOutputStream(saveFile);
            OutputStreamWriter outputWriter = new OutputStreamWriter(outStream,"utf-8");
            outputWriter.write(json);
            outputWriter.close();
            outStream.close();
        }
    }
    public void SubmitData(InventorySubmitCarInfo data, Context context, List<InventoryInfo> uploadlist, List<InventoryNoPdInfo> uploadnolist) {
        // The network call runs on the io scheduler and its callbacks on the main thread, where
        // they change the shared flags.
        isFlowRunning=true;
        InventoryRepository.getInstance().submitCarData(UserInfoUtils.getUserInfo().getToken(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InventorySubmitResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InventorySubmitResult respon) {
                        //无论结果对于本轮结束
                        isFlowRunning=false;
                        // A single upload was queued during this cycle. If its car was in this
                        // batch and the server accepted it, it counts as sent and the loop moves
                        // on. Otherwise it is sent now, and its own callbacks post the next tick.
                        if(singleSubmitInfo!=null){
                            // The pending car counts as part of this batch when its car number
                            // matches any uploaded row.
                            boolean isContain=false;
                            for (int i=0;i<uploadlist.size();i++){
                                if (singleSubmitInfo.getCarNumber().equals(uploadlist.get(i).getCarNumber())){
                                    isContain=true;
                                    break;
                                }
                            }
                            if (isContain && respon.getCode().equals("0") && respon.getData()){
                                //如果包含，则执行服务中的上传不在需要重复请求后台，如果不包含，则继续请求后台
                                singleSubmitInfo=null;
                                isSingleUpRunning=false;
                                // Dismisses the loader that setSingleSubmitInfo showed while the
                                // car was waiting.
                                mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                                mActivity.dismissLoading();
                            }else{
                                // submitSingleData removes any queued tick and its callbacks post
                                // the next one, so no tick is posted on this path.
                                submitSingleData();
                            }
                        }else{
                            // No pending car: the next tick is scheduled normally.
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                        }

                        // Only code "0" with data true changes local rows. Any other answer leaves
                        // them as they were, so they are selected and sent again next cycle.
                        if (!respon.getCode().equals("0")) {
                            return;
                        }
                        if (respon.getData()) {
                            // An accepted S1 row becomes S2, and any other status becomes E2. Its
                            // image files are deleted and its path list cleared before the row is
                            // saved.
                            for (int i = 0; i < uploadlist.size(); i++) {
                                if (uploadlist.get(i).getInventoryStatus().equals("S1")) {
                                    uploadlist.get(i).setInventoryStatus("S2");
                                } else {
                                    uploadlist.get(i).setInventoryStatus("E2");
                                }
                                // The image list is not null-checked here. Rows reach this list
                                // only after passing checkSubmitImgData, which requires a
                                // non-empty list.
                                for (int j=0;j<uploadlist.get(i).getImgListBase64Json().size();j++){
                                    File file=new File(uploadlist.get(i).getImgListBase64Json().get(j));
                                    if (file.exists()){
                                        file.delete();
                                    }
                                }
                                uploadlist.get(i).setImgListBase64Json(new ArrayList<>());
                                CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(uploadlist.get(i));
                            }
                            // The refresh variant depends only on the first row's new status. If
                            // that row went from S1 to S2, viewfresh runs even when later rows
                            // became E2.
                            if (uploadlist.size()>0){
                                if (uploadlist.get(0).getInventoryStatus().equals("E2")){
                                    // The refresh goes through the activity stored in
                                    // Constants.inventoryActivity, not through mActivity.
                                    Constants.inventoryActivity.viewfreshExcept(inventoryCardInfo);
                                }else{
                                    Constants.inventoryActivity.viewfresh(inventoryCardInfo);
                                }
                            }

                            // Each non-loan car sent is stored with status S once the server
                            // accepts the batch.
                            for (int i = 0; i < uploadnolist.size(); i++) {
                                uploadnolist.get(i).setNotLoanStatus("S");

                                CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().update(uploadnolist.get(i));
                            }
                            InventoryNoPdInfoUtils.getUseCheckData(InventoryNoPdInfoUtils.getInventoryData(Constants.taskid));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                            // On failure no local row changes, so the same rows are tried again
                            // next cycle. A pending single upload is sent right away instead of
                            // waiting for a tick.
                            isFlowRunning=false;
                        if(singleSubmitInfo!=null){
                            submitSingleData();
                        }else{
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads singleSubmitInfo on its own, so it must be non-null. isSingleUpRunning is set first,
     * so ticks arriving meanwhile return without doing anything. onNext (whatever the answer) and
     * onError clear the pending car and post a tick at once rather than after DELAY_TIME.
     */
    public void submitSingleData(){
        isSingleUpRunning=true;
        // Its callbacks post the next tick, so a tick already queued would start a second loop.
        mHandler.removeMessages(MSG_WHAT);
        InventorySubmitCarInfo inventorySubmitCarInfo = new InventorySubmitCarInfo();
        inventorySubmitCarInfo.setCheckTaskId(Constants.taskid);
        // Unlike the batch path, the request is sent without checking that the photo id is
        // non-empty.
        inventorySubmitCarInfo.setPhotoId(Constants.photoid);

        List<InventorySubmitCarInfo.InventoryData> inventoryDataList = new ArrayList<>();
        InventorySubmitCarInfo.InventoryData inventoryData = new InventorySubmitCarInfo.InventoryData();
        inventoryData.setCarNumber(singleSubmitInfo.getCarNumber());
        inventoryData.setCheckId(singleSubmitInfo.getCheckId());
        inventoryData.setAppLatitude(singleSubmitInfo.getAppLatitude());
        inventoryData.setAppLongitude(singleSubmitInfo.getAppLongitude());
        inventoryData.setAppAddress(singleSubmitInfo.getAppPosition());
        inventoryData.setCheckDate(singleSubmitInfo.getCheckDate());
        // A null remark always sends empty remark fields. Otherwise only non-S1 rows send their
        // remark. Unlike the batch path, rows without a remark are not deleted.
        if (singleSubmitInfo.getRemark() == null) {
            inventoryData.setRemark("");
            inventoryData.setRemarkType("");
        } else {
            if (singleSubmitInfo.getInventoryStatus().equals("S1")) {
                inventoryData.setRemark("");
                inventoryData.setRemarkType("");
            } else {
                inventoryData.setRemark(singleSubmitInfo.getRemark());
                inventoryData.setRemarkType(singleSubmitInfo.getRemarkType());
            }
        }

        // Same mapping as the batch path: S1 sends submitType "0", and any other status sends "1".
        if (singleSubmitInfo.getInventoryStatus().equals("S1")) {
            inventoryData.setSubmitType("0");
        } else {
            inventoryData.setSubmitType("1");
        }

        List<String> imliststr = new ArrayList<>();
        if (singleSubmitInfo.getImgListBase64Json() != null && singleSubmitInfo.getImgListBase64Json().size() > 0) {
            for (int j = 0; j < singleSubmitInfo.getImgListBase64Json().size(); j++) {
                imliststr.add(getImageStr(singleSubmitInfo.getImgListBase64Json().get(j)));
            }
        }
        inventoryData.setImgListBase64Json(imliststr);

        // Only an S1 row gets a toast when it fails the image check. Other statuses are only
        // logged.
        if (!checkSubmitImgData(singleSubmitInfo, inventoryData)){
            System.out.println("问题数据："+inventoryData.getCarNumber());
            if (singleSubmitInfo.getInventoryStatus().equals("S1")){
                ToastUtils.showShort(inventoryData.getCarNumber()+"该车架号上传图片校验错误，请重新扫描!");
            }
            // The single upload ends here, so polling resumes.
            singleSubmitInfo = null;
            isSingleUpRunning = false;
            mActivity.dismissLoading();
            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
            return;
        }
        inventoryDataList.add(inventoryData);
        List<InventorySubmitCarInfo.NoLoanCar> noLoanCarList = new ArrayList<>();
        inventorySubmitCarInfo.setTaskList(inventoryDataList);
        inventorySubmitCarInfo.setNotLoanCarList(noLoanCarList);

        InventoryRepository.getInstance().submitCarData(UserInfoUtils.getUserInfo().getToken(), inventorySubmitCarInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InventorySubmitResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader shows once the request is subscribed. onComplete or onError
                        // hides it.
                        mActivity.showLoading();
                    }

                    @Override
                    public void onNext(InventorySubmitResult respon) {
                        // A non-zero code shows the server message. Code "0" with data false
                        // changes nothing locally. Either way the pending state is cleared below.
                        if (!respon.getCode().equals("0")) {
                            ToastUtils.showShort("接口调用失败:"+respon.getMessage());
                        } else if (respon.getData()) {
                            // Same transitions as the batch: S1 becomes S2, and anything else
                            // becomes E2. The image files are removed and the row is saved.
                            if (singleSubmitInfo.getInventoryStatus().equals("S1")) {
                                singleSubmitInfo.setInventoryStatus("S2");
                            } else {
                                singleSubmitInfo.setInventoryStatus("E2");
                            }
                            for (int j=0;j<singleSubmitInfo.getImgListBase64Json().size();j++){
                                File file=new File(singleSubmitInfo.getImgListBase64Json().get(j));
                                if (file.exists()){
                                    file.delete();
                                }
                            }
                            singleSubmitInfo.setImgListBase64Json(new ArrayList<>());
                            CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(singleSubmitInfo);
                            if (singleSubmitInfo.getInventoryStatus().equals("E2")){
                                Constants.inventoryActivity.viewfreshExcept(inventoryCardInfo);
                            }else{
                                Constants.inventoryActivity.viewfresh(inventoryCardInfo);
                            }
                        }
                        // The pending fields are cleared only after the update and the refresh
                        // above, which still read singleSubmitInfo.
                        isSingleUpRunning=false;
                        singleSubmitInfo=null;
                        mHandler.sendEmptyMessage(MSG_WHAT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the car is dropped from pending without any local change, so
                        // a later batch cycle can still pick it up from the database.
                        mActivity.dismissLoading();
                        isSingleUpRunning=false;
                        singleSubmitInfo=null;
                        mHandler.sendEmptyMessage(MSG_WHAT);
                        // Business errors and network errors go to separate handlers.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not hide the loader, so the loader stays until the stream
                        // completes.
                        mActivity.dismissLoading();
                    }
                });


    }



    /**
     * Fetches the task's car list, merges it into the local database, refreshes the screen and
     * then runs beforeSubmit. A single tick therefore syncs first and uploads second.
     */
    public void getCarList(InventoryGetDataInfo data, Context context) {
        // The request is composed with ActivityInventoryTransformer, built from the given context,
        // before the observer below receives the result.
        InventoryRepository.getInstance().checkTask(UserInfoUtils.getUserInfo().getToken(), data)
                .compose(new ActivityInventoryTransformer<>(context))
                .subscribe(new Observer<InventoryCardInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InventoryCardInfo respon) {
                        // A pending single upload takes priority: this sync result is discarded,
                        // the cycle is marked idle and the single upload runs.
                        if(singleSubmitInfo!=null){
                            isFlowRunning=false;
                            submitSingleData();
                            return;
                        }
                        if (respon!=null){
                            // The response is cached for later refreshes and published through
                            // Constants. Its photo id is what beforeSubmit requires to be
                            // non-empty before it sends anything.
                            inventoryCardInfo = respon;
                            Constants.inventoryCardInfo = inventoryCardInfo;
                            Constants.photoid = inventoryCardInfo.getPhotoId();
                            // Stored rows carry the task id followed by the login name: task T1
                            // and user u give checkTaskId T1u.
                            String userName = UserInfoUtils.getUserInfo().getLoginName();
                            //初始库存查询
                            inventoryInfoList = InventoryInfoUtils.getInventoryData(data.getCheckTaskId());
                            Constants.taskid = data.getCheckTaskId();
                            Constants.photoid = respon.getPhotoId();
                            // An empty local store means the first load for this task: every
                            // server car is inserted as it arrives.
                            if (inventoryInfoList.size() == 0) {
                                //首次录入
                                for (int i = 0; i < respon.getTotalCarList().size(); i++) {
                                    InventoryInfo inventoryInfo = new InventoryInfo();
                                    inventoryInfo.setCheckTaskId(data.getCheckTaskId() + userName);
                                    inventoryInfo.setCheckId(respon.getTotalCarList().get(i).getCheckId());
                                    inventoryInfo.setCarNumber(respon.getTotalCarList().get(i).getCarNumber());
                                    inventoryInfo.setInventoryStatus(respon.getTotalCarList().get(i).getInventoryStatus());
                                    // New rows start with no image paths and empty coordinates,
                                    // and the server's position fills both appPosition and
                                    // appAddress.
                                    inventoryInfo.setImgListBase64Json(new ArrayList<>());
                                    inventoryInfo.setAppLongitude("");
                                    inventoryInfo.setAppLatitude("");
                                    inventoryInfo.setAppAddress(respon.getTotalCarList().get(i).getAppPosition());
                                    inventoryInfo.setCheckDate(respon.getTotalCarList().get(i).getCheckDate());
                                    inventoryInfo.setRemarkType(respon.getTotalCarList().get(i).getRemarkType());
                                    inventoryInfo.setRemark(respon.getTotalCarList().get(i).getRemark());
                                    inventoryInfo.setCardType(respon.getTotalCarList().get(i).getCarType());
                                    inventoryInfo.setLoanStart(respon.getTotalCarList().get(i).getLoanDate());
                                    inventoryInfo.setLoanFinish(respon.getTotalCarList().get(i).getLoanEndDate());
                                    inventoryInfo.setLoanName(respon.getTotalCarList().get(i).getCustName());
                                    inventoryInfo.setAppPosition(respon.getTotalCarList().get(i).getAppPosition());
                                    CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().insert(inventoryInfo);
                                    inventoryInfoList.add(inventoryInfo);
                                }

                                // The non-loan list may be absent. Each listed car is inserted
                                // with check id "11" and status S.
                                if (respon.getNotLoanCarList() != null) {
                                    for (int i = 0; i < respon.getNotLoanCarList().size(); i++) {
                                        InventoryNoPdInfo inventoryInfo = new InventoryNoPdInfo();
                                        inventoryInfo.setCheckId("11");
                                        inventoryInfo.setCheckTaskId(Constants.taskid + userName);
                                        inventoryInfo.setCarNumber(respon.getNotLoanCarList().get(i).getCarNumber());
                                        inventoryInfo.setNotLoanStatus("S");
                                        CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().insert(inventoryInfo);
                                    }
                                }


                            } else {
                                //已录入，更新本地数据
                                for (int i = 0; i < respon.getTotalCarList().size(); i++) {
                                    // An existing row is looked up by car number, and only the
                                    // first match is updated.
                                    List<InventoryInfo> dbdata = InventoryInfoUtils.getInventorySelectData(
                                            respon.getTotalCarList().get(i).getCarNumber());
                                    // A car the server lists but the local store lacks is inserted
                                    // the same way as on first load.
                                    if (dbdata.size() == 0) {
                                        InventoryInfo inventoryInfo = new InventoryInfo();
                                        inventoryInfo.setCheckTaskId(data.getCheckTaskId() + userName);
                                        inventoryInfo.setCheckId(respon.getTotalCarList().get(i).getCheckId());
                                        inventoryInfo.setCarNumber(respon.getTotalCarList().get(i).getCarNumber());
                                        inventoryInfo.setInventoryStatus(respon.getTotalCarList().get(i).getInventoryStatus());
                                        inventoryInfo.setImgListBase64Json(new ArrayList<>());
                                        inventoryInfo.setAppLongitude("");
                                        inventoryInfo.setAppLatitude("");
                                        inventoryInfo.setAppAddress(respon.getTotalCarList().get(i).getAppPosition());
                                        inventoryInfo.setCheckDate(respon.getTotalCarList().get(i).getCheckDate());
                                        inventoryInfo.setRemarkType(respon.getTotalCarList().get(i).getRemarkType());
                                        inventoryInfo.setRemark(respon.getTotalCarList().get(i).getRemark());
                                        inventoryInfo.setCardType(respon.getTotalCarList().get(i).getCarType());
                                        inventoryInfo.setLoanStart(respon.getTotalCarList().get(i).getLoanDate());
                                        inventoryInfo.setLoanFinish(respon.getTotalCarList().get(i).getLoanEndDate());
                                        inventoryInfo.setLoanName(respon.getTotalCarList().get(i).getCustName());
                                        inventoryInfo.setAppPosition(respon.getTotalCarList().get(i).getAppPosition());
                                        CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().insert(inventoryInfo);
                                        inventoryInfoList.add(inventoryInfo);
                                    } else {
                                        InventoryInfo storedInfo = dbdata.get(0);
                                        InventoryCardInfo.TotalCar totalCar = respon.getTotalCarList().get(i);
                                        // A row stored locally as S2 or E2 that the server reports
                                        // as U is reset to U, with its details copied from the
                                        // server.
                                        if ((storedInfo.getInventoryStatus().equals("S2") ||
                                                storedInfo.getInventoryStatus().equals("E2"))
                                                && totalCar.getInventoryStatus().equals("U")) {
                                            //本地已上传而平台为未查询时，同步为未查询
                                            storedInfo.setInventoryStatus("U");
                                            storedInfo.setAppPosition(respon.getTotalCarList().get(i).getAppPosition());
                                            storedInfo.setRemark(respon.getTotalCarList().get(i).getRemark());
                                            storedInfo.setRemarkType(respon.getTotalCarList().get(i).getRemarkType());
                                            storedInfo.setCheckDate(respon.getTotalCarList().get(i).getCheckDate());
                                            storedInfo.setLoanName(respon.getTotalCarList().get(i).getCustName());
                                            storedInfo.setCardType(respon.getTotalCarList().get(i).getCarType());
                                            storedInfo.setLoanStart(respon.getTotalCarList().get(i).getLoanDate());
                                            storedInfo.setAppAddress(respon.getTotalCarList().get(i).getAppPosition());
                                            storedInfo.setLoanFinish(respon.getTotalCarList().get(i).getLoanEndDate());

                                            CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(storedInfo);
                                        }
                                        // Server S2 overrides the local status and details. A row
                                        // just reset to U cannot match here, since the server
                                        // status was U, and so falls to the final branch.
                                        if (totalCar.getInventoryStatus().equals("S2")) {
                                            storedInfo.setInventoryStatus("S2");
                                            storedInfo.setAppPosition(respon.getTotalCarList().get(i).getAppPosition());
                                            storedInfo.setRemark(respon.getTotalCarList().get(i).getRemark());
                                            storedInfo.setRemarkType(respon.getTotalCarList().get(i).getRemarkType());
                                            storedInfo.setCheckDate(respon.getTotalCarList().get(i).getCheckDate());
                                            storedInfo.setLoanName(respon.getTotalCarList().get(i).getCustName());
                                            storedInfo.setCardType(respon.getTotalCarList().get(i).getCarType());
                                            storedInfo.setLoanStart(respon.getTotalCarList().get(i).getLoanDate());
                                            storedInfo.setAppAddress(respon.getTotalCarList().get(i).getAppPosition());

                                            storedInfo.setLoanFinish(respon.getTotalCarList().get(i).getLoanEndDate());

                                            CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(storedInfo);
                                        } else if (totalCar.getInventoryStatus().equals("E2")
                                                || totalCar.getInventoryStatus().equals("E1")) {
                                            //本地为S1或S2时保持不变
                                            if (!storedInfo.getInventoryStatus().equals("S1") &&
                                                    !storedInfo.getInventoryStatus().equals("S2")) {
                                                storedInfo.setAppPosition(respon.getTotalCarList().get(i).getAppPosition());
                                                storedInfo.setRemark(respon.getTotalCarList().get(i).getRemark());
                                                storedInfo.setRemarkType(respon.getTotalCarList().get(i).getRemarkType());
                                                storedInfo.setCheckDate(respon.getTotalCarList().get(i).getCheckDate());
                                                storedInfo.setLoanName(respon.getTotalCarList().get(i).getCustName());

                                                storedInfo.setCardType(respon.getTotalCarList().get(i).getCarType());
                                                storedInfo.setLoanStart(respon.getTotalCarList().get(i).getLoanDate());
                                                storedInfo.setLoanFinish(respon.getTotalCarList().get(i).getLoanEndDate());
                                                storedInfo.setAppAddress(respon.getTotalCarList().get(i).getAppPosition());
                                                storedInfo.setImgListBase64Json(new ArrayList<>());

                                                CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(storedInfo);
                                            }
                                        } else {
                                            //只更新位置信息
                                            storedInfo.setAppPosition(totalCar.getAppPosition());
                                            storedInfo.setAppAddress(totalCar.getAppPosition());
                                            CheryApplication.getInstance().getDaoSession().getInventoryInfoDao().update(storedInfo);
                                        }
                                    }
                                }


                                // Known non-loan cars are set to status S, and unknown ones are
                                // inserted as in the first load.
                                if (respon.getNotLoanCarList() != null) {
                                    for (int i = 0; i < respon.getNotLoanCarList().size(); i++) {
                                        List<InventoryNoPdInfo> nopddata = InventoryNoPdInfoUtils.getInventorySelectData(
                                                respon.getNotLoanCarList().get(i).getCarNumber());
                                        if (nopddata.size() == 0) {
                                            InventoryNoPdInfo inventoryInfo = new InventoryNoPdInfo();
                                            inventoryInfo.setCheckId("11");
                                            inventoryInfo.setCheckTaskId(Constants.taskid + userName);
                                            inventoryInfo.setCarNumber(respon.getNotLoanCarList().get(i).getCarNumber());
                                            inventoryInfo.setNotLoanStatus("S");
                                            CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().insert(inventoryInfo);
                                        } else {
                                            InventoryNoPdInfo storedInfo = nopddata.get(0);
                                            storedInfo.setNotLoanStatus("S");
                                            CheryApplication.getInstance().getDaoSession().getInventoryNoPdInfoDao().update(storedInfo);
                                        }
                                    }
                                }

                            }


                            // The screen refresh is skipped while the camera screen's open flag is
                            // set. Exceptions from the refresh are swallowed, so the upload still
                            // runs.
                            if(!SmartvisionCameraActivity.isopen){
                                try {
                                    Constants.inventoryActivity.viewfresh(inventoryCardInfo);
                                }catch (Exception e){

                                }
                            }
                            // The upload follows the sync in the same cycle, and isFlowRunning
                            // stays set until SubmitData or beforeSubmit ends it.
                            beforeSubmit();
                        }else{
                            // A null response ends the cycle without touching local data.
                            isFlowRunning=false;
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only business errors are shown to the user. Every error ends the cycle
                        // and schedules a retry.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        }
                        isFlowRunning=false;
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT, DELAY_TIME);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public boolean checkSubmitImgData(InventoryInfo inventoryInfo, InventorySubmitCarInfo.InventoryData inventoryData) {
        // Returns true only when both the stored path list and the encoded list are present and
        // non-empty and no entry in either is empty. Their sizes are not compared. With two paths
        // where one file cannot be read, the encoded list holds "" and the result is false.
        if (inventoryInfo.getImgListBase64Json() == null ||
                inventoryInfo.getImgListBase64Json().size() == 0 ||
                inventoryData.getImgListBase64Json() == null ||
                inventoryData.getImgListBase64Json().size() == 0) {
            return false;
        }
        for (int j = 0; j < inventoryInfo.getImgListBase64Json().size(); j++) {
            String path=inventoryInfo.getImgListBase64Json().get(j);
            if(path.isEmpty()){
                return false;
            }
        }
        for (int j = 0; j < inventoryData.getImgListBase64Json().size(); j++) {
            String imgData =inventoryData.getImgListBase64Json().get(j);
            if(imgData.isEmpty()){
                return false;
            }
        }
        return true;
    }

}
