/*
 * Callback receiving the Tag whose delete control was clicked.
 */
package com.oblera.formui.tagview;

public interface OnDeleteTagClickListener {

    void onDeleteTagClick(Tag tag);
}
