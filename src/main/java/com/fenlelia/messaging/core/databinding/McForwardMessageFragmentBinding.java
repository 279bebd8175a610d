/*
 * Binds the forward message screen: a ConstraintLayout root holding an app bar, a toolbar, a
 * conversation list, a label for the selection limit, a text input, a divider and a send button.
 * inflate builds the mc_forward_message_fragment layout and passes its root to bind, which looks
 * up all seven child views by id in a fixed order and throws on the first one that is absent.
 * Callers then reach the views through the public final fields without further lookups.
 */
package com.fenlelia.messaging.core.databinding;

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

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class McForwardMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mcForwardMessageBottomDivider;

  @NonNull
  public final RecyclerView mcForwardMessageConversations;

  @NonNull
  public final TextView mcForwardMessageConversationsSelectedLimitText;

  /**
   * Typed as the messaging module's own SendImageButton, so the layout must declare that class for
   * this id, or the assignment in bind fails with ClassCastException.
   */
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
      @NonNull EditText mcForwardMessageTextInput, @NonNull MaterialToolbar mcForwardMessageToolbar,
      @NonNull AppBarLayout mcForwardMessageTop) {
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

  @NonNull
  public static McForwardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params, so the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McForwardMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching is done separately below, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(MessagingResources.layout.mc_forward_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McForwardMessageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names the
    // earliest. For example, a layout lacking both the divider and the toolbar reports the
    // divider.
    missingId: {
      id = MessagingResources.id.mc_forward_message_bottom_divider;
      View mcForwardMessageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageBottomDivider == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_conversations;
      RecyclerView mcForwardMessageConversations = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageConversations == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_conversations_selected_limit_text;
      TextView mcForwardMessageConversationsSelectedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageConversationsSelectedLimitText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_send_button;
      SendImageButton mcForwardMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageSendButton == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_text_input;
      EditText mcForwardMessageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageTextInput == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_toolbar;
      MaterialToolbar mcForwardMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageToolbar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_forward_message_top;
      AppBarLayout mcForwardMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (mcForwardMessageTop == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it runs only after all seven lookups succeed, so
      // a wrong root type shows up as ClassCastException, not as a missing id.
      return new McForwardMessageFragmentBinding((ConstraintLayout) rootView,
          mcForwardMessageBottomDivider, mcForwardMessageConversations,
          mcForwardMessageConversationsSelectedLimitText, mcForwardMessageSendButton,
          mcForwardMessageTextInput, mcForwardMessageToolbar, mcForwardMessageTop);
    }
    // id still holds the lookup that failed; getResourceName maps it back to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
