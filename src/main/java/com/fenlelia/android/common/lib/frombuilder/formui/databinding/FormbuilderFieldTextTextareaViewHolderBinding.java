/*
 * Wraps the formbuilder_field_text_textarea_view_holder layout, whose root is a TextAreaFieldView,
 * in a ViewBinding. bind does no child lookups: it null-checks the root, casts it, and returns a
 * binding whose getRoot and fieldContainer are the same view.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.text.TextAreaFieldView;

public final class FormbuilderFieldTextTextareaViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextAreaFieldView rootView;

  /**
   * Alias of rootView: both fields refer to the single cast root passed twice by bind.
   */
  @NonNull
  public final TextAreaFieldView fieldContainer;

  private FormbuilderFieldTextTextareaViewHolderBinding(@NonNull TextAreaFieldView rootView,
      @NonNull TextAreaFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public TextAreaFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent contributes only layout params unless attachToParent leads to
    // the addView below.
    View root = inflater.inflate(R_2.layout.formbuilder_field_text_textarea_view_holder, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding bind(@NonNull View rootView) {
    // This guard supplies the only null check, since no child lookup runs. A null root yields a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextAreaFieldView throws ClassCastException.
    TextAreaFieldView fieldContainer = (TextAreaFieldView) rootView;

    return new FormbuilderFieldTextTextareaViewHolderBinding((TextAreaFieldView) rootView,
        fieldContainer);
  }
}
