package com.oblera.formui.tagview;

/**
 * Callback for a tapped tag, given together with an int position.
 */
public interface OnTagClickListener {
    /* Tag click listener that can be implemented by user */

    void onTagClick(Tag tag,int position);
}
