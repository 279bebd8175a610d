/*
 * Wraps the slider field view holder layout, whose root is a PickerSliderFieldView. bind does no
 * child lookups. It checks the root for null, casts it, and keeps that one object as both
 * getRoot's result and fieldContainer.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerSliderFieldView;

public final class FormbuilderFieldPickerSliderViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerSliderFieldView rootView;

  @NonNull
  public final PickerSliderFieldView fieldContainer;

  private FormbuilderFieldPickerSliderViewHolderBinding(@NonNull PickerSliderFieldView rootView,
      @NonNull PickerSliderFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerSliderFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerSliderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerSliderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_slider_view_holder, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerSliderViewHolderBinding bind(@NonNull View rootView) {
    // A null root is reported with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    PickerSliderFieldView fieldContainer = (PickerSliderFieldView) rootView;

    return new FormbuilderFieldPickerSliderViewHolderBinding((PickerSliderFieldView) rootView,
        fieldContainer);
  }
}
