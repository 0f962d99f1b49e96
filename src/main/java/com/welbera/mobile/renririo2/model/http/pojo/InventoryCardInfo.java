/*
 * A read-only reply model. Every field, in the outer class and in its four nested classes, is
 * private with a getter and no setter, so values come only from reflection-based parsing. Lists
 * are returned as held, so a caller that changes one changes this object, and any list missing
 * from the reply stays null, so check before iterating. Status, dates and inventoryStatus are
 * strings; the counts in InventoryStatistics are ints that default to 0 when missing.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

/**
 * Data of one inventory task: the task header, its loan cars (totalCarList), the cars found
 * without a loan, the per-status counts and the app positions to choose from.
 */
public class InventoryCardInfo {

    private String companyName;
    private String checkPersonName;
    private String phoneNo;
    private String photoId;
    private String startDate;
    private String status;
    /**
     * Already text; no duration arithmetic is done here.
     */
    private String timeConsumingString;
    /**
     * Null when the reply omits the key; an empty JSON array gives an empty list.
     */
    private List<TotalCar> totalCarList;
    private List<NotLoanCar> notLoanCarList;
    /**
     * One entry per statistics type; nothing here totals them or checks them against totalCarList.
     */
    private List<InventoryStatistics> inventoryList;
    private List<AppPosition> appPositionList;

    public String getCompanyName() {
        return companyName;
    }

    public String getCheckPersonName() {
        return checkPersonName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeConsumingString() {
        return timeConsumingString;
    }

    public List<TotalCar> getTotalCarList() {
        return totalCarList;
    }

    public List<NotLoanCar> getNotLoanCarList() {
        return notLoanCarList;
    }

    public List<InventoryStatistics> getInventoryList() {
        return inventoryList;
    }

    public List<AppPosition> getAppPositionList() {
        return appPositionList;
    }

    /** A loan car of the task. */
    public static class TotalCar {
        private String checkId;
        private String carNumber;
        /**
         * Kept as the server's text; nothing maps it to a fixed set of values.
         */
        private String inventoryStatus;
        private String appPosition;
        private String checkDate;
        private String remarkType;
        private String remark;
        private String carType;
        private String loanDate;
        private String loanEndDate;
        private String custName;

        public String getCheckId() {
            return checkId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public String getAppPosition() {
            return appPosition;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getRemarkType() {
            return remarkType;
        }

        public String getRemark() {
            return remark;
        }

        public String getCarType() {
            return carType;
        }

        public String getLoanDate() {
            return loanDate;
        }

        public String getLoanEndDate() {
            return loanEndDate;
        }

        public String getCustName() {
            return custName;
        }
    }

    /** A car found at the dealer that has no loan. */
    public static class NotLoanCar {
        /**
         * carNumber is the only field, so the parser drops any other keys of a car.
         */
        private String carNumber;

        public String getCarNumber() {
            return carNumber;
        }
    }

    /** One row of the summary: a status and its system and real counts. */
    public static class InventoryStatistics {
        private String statisticsType;
        /**
         * Primitive counts read 0 when a key is missing, which looks the same as a real zero. For
         * example, a row carrying only realStoreCount 3 gives system 0 and real 3.
         */
        private int systemStoreCount;
        private int realStoreCount;

        public String getStatisticsType() {
            return statisticsType;
        }

        public int getSystemStoreCount() {
            return systemStoreCount;
        }

        public int getRealStoreCount() {
            return realStoreCount;
        }
    }

    /** A storage position the app can pick. */
    public static class AppPosition {
        /**
         * The only field, so a position is known by this text alone.
         */
        private String adr;

        public String getAdr() {
            return adr;
        }
    }
}
