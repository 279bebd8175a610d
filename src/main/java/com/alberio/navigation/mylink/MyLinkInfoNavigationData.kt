/*
 * A Parcelable holder of ad id, URL and vertical, so it can be passed between Android screens.
 */
package com.alberio.navigation.mylink

import android.os.Parcelable
import com.alberio.tracking.datalayer.Vertical
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyLinkInfoNavigationData(
    val adId: String,
    val url: String,
    val vertical: Vertical
) : Parcelable
