/*
 * Holds one gallery page: a bucket name, its mutable list of pictures and the selection limit that
 * applies to it, and can be passed between Android components as a Parcelable. The getters hand
 * out the stored list itself, so the use cases that add pictures or change selections work
 * directly on this object's state. A limit of zero or less means no limit.
 */
package com.oblera.ui.gallerypicker.image.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.ui.gallerypicker.models.Picture;

import java.util.List;

public class ImageGalleryResource implements Parcelable {

    private String bucket;
    private List<Picture> pictures;
    private int picturesLimit;

    public ImageGalleryResource(String bucket, List<Picture> pictures, int picturesLimit) {
        this.bucket = bucket;
        this.pictures = pictures;
        this.picturesLimit = picturesLimit;
    }

    public String getBucket() {
        return bucket;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public int getPicturesLimit() {
        return picturesLimit;
    }

    /**
     * Counts by scanning every picture on each call rather than keeping a counter, so it stays
     * correct however the list or selection flags were changed.
     */
    public int picturesSelectedSize() {
        int counter = 0;
        for(Picture picture : pictures) {
            if (picture.isSelected()) {
                counter++;
            }
        }
        return counter;
    }

    //region - PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucket);
        dest.writeTypedList(pictures);
        dest.writeInt(picturesLimit);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them (string, typed list, int);
     * changing one order without the other breaks unparcelling.
     */
    public ImageGalleryResource(Parcel in) {
        bucket = in.readString();
        pictures = in.createTypedArrayList(Picture.CREATOR);
        picturesLimit = in.readInt();
    }

    public static final Creator<ImageGalleryResource> CREATOR = new Creator<ImageGalleryResource>() {
        @Override
        public ImageGalleryResource createFromParcel(Parcel in) {
            return new ImageGalleryResource(in);
        }

        @Override
        public ImageGalleryResource[] newArray(int size) {
            return new ImageGalleryResource[size];
        }
    };

    //endregion
}
