/*
 * Adapter that shows a copy of an image field's list as ImageCardView cards. Every add, remove or
 * update callback copies the field's list again and rebinds all items. Each holder gets the same
 * listener, so card taps reach the gallery view.
 */
package com.oblera.formui.view.image;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.databinding.FormbuilderCardImagesBinding;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;

import java.util.ArrayList;
import java.util.List;

public class ImagesGalleryAdapter extends RecyclerView.Adapter<ImageContainerCardView> {

    private final ImagesCardViewListener imagesCardViewListener;
    private final ImageField imageField;
    /**
     * A snapshot of the field's images, so changes to the field's list only show after the next
     * updateData call.
     */
    protected List<ImageContainer> images;

    public ImagesGalleryAdapter(ImagesCardViewListener imagesCardViewListener, ImageField imageField) {
        this.imagesCardViewListener = imagesCardViewListener;
        this.imageField = imageField;
        // With no field or no image list, images stays null and the adapter shows no cards.
        if (this.imageField != null && this.imageField.getImages() != null) {
            initImages();
        }
    }

    private void initImages() {
        images = new ArrayList<>(imageField.getImages());
    }

    /**
     * notifyDataSetChanged rebinds every card, so stable IDs let the animator match items that did
     * not change.
     */
    private void updateData() {
        images = new ArrayList<>(imageField.getImages());
        notifyDataSetChanged();
    }

    public ImagesCardViewListener getImagesCardViewListener() {
        return imagesCardViewListener;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public long getItemId(int position) {
        // The item ID comes from the container's hashCode, so two equal containers share an ID.
        return images.get(position).hashCode();
    }

    public void onImageAdded() {
        updateData();
    }

    public void onImageRemoved() {
        updateData();
    }

    public void onImageUpdated() {
        updateData();
    }

    @Override
    public void onBindViewHolder(ImageContainerCardView holder, int position) {
        holder.bindImage(imagesCardViewListener, images.get(position));
    }

    /**
     * There is one view type, so each card is an ImageCardView. It is inflated with attachToRoot
     * false, because the RecyclerView adds the card itself.
     */
    @NonNull
    @Override
    public ImageContainerCardView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ImageCardView(
                FormbuilderCardImagesBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false)
        );

    }

}
