/*
 * Renders a card banner that invites the user to finish or publish a draft, driven only by an
 * integer progress and a click callback. LitePTADraftBanner computes two accessibility strings up
 * front and passes them, with progress, into the private content composable. That composable lays
 * out an image beside a title and a button row. Progress exactly 100 switches the title and button
 * text, and progress above 50 adds a progress indicator. Accessibility is arranged so the column
 * reads as one merged description, while the title and indicator drop their own semantics and the
 * button carries a custom click label.
 */
package com.alberio.features.ptadraft.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.features.ptadraft.api.R
import com.alberio.features.ptadraft.usecases.PTADraftBannerType

@Composable
fun LitePTADraftBanner(modifier: Modifier = Modifier, progress: Int, onClick: () -> Unit) {
    // Both strings are resolved here, so the content composable only consumes ready text and never
    // needs the banner type.
    val imageContentDescription: String = buildBannerContentDescription(PTADraftBannerType.LITE, progress)
    val buttonContentDescription: String = buildButtonContentDescription(progress)

    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp,
    ) {
        LitePTADraftBannerContent(
            progress = progress,
            imageContentDescription = imageContentDescription,
            buttonContentDescription = buttonContentDescription,
            onClick = onClick,
        )
    }
}

@Composable
private fun LitePTADraftBannerContent(
    progress: Int,
    imageContentDescription: String,
    buttonContentDescription: String,
    onClick: () -> Unit,
) {
    // Merging descendants under one contentDescription makes a screen reader announce the whole
    // column as a single node with the image description. Chaining it before padding keeps the
    // padded area inside that node.
    val descriptionSemantics = Modifier.semantics(mergeDescendants = true) { contentDescription = imageContentDescription }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(descriptionSemantics)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LitePTADraftImage(
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .clip(MaterialTheme.shapes.small)
                    .background(MaterialTheme.MAColors.backgroundVariant),
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                LitePTADraftTitle(
                    modifier = Modifier.clearAndSetSemantics { },
                    title = if (progress == 100) R.string.pta_draft_lite_full_progress_title else R.string.pta_draft_partial_progress_title,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = if (progress > 50) Arrangement.SpaceBetween else Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (progress > 50) {
                        PTADraftProgressIndicator(
                            modifier = Modifier.clearAndSetSemantics { },
                            progress = progress,
                        )
                    }
                    PTADraftButton(
                        modifier = Modifier.semantics { onClick(buttonContentDescription, null) },
                        textResourceId = if (progress == 100) R.string.pta_draft_publish_button else R.string.pta_draft_complete_button,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * The Box centres a fixed 64dp image inside whatever area the caller sizes, here 64dp wide by the
 * row's height. The null description avoids repeating what the merged column description already
 * says.
 */
@Composable
private fun LitePTADraftImage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        MAImage(
            modifier = Modifier.size(64.dp),
            model = R.drawable.img_box_full,
            contentDescription = null,
        )
    }
}

/**
 * Resolves the string resource and marks the text as a heading on top of the caller's modifier.
 */
@Composable
private fun LitePTADraftTitle(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
) {
    Text(
        text = title.string(),
        modifier = modifier.semantics { heading() },
        color = MaterialTheme.MAColors.onSurface,
        style = TextStyle_M.medium(),
    )
}
