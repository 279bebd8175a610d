/*
 * Parcelable preview row whose size is a preformatted label; selectedToBulkDeletion, its only
 * mutable field, is part of equality.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentPreviewModel(
    val uri: Uri,
    val name: String,
    val size: String,
    val exceedLimit: Boolean,
    var selectedToBulkDeletion: Boolean = false
) : Parcelable
