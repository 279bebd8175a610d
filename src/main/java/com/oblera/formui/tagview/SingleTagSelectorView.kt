package com.oblera.formui.tagview

@Suppress("TooManyFunctions")
interface SingleTagSelectorView {

    /**
     * Adds tags to the [SingleTagSelectorView].
     */
    fun addTags(tags: List<Tag>?)

    /**
     * Set the initial view for the given tags
     */
    fun initializeViews()

    /**
     * Set the listener to be called after a tag it's clicked.
     * @see OnTagClickListener
     */
    fun setTagClickListener(clickListener: OnTagClickListener?)

    /**
     * Marks the tags whose text matches. The views change only when they are next initialized.
     */
    fun setSelectedTag(value: String?)

    fun setEnabled(enabled: Boolean)
}
