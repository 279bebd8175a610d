package com.oblera.ui.gallerypicker.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picture of the device gallery and whether the user selected it, with its place (from 1) in the
 * order of selection. Parcelable so a gallery page can be passed in Android bundles.
 */
@Parcelize
class Picture @JvmOverloads constructor(
    val uri: Uri,
    var isSelected: Boolean = false,
    var positionSelected: Int = 0
) : Parcelable {

    fun setSelected(position: Int) {
        isSelected = true
        positionSelected = position
    }

    fun setDeselected() {
        isSelected = false
        positionSelected = 0
    }
}
