/*
 * Base ViewHolder for gallery cards; the adapter holds its items as this type and calls bindImage
 * with each image and the listener.
 */
package com.oblera.formui.view.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.ImageContainer;

abstract public class ImageContainerCardView extends RecyclerView.ViewHolder {

    public ImageContainerCardView(View itemView) {
        super(itemView);
    }

    abstract public void bindImage(ImagesCardViewListener imageFieldGalleryView,
                          final ImageContainer image);
}
