/*
 * Serves as the click listener for an image grid item, carrying the item, its
 * ImagesCardViewListener and the ImageContainer it shows so they are at hand when the click
 * arrives. On click it passes those three values plus the clicked View to one of three static bind
 * lambdas on ImageGridItem, picked by kind.
 */
package app.ui.imagegrid;

import android.view.View;

import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formui.view.image.ImagesCardViewListener;
import com.oblera.formui.view.image.grid.ImageGridItem;

public final class ImageGridClickListener implements View.OnClickListener {

    // Selects which click handler of the grid item this instance forwards to.
    public final int kind;
    /**
     * These three references are captured once and are final, so if the grid item is bound to
     * another container a new listener is needed to report it.
     */
    public final ImageGridItem item;
    public final ImagesCardViewListener listener;
    public final ImageContainer container;

    public ImageGridClickListener(ImageGridItem imageGridItem, ImagesCardViewListener imagesCardViewListener, ImageContainer imageContainer, int kind) {
        this.kind = kind;
        this.item = imageGridItem;
        this.listener = imagesCardViewListener;
        this.container = imageContainer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls bind$lambda$0 and kind 1 bind$lambda$1; every branch passes the clicked
        // View as the last argument.
        switch (this.kind) {
            case 0:
                ImageGridItem imageGridItem = this.item;
                ImagesCardViewListener imagesCardViewListener = this.listener;
                ImageContainer imageContainer = this.container;
                ImageGridItem.bind$lambda$0(imageGridItem, imagesCardViewListener, imageContainer, view);
                break;
            case 1:
                ImageGridItem imageGridItem2 = this.item;
                ImagesCardViewListener imagesCardViewListener2 = this.listener;
                ImageContainer imageContainer2 = this.container;
                ImageGridItem.bind$lambda$1(imageGridItem2, imagesCardViewListener2, imageContainer2, view);
                break;
            // Kind 2 and any other unlisted value, including negatives, use bind$lambda$2.
            default:
                ImageGridItem imageGridItem3 = this.item;
                ImagesCardViewListener imagesCardViewListener3 = this.listener;
                ImageContainer imageContainer3 = this.container;
                ImageGridItem.bind$lambda$2(imageGridItem3, imagesCardViewListener3, imageContainer3, view);
                break;
        }
    }
}
