/*
 * Holds typed references to the close icon and the map fragment container of the location map
 * screen, whose root is a KeyboardAwareConstraintLayout. inflate builds the layout without
 * attaching it, adds it to a parent only on request, and then calls bind. bind finds the two
 * children by ID. The mcRootViewLocation field is not looked up: it is the root view itself.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout;

public final class McLocationMapViewBinding implements ViewBinding {
  @NonNull
  private final KeyboardAwareConstraintLayout rootView;

  @NonNull
  public final ImageView mcLocationClose;

  @NonNull
  public final FragmentContainerView mcLocationMapFragment;

  @NonNull
  public final KeyboardAwareConstraintLayout mcRootViewLocation;

  private McLocationMapViewBinding(@NonNull KeyboardAwareConstraintLayout rootView,
      @NonNull ImageView mcLocationClose, @NonNull FragmentContainerView mcLocationMapFragment,
      @NonNull KeyboardAwareConstraintLayout mcRootViewLocation) {
    this.rootView = rootView;
    this.mcLocationClose = mcLocationClose;
    this.mcLocationMapFragment = mcLocationMapFragment;
    this.mcRootViewLocation = mcRootViewLocation;
  }

  @Override
  @NonNull
  public KeyboardAwareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McLocationMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McLocationMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_location_map_view, parent, false);
    // Attaching here only adds the view. Its layout params already come from passing parent to
    // inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McLocationMapViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the close icon and the fragment container can trigger the missing-view path. A failed
    // lookup leaves id set to the ID of that view.
    missingId: {
      id = MessagingResources.id.mc_location_close;
      ImageView mcLocationClose = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationClose == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_location_map_fragment;
      FragmentContainerView mcLocationMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mcLocationMapFragment == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches below the root and would not
      // return the root itself. The cast throws ClassCastException if the root is another type.
      KeyboardAwareConstraintLayout mcRootViewLocation = (KeyboardAwareConstraintLayout) rootView;

      return new McLocationMapViewBinding((KeyboardAwareConstraintLayout) rootView, mcLocationClose,
          mcLocationMapFragment, mcRootViewLocation);
    }
    // Reached only by a break, so id always holds one of the two looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
