/*
 * Wraps the selectable variant of the range field: a FrameLayout root with two RelativeLayout
 * boxes, six TextViews, a ProgressBar, a LinearLayout row and a plain disabled view. The inflate
 * overloads inflate this layout and route its root into bind, which can also be called directly on
 * a root built elsewhere. bind resolves eleven ids in a fixed order and returns a binding only
 * when all of them are present, so every public field of a constructed instance is non-null.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;

public final class FormbuilderFieldRangeSelectableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under box_selectable_from must be a RelativeLayout or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout boxSelectableFrom;

  @NonNull
  public final RelativeLayout boxSelectableTo;

  /**
   * Plain View, so bind accepts any view class under the disabled id.
   */
  @NonNull
  public final View disabled;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelDropdownTo;

  @NonNull
  public final TextView labelSelectableFrom;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueSelectableFrom;

  @NonNull
  public final TextView valueSelectableTo;

  private FormbuilderFieldRangeSelectableBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout boxSelectableFrom, @NonNull RelativeLayout boxSelectableTo,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelDropdownTo,
      @NonNull TextView labelSelectableFrom, @NonNull TextView labelText,
      @NonNull TextView valueSelectableFrom, @NonNull TextView valueSelectableTo) {
    this.rootView = rootView;
    this.boxSelectableFrom = boxSelectableFrom;
    this.boxSelectableTo = boxSelectableTo;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelDropdownTo = labelDropdownTo;
    this.labelSelectableFrom = labelSelectableFrom;
    this.labelText = labelText;
    this.valueSelectableFrom = valueSelectableFrom;
    this.valueSelectableTo = valueSelectableTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation without a parent: the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by the addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_selectable_from;
      // The lookup searches the descendants of rootView; a null means the id is absent and ends
      // the block with id still holding box_selectable_from.
      RelativeLayout boxSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectableFrom == null) {
        break missingId;
      }

      id = R.id.box_selectable_to;
      RelativeLayout boxSelectableTo = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectableTo == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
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

      id = R.id.label_dropdown_to;
      TextView labelDropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownTo == null) {
        break missingId;
      }

      id = R.id.label_selectable_from;
      TextView labelSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectableFrom == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_selectable_from;
      TextView valueSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectableFrom == null) {
        break missingId;
      }

      id = R.id.value_selectable_to;
      TextView valueSelectableTo = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectableTo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the FrameLayout cast comes last, so
      // a wrong root type surfaces as ClassCastException after the child checks.
      return new FormbuilderFieldRangeSelectableBinding((FrameLayout) rootView, boxSelectableFrom,
          boxSelectableTo, disabled, dropDownLoading, errorsText, fieldRow, labelDropdownTo,
          labelSelectableFrom, labelText, valueSelectableFrom, valueSelectableTo);
    }
    // Example: with value_selectable_to alone missing, ten lookups pass, the eleventh breaks, and
    // the message ends with the resource name of value_selectable_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
