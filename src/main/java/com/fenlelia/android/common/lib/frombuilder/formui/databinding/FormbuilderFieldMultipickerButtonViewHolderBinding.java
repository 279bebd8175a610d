/*
 * Binds a layout whose root is a MultiPickerButtonFieldView and exposes that one view through both
 * getRoot and fieldContainer. Both inflate overloads end in bind, which performs no child lookups.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.multipicker.MultiPickerButtonFieldView;

public final class FormbuilderFieldMultipickerButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerButtonFieldView rootView;

  @NonNull
  public final MultiPickerButtonFieldView fieldContainer;

  private FormbuilderFieldMultipickerButtonViewHolderBinding(
      @NonNull MultiPickerButtonFieldView rootView,
      @NonNull MultiPickerButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_multipicker_button_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would succeed and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated layout's root is not a MultiPickerButtonFieldView.
    MultiPickerButtonFieldView fieldContainer = (MultiPickerButtonFieldView) rootView;

    return new FormbuilderFieldMultipickerButtonViewHolderBinding((MultiPickerButtonFieldView) rootView, fieldContainer);
  }
}
