/*
 * Represents a field whose value is a set of ImageContainer objects serialized to JSON with Gson.
 * getValue serializes the set, and setValue parses it back and resets in-flight statuses; the
 * inherited string value stays empty. Images are added, removed and looked up in the set, which
 * deduplicates by image path.
 */
package com.oblera.formbuilder.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImageField extends Field
{
    /**
     * Insertion-ordered, but the constructor replaces this initial set with the one passed in.
     */
    private Set<ImageContainer> images = new LinkedHashSet<>();
    private final int maxImages;

    public ImageField(final String id, final String display, final String label, final String hint,
                      final Set<ImageContainer> images, final int maxImages,
                      final Tooltip tooltip, final boolean hidden, final boolean disabled, final boolean required)
    {
        super(id, display, label, hint, "", new ArrayList<DataItem>(), tooltip, hidden, disabled, required);
        this.maxImages = maxImages;
        this.images = images;
    }

    /**
     * Any image still UPLOADING becomes ERROR, and every other status, including MOVING and
     * REMOVING, becomes UPLOADED.
     */
    private void stopUploadingImages()
    {
        for (ImageContainer image : images) {
            if (image.isUploading()) {
                image.setErrorStatus();
            } else {
                image.setUploadedStatus();
            }
        }
    }

    /**
     * Returns false when an image with the same path is already present.
     */
    public boolean addImage(final ImageContainer image)
    {
        return images.add(image);
    }

    public boolean contains(final ImageContainer image)
    {
        return images.contains(image);
    }

    public ImageContainer getImage(final String path)
    {
        for (ImageContainer image : images) {
            // Matches the local path only, so an image that has only a URL is never found here.
            if (path.equals(image.getLocalPath())) {
                return image;
            }
        }

        return null;
    }

    public Set<ImageContainer> getImages()
    {
        return images;
    }

    public int getMaxImages()
    {
        return maxImages;
    }

    @Override
    public FieldType getType()
    {
        return FieldType.IMAGES;
    }

    @Override
    public String getValue()
    {
        return new Gson().toJson(images);
    }

    public boolean hasImagesLimit()
    {
        // Zero or a negative maximum means there is no limit.
        return maxImages > 0;
    }

    public boolean removeImage(final ImageContainer image)
    {
        return images.remove(image);
    }

    public void setImages(final Set<ImageContainer> images)
    {
        this.images = images;
    }

    @Override
    public void setValue(String value)
    {
        // An empty string keeps the current images, and a null value throws NullPointerException.
        // Unlike Field.setValue, this method does not clear error messages.
        if (!value.isEmpty()) {
            Gson gson = new Gson();
            images = gson.fromJson(value, new TypeToken<Set<ImageContainer>>() {}.getType());
            stopUploadingImages();
        }
    }
}
