/*
 * View binding for an image field whose root is a FrameLayout holding an error text view and a
 * RecyclerView of images. The inflate methods inflate the layout, optionally attach it to a
 * parent, and call bind, which finds the two children by ID and casts the root. The root is
 * exposed both through getRoot and as fieldRow.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@code FrameLayout} closest child view with ID {@code errors_text}.
   */
  @NonNull
  public final TextView errorsText;

  /**
   * The root view itself cast to FrameLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout fieldRow;

  /**
   * The {@code FrameLayout} closest child view with ID {@code images_list}.
   */
  @NonNull
  public final RecyclerView imagesList;

  private FormbuilderFieldImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorsText, @NonNull FrameLayout fieldRow,
      @NonNull RecyclerView imagesList) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.imagesList = imagesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; attaching is done with a separate
    // addView call after inflation.
    View root = inflater.inflate(R_2.layout.formbuilder_field_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so a break leaves it pointing at the
    // missing view for the error message.
    int id;
    missingId: {
      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // This cast sits between the two lookups: a root missing errors_text reports that ID first,
      // while a wrong root type with errors_text present throws ClassCastException before
      // images_list is checked.
      FrameLayout fieldRow = (FrameLayout) rootView;

      id = R_2.id.images_list;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      // Reached only when both children were found, so every field of the returned binding is
      // non-null.
      return new FormbuilderFieldImageBinding((FrameLayout) rootView, errorsText, fieldRow,
          imagesList);
    }
    // The numeric ID becomes a readable resource name, for example package:id/images_list, and is
    // thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
