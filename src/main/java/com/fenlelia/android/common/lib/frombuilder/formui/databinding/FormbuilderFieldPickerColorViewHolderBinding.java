/*
 * Wraps a PickerColorFieldView that is both the root of its layout and the only view exposed.
 * inflate overloads delegate to bind. bind performs no lookups: it rejects a null root with a
 * NullPointerException and casts it. A root of another type fails with a ClassCastException.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerColorFieldView;

public final class FormbuilderFieldPickerColorViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerColorFieldView rootView;

  /**
   * Identical to rootView, so getRoot and this field always return the same view.
   */
  @NonNull
  public final PickerColorFieldView fieldContainer;

  private FormbuilderFieldPickerColorViewHolderBinding(@NonNull PickerColorFieldView rootView,
      @NonNull PickerColorFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerColorFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sets layout params; attaching is a separate
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_color_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PickerColorFieldView fieldContainer = (PickerColorFieldView) rootView;

    return new FormbuilderFieldPickerColorViewHolderBinding((PickerColorFieldView) rootView, fieldContainer);
  }
}
