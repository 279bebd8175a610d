/*
 * Wraps the input field view holder layout, whose root is an InputFieldView and which needs no
 * child lookups. inflate inflates the layout and passes it to bind, which only checks for null and
 * casts. fieldContainer and getRoot() return the same object.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.text.InputFieldView;

public final class FormbuilderFieldInputViewHolderBinding implements ViewBinding {
  @NonNull
  private final InputFieldView rootView;

  @NonNull
  public final InputFieldView fieldContainer;

  private FormbuilderFieldInputViewHolderBinding(@NonNull InputFieldView rootView,
      @NonNull InputFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public InputFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_input_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an InputFieldView.
    InputFieldView fieldContainer = (InputFieldView) rootView;

    return new FormbuilderFieldInputViewHolderBinding((InputFieldView) rootView, fieldContainer);
  }
}
