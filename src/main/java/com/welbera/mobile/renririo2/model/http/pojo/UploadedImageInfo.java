/*
 * Carries one list of ImageType2 entries in image, which stays null until setImage is called.
 */
package com.welbera.mobile.renririo2.model.http.pojo;

import java.util.List;

public class UploadedImageInfo {

    private List<ImageType2> image;

    public List<ImageType2> getImage() {
        return image;
    }

    public void setImage(List<ImageType2> image) {
        this.image = image;
    }
}
