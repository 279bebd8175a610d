/*
 * Holds typed references to the views of one document preview row, so callers avoid repeated
 * lookups. Each inflate overload inflates the mc_document_preview_item layout and hands its root
 * to bind, which finds the image, name, selection and size views below a LinearLayout root and
 * throws if any is absent. The root LinearLayout is also the container field, so getRoot and
 * mcDocumentPreviewLinearLayout return the same object.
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

public final class McDocumentPreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mcDocumentPreviewImageView;

  @NonNull
  public final LinearLayout mcDocumentPreviewLinearLayout;

  @NonNull
  public final TextView mcDocumentPreviewName;

  @NonNull
  public final ImageView mcDocumentPreviewSelected;

  @NonNull
  public final TextView mcDocumentPreviewSize;

  /**
   * Private, so within this class instances come only from bind, after every view has been found.
   */
  private McDocumentPreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mcDocumentPreviewImageView,
      @NonNull LinearLayout mcDocumentPreviewLinearLayout, @NonNull TextView mcDocumentPreviewName,
      @NonNull ImageView mcDocumentPreviewSelected, @NonNull TextView mcDocumentPreviewSize) {
    this.rootView = rootView;
    this.mcDocumentPreviewImageView = mcDocumentPreviewImageView;
    this.mcDocumentPreviewLinearLayout = mcDocumentPreviewLinearLayout;
    this.mcDocumentPreviewName = mcDocumentPreviewName;
    this.mcDocumentPreviewSelected = mcDocumentPreviewSelected;
    this.mcDocumentPreviewSize = mcDocumentPreviewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root element are not applied, because
    // the inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, and the add is done in the next step; with attachToParent true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(MessagingResources.layout.mc_document_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDocumentPreviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = MessagingResources.id.mc_document_preview_image_view;
      ImageView mcDocumentPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewImageView == null) {
        break missingId;
      }

      // The root itself, not a child, is the container; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view exception.
      LinearLayout mcDocumentPreviewLinearLayout = (LinearLayout) rootView;

      id = MessagingResources.id.mc_document_preview_name;
      TextView mcDocumentPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewName == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_document_preview_selected;
      ImageView mcDocumentPreviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewSelected == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_document_preview_size;
      TextView mcDocumentPreviewSize = ViewBindings.findChildViewById(rootView, id);
      if (mcDocumentPreviewSize == null) {
        break missingId;
      }

      return new McDocumentPreviewItemBinding((LinearLayout) rootView, mcDocumentPreviewImageView,
          mcDocumentPreviewLinearLayout, mcDocumentPreviewName, mcDocumentPreviewSelected,
          mcDocumentPreviewSize);
    }
    // Reached only through a break; getResourceName turns the failed id into a name such as
    // package:id/mc_document_preview_size, so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
