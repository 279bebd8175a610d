/*
 * Exposes a PickerDropDownFieldView that is the root of its layout as the binding's single view.
 * Both inflate overloads route to bind. bind looks up no children: it throws a
 * NullPointerException for a null root and otherwise casts it. A root of another type fails with a
 * ClassCastException.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerDropDownFieldView;

public final class FormbuilderFieldPickerDropdownViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerDropDownFieldView rootView;

  /**
   * The same instance as rootView; both come from one cast in bind.
   */
  @NonNull
  public final PickerDropDownFieldView fieldContainer;

  private FormbuilderFieldPickerDropdownViewHolderBinding(
      @NonNull PickerDropDownFieldView rootView,
      @NonNull PickerDropDownFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerDropDownFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only affects layout params; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_dropdown_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding bind(@NonNull View rootView) {
    // Rejects null up front with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PickerDropDownFieldView fieldContainer = (PickerDropDownFieldView) rootView;

    return new FormbuilderFieldPickerDropdownViewHolderBinding((PickerDropDownFieldView) rootView, fieldContainer);
  }
}
