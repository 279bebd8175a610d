/*
 * The photo tips of the advice sheet, in the order it shows them: each names its title, its
 * description, an example to follow (start image) and one to avoid (end image).
 */
package com.alberio.formbuilder.handler

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.formbuilder.R

enum class Row(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val startImage: Int,
    @DrawableRes val endImage: Int
) {
    Clearly(
        R.string.image_advice_clearly_title,
        R.string.image_advice_clearly_description,
        R.drawable.img_image_advice_clearly_good,
        R.drawable.img_image_advice_clearly_bad
    ),
    AllDetails(
        R.string.image_advice_all_details_title,
        R.string.image_advice_all_details_description,
        R.drawable.img_image_advice_all_details_good,
        R.drawable.img_image_advice_all_details_bad
    ),
    NaturalLight(
        R.string.image_advice_natural_light_title,
        R.string.image_advice_natural_light_description,
        R.drawable.img_image_advice_natural_light_good,
        R.drawable.img_image_advice_natural_light_bad
    ),
    NeutralBackground(
        R.string.image_advice_neutral_background_title,
        R.string.image_advice_neutral_background_description,
        R.drawable.img_image_advice_neutral_background_good,
        R.drawable.img_image_advice_neutral_background_bad
    )
}
