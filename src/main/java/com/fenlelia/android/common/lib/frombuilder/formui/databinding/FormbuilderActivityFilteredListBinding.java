/*
 * View binding for a screen built from a ConstraintLayout root that holds a filter text field, a
 * RecyclerView list, a toolbar and a toolbar title. The inflate methods produce the root view and
 * pass it to bind, which looks up each required child by ID in a fixed order. bind returns a fully
 * populated binding or throws; it never returns one with null fields.
 */
package com.fenlelia.android.common.lib.frombuilder.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;

public final class FormbuilderActivityFilteredListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast to ConstraintLayout, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout filterBox;

  @NonNull
  public final EditText filterText;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FormbuilderActivityFilteredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBox, @NonNull EditText filterText,
      @NonNull RecyclerView filteredList, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterBox = filterBox;
    this.filterText = filterText;
    this.filteredList = filteredList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the parent, which must then
    // be non-null, receives the view through addView.
    View root = inflater.inflate(R_2.layout.formbuilder_activity_filtered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched for, so after a break it holds the ID
    // of the first view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // order of lookups decides which missing view is reported when several are absent.
    missingId: {
      // This cast runs before any lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout filterBox = (ConstraintLayout) rootView;

      id = R_2.id.filter_text;
      EditText filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R_2.id.filtered_list;
      RecyclerView filteredList = ViewBindings.findChildViewById(rootView, id);
      if (filteredList == null) {
        break missingId;
      }

      id = R_2.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R_2.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FormbuilderActivityFilteredListBinding((ConstraintLayout) rootView, filterBox,
          filterText, filteredList, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // package:id/toolbar, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
