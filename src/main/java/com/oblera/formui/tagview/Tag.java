/*
 * Holds one tag's data and styling values: id, text, text and delete-indicator sizes, corner
 * radius, border size, selection flag, and an optional delete drawable or image string. The short
 * constructors supply fixed defaults and chain to the full ones, which copy each argument into the
 * public fields. TagsView reads these fields to build each tag's view. Equality by id plus text
 * decides which tags it treats as duplicates.
 */
package com.oblera.formui.tagview;

import android.graphics.drawable.Drawable;

public class Tag {

    public int id;
    public String text;
    public float deleteIndicatorSize;
    public float radius;
    public float tagTextSize;
    public float layoutBorderSize;
    public boolean isDeletable;
    /**
     * TagsView reads this after each rebuild to restyle the matching child, and
     * TagsView.setSelected sets it to true.
     */
    public boolean isSelected = false;
    /**
     * When non-null, TagsView shows this drawable as the delete control instead of the deleteIcon
     * text.
     */
    public Drawable deleteIconDrawable;
    public String deleteIcon;
    public Drawable background;

    public String image;

    public Tag(String text) {
        // Default values
        this(0, text, 14, false, 14, 12, "×", 1.5f);
    }

    public Tag(String text, Drawable deleteIcon) {
        this(0, text, 14, false, 14, 12, "×", 1.5f, deleteIcon);
    }

    /**
     * Uses the same defaults as Tag(String) and also stores the image string; the delete drawable
     * stays null, so TagsView shows the glyph.
     */
    public Tag(String text, String image) { this(0, text, 14, false, 14, 12, "×", 1.5f, image);}

    public Tag(int id, String text, float tagTextSize, boolean isDeletable,
               float deleteIndicatorSize, float radius, String deleteIcon, float layoutBorderSize) {

        this.id = id;
        this.text = text;
        this.tagTextSize = tagTextSize;
        this.isDeletable = isDeletable;
        this.deleteIndicatorSize = deleteIndicatorSize;
        this.radius = radius;
        this.deleteIcon = deleteIcon;
        this.layoutBorderSize = layoutBorderSize;
        this.deleteIconDrawable = null;
    }

    public Tag(int id, String text, float tagTextSize, boolean isDeletable,
               float deleteIndicatorSize, float radius, String deleteIcon,
               float layoutBorderSize, Drawable deleteIconDrawable) {

        this.id = id;
        this.text = text;
        this.tagTextSize = tagTextSize;
        this.isDeletable = isDeletable;
        this.deleteIndicatorSize = deleteIndicatorSize;
        this.radius = radius;
        this.deleteIcon = deleteIcon;
        this.layoutBorderSize = layoutBorderSize;
        this.deleteIconDrawable = deleteIconDrawable;
    }

    public Tag(int id, String text, float tagTextSize, boolean isDeletable,
               float deleteIndicatorSize, float radius, String deleteIcon,
               float layoutBorderSize, String image) {

        this.id = id;
        this.text = text;
        this.tagTextSize = tagTextSize;
        this.isDeletable = isDeletable;
        this.deleteIndicatorSize = deleteIndicatorSize;
        this.radius = radius;
        this.deleteIcon = deleteIcon;
        this.layoutBorderSize = layoutBorderSize;
        this.deleteIconDrawable = null;
        this.image=image;
    }

    /**
     * Two tags are equal when their ids and texts match; text must be non-null, since it is
     * dereferenced here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Tag tag = (Tag) o;

        if (id != tag.id)
            return false;

        if (!text.equals(tag.text))
            return false;

        return true;
    }

    /**
     * Uses only text, which stays consistent with equals because equal tags always share the same
     * text; tags differing only by id get the same hash.
     */
    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
