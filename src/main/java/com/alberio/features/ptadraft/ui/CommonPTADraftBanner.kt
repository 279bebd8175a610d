/*
 * Composables for the draft banner: a progress ring with a percentage label, a flat primary button
 * with a forward arrow, and two builders that assemble accessibility descriptions. Progress is
 * always an integer percentage. The description builders choose string resources by whether
 * progress is exactly 100 and whether the banner type is EXTENDED, so they must be called from
 * composition for string lookup to work.
 */
package com.alberio.features.ptadraft.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim4
import com.alberio.components.ui.theme.medium
import com.alberio.features.ptadraft.api.R
import com.alberio.features.ptadraft.usecases.PTADraftBannerType

@Composable
internal fun PTADraftProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The integer percentage is divided by 100 as a float, so 75 becomes 0.75 of the ring.
            // The label beside it shows the raw integer.
            CircularProgressIndicator(
                progress = progress / 100f,// value from 0 to 1
                strokeWidth = 4.dp,
                modifier = Modifier.size(36.dp),
                color = MaterialTheme.MAColors.main,
                backgroundColor = MaterialTheme.MAColors.onSurface.dim4()
            )
        }
        Text(
            text = "$progress%",
            style = TextStyle_M.medium(),
            color = MaterialTheme.MAColors.onSurface
        )
    }
}

@Composable
internal fun PTADraftButton(
    modifier: Modifier = Modifier,
    @StringRes textResourceId: Int,
    onClick: () -> Unit
) {
    MAButton(
        modifier = modifier,
        text = string(textResourceId),
        icon = R.drawable.ic_arrow_forward,
        style = MAButtonStyles.flatPrimary,
        onClick = onClick
    )
}

@Composable
fun buildBannerContentDescription(
    bannerType: PTADraftBannerType,
    progress: Int
): String {
    // The full-progress title is used only at exactly 100, and it differs between EXTENDED and the
    // other type. For example, 99 gives the partial title for any banner type.
    val titleStringId = if (progress == 100) {
        if (bannerType == PTADraftBannerType.EXTENDED) R.string.pta_draft_full_progress_title
        else R.string.pta_draft_lite_full_progress_title
    } else {
        R.string.pta_draft_partial_progress_title
    }
    val title = string(titleStringId)
    // Only EXTENDED banners get a subtitle. Other types yield null, so the subtitle is left out of
    // the joined text below.
    val subtitle = if (bannerType == PTADraftBannerType.EXTENDED) {
        string(
            if (progress == 100) R.string.pta_draft_full_progress_subtitle
            else R.string.pta_draft_partial_progress_subtitle
        )
    } else {
        null
    }
    // The spoken percentage is added only above 50. At 50 or below, takeIf returns null and it is
    // left out.
    val progressDescription =
        string(R.string.pta_draft_progress_contentDescription, progress).takeIf { progress > 50 }
    // Title and subtitle are joined by a comma, while the subtitle and the percentage text are
    // joined by a space. For example, EXTENDED at 80 gives "title, subtitle progress", and a
    // non-EXTENDED banner at 30 gives the title alone.
    return when {
        subtitle != null && progressDescription != null -> "$title, $subtitle $progressDescription"
        subtitle != null -> "$title, $subtitle"
        progressDescription != null -> "$title, $progressDescription"
        else -> title
    }
}

@Composable
fun buildButtonContentDescription(progress: Int): String {
    // Only exactly 100 selects the publish description. Every other value, including values above
    // 100, selects the complete description.
    val textId = when (progress) {
        100 -> R.string.pta_draft_publish_button_contentDescription
        else -> R.string.pta_draft_complete_button_contentDescription
    }
    return string(textId)
}
