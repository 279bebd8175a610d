/*
 * Holds typed references to the search field, the results list and the use-my-current-location
 * container of a location-autocomplete screen. The inflate overloads build the layout and hand the
 * root to bind. bind looks up the three children in a fixed order and stops at the first one that
 * is absent. The root must be a LinearLayout, because it is cast and stored as one.
 */
package com.fenlelia.messaging.core.databinding;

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

import com.fenlelia.messaging.core.MessagingResources;

public final class McLocationAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mcAutocompleteEditText;

  @NonNull
  public final RecyclerView mcAutocompleteRecyclerView;

  @NonNull
  public final LinearLayout mcUseMyCurrentLocation;

  private McLocationAutocompleteViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mcAutocompleteEditText, @NonNull RecyclerView mcAutocompleteRecyclerView,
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
    // The root comes back unattached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. Only
    // that way can bind receive the LinearLayout it casts.
    View root = inflater.inflate(MessagingResources.layout.mc_location_autocomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationAutocompleteViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as edit text, recycler view, then current-location row. If both the recycler
    // view and the row are missing, the exception names only the recycler view, because its lookup
    // fails first.
    missingId: {
      id = MessagingResources.id.mc_autocomplete_edit_text;
      EditText mcAutocompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (mcAutocompleteEditText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_autocomplete_recycler_view;
      RecyclerView mcAutocompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mcAutocompleteRecyclerView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_use_my_current_location;
      // This child is found as a LinearLayout, so a different view type under this ID would fail
      // the generic cast at runtime.
      LinearLayout mcUseMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcUseMyCurrentLocation == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A root of the wrong type
      // therefore surfaces as ClassCastException instead of the missing-view exception.
      return new McLocationAutocompleteViewBinding((LinearLayout) rootView, mcAutocompleteEditText,
          mcAutocompleteRecyclerView, mcUseMyCurrentLocation);
    }
    // id still holds the ID of the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
