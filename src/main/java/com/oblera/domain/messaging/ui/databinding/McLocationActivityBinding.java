/*
 * Binds the location screen, a CoordinatorLayout root with two optional parts: an autocomplete
 * section wrapped in its own McLocationAutocompleteViewBinding, and a FrameLayout bottom-sheet
 * container. bind does not throw when either of these parts is absent, so both fields may be null.
 * Callers must check each field before use. The nested binding is built only when its container
 * exists, and then it applies its own required-view checks.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McLocationActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null only when the mc_autocomplete_layout_content container was found; all of its own
   * required children were then checked by the nested bind.
   */
  @Nullable
  public final McLocationAutocompleteViewBinding mcAutocompleteLayoutContent;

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
    // The parent is used only for layout parameters; the root is attached below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationActivityBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so missing ones stay null.
    View mcAutocompleteLayoutContent = ViewBindings.findChildViewById(rootView,
        R.id.mc_autocomplete_layout_content);
    McLocationAutocompleteViewBinding binding_mcAutocompleteLayoutContent;
    if (mcAutocompleteLayoutContent == null) {
      binding_mcAutocompleteLayoutContent = null;
    } else {
      // This nested bind can throw if the found container lacks its required children, so a
      // present but incomplete section fails the whole bind rather than leaving this field null.
      binding_mcAutocompleteLayoutContent = McLocationAutocompleteViewBinding.bind(mcAutocompleteLayoutContent);
    }

    FrameLayout mcContainerBottomSheet = ViewBindings.findChildViewById(rootView,
        R.id.mc_container_bottom_sheet);

    // The cast throws ClassCastException if the root is not a CoordinatorLayout; the two optional
    // values are passed through as found, null or not.
    return new McLocationActivityBinding((CoordinatorLayout) rootView,
        binding_mcAutocompleteLayoutContent, mcContainerBottomSheet);
  }
}
