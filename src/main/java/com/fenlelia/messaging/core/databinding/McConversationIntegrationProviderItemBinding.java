/*
 * Wraps the integration provider item layout, a LinearLayout root holding an ImageView and a
 * TextView, in typed fields. The inflate overloads create the layout and then call bind. bind
 * looks up the image and text views by ID and reuses the root as the LinearLayout field. If either
 * child is missing, bind throws a NullPointerException carrying that child's resource name.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McConversationIntegrationProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mcImageViewIntegrationProvider;

  /**
   * Refers to the same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final LinearLayout mcLinearLayoutIntegrationProvider;

  @NonNull
  public final TextView mcTextViewIntegrationProvider;

  private McConversationIntegrationProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mcImageViewIntegrationProvider,
      @NonNull LinearLayout mcLinearLayoutIntegrationProvider,
      @NonNull TextView mcTextViewIntegrationProvider) {
    this.rootView = rootView;
    this.mcImageViewIntegrationProvider = mcImageViewIntegrationProvider;
    this.mcLinearLayoutIntegrationProvider = mcLinearLayoutIntegrationProvider;
    this.mcTextViewIntegrationProvider = mcTextViewIntegrationProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationIntegrationProviderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationIntegrationProviderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards through addView, so the returned
    // binding's root is the item view, not the parent.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_integration_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationIntegrationProviderItemBinding bind(@NonNull View rootView) {
    int id;
    // A required lookup that returns null breaks out of this block with id set to that lookup's
    // ID, which the code after the block reports.
    missingId: {
      id = MessagingResources.id.mc_image_view_integration_provider;
      ImageView mcImageViewIntegrationProvider = ViewBindings.findChildViewById(rootView, id);
      if (mcImageViewIntegrationProvider == null) {
        break missingId;
      }

      // This cast comes after the image lookup, so a layout that lacks the image view is reported
      // as a missing view before a root of the wrong type can raise ClassCastException.
      LinearLayout mcLinearLayoutIntegrationProvider = (LinearLayout) rootView;

      id = MessagingResources.id.mc_text_view_integration_provider;
      TextView mcTextViewIntegrationProvider = ViewBindings.findChildViewById(rootView, id);
      if (mcTextViewIntegrationProvider == null) {
        break missingId;
      }

      return new McConversationIntegrationProviderItemBinding((LinearLayout) rootView,
          mcImageViewIntegrationProvider, mcLinearLayoutIntegrationProvider,
          mcTextViewIntegrationProvider);
    }
    // Runs only after a break. For example, if the image view is found but the text view is not,
    // the message names mc_text_view_integration_provider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
