/*
 * Binds the dual pane inbox layout: a FrameLayout root with a conversation container and an
 * included single pane layout. bind finds the container, then finds the included root and hands it
 * to McInboxSinglePaneFragmentBinding.bind, so the nested binding is exposed as
 * singlePaneContainer. A failed lookup, or a failure in the nested bind, ends construction with an
 * exception.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McInboxDualPaneFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conversationFragmentContainer;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final McInboxSinglePaneFragmentBinding singlePaneContainer;

  private McInboxDualPaneFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conversationFragmentContainer,
      @NonNull McInboxSinglePaneFragmentBinding singlePaneContainer) {
    this.rootView = rootView;
    this.conversationFragmentContainer = conversationFragmentContainer;
    this.singlePaneContainer = singlePaneContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MessagingResources.layout.mc_inbox_dual_pane_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxDualPaneFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = MessagingResources.id.conversationFragmentContainer;
      // Checked before the single pane, so if both are absent the message names
      // conversationFragmentContainer.
      FrameLayout conversationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationFragmentContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.singlePaneContainer;
      // Found as a plain View because only its presence is checked here; its type and children are
      // left to the nested bind.
      View singlePaneContainer = ViewBindings.findChildViewById(rootView, id);
      if (singlePaneContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged and skips the missing-id
      // message below.
      McInboxSinglePaneFragmentBinding binding_singlePaneContainer = McInboxSinglePaneFragmentBinding.bind(singlePaneContainer);

      return new McInboxDualPaneFragmentBinding((FrameLayout) rootView,
          conversationFragmentContainer, binding_singlePaneContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
