/*
 * Binds the outgoing file-message layout, which has the same five required children as the
 * incoming one: error icon, subtitle, title, file icon and progress wheel. inflate inflates
 * mc_conversation_message_file_out, attaches it only on request and delegates to bind. bind checks
 * the children in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException. The fields are final and public, so a holder stays tied to the views it
 * was built from.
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

public final class McConversationMessageFileOutBinding implements ViewBinding {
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

  private McConversationMessageFileOutBinding(@NonNull ConstraintLayout rootView,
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
  public static McConversationMessageFileOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationMessageFileOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens below, and only if
    // asked. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_message_file_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationMessageFileOutBinding bind(@NonNull View rootView) {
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

      // All lookups succeeded here, so every constructor argument is non-null, as the field
      // annotations require.
      return new McConversationMessageFileOutBinding((ConstraintLayout) rootView,
          mcMessageDocumentDownloadingError, mcMessageDocumentSubtitle, mcMessageDocumentTitle,
          mcMessageFile, mcProgressWheel);
    }
    // id still holds the id of the child whose lookup failed, for example mc_progress_wheel when
    // only the last lookup came back null, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
