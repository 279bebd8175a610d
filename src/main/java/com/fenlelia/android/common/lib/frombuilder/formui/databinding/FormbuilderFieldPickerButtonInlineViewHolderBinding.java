/*
 * Wraps a layout whose root is a PickerButtonInlineFieldView, exposing the same object as both
 * getRoot and fieldContainer. The inflate methods create the view and attach it to a parent only
 * on request, then delegate to bind, which checks for null and casts the root.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.picker.PickerButtonInlineFieldView;

public final class FormbuilderFieldPickerButtonInlineViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonInlineFieldView rootView;

  /**
   * The same instance as rootView, because this layout's root is the field view and there are no
   * children to find.
   */
  @NonNull
  public final PickerButtonInlineFieldView fieldContainer;

  private FormbuilderFieldPickerButtonInlineViewHolderBinding(
      @NonNull PickerButtonInlineFieldView rootView,
      @NonNull PickerButtonInlineFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonInlineFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding bind(
      @NonNull View rootView) {
    // Null is checked by hand because the @NonNull annotation is not enforced when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's class is not PickerButtonInlineFieldView.
    PickerButtonInlineFieldView fieldContainer = (PickerButtonInlineFieldView) rootView;

    return new FormbuilderFieldPickerButtonInlineViewHolderBinding(
        (PickerButtonInlineFieldView) rootView, fieldContainer);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no container to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done below when the flag is
    // set. This requires a non-null parent in that case.
    View root = inflater.inflate(R_2.layout.formbuilder_field_picker_button_inline_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
