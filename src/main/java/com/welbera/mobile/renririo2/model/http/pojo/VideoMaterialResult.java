package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

/**
 * Reply of ecmFileList: the stored pictures, each with a thumbnail and a full-page URL part.
 */
public class VideoMaterialResult {

    private String code;
    private String message;
    private List<Picture> data;

    public List<Picture> getData() {
        return data;
    }

    public static class Picture {
        private String thumUrl;
        private String pageUrl;

        public String getThumUrl() {
            return thumUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
