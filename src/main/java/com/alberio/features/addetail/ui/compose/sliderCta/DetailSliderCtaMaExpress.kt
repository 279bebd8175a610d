/*
 * Draws a photo slide with a call to action on top. The ad photo fills the back layer, a 60% black
 * scrim dims it, and a centred column holds two white text lines and a buy button above both. The
 * only outside input besides the photo is the click callback, which the button forwards unchanged.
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
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.compose.DetailSummaryPhotoItem
import com.alberio.imageslider.R as ImageSliderR

@Composable
fun DetailSliderCtaMaExpress(photo: String, onPhotoSliderCTAClick: () -> Unit) {
    // Box draws its children in declaration order, so the order photo, scrim, column is what keeps
    // the text and button on top.
    Box(contentAlignment = Alignment.TopStart) {
        DetailSummaryPhotoItem(photo)
        // The scrim fills the Box at alpha 0.6, so the photo stays 40% visible behind the white
        // text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SolidColor(Color.Black.copy(alpha = 0.6f)))
        )
        // SpaceEvenly gives the three children equal gaps inside the area left after the 16 dp top
        // and bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = string(ImageSliderR.string.label_cta_ma_express_first_line),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle_M.bold()
            )
            Text(
                text = string(ImageSliderR.string.label_cta_ma_express_second_line),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle_M.regular()
            )
            // wrapContentSize keeps the button at its natural width instead of stretching it
            // across the column.
            MAButton(
                modifier = Modifier.wrapContentSize(),
                value = R.string.detail_summary_buy_button.toTextValue(),
                icon = R.drawable.ic_deliver,
                style = MAButtonStyles.solidAccent,
                onClick = { onPhotoSliderCTAClick() }
            )
        }
    }
}
