/*
 * Gives typed access to a layout whose root is itself a NumericSimpleFieldView. Either inflate
 * method builds the view from the layout resource and adds it to a parent only when asked. Both
 * then pass the view to bind, which casts the root and wraps it, so getRoot and fieldContainer
 * return the same object.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.numeric.NumericSimpleFieldView;

public final class FormbuilderFieldNumericSimpleViewHolderBinding implements ViewBinding {
  @NonNull
  private final NumericSimpleFieldView rootView;

  /**
   * Holds the same object as rootView, because the layout has no children to look up and its root
   * is the field view.
   */
  @NonNull
  public final NumericSimpleFieldView fieldContainer;

  private FormbuilderFieldNumericSimpleViewHolderBinding(
      @NonNull NumericSimpleFieldView rootView,
      @NonNull NumericSimpleFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public NumericSimpleFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because the @NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a NumericSimpleFieldView, for example a
    // view inflated from another layout.
    NumericSimpleFieldView fieldContainer = (NumericSimpleFieldView) rootView;

    return new FormbuilderFieldNumericSimpleViewHolderBinding((NumericSimpleFieldView) rootView,
        fieldContainer);
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it. Attaching is done by hand below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R_2.layout.formbuilder_field_numeric_simple_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
