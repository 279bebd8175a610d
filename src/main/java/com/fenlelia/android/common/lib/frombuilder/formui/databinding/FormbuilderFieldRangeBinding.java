/*
 * Wraps the range-field layout, whose root must be a FrameLayout, and holds typed references to
 * its seven named child views. Callers either use one of the two inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child id in a fixed
 * order and builds the instance only once every lookup succeeds, so a constructed binding never
 * holds a null child reference.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under the disabled id.
   */
  @NonNull
  public final View disabled;

  @NonNull
  public final TextView endRange;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelRange;

  @NonNull
  public final LinearLayout rangeBar;

  @NonNull
  public final TextView startRange;

  private FormbuilderFieldRangeBinding(@NonNull FrameLayout rootView, @NonNull View disabled,
      @NonNull TextView endRange, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelRange, @NonNull LinearLayout rangeBar,
      @NonNull TextView startRange) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.endRange = endRange;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelRange = labelRange;
    this.rangeBar = rangeBar;
    this.startRange = startRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.endRange;
      // The generic lookup is cast to the assigned type, so a view under this id that is not a
      // TextView raises ClassCastException here instead of reaching the missing-id path.
      TextView endRange = ViewBindings.findChildViewById(rootView, id);
      if (endRange == null) {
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

      id = R.id.label_range;
      TextView labelRange = ViewBindings.findChildViewById(rootView, id);
      if (labelRange == null) {
        break missingId;
      }

      id = R.id.range_bar;
      LinearLayout rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.startRange;
      TextView startRange = ViewBindings.findChildViewById(rootView, id);
      if (startRange == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout fails with
      // ClassCastException only after all seven children were found.
      return new FormbuilderFieldRangeBinding((FrameLayout) rootView, disabled, endRange,
          errorsText, fieldRow, labelRange, rangeBar, startRange);
    }
    // Example: if both endRange and startRange are absent, the break at endRange fires first, so
    // the message names only the endRange resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
