/*
 * Wraps a PickerFilterFieldView that serves as the root of its layout and as the one view the
 * binding exposes. inflate overloads delegate to bind. bind does no lookups: it throws a
 * NullPointerException for a null root and casts it. A root of any other type fails with a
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
import com.oblera.formui.view.picker.PickerFilterFieldView;

public final class FormbuilderFieldPickerFilterViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerFilterFieldView rootView;

  /**
   * Refers to the same view as rootView, so changes through either field affect one object.
   */
  @NonNull
  public final PickerFilterFieldView fieldContainer;

  private FormbuilderFieldPickerFilterViewHolderBinding(@NonNull PickerFilterFieldView rootView,
      @NonNull PickerFilterFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerFilterFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only sets layout params, and addView, which needs a non-null
    // parent, attaches it when asked.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_filter_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PickerFilterFieldView fieldContainer = (PickerFilterFieldView) rootView;

    return new FormbuilderFieldPickerFilterViewHolderBinding((PickerFilterFieldView) rootView, fieldContainer);
  }
}
