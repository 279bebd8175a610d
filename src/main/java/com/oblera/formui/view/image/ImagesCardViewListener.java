/*
 * Callbacks from image cards to the gallery view: add, select, remove, refresh and move for a
 * given image.
 */
package com.oblera.formui.view.image;

import com.oblera.formbuilder.entities.ImageContainer;

public interface ImagesCardViewListener {
    void onAddImages();

    void onSelectImage(ImageContainer image);

    void onRemoveImage(ImageContainer image);

    void onRefreshImage(ImageContainer image);

    void onImageMove(ImageContainer image, int position);
}
