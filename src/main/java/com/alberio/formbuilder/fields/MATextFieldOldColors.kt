/*
 * The text field colours of the older v3 palette, for the rows that still draw with it (the v3 phone row): the
 * outlined field of MATextFieldDefaults with the palette's black text, primary focus and error colours.
 */
package com.alberio.formbuilder.fields

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.alberio.formbuilder.R

object MATextFieldOldColors {
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorResource(R.color.v3_black),
        unfocusedLabelColor = colorResource(R.color.v3_neutralD1),
        focusedLabelColor = colorResource(R.color.v3_primary),
        focusedBorderColor = colorResource(R.color.v3_primary),
        unfocusedBorderColor = colorResource(R.color.v3_neutralL1),
        errorLabelColor = colorResource(R.color.v3_error),
        errorBorderColor = colorResource(R.color.v3_error),
        placeholderColor = colorResource(R.color.v3_neutralD1),
    )
}
