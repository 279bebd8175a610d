package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.views.FormImagesViewInterface;

import java.util.List;

/**
 * The image side of a form presenter: the view that shows the images and the pictures the user
 * picked (their paths).
 */
public interface ImageFieldPresenter
{
    void setImagesView(FormImagesViewInterface imagesView);

    void onNewImageSelection(List<String> imagePaths);
}
