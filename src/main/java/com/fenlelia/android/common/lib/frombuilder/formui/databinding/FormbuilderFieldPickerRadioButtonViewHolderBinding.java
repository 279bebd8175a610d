/*
 * Wraps the radio button field view holder layout, whose root is itself a
 * PickerRadioButtonFieldView. Both inflate methods pass that root to bind. bind casts it and
 * stores the same object as both the private root and the public fieldContainer, so the two always
 * refer to one view.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerRadioButtonFieldView;

public final class FormbuilderFieldPickerRadioButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerRadioButtonFieldView rootView;

  @NonNull
  public final PickerRadioButtonFieldView fieldContainer;

  private FormbuilderFieldPickerRadioButtonViewHolderBinding(
      @NonNull PickerRadioButtonFieldView rootView,
      @NonNull PickerRadioButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerRadioButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_radio_button_view_holder, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the field view. A root of any other type fails
    // here with ClassCastException.
    PickerRadioButtonFieldView fieldContainer = (PickerRadioButtonFieldView) rootView;

    return new FormbuilderFieldPickerRadioButtonViewHolderBinding(
        (PickerRadioButtonFieldView) rootView, fieldContainer);
  }
}
