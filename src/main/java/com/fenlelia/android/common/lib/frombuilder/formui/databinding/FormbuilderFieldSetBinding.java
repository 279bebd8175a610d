/*
 * Binds the formbuilder_field_set layout into typed final fields: its LinearLayout root holds
 * label, value and error text views. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and throws on the first one that is absent. The root
 * itself also serves as fieldRow, so getRoot and fieldRow return the same object.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private FormbuilderFieldSetBinding(@NonNull LinearLayout rootView, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    // fieldRow is the same LinearLayout instance as rootView, because bind passes the root for
    // both arguments.
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the inflater uses parent only to build layout
    // params. Attaching is left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // There is no lookup here: fieldRow is the root cast to LinearLayout. A root of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout fieldRow = (LinearLayout) rootView;

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R_2.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FormbuilderFieldSetBinding((LinearLayout) rootView, errorsText, fieldRow,
          labelText, valueText);
    }
    // This point is reached only through a break, and id still holds the id whose lookup failed.
    // For example, if both errors_text and label_text are absent, the message names errors_text,
    // because it is checked first and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
