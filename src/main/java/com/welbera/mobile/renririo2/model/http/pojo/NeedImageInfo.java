/*
 * Groups one image category: a title, the upload entries under it, and a list of NeedImageType
 * sub-types. It holds the data only and performs no logic.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

@SuppressWarnings("unused")
public class NeedImageInfo {
    private String title;
    private List<NeedImageUploadInfo> images;
    private List<NeedImageType> subType;

    public NeedImageInfo() {
    }

    /**
     * Stores the given list references directly without copying them, so later changes to those
     * lists through the caller are visible here.
     */
    public NeedImageInfo(String title, List<NeedImageUploadInfo> images, List<NeedImageType> subType) {
        this.title = title;
        this.images = images;
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NeedImageUploadInfo> getImages() {
        return images;
    }

    public void setImages(List<NeedImageUploadInfo> images) {
        this.images = images;
    }

    public List<NeedImageType> getSubType() {
        return subType;
    }

    public void setSubType(List<NeedImageType> subType) {
        this.subType = subType;
    }
}
