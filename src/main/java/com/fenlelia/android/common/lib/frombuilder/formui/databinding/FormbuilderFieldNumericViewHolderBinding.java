/*
 * Wraps a layout whose root is a NumericFieldView, giving typed access to that view through
 * getRoot and fieldContainer, which are the same object. The inflate methods create the view
 * without attaching it and add it to the parent only when asked. Both then delegate to bind, which
 * checks for null and casts.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.numeric.NumericFieldView;

public final class FormbuilderFieldNumericViewHolderBinding implements ViewBinding {
  @NonNull
  private final NumericFieldView rootView;

  /**
   * Holds the same instance as rootView, since the layout root is the field itself.
   */
  @NonNull
  public final NumericFieldView fieldContainer;

  private FormbuilderFieldNumericViewHolderBinding(@NonNull NumericFieldView rootView,
      @NonNull NumericFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public NumericFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NumericFieldView fails here with ClassCastException.
    NumericFieldView fieldContainer = (NumericFieldView) rootView;

    return new FormbuilderFieldNumericViewHolderBinding((NumericFieldView) rootView,
        fieldContainer);
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters. The caller must not pass a null parent together with attachToParent true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_numeric_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
