/*
 * Gives typed access to the views of the tagging_view_wrapper layout. inflate builds that layout
 * and passes its root to bind. bind looks up three children by ID: the activity container, the
 * touch-ignoring list container and the overlay tags list. It then stores them with the root
 * FrameLayout in an immutable binding. Lookups run in a fixed order, and the first absent ID stops
 * the bind with an exception that names it.
 */
package com.fenlelia.android.taggingviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.android.taggingviewer.R_2;
import com.fenlelia.android.taggingviewer.internal.view.IgnoreTouchLayout;
import com.fenlelia.android.taggingviewer.internal.view.TaggingOverlayListView;

public final class TaggingViewWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout taggingViewerActivityContainer;

  @NonNull
  public final IgnoreTouchLayout taggingViewerListContainer;

  @NonNull
  public final TaggingOverlayListView taggingViewerTagsList;

  @NonNull
  public final FrameLayout taggingViewerWrapper;

  private TaggingViewWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout taggingViewerActivityContainer,
      @NonNull IgnoreTouchLayout taggingViewerListContainer,
      @NonNull TaggingOverlayListView taggingViewerTagsList,
      @NonNull FrameLayout taggingViewerWrapper) {
    this.rootView = rootView;
    this.taggingViewerActivityContainer = taggingViewerActivityContainer;
    this.taggingViewerListContainer = taggingViewerListContainer;
    this.taggingViewerTagsList = taggingViewerTagsList;
    this.taggingViewerWrapper = taggingViewerWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggingViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent container, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggingViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards, so bind always receives the
    // layout's own root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R_2.layout.tagging_view_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggingViewWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id equal to the first
    // child that is not present, and later children are not looked up.
    missingId: {
      id = R_2.id.tagging_viewer_activity_container;
      FrameLayout taggingViewerActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (taggingViewerActivityContainer == null) {
        break missingId;
      }

      id = R_2.id.tagging_viewer_list_container;
      // This lookup is typed as IgnoreTouchLayout, so the view with this ID must be that class or
      // a subclass.
      IgnoreTouchLayout taggingViewerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (taggingViewerListContainer == null) {
        break missingId;
      }

      id = R_2.id.tagging_viewer_tags_list;
      TaggingOverlayListView taggingViewerTagsList = ViewBindings.findChildViewById(rootView, id);
      if (taggingViewerTagsList == null) {
        break missingId;
      }

      // The wrapper is the root itself, not a child lookup, so it needs no null check and is
      // always the same object as getRoot().
      FrameLayout taggingViewerWrapper = (FrameLayout) rootView;

      // The root is cast twice, once for rootView and once already for the wrapper field. Both
      // casts need the layout's root to be a FrameLayout.
      return new TaggingViewWrapperBinding((FrameLayout) rootView, taggingViewerActivityContainer,
          taggingViewerListContainer, taggingViewerTagsList, taggingViewerWrapper);
    }
    // Resolves the ID held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
