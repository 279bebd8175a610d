/*
 * Wraps the formbuilder_field_set_inline_view_holder layout, whose root is itself a
 * FieldSetInlineView, in a ViewBinding. There are no child lookups: bind only null-checks the root
 * and casts it. The same instance is exposed both through getRoot and as fieldContainer.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.view.set.FieldSetInlineView;

public final class FormbuilderFieldSetInlineViewHolderBinding implements ViewBinding {
  @NonNull
  private final FieldSetInlineView rootView;

  /**
   * Alias of rootView: both fields refer to the inflated root, since bind passes it twice.
   */
  @NonNull
  public final FieldSetInlineView fieldContainer;

  private FormbuilderFieldSetInlineViewHolderBinding(@NonNull FieldSetInlineView rootView,
      @NonNull FieldSetInlineView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public FieldSetInlineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the following addView attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_field_set_inline_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because no child lookup runs that would fail
    // first. A null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the bound view is not a FieldSetInlineView.
    FieldSetInlineView fieldContainer = (FieldSetInlineView) rootView;

    return new FormbuilderFieldSetInlineViewHolderBinding((FieldSetInlineView) rootView, fieldContainer);
  }
}
