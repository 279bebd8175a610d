package com.oblera.ui.gallerypicker.image;

import android.net.Uri;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.models.Picture;

import java.util.List;

/**
 * Callbacks from the picture picker's presenter; each action has a start, a success and an error call.
 */
public interface ImagePickerView {
    void onLoadImages();

    void onImagesLoaded(ImageGalleryResource imageGalleryResource);

    void onErrorLoadingImages(Throwable throwable);

    void onRefreshImage();

    void onImagesRefreshed(ImageGalleryResource imageGalleryResource);

    void onErrorRefreshingImages(Throwable throwable);

    void onSelectImage();

    void onImageSelected(Picture picture);

    void onErrorSelectingImage(Throwable throwable);

    void onAddImage();

    void onImageAdded(Picture picture);

    void onErrorAddingImage(Throwable throwable);

    void onSubmit();

    void onSubmitted(List<Uri> images);

    void onErrorSubmitting(Throwable throwable);

    boolean isPictureSelectionLimitReached();
}
