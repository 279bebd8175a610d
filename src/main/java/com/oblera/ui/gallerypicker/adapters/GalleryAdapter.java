/*
 * Base for the picker's image grids: the constructor reads the item-size dimension once as a pixel
 * count, and every holder uses it to load a square, center-cropped thumbnail. Subclasses inflate
 * their item layout, pass it to the base holder to find the frame and image views, then call
 * renderImage when binding.
 */
package com.oblera.ui.gallerypicker.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.ui.gallerypicker.R_2;
import com.oblera.ui.gallerypicker.ui.SquaredFrameLayout;

public abstract class GalleryAdapter<T extends GalleryAdapter.GalleryViewHolder> extends RecyclerView.Adapter<T> {
  protected final int thumbnailSize;

  /**
   * Non-static inner class, so each holder reads thumbnailSize from the adapter that created it.
   */
  public abstract class GalleryViewHolder extends RecyclerView.ViewHolder {
    protected ImageView thumbnail;
    protected FrameLayout squareLayout;

    public GalleryViewHolder(View itemView) {
      super(itemView);
      // The cast requires the layout's thumbnail_frame to be a SquaredFrameLayout; any other view
      // type throws ClassCastException here.
      squareLayout = (SquaredFrameLayout) itemView.findViewById(R_2.id.thumbnail_frame);
      thumbnail = itemView.findViewById(R_2.id.thumbnail_image);
    }

    public void renderImage(Uri uri) {
      // RGB_565 asks for 2 bytes per pixel instead of 4, and override plus centerCrop decodes at
      // exactly thumbnailSize square, filling the cell.
      RequestOptions requestOptions = new RequestOptions()
          .format(DecodeFormat.PREFER_RGB_565)
          .override(thumbnailSize, thumbnailSize)
          .centerCrop();

      Glide.with(thumbnail.getContext())
          .load(uri)
          .apply(requestOptions)
          .into(thumbnail);
    }
  }

  public GalleryAdapter(Context context) {
    // getDimension returns pixels as a float, and the cast truncates, e.g. 120.75 becomes 120.
    thumbnailSize = (int) context.getResources().getDimension(R_2.dimen.gallery_picker_item_size);
  }
}
