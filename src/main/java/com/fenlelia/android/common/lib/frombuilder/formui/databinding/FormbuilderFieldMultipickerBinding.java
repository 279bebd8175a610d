/*
 * Wraps the multipicker field layout, a FrameLayout root whose children are disabled, errorsText,
 * fieldRow, labelText, loading, multipickerAddElement, multipickerDivider and a TagsView tagGroup.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view to bind directly. bind resolves every child by id in a
 * fixed order and stores each in a final public field, so a binding that exists has all eight
 * fields non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formui.tagview.TagsView;

public final class FormbuilderFieldMultipickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatButton multipickerAddElement;

  @NonNull
  public final LinearLayout multipickerDivider;

  @NonNull
  public final TagsView tagGroup;

  private FormbuilderFieldMultipickerBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelText, @NonNull ProgressBar loading,
      @NonNull AppCompatButton multipickerAddElement, @NonNull LinearLayout multipickerDivider,
      @NonNull TagsView tagGroup) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.loading = loading;
    this.multipickerAddElement = multipickerAddElement;
    this.multipickerDivider = multipickerDivider;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent without adding it; the add happens only below. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R_2.layout.formbuilder_field_multipicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The return inside the block is reached only when all eight lookups succeed. Example: if
    // disabled and errors_text resolve but field_row does not, id becomes R_2.id.field_row, and
    // the message is the prefix followed by that id's package:type/entry name.
    missingId: {
      View disabled = ViewBindings.findChildViewById(rootView, R_2.id.disabled);
      if (disabled == null) {
        id = R_2.id.disabled;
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
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R_2.id.loading);
      if (loading == null) {
        id = R_2.id.loading;
        break missingId;
      }
      AppCompatButton multipickerAddElement = ViewBindings.findChildViewById(rootView, R_2.id.multipicker_add_element);
      if (multipickerAddElement == null) {
        id = R_2.id.multipicker_add_element;
        break missingId;
      }
      LinearLayout multipickerDivider = ViewBindings.findChildViewById(rootView, R_2.id.multipicker_divider);
      if (multipickerDivider == null) {
        id = R_2.id.multipicker_divider;
        break missingId;
      }
      TagsView tagGroup = ViewBindings.findChildViewById(rootView, R_2.id.tag_group);
      if (tagGroup == null) {
        id = R_2.id.tag_group;
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FormbuilderFieldMultipickerBinding((FrameLayout) rootView, disabled, errorsText,
          fieldRow, labelText, loading, multipickerAddElement, multipickerDivider, tagGroup);
    }
    // Runs only after a break; getResourceName turns the recorded integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
