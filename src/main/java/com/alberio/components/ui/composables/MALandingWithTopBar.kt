/*
 * Landing layout with a top bar (MyLinkInfoScreen): the top bar, then the image at one of the
 * MALandingImageSize sizes, an optional title and the body, scrolling, and the close button content
 * pinned at the bottom. System back calls onCloseActionClicked.
 */
package com.alberio.components.ui.composables

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold

@Composable
fun MALanding(
    modifier: Modifier = Modifier,
    @DrawableRes imageResourceId: Int,
    imageSize: MALandingImageSize,
    title: String?,
    onCloseActionClicked: () -> Unit,
    topBarContent: @Composable () -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    bodyCloseButtonContent: @Composable ColumnScope.() -> Unit
) {
    BackHandler(onBack = onCloseActionClicked)
    Column(modifier = modifier.fillMaxSize()) {
        topBarContent()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            MAImage(
                Modifier
                    .size(imageSize.size)
                    .align(Alignment.CenterHorizontally),
                imageResourceId,
                null,
                ContentScale.Fit
            )
            title?.let {
                Text(text = it, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = TextStyle_XL.bold())
            }
            bodyContent()
        }
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            bodyCloseButtonContent()
        }
    }
}
