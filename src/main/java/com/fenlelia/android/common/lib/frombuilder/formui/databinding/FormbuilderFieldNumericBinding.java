/*
 * Wraps the numeric field layout, a FrameLayout root whose children are disabled, fieldRow, a
 * TextInputLayout inputValueText and a TextInputEditText valueText. Inflation flows through the
 * three-argument inflate into bind, which resolves the four children by id. bind throws a
 * NullPointerException naming the first child that is absent.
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

public final class FormbuilderFieldNumericBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextInputLayout inputValueText;

  @NonNull
  public final TextInputEditText valueText;

  private FormbuilderFieldNumericBinding(@NonNull FrameLayout rootView, @NonNull View disabled,
      @NonNull LinearLayout fieldRow, @NonNull TextInputLayout inputValueText,
      @NonNull TextInputEditText valueText) {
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
  public static FormbuilderFieldNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. Attaching happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldNumericBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order disabled, field_row, input_value_text, value_text. A layout lacking
    // both input_value_text and value_text reports only input_value_text, because the break skips
    // the later search.
    missingId: {
      View disabled = ViewBindings.findChildViewById(rootView, R_2.id.disabled);
      if (disabled == null) {
        id = R_2.id.disabled;
        break missingId;
      }
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, R_2.id.field_row);
      if (fieldRow == null) {
        id = R_2.id.field_row;
        break missingId;
      }
      TextInputLayout inputValueText = ViewBindings.findChildViewById(rootView, R_2.id.input_value_text);
      if (inputValueText == null) {
        id = R_2.id.input_value_text;
        break missingId;
      }
      TextInputEditText valueText = ViewBindings.findChildViewById(rootView, R_2.id.value_text);
      if (valueText == null) {
        id = R_2.id.value_text;
        break missingId;
      }
      // The cast requires the inflated layout's root to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new FormbuilderFieldNumericBinding((FrameLayout) rootView, disabled, fieldRow,
          inputValueText, valueText);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
