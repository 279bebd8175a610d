package com.oblera.ui.gallerypicker.image.usecase;

import android.net.Uri;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.repository.ImagesRepository;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class DoGetImagesPage {

    private ImagesRepository imagesRepository;
    private int imageLimit;

    public DoGetImagesPage(ImagesRepository imagesRepository, int imageLimit) {
        this.imagesRepository = imagesRepository;
        this.imageLimit = imageLimit;
    }

    public Single<ImageGalleryResource> execute(String bucket, List<Uri> imagesSelected) {
        return imagesRepository.getImages(bucket).map(pictures -> createResourceWithSelection(imagesSelected, bucket, pictures));
    }

    public Single<ImageGalleryResource> execute(String bucket) {
        return imagesRepository.getImages(bucket).map(pictures -> createResource(bucket, pictures));
    }

    private ImageGalleryResource createResourceWithSelection(List<Uri> imagesSelected, String bucket, List<Picture> pictures) {
        int imagesSelectedCount = 0;
        // Positions start at 1 and follow the order of imagesSelected, the order they were picked.
        for (Uri imageSelected : imagesSelected) {
            for (Picture picture : pictures) {
                // Relies on the picture's URI equality with the previously selected URIs.
                if (imageSelected.equals(picture.getUri())) {
                    imagesSelectedCount++;
                    picture.setSelected(imagesSelectedCount);
                }
            }
        }
        // Selections outside this bucket still use up the limit, e.g. limit 10 with 4 selected of
        // which 3 are here leaves 9, and with 10 or more elsewhere leaves no room.
        int imagesLimit = imageLimit - (imagesSelected.size() - imagesSelectedCount);
        return new ImageGalleryResource(bucket, pictures, imageLimit > 0 && imagesLimit <= 0 ? DoSelectImage.NO_ROOM_LEFT : imagesLimit);
    }

    private ImageGalleryResource createResource(String bucket, List<Picture> pictures) {
        return new ImageGalleryResource(bucket, pictures, imageLimit);
    }
}
