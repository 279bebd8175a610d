/*
 * Wraps a layout whose root view is a PickerButtonColumnFieldView and exposes it both as the root
 * and as fieldContainer. The inflate overloads build the view, optionally attach it to a parent,
 * and then call bind, which rejects null and casts.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.picker.PickerButtonColumnFieldView;

public final class FormbuilderFieldPickerButtonColumnViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonColumnFieldView rootView;

  /**
   * Points to the same object as rootView, because the layout root is the column field view and no
   * child lookup is done.
   */
  @NonNull
  public final PickerButtonColumnFieldView fieldContainer;

  private FormbuilderFieldPickerButtonColumnViewHolderBinding(
      @NonNull PickerButtonColumnFieldView rootView,
      @NonNull PickerButtonColumnFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonColumnFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding bind(
      @NonNull View rootView) {
    // The explicit null check gives a clear exception, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView comes from a layout whose root is another class.
    PickerButtonColumnFieldView fieldContainer = (PickerButtonColumnFieldView) rootView;

    return new FormbuilderFieldPickerButtonColumnViewHolderBinding(
        (PickerButtonColumnFieldView) rootView, fieldContainer);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is left to the check below.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_picker_button_column_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
