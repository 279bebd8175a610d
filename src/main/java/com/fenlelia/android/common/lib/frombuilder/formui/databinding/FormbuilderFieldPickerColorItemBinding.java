/*
 * Binds a list item whose LinearLayout root holds a TextView and a FrameLayout. bind finds those
 * two children by ID and reports the first absent one by its resource name. The item field is the
 * root itself rather than a child.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldPickerColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorText;

  /**
   * Same object as rootView; exposed under its own name because the layout gives the root an ID.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final FrameLayout shape;

  private FormbuilderFieldPickerColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorText, @NonNull LinearLayout item, @NonNull FrameLayout shape) {
    this.rootView = rootView;
    this.colorText = colorText;
    this.item = item;
    this.shape = shape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // item is the root, so it is cast instead of looked up, since findChildViewById searches
      // only beneath the root; a root that is not a LinearLayout throws ClassCastException here
      // before shape is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.shape;
      FrameLayout shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new FormbuilderFieldPickerColorItemBinding((LinearLayout) rootView, colorText, item,
          shape);
    }
    // Example: with color_text present but shape missing, id is R.id.shape and the message names
    // it in package:id/shape form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
