/*
 * Wraps a layout whose root is itself a TextFieldView, exposing that one view both as the root and
 * as fieldContainer. Callers either inflate the layout here, which then calls bind, or hand an
 * already inflated view straight to bind.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.text.TextFieldView;

public final class FormbuilderFieldTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextFieldView rootView;

  @NonNull
  public final TextFieldView fieldContainer;

  private FormbuilderFieldTextViewHolderBinding(@NonNull TextFieldView rootView,
      @NonNull TextFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public TextFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R_2.layout.formbuilder_field_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself; a root of another type
    // throws ClassCastException here.
    TextFieldView fieldContainer = (TextFieldView) rootView;

    return new FormbuilderFieldTextViewHolderBinding((TextFieldView) rootView, fieldContainer);
  }
}
