/*
 * Wraps the conversation header layout, a LinearLayout root with title, content and "show more"
 * text views, in typed fields. The inflate overloads create the layout and then call bind. bind
 * casts the root and looks up the three text views in turn, and it throws a NullPointerException
 * naming the first one that is absent.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because the layout root is also exposed under its
   * own ID's name.
   */
  @NonNull
  public final LinearLayout mcConversationHeaderContainer;

  @NonNull
  public final TextView mcConversationHeaderContent;

  @NonNull
  public final TextView mcConversationHeaderShowMore;

  @NonNull
  public final TextView mcConversationHeaderTitle;

  private McConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mcConversationHeaderContainer,
      @NonNull TextView mcConversationHeaderContent,
      @NonNull TextView mcConversationHeaderShowMore, @NonNull TextView mcConversationHeaderTitle) {
    this.rootView = rootView;
    this.mcConversationHeaderContainer = mcConversationHeaderContainer;
    this.mcConversationHeaderContent = mcConversationHeaderContent;
    this.mcConversationHeaderShowMore = mcConversationHeaderShowMore;
    this.mcConversationHeaderTitle = mcConversationHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the header root itself; attachToParent
    // is then handled by addView, which needs a non-null parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labeled-block pattern as the fragment binding: a break leaves id set to the
    // lookup that failed, and success returns from inside the block.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout mcConversationHeaderContainer = (LinearLayout) rootView;

      id = MessagingResources.id.mc_conversation_header_content;
      TextView mcConversationHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationHeaderContent == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_header_show_more;
      TextView mcConversationHeaderShowMore = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationHeaderShowMore == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_header_title;
      TextView mcConversationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationHeaderTitle == null) {
        break missingId;
      }

      return new McConversationHeaderBinding((LinearLayout) rootView,
          mcConversationHeaderContainer, mcConversationHeaderContent, mcConversationHeaderShowMore,
          mcConversationHeaderTitle);
    }
    // Reached only through a break. For example, if the content view is found but the show-more
    // view is not, id holds mc_conversation_header_show_more and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
