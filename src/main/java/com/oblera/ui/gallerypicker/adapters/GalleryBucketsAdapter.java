/*
 * Shows one grid cell per bucket with its name, image count and preview image, and reports taps by
 * bucket name. setBuckets replaces the whole dataset and redraws every cell. setEventsListener may
 * be called at any time, because clicks check for a null listener.
 */
package com.oblera.ui.gallerypicker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.ui.gallerypicker.R_2;
import com.oblera.ui.gallerypicker.models.Bucket;

import java.util.ArrayList;
import java.util.List;

public class GalleryBucketsAdapter extends GalleryAdapter<GalleryBucketsAdapter.ViewHolder> {
  /**
   * Owned by the adapter: it is filled only by copying, so the caller's list is never held.
   */
  private List<Bucket> buckets = new ArrayList<>();
  private OnGalleryEventsListener listener;

  public GalleryBucketsAdapter(Context context) {
    super(context);
  }

  /**
   * Copies the elements instead of keeping the caller's list, so later changes to that list do not
   * reach the adapter until setBuckets is called again.
   */
  public void setBuckets(List<Bucket> buckets) {
    this.buckets.clear();
    this.buckets.addAll(buckets);
    notifyDataSetChanged();
  }

  public void setEventsListener(OnGalleryEventsListener listener) {
    this.listener = listener;
  }

  @Override
  public GalleryBucketsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater
        .from(parent.getContext())
        .inflate(R_2.layout.grid_item_gallery_folder_preview, parent, false);

    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(GalleryBucketsAdapter.ViewHolder holder, int position) {
    holder.bindFolder(buckets.get(position));
  }

  @Override
  public int getItemCount() {
    return buckets.size();
  }

  @Override
  public long getItemId(int position) {
    // RecyclerView uses these ids only when stable ids are enabled; buckets with equal hash codes
    // get equal ids.
    return buckets.get(position).hashCode();
  }

  public class ViewHolder extends GalleryViewHolder {
    private Bucket bucket;
    private TextView name;
    private TextView size;

    private ViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R_2.id.name);
      size = itemView.findViewById(R_2.id.size);
      // Set once per holder; the click reads whichever bucket was bound last, so a recycled holder
      // reports its current bucket.
      itemView.setOnClickListener(view -> handleClick());
    }

    private void bindFolder(Bucket bucket) {
      this.bucket = bucket;
      this.name.setText(bucket.getName());
      // String.valueOf matters: passing the int directly would call setText(int), which treats it
      // as a string resource id.
      this.size.setText(String.valueOf(this.bucket.getNumImages()));

      renderImage(bucket.getImage());
    }

    private void handleClick() {
      // Taps arriving while no listener is set are dropped.
      if (listener != null) listener.onBucketSelected(bucket.getName());
    }
  }

  public interface OnGalleryEventsListener {
    void onBucketSelected(String bucketName);
  }
}
