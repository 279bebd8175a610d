package com.oblera.formui.view.image.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.databinding.FormbuilderCardImagesBinding;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formui.view.image.ImageCardView;
import com.oblera.formui.view.image.ImageContainerCardView;
import com.oblera.formui.view.image.ImagesCardViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The images of an image field as cards (the first is the ad's main photo). Each change of the
 * field hands a fresh copy of its images; a drag moves a card here at once and tells the listener
 * the image's new position when the drag ends.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageContainerCardView> {

    private final ImagesCardViewListener listener;
    private List<ImageContainer> images = new ArrayList<>();
    private boolean moved;

    public ImageGridAdapter(ImagesCardViewListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ImageContainer> images) {
        this.images = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    public void onImageAdded(List<ImageContainer> images) {
        updateData(images);
    }

    public void onImageRemoved(List<ImageContainer> images) {
        updateData(images);
    }

    public void onImageUpdated(List<ImageContainer> images) {
        updateData(images);
    }

    /** Moves a card while it is dragged; nothing reaches the field until onItemDropped. */
    public void onItemMoved(int from, int to) {
        Collections.swap(images, from, to);
        moved = true;
        notifyItemMoved(from, to);
    }

    public void onItemDropped(int position) {
        boolean wasMoved = moved;
        moved = false;
        if (wasMoved && position >= 0 && position < images.size()) {
            listener.onImageMove(images.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return images.get(position).hashCode();
    }

    @NonNull
    @Override
    public ImageContainerCardView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageCardView(FormbuilderCardImagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageContainerCardView holder, int position) {
        holder.bindImage(listener, images.get(position));
    }
}
