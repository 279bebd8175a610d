/*
 * Wraps the dropdown variant of the range field: a FrameLayout root holding two Spinner views, a
 * ProgressBar, a LinearLayout row, four TextViews and a plain disabled view, nine typed children
 * in all. The inflate overloads create the layout and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind checks each id in a fixed order, stops at the first
 * one absent from the tree, and otherwise builds an instance whose child fields are all non-null.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldRangeDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final Spinner dropDownFrom;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final Spinner dropDownTo;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelDropdownFrom;

  @NonNull
  public final TextView labelDropdownTo;

  @NonNull
  public final TextView labelText;

  private FormbuilderFieldRangeDropdownBinding(@NonNull FrameLayout rootView, @NonNull View disabled,
      @NonNull Spinner dropDownFrom, @NonNull ProgressBar dropDownLoading,
      @NonNull Spinner dropDownTo, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelDropdownFrom, @NonNull TextView labelDropdownTo,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownFrom = dropDownFrom;
    this.dropDownLoading = dropDownLoading;
    this.dropDownTo = dropDownTo;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelDropdownFrom = labelDropdownFrom;
    this.labelDropdownTo = labelDropdownTo;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while attachToRoot stays
    // false; the addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disabled;
      // Each lookup searches the descendants of rootView for the id; a null result means the
      // layout lacks that view and ends the block.
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down_from;
      // The assignment casts the found view, so a view of another class under drop_down_from
      // throws ClassCastException rather than taking the missing-id path.
      Spinner dropDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFrom == null) {
        break missingId;
      }

      id = R.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
        break missingId;
      }

      id = R.id.drop_down_to;
      Spinner dropDownTo = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTo == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.label_dropdown_from;
      TextView labelDropdownFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownFrom == null) {
        break missingId;
      }

      id = R.id.label_dropdown_to;
      TextView labelDropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownTo == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the FrameLayout cast of the root happens
      // here, after the children were checked.
      return new FormbuilderFieldRangeDropdownBinding((FrameLayout) rootView, disabled, dropDownFrom,
          dropDownLoading, dropDownTo, errorsText, fieldRow, labelDropdownFrom, labelDropdownTo,
          labelText);
    }
    // Example: a layout lacking label_dropdown_to but with every earlier id present reaches this
    // line with id set to label_dropdown_to, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
