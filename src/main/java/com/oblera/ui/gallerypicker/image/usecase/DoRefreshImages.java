/*
 * Reloads a page's bucket and prepends pictures the page does not yet hold, keeping existing
 * pictures and their selection state unchanged.
 */
package com.oblera.ui.gallerypicker.image.usecase;

import com.oblera.ui.gallerypicker.image.entity.ImageGalleryResource;
import com.oblera.ui.gallerypicker.image.repository.ImagesRepository;
import com.oblera.ui.gallerypicker.models.Picture;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class DoRefreshImages {

    private ImagesRepository imagesRepository;

    public DoRefreshImages(ImagesRepository imagesRepository) {
        this.imagesRepository = imagesRepository;
    }

    public Single<ImageGalleryResource> execute(ImageGalleryResource resource) {
        return imagesRepository.getImages(resource.getBucket()).map(newPictures -> mergeNewPictures(resource, newPictures));
    }

    private ImageGalleryResource mergeNewPictures(ImageGalleryResource resource, List<Picture> newPictures) {
        // Each new picture is inserted at index 0, so new ones end up reversed: if the repository
        // returns A then B, the list starts B, A. Presence is checked with the list's contains,
        // and the same resource object is returned.
        for (Picture picture : newPictures) {
            if (!resource.getPictures().contains(picture)) {
                resource.getPictures().add(0, picture);
            }
        }
        return resource;
    }

}
