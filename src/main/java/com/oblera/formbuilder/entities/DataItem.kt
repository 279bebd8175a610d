package com.oblera.formbuilder.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a field: value is the stored key, text the label shown; image and description are
 * optional display data (as in DataItemDto), id names the option where it differs from its value.
 * Pickers hand a picked item back inside their result intent.
 */
@Parcelize
data class DataItem @JvmOverloads constructor(
    val value: String = "",
    val text: String = "",
    val image: String = "",
    val description: String = "",
    val id: String = "",
) : Parcelable
