/*
 * One selectable row with its value, label, optional description and checked flag, parcelable.
 */
package com.alberio.features.itemconditionfilter.usecases

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemConditionDataItem(
    val value: String,
    val text: String,
    val description: String?,
    val isChecked: Boolean
) : Parcelable
