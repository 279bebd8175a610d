package com.oblera.ui.gallerypicker.image;

import android.net.Uri;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.usecase.DoAddImage;
import com.oblera.ui.gallerypicker.image.usecase.DoGetImagesPage;
import com.oblera.ui.gallerypicker.image.usecase.DoRefreshImages;
import com.oblera.ui.gallerypicker.image.usecase.DoSelectImage;
import com.oblera.ui.gallerypicker.image.usecase.DoSubmit;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * The picture picker of one gallery folder: loads its pictures (keeping those already selected), toggles a
 * selection within the limit, adds a camera picture, and submits the selected ones in the order they were picked.
 * The view may change (setView) while a call is running; answers go to the current one.
 */
public class ImagePickerPresenter {

    private final DoGetImagesPage doGetImagesPage;
    private final DoSelectImage doSelectImage;
    private final DoAddImage doAddImage;
    private final DoRefreshImages doRefreshImages;
    private final DoSubmit doSubmit;
    private final boolean singleMode;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ImagePickerView view;
    private ImageGalleryResource imageGalleryResource;

    public ImagePickerPresenter(DoGetImagesPage doGetImagesPage, DoSelectImage doSelectImage, DoAddImage doAddImage,
                                DoRefreshImages doRefreshImages, DoSubmit doSubmit, boolean singleMode) {
        this.doGetImagesPage = doGetImagesPage;
        this.doSelectImage = doSelectImage;
        this.doAddImage = doAddImage;
        this.doRefreshImages = doRefreshImages;
        this.doSubmit = doSubmit;
        this.singleMode = singleMode;
    }

    public void setView(ImagePickerView view) {
        this.view = view;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public ImageGalleryResource getImageGalleryResource() {
        return imageGalleryResource;
    }

    /** Shows a page kept from before (a recreated screen). */
    public void start(ImageGalleryResource resource) {
        imageGalleryResource = resource;
        view.onImagesLoaded(resource);
    }

    public void start(String folder, List<Uri> selectedImages) {
        view.onLoadImages();
        run(doGetImagesPage.execute(folder, selectedImages), resource -> {
            imageGalleryResource = resource;
            view.onImagesLoaded(resource);
        }, error -> view.onErrorLoadingImages(error));
    }

    public void refreshImages() {
        if (imageGalleryResource == null) return;
        view.onRefreshImage();
        run(doRefreshImages.execute(imageGalleryResource), resource -> {
            imageGalleryResource = resource;
            view.onImagesRefreshed(resource);
        }, error -> view.onErrorRefreshingImages(error));
    }

    public void selectPicture(Picture picture) {
        view.onSelectImage();
        run(doSelectImage.execute(imageGalleryResource, picture), selected -> view.onImageSelected(selected),
            error -> view.onErrorSelectingImage(error));
    }

    public void addImage(Uri imageUri) {
        view.onAddImage();
        run(doAddImage.execute(imageGalleryResource, imageUri), added -> view.onImageAdded(added),
            error -> view.onErrorAddingImage(error));
    }

    public void submit() {
        view.onSubmit();
        run(doSubmit.execute(imageGalleryResource), images -> view.onSubmitted(images),
            error -> view.onErrorSubmitting(error));
    }

    public void stop() {
        disposables.clear();
    }

    private <T> void run(Single<T> call, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
    }
}
