/*
 * Binds the forward-message screen's layout to typed fields. Either inflate method builds the view
 * tree from the layout resource and passes its root to bind. bind looks up seven required child
 * views by id, always in the same order, and stops at the first one that is absent. The result is
 * all or nothing: either a binding with every field set or a thrown exception. Callers then reach
 * the widgets through the public final fields and the root through getRoot.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.views.SendImageButton;

/**
 * Immutable holder whose fields are assigned once, in the private constructor, which only bind
 * calls.
 */
public final class McForwardMessageFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mcForwardMessageBottomDivider;

  @NonNull
  public final RecyclerView mcForwardMessageConversations;

  @NonNull
  public final TextView mcForwardMessageConversationsSelectedLimitText;

  @NonNull
  public final SendImageButton mcForwardMessageSendButton;

  @NonNull
  public final EditText mcForwardMessageTextInput;

  @NonNull
  public final MaterialToolbar mcForwardMessageToolbar;

  @NonNull
  public final AppBarLayout mcForwardMessageTop;

  private McForwardMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mcForwardMessageBottomDivider,
      @NonNull RecyclerView mcForwardMessageConversations,
      @NonNull TextView mcForwardMessageConversationsSelectedLimitText,
      @NonNull SendImageButton mcForwardMessageSendButton,
      @NonNull EditText mcForwardMessageTextInput,
      @NonNull MaterialToolbar mcForwardMessageToolbar, @NonNull AppBarLayout mcForwardMessageTop) {
    this.rootView = rootView;
    this.mcForwardMessageBottomDivider = mcForwardMessageBottomDivider;
    this.mcForwardMessageConversations = mcForwardMessageConversations;
    this.mcForwardMessageConversationsSelectedLimitText = mcForwardMessageConversationsSelectedLimitText;
    this.mcForwardMessageSendButton = mcForwardMessageSendButton;
    this.mcForwardMessageTextInput = mcForwardMessageTextInput;
    this.mcForwardMessageToolbar = mcForwardMessageToolbar;
    this.mcForwardMessageTop = mcForwardMessageTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static McForwardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McForwardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the addView call below.
    View root = inflater.inflate(R.layout.mc_forward_message_fragment, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McForwardMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so leaving the block on a null result keeps the
    // first missing view's id; for example, with the divider present but the conversations list
    // absent, the thrown message names the conversations list's resource.
    missingId: {
      id = R.id.mc_forward_message_bottom_divider;
      View mcForwardMessageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageBottomDivider == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_conversations;
      RecyclerView mcForwardMessageConversations = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageConversations == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_conversations_selected_limit_text;
      TextView mcForwardMessageConversationsSelectedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageConversationsSelectedLimitText == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_send_button;
      SendImageButton mcForwardMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageSendButton == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_text_input;
      EditText mcForwardMessageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageTextInput == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_toolbar;
      MaterialToolbar mcForwardMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageToolbar == null) {
        break missingId;
      }

      id = R.id.mc_forward_message_top;
      AppBarLayout mcForwardMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new McForwardMessageFragmentBinding((ConstraintLayout) rootView,
          mcForwardMessageBottomDivider, mcForwardMessageConversations,
          mcForwardMessageConversationsSelectedLimitText, mcForwardMessageSendButton,
          mcForwardMessageTextInput, mcForwardMessageToolbar, mcForwardMessageTop);
    }
    // getResourceName turns the numeric id into its resource name for the message; a missing view
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
