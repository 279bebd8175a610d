package com.oblera.ui.gallerypicker.image.usecase;

import android.net.Uri;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DoSubmit {

    public Single<List<Uri>> execute(ImageGalleryResource galleryResource) {
        return Single.fromCallable(() -> {
            // Sorts the shared list in place, so the gallery order changes after submit.
            sortPictures(galleryResource.getPictures());
            List<Uri> uris = new ArrayList<>();
            for (Picture picture : galleryResource.getPictures()) {
                if (picture.isSelected()) {
                    uris.add(picture.getUri());
                }
            }
            return uris;
        });
    }

    private void sortPictures(List<Picture> pictures) {
        // Orders by selection position so the returned URIs follow the order they were picked;
        // unselected pictures are skipped below whatever position they hold.
        Collections.sort(pictures, (p1, p2) -> p1.getPositionSelected() - p2.getPositionSelected());
    }

}
