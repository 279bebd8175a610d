/*
 * Holds typed references to the views of the mc_web_view_fragment layout: a LinearLayout root plus
 * a WebView, a close ImageView, a ProgressBar and a display-name TextView. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by id in a fixed order
 * and either builds the binding or throws, naming the first id it did not find. Fields are
 * assigned once in the private constructor, so a binding always refers to one inflated tree.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;

public final class McWebViewFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mcWebView;

  @NonNull
  public final ImageView mcWebViewImageViewClose;

  @NonNull
  public final ProgressBar mcWebViewProgress;

  @NonNull
  public final TextView mcWebViewTextViewDisplayName;

  private McWebViewFragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView mcWebView,
      @NonNull ImageView mcWebViewImageViewClose, @NonNull ProgressBar mcWebViewProgress,
      @NonNull TextView mcWebViewTextViewDisplayName) {
    this.rootView = rootView;
    this.mcWebView = mcWebView;
    this.mcWebViewImageViewClose = mcWebViewImageViewClose;
    this.mcWebViewProgress = mcWebViewProgress;
    this.mcWebViewTextViewDisplayName = mcWebViewTextViewDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root LayoutParams are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; adding the view by hand afterward keeps root pointing at the
    // inflated layout rather than at parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(MessagingResources.layout.mc_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McWebViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = MessagingResources.id.mc_web_view;
      WebView mcWebView = ViewBindings.findChildViewById(rootView, id);
      if (mcWebView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_web_view_image_view_close;
      ImageView mcWebViewImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (mcWebViewImageViewClose == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_web_view_progress;
      ProgressBar mcWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (mcWebViewProgress == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_web_view_text_view_display_name;
      TextView mcWebViewTextViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (mcWebViewTextViewDisplayName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new McWebViewFragmentBinding((LinearLayout) rootView, mcWebView, mcWebViewImageViewClose,
          mcWebViewProgress, mcWebViewTextViewDisplayName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
