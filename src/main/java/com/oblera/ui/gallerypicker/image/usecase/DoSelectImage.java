/*
 * Toggles one picture's selection on a page and keeps selection positions numbered 1 to n in the
 * order of picking. Selecting is checked against the page's limit first, while deselecting is
 * always allowed and renumbers the pictures picked after the removed one. The work runs inside
 * Single.fromCallable, so a refused selection reaches the subscriber as an
 * ImagesSelectedLimitReachedException error and changes nothing.
 */
package com.oblera.ui.gallerypicker.image.usecase;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.exception.ImagesSelectedLimitReachedException;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.core.Single;

public class DoSelectImage {

    /** The limit of a page whose limit is used up by selections elsewhere, as zero or less means no limit. */
    static final int NO_ROOM_LEFT = Integer.MIN_VALUE;

    public Single<Picture> execute(ImageGalleryResource galleryResource, Picture pictureSelected) {
        return Single.fromCallable(() -> togglePicture(pictureSelected, galleryResource));
    }

    /**
     * Returns the same picture instance it was given, now changed in place.
     */
    private Picture togglePicture(Picture pictureSelected, ImageGalleryResource galleryResource) throws ImagesSelectedLimitReachedException {
        if (pictureSelected.isSelected()) {
            deselectPicture(galleryResource, pictureSelected);
        } else {
            if (isLimitReached(galleryResource)) {
                throw new ImagesSelectedLimitReachedException();
            }
            selectPicture(galleryResource, pictureSelected);
        }
        return pictureSelected;
    }

    private void selectPicture(ImageGalleryResource galleryResource, Picture pictureSelected) {
        // New selections take the next free position, e.g. with three selected the picture gets 4.
        pictureSelected.setSelected(galleryResource.picturesSelectedSize() + 1);
    }

    private void deselectPicture(ImageGalleryResource galleryResource, Picture pictureSelected) {
        // Captured before deselecting, since the renumbering below needs the old position.
        int positionSelectedRemoved = pictureSelected.getPositionSelected();
        pictureSelected.setDeselected();
        updateImagesSelectedPosition(galleryResource, positionSelectedRemoved);
    }

    /**
     * Closes the gap left by the removed position, e.g. positions 1, 2, 3 with 2 removed become 1,
     * 2; pictures at lower positions keep theirs.
     */
    private void updateImagesSelectedPosition(ImageGalleryResource galleryResource, int positionSelectedRemoved) {
        for (Picture picture : galleryResource.getPictures()) {
            if (picture.isSelected() && picture.getPositionSelected() > positionSelectedRemoved) {
                picture.setSelected(picture.getPositionSelected() - 1);
            }
        }
    }

    private boolean isLimitReached(ImageGalleryResource galleryResource) {
        // With a positive limit, selecting is refused once the count equals it, and with no room left always.
        return galleryResource.getPicturesLimit() == NO_ROOM_LEFT || hasImagesLimit(galleryResource) && galleryResource.getPicturesLimit() <= galleryResource.picturesSelectedSize();
    }

    /**
     * Zero or negative limits, including NO_ROOM_LEFT, count as no positive limit here.
     */
    private boolean hasImagesLimit(ImageGalleryResource galleryResource) {
        return galleryResource.getPicturesLimit() > 0;
    }
}
