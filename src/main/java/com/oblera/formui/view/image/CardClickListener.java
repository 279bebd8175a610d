/*
 * Click handler shared by each image card that routes a tap to one of the three static click
 * handlers on ImageCardView, chosen by a fixed action code. The container and listener are
 * captured when a card is bound, so each listener acts on the image it was created with.
 */
package com.oblera.formui.view.image;

import android.view.View;

import com.oblera.formbuilder.entities.ImageContainer;

public final class CardClickListener implements View.OnClickListener {

    // 0 refreshes the image, 1 removes it, any other value selects it
    public final int action;
    public final ImageContainer container;
    public final ImagesCardViewListener listener;

    public CardClickListener(ImageContainer imageContainer,
                             ImagesCardViewListener imagesCardViewListener, int action) {
        this.action = action;
        this.container = imageContainer;
        this.listener = imagesCardViewListener;
    }

    @Override
    public final void onClick(View v) {
        // Any code other than 0 or 1 falls to select; bindImage passes 2 for the card itself.
        switch (action) {
            case 0:
                ImageCardView.refreshImageClick(container, listener, v);
                return;
            case 1:
                ImageCardView.removeImageClick(container, listener, v);
                return;
            default:
                ImageCardView.selectImageClick(container, listener, v);
                return;
        }
    }

    /**
     * Two-argument form always sets action 0, so the click refreshes the image; bindImage uses it
     * for the upload-error icon.
     */
    public CardClickListener(ImagesCardViewListener imagesCardViewListener,
                             ImageContainer imageContainer) {
        this.action = 0;
        this.listener = imagesCardViewListener;
        this.container = imageContainer;
    }
}
