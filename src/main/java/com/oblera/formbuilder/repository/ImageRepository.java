/*
 * Contract for a form's images: upload from a file path, remove a container, or move it to an
 * index. Each call emits the affected ImageContainer through a Single.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;

import io.reactivex.rxjava3.core.Single;

public interface ImageRepository {
    Single<ImageContainer> uploadImage(Form form, String imagePath);
    Single<ImageContainer> remove(Form form, ImageContainer imageContainer);
    Single<ImageContainer> move(Form form, ImageContainer imageContainer, int index);
}
