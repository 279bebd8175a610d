/*
 * Binds the filled cell of an image gallery grid, with the same shape as the empty cell: a
 * ConstraintLayout root holding an ImageView add_image_button and a TextView label. bind checks
 * them in that order and stops at the first missing one, and inflate builds the view and passes it
 * to bind.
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

public final class FormbuilderImageGalleryGridLabelFilledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final TextView label;

  private FormbuilderImageGalleryGridLabelFilledBinding(@NonNull ConstraintLayout rootView,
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
  public static FormbuilderImageGalleryGridLabelFilledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelFilledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching is done below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R_2.layout.formbuilder_image_gallery_grid_label_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelFilledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names add_image_button.
      id = R_2.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R_2.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Cast last, so a root that is not a ConstraintLayout throws ClassCastException only after
      // both children are found.
      return new FormbuilderImageGalleryGridLabelFilledBinding((ConstraintLayout) rootView,
          addImageButton, label);
    }
    // For example, a missing label leaves id at R_2.id.label, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
