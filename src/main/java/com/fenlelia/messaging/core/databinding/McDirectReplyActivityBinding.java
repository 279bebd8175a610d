/*
 * Binds the direct-reply screen layout: a LinearLayout root with a message list, a title text and
 * an included reply section. bind resolves the list and the title as plain views, then finds the
 * container with the reply_fragment id and builds a nested McConversationReplyLayoutBinding over
 * it. The reply section's own children are therefore reached through replyFragment, not through
 * fields here. A missing list, title or container produces a NullPointerException naming that id,
 * and anything thrown by the nested bind passes through unchanged.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McDirectReplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mcDirectReplyRecyclerView;

  @NonNull
  public final TextView mcDirectReplyTitle;

  /**
   * Nested binding rooted at the view found under the reply_fragment id.
   */
  @NonNull
  public final McConversationReplyLayoutBinding replyFragment;

  private McDirectReplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mcDirectReplyRecyclerView, @NonNull TextView mcDirectReplyTitle,
      @NonNull McConversationReplyLayoutBinding replyFragment) {
    this.rootView = rootView;
    this.mcDirectReplyRecyclerView = mcDirectReplyRecyclerView;
    this.mcDirectReplyTitle = mcDirectReplyTitle;
    this.replyFragment = replyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDirectReplyActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = MessagingResources.id.mc_direct_reply_recycler_view;
      RecyclerView mcDirectReplyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mcDirectReplyRecyclerView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_direct_reply_title;
      TextView mcDirectReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcDirectReplyTitle == null) {
        break missingId;
      }

      id = MessagingResources.id.reply_fragment;
      // Looked up as a plain View, because only its subtree matters to the nested binding.
      View replyFragment = ViewBindings.findChildViewById(rootView, id);
      if (replyFragment == null) {
        break missingId;
      }
      // Runs only after all three ids here are found, so problems inside the nested layout surface
      // only after this layout's own checks pass.
      McConversationReplyLayoutBinding binding = McConversationReplyLayoutBinding.bind(replyFragment);

      return new McDirectReplyActivityBinding((LinearLayout) rootView, mcDirectReplyRecyclerView,
          mcDirectReplyTitle, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static McDirectReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDirectReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the root handed to bind is this layout's LinearLayout, not the
    // parent.
    View root = inflater.inflate(MessagingResources.layout.mc_direct_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
