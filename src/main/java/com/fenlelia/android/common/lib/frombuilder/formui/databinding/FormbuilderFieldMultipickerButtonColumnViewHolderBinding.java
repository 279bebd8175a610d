/*
 * Binds a layout whose root view is itself a MultiPickerButtonColumnFieldView, with no child
 * lookups. bind casts the given view and stores that same object as both the root and
 * fieldContainer, so the two fields always refer to one instance.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.multipicker.MultiPickerButtonColumnFieldView;

public final class FormbuilderFieldMultipickerButtonColumnViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerButtonColumnFieldView rootView;

  @NonNull
  public final MultiPickerButtonColumnFieldView fieldContainer;

  private FormbuilderFieldMultipickerButtonColumnViewHolderBinding(
      @NonNull MultiPickerButtonColumnFieldView rootView,
      @NonNull MultiPickerButtonColumnFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerButtonColumnFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added by addView
    // rather than by the inflater.
    View root = inflater.inflate(R_2.layout.formbuilder_field_multipicker_button_column_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding bind(
      @NonNull View rootView) {
    // Casting null would succeed, so without this guard the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the field view; a layout with any other root type
    // fails here with a ClassCastException.
    MultiPickerButtonColumnFieldView fieldContainer = (MultiPickerButtonColumnFieldView) rootView;

    return new FormbuilderFieldMultipickerButtonColumnViewHolderBinding((MultiPickerButtonColumnFieldView) rootView, fieldContainer);
  }
}
