/*
 * Builds the image picker presenter and all its use cases by hand, creating a new instance on
 * every call rather than caching any. Each call to provideImagePickerPresenter makes a fresh
 * graph, and the image repository is built twice per graph: once for fetching pages and once for
 * refreshing them. The limit given here reaches only the page-fetching use case, while the
 * multiple-selection flag goes straight to the presenter.
 */
package com.oblera.ui.gallerypicker.image.locator;

import android.content.Context;

import com.oblera.ui.gallerypicker.image.ImagePickerPresenter;
import com.oblera.ui.gallerypicker.image.repository.ImagesRepository;
import com.oblera.ui.gallerypicker.image.repository.MediastoreImagesRepository;
import com.oblera.ui.gallerypicker.image.usecase.DoAddImage;
import com.oblera.ui.gallerypicker.image.usecase.DoGetImagesPage;
import com.oblera.ui.gallerypicker.image.usecase.DoRefreshImages;
import com.oblera.ui.gallerypicker.image.usecase.DoSelectImage;
import com.oblera.ui.gallerypicker.image.usecase.DoSubmit;

public class ImagePickerObjectLocator {

    private Context context;
    private int imagesLimit;

    public ImagePickerObjectLocator(Context context, int imagesLimit) {
        // Keeps the application context rather than the one passed in, so this object's lifetime
        // is not tied to the caller's context.
        this.context = context.getApplicationContext();
        this.imagesLimit = imagesLimit;
    }

    public ImagePickerPresenter provideImagePickerPresenter(boolean multipleSelection) {
        return new ImagePickerPresenter(provideDoGetImages(),
                provideDoSelectImage(), provideDoAddImage(), provideDoRefreshImages(),
                provideDoSubmit(), multipleSelection);
    }

    //region - USE CASES

    private DoGetImagesPage provideDoGetImages() {
        return new DoGetImagesPage(provideImagesRepository(), imagesLimit);
    }

    private DoSelectImage provideDoSelectImage() {
        return new DoSelectImage();
    }

    private DoAddImage provideDoAddImage() {
        return new DoAddImage();
    }

    private DoRefreshImages provideDoRefreshImages() {
        return new DoRefreshImages(provideImagesRepository());
    }

    private DoSubmit provideDoSubmit() {
        return new DoSubmit();
    }

    //endregion

    //region - REPOSITORIES

    private ImagesRepository provideImagesRepository() {
        return new MediastoreImagesRepository(context);
    }

    //endregion
}
