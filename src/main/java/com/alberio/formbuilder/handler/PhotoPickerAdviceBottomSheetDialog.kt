/*
 * Shows a bottom sheet of photo tips, each pairing a good example image with a bad one, plus a
 * pinned action button. The public entry wires dismissal to both the sheet and its top bar close
 * control, and hands the content its send callback. The content overlays a scrolling list of tip
 * rows with a footer fixed to the bottom edge. Each tip row reads its title, description and both
 * images from a Row value, and decorates each image with a badge drawn through TipImage and
 * TipIcon.
 */
package com.alberio.formbuilder.handler

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MABottomSheetDialogTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.R

/**
 * Both the sheet's own dismissal and the top bar's close action call onDismiss, so the caller sees
 * one dismissal path; only the footer button calls onSend.
 */
@Composable
fun PhotoPickerAdviceBottomSheetDialog(
    onDismiss: () -> Unit,
    onSend: () -> Unit
) {
    MABottomSheetDialog(
        onDismiss = onDismiss,
        topBar = {
            MABottomSheetDialogTopBar(
                title = stringResource(R.string.image_advice_bottom_sheet_title),
                onClick = onDismiss
            )
        },
        content = { PhotoPickerAdviceBottomSheetDialogContent(onClick = { onSend() }) }
    )
}

/**
 * The tip list scrolls while the footer stays put, because both are children of one Box and the
 * footer is aligned to its bottom.
 */
@Composable
@Suppress("MagicNumber")
private fun PhotoPickerAdviceBottomSheetDialogContent(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tips appear in a fixed order with 32dp between them.
            PhotoPickerAdviceBottomSheetDialogContentRow(Row.Clearly)
            Spacer(modifier = Modifier.height(32.dp))
            PhotoPickerAdviceBottomSheetDialogContentRow(Row.AllDetails)
            Spacer(modifier = Modifier.height(32.dp))
            PhotoPickerAdviceBottomSheetDialogContentRow(Row.NaturalLight)
            Spacer(modifier = Modifier.height(32.dp))
            PhotoPickerAdviceBottomSheetDialogContentRow(Row.NeutralBackground)
            // The extra 90dp at the end lets the last tip scroll above the footer, which is drawn
            // over the bottom of the same Box and would otherwise cover it.
            Spacer(modifier = Modifier.height(90.dp))
        }

        // The surface background stops scrolled tips from showing through the footer that is
        // layered on top of them.
        Column(
            modifier = Modifier
                .background(MaterialTheme.getMAColors().surface)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                color = MaterialTheme.getMAColors().outline,
                thickness = 2.dp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button fills the footer width minus the 16dp padding set on the enclosing
                // Row.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    MAButton(
                        text = stringResource(id = R.string.image_advice_bottom_sheet_button),
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Lays out one tip: text on top, then the good example at the start edge and the bad example at
 * the end edge.
 */
@Composable
private fun PhotoPickerAdviceBottomSheetDialogContentRow(
    row: Row
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(row.title),
                style = getTextStyle_M().medium()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(row.description),
                style = getTextStyle_S().regular()
            )
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The check badge on a main-coloured circle marks startImage as the example to
                // follow.
                Box(contentAlignment = Alignment.TopStart) {
                    TipImage(row.startImage)
                    TipIcon(
                        surfaceColor = MaterialTheme.getMAColors().main,
                        iconTint = MaterialTheme.getMAColors().onMain,
                        vector = Icons.Default.Check
                    )
                }

                // The weighted spacer takes all leftover width, pushing the second image flush to
                // the end edge whatever the screen width.
                Spacer(modifier = Modifier.weight(1f))

                Box(contentAlignment = Alignment.TopStart) {
                    TipImage(row.endImage)
                    // The close badge on an error-coloured circle marks endImage as the example to
                    // avoid.
                    TipIcon(
                        surfaceColor = MaterialTheme.getMAColors().error,
                        iconTint = MaterialTheme.getMAColors().onError,
                        vector = Icons.Default.Close
                    )
                }
            }
        }
    }
}

/**
 * This is a BoxScope extension so that it can align itself to the top-end corner of the image box
 * it sits in.
 */
@Composable
private fun BoxScope.TipIcon(
    vector: ImageVector,
    surfaceColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier
) {
    // Padding is applied before the clip and size, so the 8dp inset sits outside the circle and
    // the circle itself stays 24dp across.
    Surface(
        modifier = modifier
            .align(Alignment.TopEnd)
            .padding(top = 8.dp, end = 8.dp)
            .clip(CircleShape)
            .size(24.dp),
        color = surfaceColor
    ) {
        // The 4dp padding leaves a 16dp glyph inside the 24dp circle; it has no content
        // description, so screen readers skip the badge.
        Icon(
            imageVector = vector,
            tint = iconTint,
            modifier = Modifier.padding(4.dp),
            contentDescription = null
        )
    }
}

/**
 * Every tip image gets the same fixed 170 by 160dp box, so the good and bad examples line up
 * regardless of the drawable's own size.
 */
@Composable
@Suppress("MagicNumber")
private fun TipImage(@DrawableRes imageRes: Int) {
    // The image is clipped to 12dp rounded corners, and its null content description marks it as
    // decorative for accessibility.
    Image(
        painter = painterResource(id = imageRes),
        modifier = Modifier
            .size(height = 160.dp, width = 170.dp)
            .clip(RoundedCornerShape(12.dp)),
        contentDescription = null
    )
}
