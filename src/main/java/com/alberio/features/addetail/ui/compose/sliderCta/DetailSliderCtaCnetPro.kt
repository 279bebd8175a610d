/*
 * Draws a photo slide that carries a call to action. The photo fills the back, a 60% black overlay
 * dims it, and centered white text plus a button sit on top. The slide holds no state of its own.
 * A click on the button is only forwarded to onPhotoSliderCTAClick, so the caller decides what
 * happens.
 */
package com.alberio.features.addetail.ui.compose.sliderCta

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.compose.DetailSummaryPhotoItem
import com.alberio.imageslider.R as ImageSliderR

@Composable
fun DetailSliderCtaCnetPro(
    photo: String,
    onPhotoSliderCTAClick: () -> Unit,
) {
    // Box draws its children in order, so the photo is at the bottom, the overlay sits over it and
    // the text column comes last, which keeps the text readable against any image.
    Box(contentAlignment = Alignment.TopStart) {
        DetailSummaryPhotoItem(photo = photo)
        // Black at alpha 0.6 lets about 40% of the photo show through beneath the white text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = SolidColor(Color.Black.copy(alpha = 0.6f)))
        )
        // SpaceEvenly spreads the two text lines and the button with equal gaps inside the 24dp
        // side padding and the 32dp top and bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 24.dp,
                    vertical = 32.dp
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = string(ImageSliderR.string.label_cta_cnet_pro_first_line),
                color = Color.White,
                style = textStyle_XL.bold(),
                textAlign = TextAlign.Center
            )
            Text(
                text = string(ImageSliderR.string.label_cta_cnet_pro_second_line),
                color = Color.White,
                style = textStyle_M.regular(),
                textAlign = TextAlign.Center
            )
            // The two text lines come from the image slider module's strings, while the button
            // label and the chat icon come from this feature's own resources.
            MAButton(
                modifier = Modifier.wrapContentSize(),
                text = R.string.label_cta_cnet_pro_button.toTextValue(),
                icon = R.drawable.ic_chat_v2,
                theme = MAButtonStyles.solidNeutral
            ) {
                onPhotoSliderCTAClick.invoke()
            }
        }
    }
}
