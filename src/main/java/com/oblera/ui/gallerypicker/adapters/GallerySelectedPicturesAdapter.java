/*
 * Shows the chosen image URIs in a list, loading each through Glide with a low-resolution preview
 * first. Unlike the grid adapters it does not extend GalleryAdapter and handles no clicks.
 */
package com.oblera.ui.gallerypicker.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.oblera.ui.gallerypicker.R_2;

import java.util.ArrayList;
import java.util.List;

public class GallerySelectedPicturesAdapter extends RecyclerView.Adapter<GallerySelectedPicturesAdapter.ImageSelectedViewHolder> {

  /**
   * Package-private; after addImages it is the caller's own list object.
   */
  List<Uri> images = new ArrayList<>();

  @Override
  public ImageSelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ImageSelectedViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R_2.layout.selected_image_viewholder, parent, false));
  }

  @Override
  public void onBindViewHolder(ImageSelectedViewHolder holder, int position) {
    holder.onBindImage(images.get(position));
  }


  /**
   * Replaces rather than appends, and keeps the caller's list itself, so later changes on either
   * side, including clear(), show up in both.
   */
  public void addImages(List<Uri> images) {
    this.images = images;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return images.size();
  }

  @Override
  public long getItemId(int position) {
    // RecyclerView uses these ids only when stable ids are enabled; equal URIs give equal ids.
    return images.get(position).hashCode();
  }

  /**
   * Empties the shared list in place and then redraws.
   */
  public void clear() {
    images.clear();
    notifyDataSetChanged();

  }

  public class ImageSelectedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Glide's size multiplier for a preview load: at 0.01, a 500-pixel target gets a 5-pixel
     * preview shown until the full image arrives.
     */
    public static final float THUMBNAIL_SIZE = 0.01f;
    private ImageView imageView;

    public ImageSelectedViewHolder(View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R_2.id.selected_image);

    }

    private void onBindImage(Uri uri) {
      onLoadImage(uri);
    }


    public void onLoadImage(Uri imageUri) {
      Glide.with(imageView.getContext())
          .load(imageUri)
          .thumbnail(THUMBNAIL_SIZE)
          .into(imageView);

    }
  }
}
