/*
 * Binds the empty-state cell of an image gallery grid: a ConstraintLayout root that must contain
 * an ImageView add_image_button and a TextView label. bind checks add_image_button first and label
 * second, stopping at the first missing view, and inflate builds the view and then calls bind.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderImageGalleryGridLabelEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final TextView label;

  private FormbuilderImageGalleryGridLabelEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_image_gallery_grid_label_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R_2.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failure reports the view being checked.
      id = R_2.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of another type throws ClassCastException
      // even when both children exist.
      return new FormbuilderImageGalleryGridLabelEmptyBinding((ConstraintLayout) rootView,
          addImageButton, label);
    }
    // For example, a layout with add_image_button but no label leaves id at R_2.id.label, and the
    // message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
