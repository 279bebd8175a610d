/*
 * Binds the formbuilder_field_switch layout: a LinearLayout root holding error and hint text views
 * and a SwitchCompat for the value. The inflate overloads inflate detached, optionally attach, and
 * delegate to bind. bind resolves the children in the order errors, hint, value_switch and reports
 * the first absent id in a NullPointerException. As in the field-set binding, fieldRow is the root
 * itself, not a separate child.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderFieldSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorsText;

  /**
   * Refers to the root LinearLayout, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SwitchCompat valueSwitch;

  private FormbuilderFieldSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorsText, @NonNull LinearLayout fieldRow, @NonNull TextView hintText,
      @NonNull SwitchCompat valueSwitch) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.hintText = hintText;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.formbuilder_field_switch, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSwitchBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout throws ClassCastException
      // once errors_text has been found.
      LinearLayout fieldRow = (LinearLayout) rootView;

      id = R_2.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R_2.id.value_switch;
      // The lookup is typed through its generic return, so a view with this id that is not a
      // SwitchCompat throws ClassCastException at this assignment instead of taking the break.
      SwitchCompat valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      return new FormbuilderFieldSwitchBinding((LinearLayout) rootView, errorsText, fieldRow,
          hintText, valueSwitch);
    }
    // id holds the id of the first lookup that failed. If value_switch alone is absent, the
    // message names value_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
