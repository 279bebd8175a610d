/*
 * Holds one picked document's URI, name, formatted size, over-limit flag and mutable bulk-deletion
 * flag, and is parcelable for saved state.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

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
