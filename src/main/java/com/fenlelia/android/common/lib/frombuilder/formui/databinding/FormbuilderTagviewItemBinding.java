/*
 * Binds a tag item: a LinearLayout root containing a TextView tag_item_delete, an ImageView
 * tag_item_delete_drawable and an AppCompatTextView tag_item_text. bind looks them up in that
 * order and stops at the first missing one, and inflate builds the view and hands it to bind.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderTagviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagItemDelete;

  @NonNull
  public final ImageView tagItemDeleteDrawable;

  @NonNull
  public final AppCompatTextView tagItemText;

  private FormbuilderTagviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagItemDelete, @NonNull ImageView tagItemDeleteDrawable,
      @NonNull AppCompatTextView tagItemText) {
    this.rootView = rootView;
    this.tagItemDelete = tagItemDelete;
    this.tagItemDeleteDrawable = tagItemDeleteDrawable;
    this.tagItemText = tagItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderTagviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderTagviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached afterwards when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R_2.layout.formbuilder_tagview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderTagviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: the earliest
      // in this sequence wins.
      id = R_2.id.tag_item_delete;
      TextView tagItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tagItemDelete == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so the error names the view currently being checked.
      id = R_2.id.tag_item_delete_drawable;
      ImageView tagItemDeleteDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tagItemDeleteDrawable == null) {
        break missingId;
      }

      id = R_2.id.tag_item_text;
      AppCompatTextView tagItemText = ViewBindings.findChildViewById(rootView, id);
      if (tagItemText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FormbuilderTagviewItemBinding((LinearLayout) rootView, tagItemDelete,
          tagItemDeleteDrawable, tagItemText);
    }
    // For example, if both delete views are present but tag_item_text is not, id holds
    // R_2.id.tag_item_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
