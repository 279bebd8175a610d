/*
 * Wraps the grid gallery view holder layout, whose root is an ImageFieldGridGalleryView and which
 * needs no child lookups. inflate inflates the layout and passes it to bind, which only checks for
 * null and casts. fieldContainer and getRoot() return the same object, so callers can use either.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.image.grid.ImageFieldGridGalleryView;

public final class FormbuilderFieldImageGalleryGridViewHolderBinding implements ViewBinding {
  @NonNull
  private final ImageFieldGridGalleryView rootView;

  @NonNull
  public final ImageFieldGridGalleryView fieldContainer;

  private FormbuilderFieldImageGalleryGridViewHolderBinding(
      @NonNull ImageFieldGridGalleryView rootView,
      @NonNull ImageFieldGridGalleryView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public ImageFieldGridGalleryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to parent below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_gallery_grid_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    ImageFieldGridGalleryView fieldContainer = (ImageFieldGridGalleryView) rootView;

    return new FormbuilderFieldImageGalleryGridViewHolderBinding((ImageFieldGridGalleryView) rootView, fieldContainer);
  }
}
