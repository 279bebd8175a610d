/*
 * Binds the dual-pane inbox layout: a FrameLayout root with one required FrameLayout child,
 * conversationFragmentContainer. inflate creates the tree from the layout resource and passes the
 * root to bind, which finds the child by id. If the child is absent, bind throws a
 * NullPointerException naming its resource instead of returning a partial binding.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.domain.messaging.ui.R;

public final class McInboxDualPaneFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child FrameLayout found under the root by R.id.conversationFragmentContainer; only the view is
   * bound here, and nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout conversationFragmentContainer;

  private McInboxDualPaneFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conversationFragmentContainer) {
    this.rootView = rootView;
    this.conversationFragmentContainer = conversationFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the addView below attaches only on request, and a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.mc_inbox_dual_pane_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the code after it can name the view that was not found.
    missingId: {
      id = R.id.conversationFragmentContainer;
      FrameLayout conversationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new McInboxDualPaneFragmentBinding((FrameLayout) rootView,
          conversationFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
