package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.tracker.FormBuilderEvent;
import com.oblera.formbuilder.tracker.FormTracker;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.formbuilder.views.FormImagesViewInterface;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * The image actions of a form presenter: adds the picked pictures to the form's image field and
 * uploads them, retries, removes and moves images, telling the images view and listener each step.
 * Without ImagesUseCases (no image repository) the actions do nothing.
 */
public class ImageFieldPresenterHelper {

    private final ImagesUseCases imagesUseCases;
    private final Scheduler subscribeOnScheduler;
    private final Scheduler observeOnScheduler;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FormImagesViewInterface imagesView = new FormImagesViewInterface.NullImagesView();
    private FormImagesListener formImagesListener = new FormImagesListener.NullView();

    public ImageFieldPresenterHelper(ImagesUseCases imagesUseCases, Scheduler subscribeOnScheduler,
                                     Scheduler observeOnScheduler) {
        this.imagesUseCases = imagesUseCases;
        this.subscribeOnScheduler = subscribeOnScheduler;
        this.observeOnScheduler = observeOnScheduler;
    }

    public void setImagesView(FormImagesViewInterface imagesView) {
        this.imagesView = imagesView;
        imagesView.setImagesListener(formImagesListener);
    }

    public void setFormImagesListener(FormImagesListener formImagesListener) {
        this.formImagesListener = formImagesListener;
        imagesView.setImagesListener(formImagesListener);
    }

    public void onStop() {
        compositeDisposable.clear();
    }

    /**
     * The pictures go to the form's first image field.
     */
    public void onNewImageSelection(Form form, List<String> imagePaths) {
        ImageField field = getImageField(form);
        if (imagesUseCases == null || field == null) {
            return;
        }
        for (String path : imagePaths) {
            imagesView.onAddImage(field, path);
            compositeDisposable.add(imagesUseCases.addImage(form, field, path)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(image -> {
                    imagesView.onImageAdded(field, image);
                    formImagesListener.onImageAdded();
                    FormTracker.send(new FormBuilderEvent.OnImageAdded(form.getId()));
                    upload(form, field, image);
                }, error -> imagesView.onErrorAddingImage(error, field, path)));
        }
    }

    /**
     * A click on an image that failed to upload tries the upload again.
     */
    public void onImageClick(Form form, ImageField field, ImageContainer imageContainer) {
        if (imageContainer.isNotUploaded() && !imageContainer.isUploading()) {
            upload(form, field, imageContainer);
        }
    }

    public void onRefreshImage(Form form, ImageField field, ImageContainer imageContainer) {
        upload(form, field, imageContainer);
    }

    public void onRemoveImageClick(Form form, ImageField field, ImageContainer imageContainer) {
        if (imagesUseCases == null) {
            return;
        }
        imagesView.onDeleteImage(field, imageContainer);
        compositeDisposable.add(imagesUseCases.remove(form, field, imageContainer)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(removed -> {
                imagesView.onImageDeleted(field, removed);
                formImagesListener.onImageRemoved();
            }, error -> imagesView.onErrorDeletingImage(error, field, imageContainer)));
    }

    public void onImageMove(Form form, ImageField field, ImageContainer imageContainer, int newPosition) {
        if (imagesUseCases == null) {
            return;
        }
        imagesView.onChangeImagePosition(field, imageContainer, newPosition);
        compositeDisposable.add(imagesUseCases.move(form, field, imageContainer, newPosition)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(moved -> {
                imagesView.onImagePositionChanged(field, imageContainer, newPosition);
                formImagesListener.onImagePositionChanged(imageContainer, newPosition);
            }, error -> imagesView.onErrorChangingImagePosition(error, field, imageContainer, newPosition)));
    }

    private void upload(Form form, ImageField field, ImageContainer imageContainer) {
        if (imagesUseCases == null) {
            return;
        }
        imagesView.onUploadImage(field, imageContainer);
        compositeDisposable.add(imagesUseCases.uploadImage(form, field, imageContainer)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(uploaded -> {
                imagesView.onImageUploaded(field, uploaded);
                formImagesListener.onImageUploaded();
            }, error -> {
                imagesView.onErrorUploadingImage(error, field, imageContainer);
                formImagesListener.onErrorUploadingImage();
            }));
    }

    private ImageField getImageField(Form form) {
        for (Field field : form.getAllFields()) {
            if (field instanceof ImageField) {
                return (ImageField) field;
            }
        }
        return null;
    }
}
