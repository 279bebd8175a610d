/*
 * Holds typed references to the views of the grid variant of the image gallery field, whose root
 * is a RelativeLayout. inflate inflates the layout and passes the result to bind, and bind can
 * also be called directly on a view already inflated from that layout. bind requires four children
 * to exist under the root and throws naming the first one that does not, so no field is null
 * afterwards. fieldRow is the root itself.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldImageGalleryGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final View disabled;

  @NonNull
  public final RelativeLayout fieldRow;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FrameLayout title;

  private FormbuilderFieldImageGalleryGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView add, @NonNull View disabled, @NonNull RelativeLayout fieldRow,
      @NonNull RecyclerView images, @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.add = add;
    this.disabled = disabled;
    this.fieldRow = fieldRow;
    this.images = images;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build matching layout params; adding to parent
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image_gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id at the child being searched and breaks here, skipping construction
    // and reaching the throw.
    missingId: {
      id = R_2.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      // The root doubles as fieldRow; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout fieldRow = (RelativeLayout) rootView;

      id = R_2.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R_2.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormbuilderFieldImageGalleryGridBinding((RelativeLayout) rootView, add, disabled,
          fieldRow, images, title);
    }
    // Converts the numeric id of the missing child into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
