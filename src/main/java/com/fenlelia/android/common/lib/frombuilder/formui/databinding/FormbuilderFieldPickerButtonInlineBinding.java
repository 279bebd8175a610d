/*
 * Binds the inline picker-button layout, rooted in a FrameLayout, to seven required child views.
 * The tag group is a SingleTagSelectorOneLineView, and the layout also includes a loading
 * ProgressBar and a reload ImageView. Inflation creates the view, adds it to a parent only on
 * request, and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one not found.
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

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.tagview.SingleTagSelectorOneLineView;

public final class FormbuilderFieldPickerButtonInlineBinding implements ViewBinding {
  /**
   * Held as FrameLayout, so bind casts the root at the end and the layout root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so the disabled id may belong to any view class.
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
  public final TextView labelText;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final SingleTagSelectorOneLineView tagGroup;

  private FormbuilderFieldPickerButtonInlineBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText, @NonNull ImageView reload,
      @NonNull SingleTagSelectorOneLineView tagGroup) {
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

  /**
   * The search order is disabled, drop_down_loading, errors_text, field_row, label_text, reload,
   * tag_group. If only errors_text is absent, id equals R_2.id.errors_text when the block ends,
   * and the four later ids are not searched.
   */
  @NonNull
  public static FormbuilderFieldPickerButtonInlineBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R_2.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R_2.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
        break missingId;
      }

      id = R_2.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R_2.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R_2.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R_2.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R_2.id.tag_group;
      // The lookup is cast to SingleTagSelectorOneLineView at this assignment. A view of another
      // class under this id causes ClassCastException rather than the missing-id message.
      SingleTagSelectorOneLineView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // Runs only when all seven children were found. The root cast to FrameLayout happens here,
      // after the child checks.
      return new FormbuilderFieldPickerButtonInlineBinding((FrameLayout) rootView, disabled,
          dropDownLoading, errorsText, fieldRow, labelText, reload, tagGroup);
    }
    // Converts the id of the first missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view manually keeps the parent's layout parameters while
    // leaving attachment to the flag. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R_2.layout.formbuilder_field_picker_button_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
