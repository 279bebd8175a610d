/*
 * Binds the location autocomplete section: an EditText, a RecyclerView and a LinearLayout under a
 * LinearLayout root. It is reached either through inflate, which builds
 * R.layout.mc_location_autocomplete_view, or through McLocationActivityBinding.bind. In the second
 * case the view passed in is the included mc_autocomplete_layout_content container rather than a
 * fresh inflation. In both cases bind checks the three children in a fixed order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has every field
 * non-null.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McLocationAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mcAutocompleteEditText;

  @NonNull
  public final RecyclerView mcAutocompleteRecyclerView;

  @NonNull
  public final LinearLayout mcUseMyCurrentLocation;

  /**
   * Private, so bind is the only creator, and its checks keep all three child arguments non-null.
   */
  private McLocationAutocompleteViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mcAutocompleteEditText,
      @NonNull RecyclerView mcAutocompleteRecyclerView,
      @NonNull LinearLayout mcUseMyCurrentLocation) {
    this.rootView = rootView;
    this.mcAutocompleteEditText = mcAutocompleteEditText;
    this.mcAutocompleteRecyclerView = mcAutocompleteRecyclerView;
    this.mcUseMyCurrentLocation = mcUseMyCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLocationAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_location_autocomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationAutocompleteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mc_autocomplete_edit_text;
      // Lookups search below rootView, so when this binding is built from the included container,
      // only that container's subtree is searched.
      EditText mcAutocompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (mcAutocompleteEditText == null) {
        break missingId;
      }

      id = R.id.mc_autocomplete_recycler_view;
      RecyclerView mcAutocompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mcAutocompleteRecyclerView == null) {
        break missingId;
      }

      id = R.id.mc_use_my_current_location;
      LinearLayout mcUseMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcUseMyCurrentLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root, or the included container, is not a
      // LinearLayout.
      return new McLocationAutocompleteViewBinding((LinearLayout) rootView, mcAutocompleteEditText,
          mcAutocompleteRecyclerView, mcUseMyCurrentLocation);
    }
    // For example, if the edit text and recycler view are found but mc_use_my_current_location is
    // not, id still holds that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
