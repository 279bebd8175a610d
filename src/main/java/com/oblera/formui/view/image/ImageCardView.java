/*
 * Shows one image of a gallery field as a RecyclerView card. The adapter calls bindImage, which
 * loads the picture with Glide, attaches three CardClickListeners and sets the progress, error and
 * removing indicators from the container's state. The listeners call back into the static click
 * handlers here. These handlers apply per-state guards before forwarding to
 * ImagesCardViewListener, which is implemented by the gallery field view.
 */
package com.oblera.formui.view.image;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.fenlelia.android.common.lib.frombuilder.formui.databinding.FormbuilderCardImagesBinding;
import com.bumptech.glide.Glide;
import com.oblera.formbuilder.entities.ImageContainer;

public class ImageCardView extends ImageContainerCardView {
    public static final int FIRST_POSITION = 0;
    /**
     * Passed to Glide's thumbnail multiplier, so a copy at 1% of the target size is requested
     * first and shown while the full image loads.
     */
    public static final float THUMBNAIL_SIZE = 0.01f;

    private final FormbuilderCardImagesBinding bindings;

    public ImageCardView(FormbuilderCardImagesBinding bindings) {
        super(bindings.getRoot());
        this.bindings = bindings;
    }

    public static void selectImageClick(ImageContainer image, ImagesCardViewListener imageFieldGalleryView, View v) {
        selectImage(image, imageFieldGalleryView, v);
    }

    public static void refreshImageClick(ImageContainer image, ImagesCardViewListener imageFieldGalleryView, View v) {
        refreshImage(imageFieldGalleryView, image, v);
    }

    public static void removeImageClick(ImageContainer image, ImagesCardViewListener imageFieldGalleryView, View v) {
        removeImage(image, imageFieldGalleryView, v);
    }

    public boolean hasLocalImage(ImageContainer image) {
        return !image.getLocalPath().isEmpty();
    }

    public boolean hasRemoteImage(ImageContainer image) {
        return !image.getUrlPath().isEmpty();
    }

    /**
     * Only the card in adapter position 0 counts as main and shows the label.
     */
    public boolean isMainImage() {
        return getAdapterPosition() == FIRST_POSITION;
    }

    /**
     * A local path wins over the remote URL. If both are empty, no load is started, and the image
     * view is left as it is.
     */
    public void onLoadImage(ImageContainer image) {
        if (hasLocalImage(image)) {
            onLoadImage(image.getLocalPath());
        } else if (hasRemoteImage(image)) {
            onLoadImage(image.getUrlPath());
        }
    }

    public void onLoadImage(String path) {
        Glide.with(bindings.getRoot().getContext())
             .load(path)
             .thumbnail(THUMBNAIL_SIZE)
             .into(bindings.imageView);
    }

    private static void refreshImage(ImagesCardViewListener
                                             imageFieldGalleryView, ImageContainer image, View v) {
        imageFieldGalleryView.onRefreshImage(image);
    }

    /**
     * Taps are ignored while a removal is already in progress, so repeated taps do not send
     * duplicate remove requests.
     */
    private static void removeImage(ImageContainer image, ImagesCardViewListener
            imageFieldGalleryView, View v) {
        if (!image.isRemoving()) {
            imageFieldGalleryView.onRemoveImage(image);
        }
    }

    /**
     * Only uploaded images can be selected; taps on cards still uploading or in any other state do
     * nothing.
     */
    private static void selectImage(ImageContainer image,
                                    ImagesCardViewListener imageFieldGalleryView, View v) {
        if (image.isUploaded()) {
            imageFieldGalleryView.onSelectImage(image);
        }
    }

    /**
     * The three listeners are replaced on every bind, because a recycled holder would otherwise
     * keep the previous image's container.
     */
    @Override
    public void bindImage(
            final ImagesCardViewListener imageFieldGalleryView,
            final ImageContainer image) {
        onLoadImage(image);

        bindings.imageErrorUploaded.setOnClickListener(
                new CardClickListener(imageFieldGalleryView, image));
        bindings.removeImage.setOnClickListener(
                new CardClickListener(image, imageFieldGalleryView, 1));
        bindings.card.setOnClickListener(new CardClickListener(image, imageFieldGalleryView, 2));

        // The state checks are exclusive and ordered, so the first true one decides. If none is
        // true, the three indicators keep whatever visibility they had from the previous bind.
        if (image.isUploaded()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);

        } else if (image.isUploading()) {
            bindings.progressImage.setVisibility(View.VISIBLE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);

        } else if (image.isNotUploaded()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.VISIBLE);
            bindings.removeImageLoading.setVisibility(View.GONE);

        } else if (image.isMoving()) {
            bindings.progressImage.setVisibility(View.VISIBLE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);

        } else if (image.isRemoving()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.VISIBLE);

            // The spin animation starts only in the removing state. No other branch here stops it.
            bindings.removeImageLoading.startAnimation(
                    AnimationUtils.loadAnimation(bindings.getRoot().getContext(),
                            R_2.anim.formbuilder_rotate_deleting_images));
        }

        // INVISIBLE rather than GONE keeps the label's space, so every card keeps the same layout.
        bindings.labelImage.setVisibility(isMainImage() ? View.VISIBLE : View.INVISIBLE);
    }
}
