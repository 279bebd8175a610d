/*
 * Wraps a layout whose root is a PickerButtonFieldView and returns it through both getRoot and
 * fieldContainer. Both inflate overloads end in bind, which rejects a null view and casts the root
 * to the field view type. Attaching to a parent happens only when attachToParent is true.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.picker.PickerButtonFieldView;

public final class FormbuilderFieldPickerButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonFieldView rootView;

  /**
   * The same object as rootView, since the layout root is the picker button field view.
   */
  @NonNull
  public final PickerButtonFieldView fieldContainer;

  private FormbuilderFieldPickerButtonViewHolderBinding(@NonNull PickerButtonFieldView rootView,
      @NonNull PickerButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a PickerButtonFieldView.
    PickerButtonFieldView fieldContainer = (PickerButtonFieldView) rootView;

    return new FormbuilderFieldPickerButtonViewHolderBinding((PickerButtonFieldView) rootView,
        fieldContainer);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment optional while the parent
    // still supplies layout parameters. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R_2.layout.formbuilder_field_picker_button_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
