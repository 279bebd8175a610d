/*
 * Builds the ad card body inside a ConstraintLayoutScope that the caller supplies: a photo column
 * and a text column (title, appraisal label, price with an info icon) whose positions are tied
 * together by constraint references. Each call to invoke writes the shared contentTracker state,
 * snapshots the scope's helper hash, resets the scope, creates fresh references and lays out both
 * columns. After layout it compares the helper hash with the snapshot and reports a change through
 * onHelpersChanged.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.appointmentconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.features.sellcartoprofessionaldealer.R

@Suppress("ktlint:standard:function-naming")
private class AdCardConstraintLayoutContentImpl(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val info: C2BAppointmentConfirmationCarInfo
) {

    @Composable
    operator fun invoke() {
        // Writes the shared tracker state each time this content runs, before any layout work
        // starts.
        contentTracker.value = Unit
        with(scope) {
            // The hash is read before reset() so the check at the end can tell whether this pass
            // produced different constraint helpers than the last one.
            val helpersHashCode = scope.helpersHashCode
            // Clears references left from the previous pass, so createRefs below hands out a new
            // pair rather than adding to stale ones.
            reset()
            val (adCardImageRef, adCardTextDataRef) = createRefs()

            // Width is 31.4% of the maximum and the text column takes 68.6%, which sums to the
            // full width. With a 360dp parent this gives about 113dp for the photo and 247dp for
            // the text.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.MAColors.neutralContainer)
                    .fillMaxWidth(fraction = 0.314f)
                    .constrainAs(adCardImageRef) {
                        // Top and bottom are tied to the text column, and fillToConstraints makes
                        // the photo exactly as tall as that column, however many title lines it
                        // has.
                        top.linkTo(adCardTextDataRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        horizontalBias = 0f
                        bottom.linkTo(adCardTextDataRef.bottom)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    SellCarToProfessionalDealerAppointmentConfirmationAdCardImage(
                        modifier = Modifier.fillMaxSize(),
                        imageUrl = info.imageUrl
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.686f)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 24.dp
                    )
                    .constrainAs(adCardTextDataRef) {
                        // The text column starts where the photo column ends, so the two sit side
                        // by side.
                        start.linkTo(adCardImageRef.end)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles are cut to two lines and end in an ellipsis.
                Text(
                    text = info.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle_M.regular()
                )
                Text(
                    text = string(R.string.car_version_landing_initial_appraisal_label),
                    style = textStyle_S.regular()
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = info.appraisalPrice,
                        style = textStyle_L.bold()
                    )
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(IconSize.XS.dp),
                        tint = MaterialTheme.MAColors.dominant
                    )
                }
            }

            // The callback is only scheduled when the helpers changed, and SideEffect runs it
            // after this composition is applied.
            if (helpersHashCode != scope.helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
        }
    }
}
