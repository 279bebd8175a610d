/*
 * Wraps the formbuilder_field_switch_view_holder layout, whose root is a SwitchFieldView, in a
 * ViewBinding. bind performs no lookups: it null-checks the root, casts it, and exposes that
 * single view as both getRoot and fieldContainer.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.switchfield.SwitchFieldView;

public final class FormbuilderFieldSwitchViewHolderBinding implements ViewBinding {
  @NonNull
  private final SwitchFieldView rootView;

  /**
   * Same instance as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final SwitchFieldView fieldContainer;

  private FormbuilderFieldSwitchViewHolderBinding(@NonNull SwitchFieldView rootView,
      @NonNull SwitchFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public SwitchFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_switch_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what turns a null root into a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchFieldView throws ClassCastException.
    SwitchFieldView fieldContainer = (SwitchFieldView) rootView;

    return new FormbuilderFieldSwitchViewHolderBinding((SwitchFieldView) rootView, fieldContainer);
  }
}
