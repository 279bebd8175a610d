/*
 * Wraps the multipicker column-button field layout, a FrameLayout root whose children are
 * disabled, dropDownLoading, errorsText, fieldRow, labelText and a MultipleTagSelectorColumnsView
 * tagGroup. Both inflate overloads end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first one missing. A successful bind therefore yields six
 * non-null child fields plus the root.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.tagview.MultipleTagSelectorColumnsView;

public final class FormbuilderFieldMultipickerColumnButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MultipleTagSelectorColumnsView tagGroup;

  private FormbuilderFieldMultipickerColumnButtonBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText,
      @NonNull MultipleTagSelectorColumnsView tagGroup) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerColumnButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerColumnButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.formbuilder_field_multipicker_column_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerColumnButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The six lookups run in declaration order, and a later view is never searched once an earlier
    // one is missing. For example, if label_text is absent the message names label_text, even when
    // tag_group is missing as well.
    missingId: {
      View disabled = ViewBindings.findChildViewById(rootView, R_2.id.disabled);
      if (disabled == null) {
        id = R_2.id.disabled;
        break missingId;
      }
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, R_2.id.drop_down_loading);
      if (dropDownLoading == null) {
        id = R_2.id.drop_down_loading;
        break missingId;
      }
      TextView errorsText = ViewBindings.findChildViewById(rootView, R_2.id.errors_text);
      if (errorsText == null) {
        id = R_2.id.errors_text;
        break missingId;
      }
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, R_2.id.field_row);
      if (fieldRow == null) {
        id = R_2.id.field_row;
        break missingId;
      }
      TextView labelText = ViewBindings.findChildViewById(rootView, R_2.id.label_text);
      if (labelText == null) {
        id = R_2.id.label_text;
        break missingId;
      }
      MultipleTagSelectorColumnsView tagGroup = ViewBindings.findChildViewById(rootView, R_2.id.tag_group);
      if (tagGroup == null) {
        id = R_2.id.tag_group;
        break missingId;
      }
      // The cast requires the inflated layout's root to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new FormbuilderFieldMultipickerColumnButtonBinding((FrameLayout) rootView, disabled,
          dropDownLoading, errorsText, fieldRow, labelText, tagGroup);
    }
    // Reached only through a break; getResourceName converts the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
