/*
 * Keeps an image field's images in step with repository work: adds happen locally by path, while
 * moves, removals and uploads go through the repository and change the field or image only when
 * that call succeeds. Status is set on the image at call time, before the remote work.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.repository.ImageRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

public class ImagesUseCases {

    private final ImageRepository repository;

    public ImagesUseCases(ImageRepository repository) {
        this.repository = repository;
    }

    private void addImageIfNotExists(ImageField field, ImageContainer image) {
        if (!field.contains(image)) {
            field.addImage(image);
        }
    }

    /**
     * Returns the first image whose local path equals the given one, or null; localPath must not
     * be null.
     */
    private ImageContainer getImageFromLocalPath(ImageField field, String localPath) {
        for (ImageContainer imageItem : field.getImages()) {
            if (localPath.equals(imageItem.getLocalPath())) {
                return imageItem;
            }
        }
        return null;
    }

    private ImageContainer addImageAndGet(ImageField field, String currentLocalPath, ImageContainer newImage) {
        addImageIfNotExists(field, newImage);
        return field.getImage(currentLocalPath);
    }

    /**
     * Reuses an existing container for the path so its status and id are kept; otherwise a fresh
     * one is made.
     */
    private ImageContainer provideImageContainer(ImageField field, String localPath) {
        ImageContainer existingImage = getImageFromLocalPath(field, localPath);
        return (existingImage == null) ? new ImageContainer(localPath) : existingImage;
    }

    /**
     * Copies id and URL from the repository result onto the original image and returns that same
     * instance.
     */
    private static ImageContainer applyUploadResult(ImageContainer image, ImageContainer result) {
        image.setUploadedStatus();
        image.setId(result.getId());
        image.setUrlPath(result.getUrlPath());
        return image;
    }

    /**
     * The image is removed and then reinserted at position, and the new order survives because
     * LinkedHashSet keeps insertion order: [A, B, C] with C moved to 0 becomes [C, A, B].
     */
    private void setImagePosition(ImageField field, ImageContainer image, int position) {

        List<ImageContainer> images = new ArrayList<>(field.getImages());

        if (images.contains(image)) {
            images.remove(image);
            images.add(position, image);

            field.setImages(new LinkedHashSet<>(images));
        }
    }

    public Single<ImageContainer> addImage(Form form, ImageField field, String localPath) {
        Callable<ImageContainer> imageContainerCallable = () -> provideImageContainer(field, localPath);
        // The container is made on subscription, and the result is whatever the field holds for
        // that path after the add.
        return Single.fromCallable(imageContainerCallable).map(newImage -> addImageAndGet(field, localPath, newImage));
    }

    public Single<ImageContainer> move(Form form, ImageField field, ImageContainer image, int position) {
        // The local reorder uses the passed image, but the caller gets the repository's result.
        return repository.move(form, image, position)
            .map(image1 -> {
                setImagePosition(field, image, position);
                return image1;
            });
    }

    public Single<ImageContainer> remove(Form form, ImageField field, ImageContainer image) {
        image.setRemovingStatus();
        // Removes the image returned by the repository from the field
        return repository.remove(form, image).map(removedImage -> {
            field.removeImage(removedImage);
            return removedImage;
        });
    }

    /**
     * Failure marks the image as errored and still passes the error on.
     */
    public Single<ImageContainer> uploadImage(Form form, ImageField field, ImageContainer image) {
        image.setUploadingStatus();
        return repository.uploadImage(form, image.getLocalPath())
            .map(result -> applyUploadResult(image, result))
            .doOnError(error -> image.setErrorStatus());
    }
}
