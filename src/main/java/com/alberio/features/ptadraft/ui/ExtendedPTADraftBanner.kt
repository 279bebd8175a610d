/*
 * Draws a card banner for a draft, choosing one of two layouts from the progress value.
 * ExtendedPTADraftBanner computes both accessibility strings once, then hands them and the click
 * handler to either a layout with a progress indicator or a compact one without it. Both layouts
 * share the image and title/subtitle helpers. Each puts the banner description on one merged
 * semantics node and the button description on the button's click semantics, so a screen reader
 * gets one summary and one labelled action.
 */
package com.alberio.features.ptadraft.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.ptadraft.api.R
import com.alberio.features.ptadraft.usecases.PTADraftBannerType

/**
 * Progress is compared against 50 and 100. A value of 50 or below uses the plain layout, 51 to 99
 * adds the indicator with the partial texts, and exactly 100 switches to the full-progress texts
 * and the publish button. For example, 75 gives the indicator layout with the complete button,
 * while 40 gives the plain layout.
 */
@Composable
fun ExtendedPTADraftBanner(modifier: Modifier = Modifier, progress: Int, onClick: () -> Unit) {
    // Both strings are built from progress before any layout, so whichever branch runs only uses
    // them; the EXTENDED banner type is passed with progress.
    val bannerContentDescription = buildBannerContentDescription(PTADraftBannerType.EXTENDED, progress)
    val bannerButtonContentDescription = buildButtonContentDescription(progress)
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp
    ) {
        // The test is strictly greater, so a progress of exactly 50 still gets the plain layout.
        if (progress > 50) {
            ExtendedPTADraftBannerContentWithProgress(
                progress = progress,
                title = bannerContentDescription,
                buttonDescription = bannerButtonContentDescription,
                onClick = onClick
            )
        } else {
            ExtendedPTADraftBannerContentWoProgress(
                title = bannerContentDescription,
                buttonDescription = bannerButtonContentDescription,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun ExtendedPTADraftBannerContentWithProgress(
    progress: Int,
    title: String,
    buttonDescription: String,
    onClick: () -> Unit
) {
    // With mergeDescendants, the column becomes a single accessibility node whose description is
    // the prebuilt title string.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) { contentDescription = title }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height,
        // so the image's fillMaxHeight matches the text block instead of stretching the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ExtendedPTADraftImage(
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .clip(MaterialTheme.shapes.small)
                    .background(MaterialTheme.MAColors.backgroundVariant)
            )

            // Only exactly 100 gets the full-progress strings. The texts are removed from
            // semantics so the merged node reads only the prebuilt description.
            ExtendedPTADraftTitleAndSubtitle(
                title = if (progress == 100) R.string.pta_draft_full_progress_title
                        else R.string.pta_draft_partial_progress_title,
                subtitle = if (progress == 100) R.string.pta_draft_full_progress_subtitle
                           else R.string.pta_draft_partial_progress_subtitle,
                clearSemantics = true
            )
        }

        // SpaceBetween puts the indicator at the start and the button at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This layout is reached only from the progress > 50 branch, so the indicator is
            // always drawn here. Its semantics are cleared so it adds nothing to the merged node.
            if (progress > 50) {
                PTADraftProgressIndicator(
                    Modifier.clearAndSetSemantics { },
                    progress
                )
            }

            // The semantics onClick gives the button's click action the prebuilt label. The action
            // passed there is null; the click itself is handled by the onClick passed as the last
            // argument.
            PTADraftButton(
                Modifier.semantics { onClick(label = buttonDescription, action = null) },
                if (progress == 100) R.string.pta_draft_publish_button
                else R.string.pta_draft_complete_button,
                onClick
            )
        }
    }
}

@Composable
private fun ExtendedPTADraftBannerContentWoProgress(
    title: String,
    buttonDescription: String,
    onClick: () -> Unit
) {
    // This applies the same merged-description pattern, but directly on the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = true) { contentDescription = title }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ExtendedPTADraftImage(
            modifier = Modifier
                .width(64.dp)
                .fillMaxHeight()
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.MAColors.backgroundVariant)
        )

        // weight(1f) gives this column all the width left after the 64dp image and the spacing.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // clearSemantics keeps its false default here, so the visible title and subtitle stay
            // in the merged node next to the description.
            ExtendedPTADraftTitleAndSubtitle(
                title = R.string.pta_draft_partial_progress_title,
                subtitle = R.string.pta_draft_partial_progress_subtitle
            )

            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                // Without the progress layout, the button always shows the complete text, never
                // publish.
                PTADraftButton(
                    Modifier.semantics {
                        onClick(
                            label = buttonDescription,
                            action = null
                        )
                    },
                    R.string.pta_draft_complete_button,
                    onClick
                )
            }
        }
    }
}

@Composable
private fun ExtendedPTADraftImage(modifier: Modifier = Modifier) {
    // The box takes the caller's size, clip and background, and centres the fixed 64dp image
    // inside it. A row taller than 64dp therefore shows the image centred on the tinted backdrop.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        MAImage(
            Modifier.size(64.dp),
            R.drawable.img_box_full,
            null
        )
    }
}

@Composable
private fun ExtendedPTADraftTitleAndSubtitle(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    clearSemantics: Boolean = false
) {
    // One flag controls both texts. When it is true, neither text reaches accessibility, so the
    // caller must supply a description.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(title),
            modifier = if (clearSemantics) Modifier.clearAndSetSemantics { } else Modifier,
            color = MaterialTheme.MAColors.onSurface,
            style = TextStyle_M.medium()
        )
        Text(
            text = string(subtitle),
            modifier = if (clearSemantics) Modifier.clearAndSetSemantics { } else Modifier,
            color = MaterialTheme.MAColors.onSurfaceVariant,
            style = TextStyle_M.regular()
        )
    }
}
