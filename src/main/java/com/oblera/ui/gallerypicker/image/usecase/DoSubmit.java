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
        // Sorts the shared list in place, so the gallery order changes after submit.
        return Single.fromCallable(() -> sortAndCollectSelectedUris(galleryResource.getPictures()));
    }

    /**
     * Sorts the given list in place and returns the URIs of its selected pictures. Ordering by
     * selection position makes the URIs follow the order they were picked; unselected pictures
     * are skipped whatever position they hold.
     */
    public static ArrayList<Uri> sortAndCollectSelectedUris(List<Picture> pictures) {
        Collections.sort(pictures, (p1, p2) -> p1.getPositionSelected() - p2.getPositionSelected());
        ArrayList<Uri> uris = new ArrayList<>();
        for (Picture picture : pictures) {
            if (picture.isSelected()) {
                uris.add(picture.getUri());
            }
        }
        return uris;
    }

}
