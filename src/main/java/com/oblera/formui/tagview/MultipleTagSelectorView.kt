package com.oblera.formui.tagview

/**
 * Interface of Tag Selector View.
 */
interface MultipleTagSelectorView {
    /**
     * Register a callback to be invoked when an item in this TagView has been clicked.
     *
     */
    fun setOnTagClickListener(clickListener: OnTagClickListener?)

    /**
     * Sets the selected tags constrained to the list of available tags
     */
    fun setSelectedTag(values: List<String>?)

    /**
     * Initialize TagView with the provided Tags.
     *
     */
    fun addTags(tags: List<Tag>?)

    /**
     * Draws the TagViews with the respective height and margins.
     */
    fun initializeViews()

    /**
     * Sets whether the TagView and its children are enabled or disabled.
     */
    fun setEnabled(enabled: Boolean)
}
