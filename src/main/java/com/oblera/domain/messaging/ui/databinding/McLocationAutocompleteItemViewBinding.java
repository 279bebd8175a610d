/*
 * Binds one location autocomplete row, a LinearLayout root holding two TextViews. The inflate
 * overloads build R.layout.mc_location_autocomplete_item_view and pass the root to bind. bind
 * looks up the address view first and then the city view, and it throws a NullPointerException
 * naming the first missing id. A returned binding therefore always has both text views, and its
 * final fields stay tied to that row's views.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McLocationAutocompleteItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcLocationAutocompleteAddress;

  @NonNull
  public final TextView mcLocationAutocompleteCity;

  /**
   * Private, so only bind creates instances, after checking that both text views exist.
   */
  private McLocationAutocompleteItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcLocationAutocompleteAddress,
      @NonNull TextView mcLocationAutocompleteCity) {
    this.rootView = rootView;
    this.mcLocationAutocompleteAddress = mcLocationAutocompleteAddress;
    this.mcLocationAutocompleteCity = mcLocationAutocompleteCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLocationAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mc_location_autocomplete_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationAutocompleteItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mc_location_autocomplete_address;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when the
      // id is absent, which triggers the break.
      TextView mcLocationAutocompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationAutocompleteAddress == null) {
        break missingId;
      }

      id = R.id.mc_location_autocomplete_city;
      TextView mcLocationAutocompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationAutocompleteCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new McLocationAutocompleteItemViewBinding((LinearLayout) rootView,
          mcLocationAutocompleteAddress, mcLocationAutocompleteCity);
    }
    // For example, if the address view is found but mc_location_autocomplete_city is not, id still
    // holds the city id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
