/*
 * Callback interface through which the form presenter's image helper reports image events:
 * reordering, upload success or failure, additions and removals.
 */
package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.entities.ImageContainer;

public interface FormImagesListener {
    void onImagePositionChanged(ImageContainer imageContainer, int newIndex);

    void onImageUploaded();

    void onErrorUploadingImage();

    void onImageAdded();

    void onImageRemoved();

    /**
     * Every method has an empty body, for callers that need a listener but want no reaction.
     */
    class NullView implements FormImagesListener {
        @Override
        public void onImagePositionChanged(ImageContainer imageContainer, int newIndex) {

        }

        @Override
        public void onImageUploaded() {

        }

        @Override
        public void onErrorUploadingImage() {

        }

        @Override
        public void onImageAdded() {

        }

        @Override
        public void onImageRemoved() {

        }
    }
}
