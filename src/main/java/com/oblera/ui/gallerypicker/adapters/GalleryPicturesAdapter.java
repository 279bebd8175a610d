/*
 * Grid of picture thumbnails. Each cell gets a foreground overlay showing its selection state, and
 * a tap forwards the bound Picture to the listener. A listener must be registered through
 * galleryPicturesAdapterListener before any cell can be tapped, since the click does not check for
 * null. setSingleSelectionMode only changes a flag without notifying, so visible cells keep their
 * old overlay until they are rebound, e.g. by setPictures.
 */
package com.oblera.ui.gallerypicker.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.oblera.ui.gallerypicker.R_2;
import com.oblera.ui.gallerypicker.models.Picture;

import java.util.ArrayList;
import java.util.List;

public class GalleryPicturesAdapter extends GalleryAdapter<GalleryPicturesAdapter.ViewHolder> {
  private List<Picture> pictures = new ArrayList<>();
  private OnGalleryEventsListener listener;
  /**
   * False means pictures show their own selected state.
   */
  private boolean singleSelectionMode = false;

  public GalleryPicturesAdapter(Context context) {
    super(context);
  }

  public void galleryPicturesAdapterListener(OnGalleryEventsListener listener) {
    this.listener = listener;
  }

  @Override
  public GalleryPicturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater
        .from(parent.getContext())
        .inflate(R_2.layout.grid_item_gallery_thumbnail, parent, false);

    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(GalleryPicturesAdapter.ViewHolder holder, int position) {
    holder.bindImage(pictures.get(position));
  }

  @Override
  public int getItemCount() {
    return pictures.size();
  }

  @Override
  public long getItemId(int position) {
    return pictures.get(position).hashCode();
  }

  public class ViewHolder extends GalleryViewHolder {
    private Picture picture;

    private ViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(view -> handleClick());
    }

    private void bindImage(Picture picture) {
      this.picture = picture;

      // The overlay is reset on every bind, so a recycled holder does not keep the previous
      // picture's highlight.
      highlightPicture();
      renderImage(this.picture.getUri());
    }

    /**
     * With a null theme, theme attributes inside the drawable are not resolved.
     */
    private Drawable getHighlightDrawable(int resId) {
      return ResourcesCompat.getDrawable(squareLayout.getContext().getResources(),
          resId, null);
    }

    /**
     * Single-selection mode takes priority over the picture's flag. For example, a selected
     * picture in single mode still shows the non-selectable drawable, while in multi mode it shows
     * the selected one, and an unselected one gets no overlay.
     */
    private void highlightPicture() {
      if (singleSelectionMode) {
        squareLayout.setForeground(getHighlightDrawable(R_2.drawable.gallery_item_normal_non_selectable));
      } else if (picture.isSelected()) {
        squareLayout.setForeground(getHighlightDrawable(R_2.drawable.gallery_item_selected));
      } else {
        squareLayout.setForeground(null);
      }
    }

    private void handleClick() {
      listener.onPictureClicked(picture);
    }
  }

  /**
   * Copies into the adapter's own list and redraws every cell, which also reapplies the current
   * selection mode.
   */
  public void setPictures(List<Picture> pictures) {
    this.pictures.clear();
    this.pictures.addAll(pictures);
    notifyDataSetChanged();
  }

  /**
   * Does not notify the adapter; call before setPictures, or rebind, for the change to appear.
   */
  public void setSingleSelectionMode(boolean singleSelectionMode) {
    this.singleSelectionMode = singleSelectionMode;
  }

  public interface OnGalleryEventsListener {
    void onPictureClicked(Picture picture);
  }
}
