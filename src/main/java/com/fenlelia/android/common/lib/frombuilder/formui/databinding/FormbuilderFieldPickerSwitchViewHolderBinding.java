/*
 * Wraps the switch field view holder layout, whose root is a PickerSwitchFieldView. The inflate
 * methods hand the root to bind, and bind checks it for null, casts it, and stores it as both the
 * private root and fieldContainer. No child lookups are made.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerSwitchFieldView;

public final class FormbuilderFieldPickerSwitchViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerSwitchFieldView rootView;

  @NonNull
  public final PickerSwitchFieldView fieldContainer;

  private FormbuilderFieldPickerSwitchViewHolderBinding(@NonNull PickerSwitchFieldView rootView,
      @NonNull PickerSwitchFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerSwitchFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it; the inflater does not
    // attach the root.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_switch_view_holder, parent,
        false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PickerSwitchFieldView throws ClassCastException here.
    PickerSwitchFieldView fieldContainer = (PickerSwitchFieldView) rootView;

    return new FormbuilderFieldPickerSwitchViewHolderBinding((PickerSwitchFieldView) rootView,
        fieldContainer);
  }
}
