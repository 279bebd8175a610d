/*
 * Wraps the conversation alert layout, rooted at a ConversationAlertView, and exposes its actions
 * RecyclerView, close and icon images, and text and title views. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each of the five children by id in a fixed order
 * before it casts the root. The resulting holder is immutable with every field non-null, and a
 * missing child stops construction with an exception naming it.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.conversation.ui.views.ConversationAlertView;

public final class McConversationAlertBinding implements ViewBinding {
  @NonNull
  private final ConversationAlertView rootView;

  @NonNull
  public final RecyclerView mcConversationAlertActions;

  @NonNull
  public final ImageView mcConversationAlertClose;

  @NonNull
  public final ImageView mcConversationAlertIcon;

  @NonNull
  public final TextView mcConversationAlertText;

  @NonNull
  public final TextView mcConversationAlertTitle;

  private McConversationAlertBinding(@NonNull ConversationAlertView rootView,
      @NonNull RecyclerView mcConversationAlertActions,
      @NonNull ImageView mcConversationAlertClose, @NonNull ImageView mcConversationAlertIcon,
      @NonNull TextView mcConversationAlertText, @NonNull TextView mcConversationAlertTitle) {
    this.rootView = rootView;
    this.mcConversationAlertActions = mcConversationAlertActions;
    this.mcConversationAlertClose = mcConversationAlertClose;
    this.mcConversationAlertIcon = mcConversationAlertIcon;
    this.mcConversationAlertText = mcConversationAlertText;
    this.mcConversationAlertTitle = mcConversationAlertTitle;
  }

  @Override
  @NonNull
  public ConversationAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent, and
    // the parent only lends its layout parameters. The explicit addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationAlertBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run actions, close, icon, text, then title, and id is updated before each one so the
    // code after the block knows which view was absent.
    missingId: {
      id = MessagingResources.id.mc_conversation_alert_actions;
      RecyclerView mcConversationAlertActions = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertActions == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_close;
      ImageView mcConversationAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertClose == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_icon;
      ImageView mcConversationAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertIcon == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_text;
      TextView mcConversationAlertText = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertText == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_title;
      TextView mcConversationAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertTitle == null) {
        break missingId;
      }

      // The root cast comes only after all five children are found, so a wrong root type surfaces
      // as ClassCastException only when the layout is otherwise complete.
      return new McConversationAlertBinding((ConversationAlertView) rootView,
          mcConversationAlertActions, mcConversationAlertClose, mcConversationAlertIcon,
          mcConversationAlertText, mcConversationAlertTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, the close image is reported when the actions list was found but the close view was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
