/*
 * Binds the incoming file-message layout to typed, final fields, so callers reach its error icon,
 * title, subtitle, file icon and progress wheel without their own id lookups. Either inflate
 * method inflates the layout resource and hands the root to bind; a root that is already inflated
 * can go straight to bind. bind looks up each required child in a fixed order and throws on the
 * first one that is absent. Otherwise it builds the holder through the private constructor, which
 * sets every field once. The root must be a ConstraintLayout, because bind casts it.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationMessageFileInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView mcMessageDocumentDownloadingError;
  @NonNull
  public final TextView mcMessageDocumentSubtitle;
  @NonNull
  public final TextView mcMessageDocumentTitle;
  @NonNull
  public final ImageView mcMessageFile;
  @NonNull
  public final ProgressBar mcProgressWheel;

  private McConversationMessageFileInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mcMessageDocumentDownloadingError,
      @NonNull TextView mcMessageDocumentSubtitle, @NonNull TextView mcMessageDocumentTitle,
      @NonNull ImageView mcMessageFile, @NonNull ProgressBar mcProgressWheel) {
    this.rootView = rootView;
    this.mcMessageDocumentDownloadingError = mcMessageDocumentDownloadingError;
    this.mcMessageDocumentSubtitle = mcMessageDocumentSubtitle;
    this.mcMessageDocumentTitle = mcMessageDocumentTitle;
    this.mcMessageFile = mcMessageFile;
    this.mcProgressWheel = mcProgressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationMessageFileInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached,
    // so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageFileInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching is left to the addView call below. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_file_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageFileInBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      id = MessagingResources.id.mc_message_document_downloading_error;
      ImageView mcMessageDocumentDownloadingError = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDocumentDownloadingError == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_document_subtitle;
      TextView mcMessageDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDocumentSubtitle == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_document_title;
      TextView mcMessageDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageDocumentTitle == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_message_file;
      ImageView mcMessageFile = ViewBindings.findChildViewById(rootView, id);
      if (mcMessageFile == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_progress_wheel;
      ProgressBar mcProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (mcProgressWheel == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new McConversationMessageFileInBinding((ConstraintLayout) rootView,
          mcMessageDocumentDownloadingError, mcMessageDocumentSubtitle, mcMessageDocumentTitle,
          mcMessageFile, mcProgressWheel);
    }
    // Example: if only the title is absent, the first two lookups succeed and id is left at
    // mc_message_document_title, so the message names that resource in the package:type/name form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
