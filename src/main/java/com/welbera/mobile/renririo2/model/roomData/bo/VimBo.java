/*
 * Room entity for table vimBo with one row per vinNum, which is the non-null primary key, plus
 * three plain string columns. VimDao filters rows on vinNum and type and orders them by
 * submitExamineData.
 */
package com.welbera.mobile.renririo2.model.roomData.bo;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 车辆识别代号
 */
@Entity(tableName = "vimBo")
public class VimBo {

    //车架号
    @PrimaryKey @NonNull
    private String vinNum;
    /**
     * Held as text, so the DESC ordering in VimDao's queries follows string comparison, not
     * numeric or date order.
     */
    private String submitExamineData;
    //图片上传
    private String imgUploadData;
    /**
     * Matched exactly with IS in VimDao's type queries; selectAll reads an empty string here as no
     * type filter.
     */
    private String type;


    public String getVinNum() {
        return vinNum;
    }

    public void setVinNum(String vinNum) {
        this.vinNum = vinNum;
    }

    public String getSubmitExamineData() {
        return submitExamineData;
    }

    public void setSubmitExamineData(String submitExamineData) {
        this.submitExamineData = submitExamineData;
    }

    public String getImgUploadData() {
        return imgUploadData;
    }

    public void setImgUploadData(String imgUploadData) {
        this.imgUploadData = imgUploadData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
