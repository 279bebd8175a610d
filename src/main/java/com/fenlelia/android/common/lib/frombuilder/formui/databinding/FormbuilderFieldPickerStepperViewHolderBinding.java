package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.view.picker.PickerStepperFieldView;

/**
 * Binds a layout whose root is a PickerStepperFieldView; no children are looked up.
 */
public final class FormbuilderFieldPickerStepperViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerStepperFieldView rootView;

  @NonNull
  public final PickerStepperFieldView fieldContainer;

  private FormbuilderFieldPickerStepperViewHolderBinding(@NonNull PickerStepperFieldView rootView,
      @NonNull PickerStepperFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerStepperFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_stepper_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a PickerStepperFieldView fails the cast with ClassCastException.
   */
  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fieldContainer is the root view itself.
    PickerStepperFieldView fieldContainer = (PickerStepperFieldView) rootView;

    return new FormbuilderFieldPickerStepperViewHolderBinding((PickerStepperFieldView) rootView,
        fieldContainer);
  }
}
