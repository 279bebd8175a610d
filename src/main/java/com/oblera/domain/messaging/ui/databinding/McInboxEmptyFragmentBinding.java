/*
 * Binds the empty-inbox fragment layout: a ScrollView root holding one required ImageView. inflate
 * builds the tree from the layout resource and passes the root to bind. bind finds the image by
 * R.id.imageView and either returns the binding or throws a NullPointerException that names the
 * missing resource.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McInboxEmptyFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found anywhere under the ScrollView root by R.id.imageView.
   */
  @NonNull
  public final ImageView imageView;

  private McInboxEmptyFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_inbox_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxEmptyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the message below can name it when the lookup returns null.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ScrollView.
      return new McInboxEmptyFragmentBinding((ScrollView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
