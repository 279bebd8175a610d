/*
 * Adds a newly captured image to the top of a page, already selected as the last picked.
 */
package com.oblera.ui.gallerypicker.image.usecase;

import android.net.Uri;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.core.Single;

public class DoAddImage {

    public Single<Picture> execute(ImageGalleryResource resource, Uri imageUri) {
        // Deferred, so the list is changed only on subscription, once per subscription.
        return Single.fromCallable(() -> {
            Picture pictureAdded = new Picture(imageUri, true, resource.picturesSelectedSize() + 1);
            resource.getPictures().add(0, pictureAdded);
            return pictureAdded;
        });
    }

}
