/*
 * Binds the map form field layout: inflate builds the view tree from the layout resource and hands
 * it to bind, which looks up six required child views by ID and wraps them, with the root
 * FrameLayout, in one immutable holder. A missing child stops binding with an exception naming
 * that resource, so callers get either a fully populated binding or none.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.map.databinding;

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

import com.fenlelia.android.common.lib.frombuilder.formui.map.R_2;
import com.google.android.gms.maps.MapView;

public final class FormbuilderFieldMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MapView mapLocationView;

  private FormbuilderFieldMapBinding(@NonNull FrameLayout rootView, @NonNull TextView addressText,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelText, @NonNull MapView mapLocationView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.mapLocationView = mapLocationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so layout params still come from parent while the
    // adding is done by hand below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R_2.layout.formbuilder_field_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this labeled block, id
    // still holds the first ID not found, in the order written here.
    missingId: {
      id = R_2.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R_2.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R_2.id.map_location_view;
      MapView mapLocationView = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FormbuilderFieldMapBinding((FrameLayout) rootView, addressText, disabled,
          errorsText, fieldRow, labelText, mapLocationView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
