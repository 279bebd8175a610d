/*
 * Holds a PickerCheckboxFieldView that is itself the root of the inflated layout, so this binding
 * refers to one view under two names. Both inflate overloads end in bind. bind does no child
 * lookups: it only rejects a null root with a NullPointerException and casts the root. A root of
 * any other type therefore fails with a ClassCastException.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerCheckboxFieldView;

public final class FormbuilderFieldPickerCheckboxViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerCheckboxFieldView rootView;

  /**
   * The same object as rootView, cast once in bind, so reading either field returns the identical
   * view.
   */
  @NonNull
  public final PickerCheckboxFieldView fieldContainer;

  private FormbuilderFieldPickerCheckboxViewHolderBinding(@NonNull PickerCheckboxFieldView rootView,
      @NonNull PickerCheckboxFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerCheckboxFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by addView below; passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_checkbox_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding bind(@NonNull View rootView) {
    // Explicit guard so a null root reports the parameter name instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PickerCheckboxFieldView fieldContainer = (PickerCheckboxFieldView) rootView;

    return new FormbuilderFieldPickerCheckboxViewHolderBinding((PickerCheckboxFieldView) rootView, fieldContainer);
  }
}
