/*
 * Binds the location screen: a CoordinatorLayout root with an included autocomplete layout and a
 * bottom-sheet FrameLayout. Unlike the bindings with required children, bind raises no
 * missing-view error. It looks each child up once and stores null when absent, so callers must
 * null-check both fields. The included layout is wrapped through
 * McLocationAutocompleteViewBinding.bind, giving a nested binding rather than a raw view.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McLocationActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the layout has no view with mc_autocomplete_layout_content.
   */
  @Nullable
  public final McLocationAutocompleteViewBinding mcAutocompleteLayoutContent;

  /**
   * Null when no view with mc_container_bottom_sheet exists.
   */
  @Nullable
  public final FrameLayout mcContainerBottomSheet;

  private McLocationActivityBinding(@NonNull CoordinatorLayout rootView,
      @Nullable McLocationAutocompleteViewBinding mcAutocompleteLayoutContent,
      @Nullable FrameLayout mcContainerBottomSheet) {
    this.rootView = rootView;
    this.mcAutocompleteLayoutContent = mcAutocompleteLayoutContent;
    this.mcContainerBottomSheet = mcContainerBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationActivityBinding bind(@NonNull View rootView) {
    int id;
    id = MessagingResources.id.mc_autocomplete_layout_content;
    View mcAutocompleteLayoutContent = ViewBindings.findChildViewById(rootView, id);
    McLocationAutocompleteViewBinding binding_mcAutocompleteLayoutContent;
    // Only a found view is handed to the nested bind, which binds that subtree.
    if (mcAutocompleteLayoutContent != null) {
      binding_mcAutocompleteLayoutContent = McLocationAutocompleteViewBinding.bind(mcAutocompleteLayoutContent);
    } else {
      // Both views are optional, so a missing one is not an error
      binding_mcAutocompleteLayoutContent = null;
    }

    id = MessagingResources.id.mc_container_bottom_sheet;
    // No null check follows, so a missing bottom sheet is stored as null.
    FrameLayout mcContainerBottomSheet = ViewBindings.findChildViewById(rootView, id);

    // The root cast assumes the layout's top element is a CoordinatorLayout. Any other type throws
    // ClassCastException.
    return new McLocationActivityBinding((CoordinatorLayout) rootView,
        binding_mcAutocompleteLayoutContent, mcContainerBottomSheet);
  }
}
