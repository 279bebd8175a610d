/*
 * Binds the formbuilder_field_text_textarea layout into the same four views as
 * FormbuilderFieldTextBinding: a disabled View, a LinearLayout field row, a TextInputLayout and
 * its TextInputEditText under a FrameLayout root. Only the inflated layout differs. inflate
 * inflates detached, optionally attaches, and hands the root to bind. bind checks disabled,
 * field_row, input_value_text and value_text in that order and reports the first absent id.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormbuilderFieldTextTextareaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget for the disabled id.
   */
  @NonNull
  public final View disabled;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextInputLayout inputValueText;

  @NonNull
  public final TextInputEditText valueText;

  private FormbuilderFieldTextTextareaBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull LinearLayout fieldRow,
      @NonNull TextInputLayout inputValueText, @NonNull TextInputEditText valueText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.fieldRow = fieldRow;
    this.inputValueText = inputValueText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldTextTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.formbuilder_field_text_textarea, parent, false);
    // The explicit addView here attaches the view, and it requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R_2.id.field_row;
      // Looked up as a child rather than taken from the root, so a missing field_row breaks out to
      // the error path.
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R_2.id.input_value_text;
      TextInputLayout inputValueText = ViewBindings.findChildViewById(rootView, id);
      if (inputValueText == null) {
        break missingId;
      }

      id = R_2.id.value_text;
      // Found from the root even when nested inside input_value_text, since the lookup descends
      // into each child of the root.
      TextInputEditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A root of another type
      // then throws ClassCastException.
      return new FormbuilderFieldTextTextareaBinding((FrameLayout) rootView, disabled, fieldRow,
          inputValueText, valueText);
    }
    // Names the id of the first missing view. For example, if disabled is absent, no later ids are
    // checked and disabled is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
