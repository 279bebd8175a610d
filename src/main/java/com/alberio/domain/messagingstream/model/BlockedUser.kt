/*
 * Parcelable so a blocked user can be put into Android bundles; profileImage may be null.
 */
package com.alberio.domain.messagingstream.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class BlockedUser(
    val userId: String,
    val blockedAt: Date,
    val name: String,
    val profileImage: String?,
) : Parcelable
