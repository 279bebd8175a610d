/*
 * Binds a layout whose root is a MultiPickerFieldView and exposes it through both getRoot and
 * fieldContainer. bind casts the given view rather than searching for any children.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.multipicker.MultiPickerFieldView;

public final class FormbuilderFieldMultipickerViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerFieldView rootView;

  @NonNull
  public final MultiPickerFieldView fieldContainer;

  private FormbuilderFieldMultipickerViewHolderBinding(@NonNull MultiPickerFieldView rootView,
      @NonNull MultiPickerFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_multipicker_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would succeed and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated layout's root is not a MultiPickerFieldView.
    MultiPickerFieldView fieldContainer = (MultiPickerFieldView) rootView;

    return new FormbuilderFieldMultipickerViewHolderBinding((MultiPickerFieldView) rootView, fieldContainer);
  }
}
