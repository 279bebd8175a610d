/*
 * Wraps the generic picker field view holder layout, whose root is a PickerFieldView. bind checks
 * the root for null and casts it. getRoot and fieldContainer then return that same object, so no
 * child lookups can fail.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerFieldView;

public final class FormbuilderFieldPickerViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerFieldView rootView;

  @NonNull
  public final PickerFieldView fieldContainer;

  private FormbuilderFieldPickerViewHolderBinding(@NonNull PickerFieldView rootView,
      @NonNull PickerFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by the flag check below.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_view_holder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding bind(@NonNull View rootView) {
    // A null root is reported with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException on this cast.
    PickerFieldView fieldContainer = (PickerFieldView) rootView;

    return new FormbuilderFieldPickerViewHolderBinding((PickerFieldView) rootView, fieldContainer);
  }
}
