/*
 * Binds the inbox content view: a LinearLayout root with a ConstraintLayout bar, two text views
 * tied to auto-reply, a divider and a RecyclerView. inflate inflates mc_inbox_content_view and
 * hands the root to bind, which looks up the five children in a fixed order and stops at the first
 * one missing. The finished binding exposes each child as a public final field, and getRoot
 * returns the LinearLayout.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McInboxContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mcAutoReplyBarDivider;

  @NonNull
  public final TextView mcAutoReplyBarTimeText;

  /**
   * Bound as its own field next to the two text fields, so callers get a handle on the bar
   * container as well as on its texts.
   */
  @NonNull
  public final ConstraintLayout mcInboxAutoReplyBar;

  @NonNull
  public final TextView mcInboxAutoReplyBarText;

  @NonNull
  public final RecyclerView mcRecyclerView;

  private McInboxContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull View mcAutoReplyBarDivider, @NonNull TextView mcAutoReplyBarTimeText,
      @NonNull ConstraintLayout mcInboxAutoReplyBar, @NonNull TextView mcInboxAutoReplyBarText,
      @NonNull RecyclerView mcRecyclerView) {
    this.rootView = rootView;
    this.mcAutoReplyBarDivider = mcAutoReplyBarDivider;
    this.mcAutoReplyBarTimeText = mcAutoReplyBarTimeText;
    this.mcInboxAutoReplyBar = mcInboxAutoReplyBar;
    this.mcInboxAutoReplyBarText = mcInboxAutoReplyBarText;
    this.mcRecyclerView = mcRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McInboxContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McInboxContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; attachToParent true
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(MessagingResources.layout.mc_inbox_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McInboxContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The divider is checked first and the RecyclerView last. If only the RecyclerView is absent,
    // all four earlier lookups pass and the message names mc_recycler_view.
    missingId: {
      id = MessagingResources.id.mc_auto_reply_bar_divider;
      View mcAutoReplyBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (mcAutoReplyBarDivider == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_auto_reply_bar_time_text;
      TextView mcAutoReplyBarTimeText = ViewBindings.findChildViewById(rootView, id);
      if (mcAutoReplyBarTimeText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_inbox_auto_reply_bar;
      ConstraintLayout mcInboxAutoReplyBar = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxAutoReplyBar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_inbox_auto_reply_bar_text;
      TextView mcInboxAutoReplyBarText = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxAutoReplyBarText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_recycler_view;
      RecyclerView mcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mcRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only once every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new McInboxContentViewBinding((LinearLayout) rootView, mcAutoReplyBarDivider,
          mcAutoReplyBarTimeText, mcInboxAutoReplyBar, mcInboxAutoReplyBarText, mcRecyclerView);
    }
    // getResourceName maps the failed id back to its resource name, so the message identifies
    // which of the five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
