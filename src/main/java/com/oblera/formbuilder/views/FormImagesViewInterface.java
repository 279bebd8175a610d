/*
 * Declares the callbacks a view receives for an image field's lifecycle, plus a do-nothing
 * implementation. Four operations (delete, add, reposition and upload) each get three callbacks.
 * One takes the operation's arguments, one takes a Throwable followed by those same arguments, and
 * one takes the result. A FormImagesListener is handed to the view through setImagesListener.
 * NullImagesView implements every method with an empty body.
 */
package com.oblera.formbuilder.views;

import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FormImagesListener;

public interface FormImagesViewInterface {

    /**
     * Receives the listener object; the interface declares no getter for it, so an implementation
     * has to keep the reference itself if it needs it later.
     */
    void setImagesListener(FormImagesListener formImagesListener);

    void onDeleteImage(ImageField imageField, ImageContainer imageContainer);

    void onErrorDeletingImage(Throwable error, ImageField imageField, ImageContainer imageContainer);

    void onImageDeleted(ImageField imageField, ImageContainer imageContainer);

    /**
     * Adding starts from a file path rather than an ImageContainer; only onImageAdded below
     * receives the resulting container, while the error callback still gets the path.
     */
    void onAddImage(ImageField imageField, String path);

    void onErrorAddingImage(Throwable error, ImageField imageField, String path);

    void onImageAdded(ImageField imageField, ImageContainer imageContainer);

    /**
     * All three reposition callbacks carry the int position alongside the field and container, so
     * a handler can match an error or a success to the requested move.
     */
    void onChangeImagePosition(ImageField imageField, ImageContainer imageContainer, int position);

    void onErrorChangingImagePosition(Throwable error, ImageField imageField, ImageContainer imageContainer,
                                      int position);

    void onImagePositionChanged(ImageField imageField, ImageContainer imageContainer, int position);

    void onUploadImage(ImageField imageField, ImageContainer imageContainer);

    void onErrorUploadingImage(Throwable error, ImageField imageField, ImageContainer imageContainer);

    void onImageUploaded(ImageField imageField, ImageContainer imageContainer);

    /**
     * Every method here has an empty body, so an instance can be held wherever a
     * FormImagesViewInterface is required and any callback it receives has no effect.
     */
    class NullImagesView implements FormImagesViewInterface {
        @Override
        public void setImagesListener(FormImagesListener formImagesListener) {

        }

        @Override
        public void onDeleteImage(ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onErrorDeletingImage(Throwable error, ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onImageDeleted(ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onAddImage(ImageField imageField, String path) {

        }

        @Override
        public void onErrorAddingImage(Throwable error, ImageField imageField, String path) {

        }

        @Override
        public void onImageAdded(ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onChangeImagePosition(ImageField imageField, ImageContainer imageContainer, int position) {

        }

        @Override
        public void onErrorChangingImagePosition(Throwable error, ImageField imageField,
                                                 ImageContainer imageContainer, int position) {

        }

        @Override
        public void onImagePositionChanged(ImageField imageField, ImageContainer imageContainer, int position) {

        }

        @Override
        public void onUploadImage(ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onErrorUploadingImage(Throwable error, ImageField imageField, ImageContainer imageContainer) {

        }

        @Override
        public void onImageUploaded(ImageField imageField, ImageContainer imageContainer) {

        }
    }
}
