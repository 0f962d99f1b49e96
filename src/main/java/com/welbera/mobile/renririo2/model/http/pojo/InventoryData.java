/*
 * Holds a result made of an int code, a message string, one PanDianData summary, a list of
 * CheckData records and a list of Address entries, all set and read through plain accessors with
 * no checks. PanDianData nests its own XiaoLieBiao list, so the structure is three levels deep.
 * Every nested class is a non-static inner class, so each instance is bound to an enclosing
 * instance of its outer class. Counts, dates and coordinates are all kept as strings.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

public class InventoryData {
    /**
     * Primitive int, so it reads 0 until set; an unset code and a code of zero look the same.
     */
    private int code;
    private String mess;
    private PanDianData panDianCountsReturnQianduan;
    private List<CheckData> list;


    /**
     * Null until setAdresses runs; callers iterating it must check for null.
     */
    private List<Address> adresses;

    public List<Address> getAdresses() {
        return adresses;
    }

    public void setAdresses(List<Address> adresses) {
        this.adresses = adresses;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<CheckData> getList() {
        return list;
    }

    public void setList(List<CheckData> list) {
        this.list = list;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public PanDianData getPanDianCountsReturnQianduan() {
        return panDianCountsReturnQianduan;
    }

    public void setPanDianCountsReturnQianduan(PanDianData panDianCountsReturnQianduan) {
        this.panDianCountsReturnQianduan = panDianCountsReturnQianduan;
    }

    /**
     * Non-static inner class: creating one outside InventoryData needs an outer instance, as in
     * outer.new PanDianData().
     */
    public class PanDianData{

        /**
         * The scan counts are strings, so comparing them as text misorders them: "10" sorts before
         * "3". Parse them before any arithmetic or comparison.
         */
        private String alreadyScanNumber;
        private String checkPersonName;
        private String companyName;
        private String notScanNumber;
        private String photoId;
        private String planScanNumber;
        private String startDate;
        private String status;
        private String timeConsuming;
        /**
         * Null until setXiaoliebiao runs.
         */
        private List<XiaoLieBiao> xiaoliebiao;

        public String getAlreadyScanNumber() {
            return alreadyScanNumber;
        }

        public void setAlreadyScanNumber(String alreadyScanNumber) {
            this.alreadyScanNumber = alreadyScanNumber;
        }

        public String getCheckPersonName() {
            return checkPersonName;
        }

        public void setCheckPersonName(String checkPersonName) {
            this.checkPersonName = checkPersonName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getNotScanNumber() {
            return notScanNumber;
        }

        public void setNotScanNumber(String notScanNumber) {
            this.notScanNumber = notScanNumber;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getPlanScanNumber() {
            return planScanNumber;
        }

        public void setPlanScanNumber(String planScanNumber) {
            this.planScanNumber = planScanNumber;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeConsuming() {
            return timeConsuming;
        }

        public void setTimeConsuming(String timeConsuming) {
            this.timeConsuming = timeConsuming;
        }

        public List<XiaoLieBiao> getXiaoliebiao() {
            return xiaoliebiao;
        }

        public void setXiaoliebiao(List<XiaoLieBiao> xiaoliebiao) {
            this.xiaoliebiao = xiaoliebiao;
        }

        /**
         * Inner class of PanDianData, so building one needs a PanDianData instance, which in turn
         * needs an InventoryData instance.
         */
        public class XiaoLieBiao{
            /**
             * realStoreCount and sustemStoreCount are both strings; any comparison between them
             * must be done by the caller after parsing.
             */
            private String realStoreCount;
            private String statisticsType;
            private String sustemStoreCount;

            public String getRealStoreCount() {
                return realStoreCount;
            }

            public void setRealStoreCount(String realStoreCount) {
                this.realStoreCount = realStoreCount;
            }

            public String getStatisticsType() {
                return statisticsType;
            }

            public void setStatisticsType(String statisticsType) {
                this.statisticsType = statisticsType;
            }

            public String getSustemStoreCount() {
                return sustemStoreCount;
            }

            public void setSustemStoreCount(String sustemStoreCount) {
                this.sustemStoreCount = sustemStoreCount;
            }
        }
    }

    /**
     * Inner class for one record; like the others it needs an enclosing InventoryData instance to
     * be created.
     */
    public class CheckData{

        /**
         * appCoordinate and tboxCoordinate are each a single string; no format is enforced here.
         */
        private String appCoordinate;
        private String carNumber;
        private String carPrice;
        /**
         * Capitalized unlike the other fields; the setter can assign it without this because its
         * parameter carType differs in case. Anything that maps by field name sees CarType, not
         * carType.
         */
        private String CarType;
        private String checkId;
        /**
         * Kept as a string rather than a boolean, so checks must compare text and handle null.
         */
        private String isViolation;
        private String loadEndDate;
        private String loanDate;
        private String reson;
        private String resonType;
        private String status;
        private String tboxCoordinate;

        public String getAppCoordinate() {
            return appCoordinate;
        }

        public void setAppCoordinate(String appCoordinate) {
            this.appCoordinate = appCoordinate;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public String getCarType() {
            return CarType;
        }

        public void setCarType(String carType) {
            CarType = carType;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getIsViolation() {
            return isViolation;
        }

        public void setIsViolation(String isViolation) {
            this.isViolation = isViolation;
        }

        public String getLoanDate() {
            return loanDate;
        }

        public void setLoanDate(String loanDate) {
            this.loanDate = loanDate;
        }

        /**
         * Reads loadEndDate, a separate field from loanDate despite the similar spelling.
         */
        public String getLoadEndDate() {
            return loadEndDate;
        }

        public void setLoadEndDate(String loadEndDate) {
            this.loadEndDate = loadEndDate;
        }

        public String getReson() {
            return reson;
        }

        public void setReson(String reson) {
            this.reson = reson;
        }

        public String getResonType() {
            return resonType;
        }

        public void setResonType(String resonType) {
            this.resonType = resonType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTboxCoordinate() {
            return tboxCoordinate;
        }

        public void setTboxCoordinate(String tboxCoordinate) {
            this.tboxCoordinate = tboxCoordinate;
        }
    }
    /**
     * Inner class pairing a string with an int index; index reads 0 until set, so an unset entry
     * and one at index 0 look the same.
     */
    public class Address{
        private String adr;
        private int index;

        public String getAdr() {
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
