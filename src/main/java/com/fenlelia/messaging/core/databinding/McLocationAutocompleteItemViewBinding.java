/*
 * Holds typed references to the address and city text views of one location-autocomplete row, so
 * callers can reach them without repeated lookups. Both inflate overloads turn the row layout into
 * a view and pass it to bind. bind finds each child by ID and builds the instance, and it can also
 * wrap a row that was inflated elsewhere. The root is kept as a LinearLayout, so bind expects the
 * layout's top element to be one.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McLocationAutocompleteItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcLocationAutocompleteAddress;

  @NonNull
  public final TextView mcLocationAutocompleteCity;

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
    // With no parent and false, the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationAutocompleteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens separately below, so the value passed to bind is always the inflated row itself and
    // never the parent.
    View root = inflater.inflate(MessagingResources.layout.mc_location_autocomplete_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationAutocompleteItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first view that was not found. For example, a missing city view leaves
    // id equal to mc_location_autocomplete_city.
    missingId: {
      id = MessagingResources.id.mc_location_autocomplete_address;
      TextView mcLocationAutocompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationAutocompleteAddress == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_autocomplete_city;
      TextView mcLocationAutocompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationAutocompleteCity == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new McLocationAutocompleteItemViewBinding((LinearLayout) rootView, mcLocationAutocompleteAddress, mcLocationAutocompleteCity);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
