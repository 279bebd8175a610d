package com.fenlelia.messaging.core.conversation.ui.presenters

import java.io.File

/**
 * @param extraImagesCount is the number of extra images that the number of images in the message displays
 *  which exceeds the limit that the ui provides to show
 * */
data class ImageAttachmentItem(
    val id: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val isTapToDownload: Boolean,
    val imageFile: File?,
    val extraImagesCount: Int,
    val isSingleImage: Boolean,
    val messageHasText: Boolean,
    val messageIsDirectionIn: Boolean,
    val messageIsSameGroup: Boolean
) {
    /**
     * Derived once from extraImagesCount, so it is false for zero and also for a negative count;
     * the builder only ever sets a positive count on the last visible item.
     */
    val hasExtraImages = extraImagesCount > 0
}
