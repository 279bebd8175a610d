/*
 * Collects typed references to the children of a FrameLayout-rooted picker layout: a ProgressBar,
 * two TextViews, a LinearLayout, an ImageView, a SingleTagSelectorColumnsView and a plain View.
 * inflate builds the layout and hands it to bind. bind resolves each child by ID in a fixed order
 * and aborts at the first absent one. A binding exists only when all seven children were found.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formui.tagview.SingleTagSelectorColumnsView;

public final class FormbuilderFieldPickerColumnButtonBinding implements ViewBinding {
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
  public final ImageView reload;

  /**
   * Typed as the form library's SingleTagSelectorColumnsView, so the layout must declare that
   * class for tag_group or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SingleTagSelectorColumnsView tagGroup;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has returned a view.
   */
  private FormbuilderFieldPickerColumnButtonBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText, @NonNull ImageView reload,
      @NonNull SingleTagSelectorColumnsView tagGroup) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.reload = reload;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColumnButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColumnButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params; addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_column_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColumnButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return with id set to the lookup that failed.
    missingId: {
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

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier child is present.
      id = R.id.tag_group;
      SingleTagSelectorColumnsView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups; a root of another type throws
      // ClassCastException.
      return new FormbuilderFieldPickerColumnButtonBinding((FrameLayout) rootView, disabled,
          dropDownLoading, errorsText, fieldRow, labelText, reload, tagGroup);
    }
    // Example: if disabled and drop_down_loading are found but errors_text is not, the message
    // names errors_text in package:id/errors_text form; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
