/*
 * Wraps the gallery view holder layout, whose root is an ImageFieldGalleryView and which needs no
 * child lookups. inflate inflates the layout and passes it to bind, which only checks for null and
 * casts. fieldContainer and getRoot() are the same object.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.image.ImageFieldGalleryView;

public final class FormbuilderFieldImageGalleryViewHolderBinding implements ViewBinding {
  @NonNull
  private final ImageFieldGalleryView rootView;

  @NonNull
  public final ImageFieldGalleryView fieldContainer;

  private FormbuilderFieldImageGalleryViewHolderBinding(@NonNull ImageFieldGalleryView rootView,
      @NonNull ImageFieldGalleryView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public ImageFieldGalleryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_gallery_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a null root from being
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageFieldGalleryView.
    ImageFieldGalleryView fieldContainer = (ImageFieldGalleryView) rootView;

    return new FormbuilderFieldImageGalleryViewHolderBinding((ImageFieldGalleryView) rootView, fieldContainer);
  }
}
