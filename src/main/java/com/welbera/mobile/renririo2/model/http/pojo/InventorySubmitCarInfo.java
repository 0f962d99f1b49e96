/*
 * Collects one submission: a checkTaskId, a photoId, a list of per-car entries and a list of
 * NoLoanCar car numbers. The nested InventoryData here is a separate static class that shadows the
 * top-level InventoryData of the same package, so taskList holds these nested entries. Every class
 * in the file is Serializable, so the whole object can go through Java serialization as long as
 * the lists are serializable implementations such as ArrayList.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.io.Serializable;
import java.util.List;

public class InventorySubmitCarInfo implements Serializable{

    /**
     * Fixed at 1, so Java serialization uses this value instead of one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private String checkTaskId;
    private String photoId;
    /**
     * Inside this file InventoryData names the nested static class below, not the top-level
     * InventoryData; reaching that one here would need its fully qualified name.
     */
    private List<InventoryData> taskList;
    /**
     * Entries here carry only a car number, none of the photo, location or remark fields of
     * taskList entries.
     */
    private List<NoLoanCar> notLoanCarList;

    public List<NoLoanCar> getNotLoanCarList() {
        return notLoanCarList;
    }

    public void setNotLoanCarList(List<NoLoanCar> notLoanCarList) {
        this.notLoanCarList = notLoanCarList;
    }

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public List<InventoryData> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<InventoryData> taskList) {
        this.taskList = taskList;
    }


    /**
     * Static nested, so it can be created without an outer instance; it declares no
     * serialVersionUID, so Java serialization derives one from its members and changes to them
     * change that id.
     */
    public static class InventoryData implements Serializable {
        private String carNumber;
        private String appLatitude;
        private String appLongitude;
        private String appAddress;
        /**
         * List order is the photo order; showLogMsg numbers the photos from 0 in this order.
         */
        private List<String> imgListBase64Json;
        private String checkDate;
        private String checkId;
        private String remarkType;
        private String remark;
        private String submitType;

        /**
         * 监视Log
         */
        public void showLogMsg(){
            // Builds the text line by line: car number, longitude, latitude, then one line per
            // photo, so two photos give lines labelled 0 and 1. An empty photo string prints
            // nothing after the colon; any other prints its first 50 characters to keep the log
            // short.
            String msg = "盘点信息Log:\n";
            msg += "车架号:" + this.carNumber + "\n";
            msg += "Long:" + this.appLongitude + "\n";
            msg += "Lat:" + this.appLatitude+ "\n";
            for(int i=0;i<imgListBase64Json.size();i++){
                msg +="照片"+i+":"+(imgListBase64Json.get(i).isEmpty() ? "":imgListBase64Json.get(i).substring(0,50))  +"\n";
            }
            // Writes to standard output, not to Android's Log.
            System.out.println(msg);
         }

        /**
         * 车架号
         */
        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        /**
         * 纬度
         */
        public String getAppLatitude() {
            return appLatitude;
        }

        public void setAppLatitude(String appLatitude) {
            this.appLatitude = appLatitude;
        }

        /**
         * 经度
         */
        public String getAppLongitude() {
            return appLongitude;
        }

        public void setAppLongitude(String appLongitude) {
            this.appLongitude = appLongitude;
        }

        /**
         * 地址
         */
        public String getAppAddress() {
            return appAddress;
        }

        public void setAppAddress(String appAddress) {
            this.appAddress = appAddress;
        }

        /**
         * 照片（base64 String）
         */
        public List<String> getImgListBase64Json() {
            return imgListBase64Json;
        }

        public void setImgListBase64Json(List<String> imgListBase64Json) {
            this.imgListBase64Json = imgListBase64Json;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        /**
         * 异常类型
         */
        public String getRemarkType() {
            return remarkType;
        }

        public void setRemarkType(String remarkType) {
            this.remarkType = remarkType;
        }

        /**
         * 异常说明
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * 提交出表
         */
        public String getSubmitType() {
            return submitType;
        }

        public void setSubmitType(String submitType) {
            this.submitType = submitType;
        }
    }

    /**
     * 未出表
     */
    public static class NoLoanCar implements Serializable{
        private String carNumber;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }
    }

}
