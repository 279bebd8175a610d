/*
 * Holds five fixed composable layouts of ADVBadge, kept as lambda fields of one internal object so
 * each layout is built once and the same instance is reused whenever it is invoked inside a
 * composition. Each lambda only arranges badges in a Row or Column, with fixed text, white content
 * colour and a chosen BadgeType, and some also set BadgeSize, drawables or an end-click handler.
 * The lambdas share no state and can be called in any order; they differ only in which badge
 * options they exercise.
 */
package com.fenlelia.android.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsADVBadge {
    /**
     * One badge per type in the order SUCCESS, ERROR, INFO, ACCENT, NEUTRAL, all at the default
     * size and with no drawables.
     */
    internal val lambda1: @Composable () -> Unit = {
        Row {
            ADVBadge(
                badgeText = "BADGE",
                badgeType = BadgeType.SUCCESS,
                contentColor = Color.White
            )
            // Only the first badge has no start padding, so the 16.dp gaps fall between badges
            // rather than before the first one, which gives four gaps and 64.dp in total across
            // the five badges.
            ADVBadge(
                modifier = Modifier.padding(start = 16.dp),
                badgeText = "BADGE",
                badgeType = BadgeType.ERROR,
                contentColor = Color.White
            )
            ADVBadge(
                modifier = Modifier.padding(start = 16.dp),
                badgeText = "BADGE",
                badgeType = BadgeType.INFO,
                contentColor = Color.White
            )
            ADVBadge(
                modifier = Modifier.padding(start = 16.dp),
                badgeText = "BADGE",
                badgeType = BadgeType.ACCENT,
                contentColor = Color.White
            )
            ADVBadge(
                modifier = Modifier.padding(start = 16.dp),
                badgeText = "BADGE",
                badgeType = BadgeType.NEUTRAL,
                contentColor = Color.White
            )
        }
    }

    /**
     * A single default-size badge with both a start and an end drawable but no onDrawableEndClick,
     * in contrast to the lambda3 badges, which pass one.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column {
            ADVBadge(
                badgeText = "BADGE",
                badgeType = BadgeType.SUCCESS,
                contentColor = Color.White,
                drawableStartId = R.drawable.composables_ic_bullhorn_cn,
                drawableEndId = R.drawable.composables_ic_info_cn,
            )
            // Nothing follows this spacer, so it only adds 16.dp of empty height below the badge
            // at the end of the Column.
            Spacer(Modifier.size(16.dp))
        }
    }

    /**
     * Two badges with the same text, type, drawables and empty end-click handler, where only
     * badgeSize differs, so the default and LARGE sizes can be compared directly.
     */
    internal val lambda3: @Composable () -> Unit = {
        Column {
            ADVBadge(
                badgeText = "BADGE",
                badgeType = BadgeType.SUCCESS,
                contentColor = Color.White,
                drawableStartId = R.drawable.composables_ic_info_cn,
                drawableEndId = R.drawable.composables_ic_bullhorn_ma,
                onDrawableEndClick = {}
            )
            // Keeps the two badges 16.dp apart vertically, the same spacing the rows use
            // horizontally.
            Spacer(Modifier.size(16.dp))
            ADVBadge(
                badgeText = "BADGE",
                badgeType = BadgeType.SUCCESS,
                badgeSize = BadgeSize.LARGE,
                contentColor = Color.White,
                drawableStartId = R.drawable.composables_ic_info_cn,
                drawableEndId = R.drawable.composables_ic_bullhorn_ma,
                onDrawableEndClick = {}
            )
        }
    }

    /**
     * Passes an end-click handler while setting neither drawableStartId nor drawableEndId, so the
     * badge gets the handler without any icon ids.
     */
    internal val lambda4: @Composable () -> Unit = {
        Column {
            ADVBadge(
                badgeText = "BADGE",
                badgeType = BadgeType.SUCCESS,
                contentColor = Color.White,
                onDrawableEndClick = {}
            )
        }
    }

    /**
     * Two rows with the same five types, the first at the default size and the second at LARGE,
     * stacked in a Column.
     */
    internal val lambda5: @Composable () -> Unit = {
        Column {
            // The same five badges with the same padding as lambda1.
            Row {
                ADVBadge(
                    badgeText = "BADGE",
                    badgeType = BadgeType.SUCCESS,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.ERROR,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.INFO,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.ACCENT,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.NEUTRAL,
                    contentColor = Color.White
                )
            }
            Spacer(Modifier.size(16.dp))
            // Mirrors the first row call for call, and only the added BadgeSize.LARGE argument
            // differs.
            Row {
                ADVBadge(
                    badgeText = "BADGE",
                    badgeType = BadgeType.SUCCESS,
                    badgeSize = BadgeSize.LARGE,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.ERROR,
                    badgeSize = BadgeSize.LARGE,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.INFO,
                    badgeSize = BadgeSize.LARGE,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.ACCENT,
                    badgeSize = BadgeSize.LARGE,
                    contentColor = Color.White
                )
                ADVBadge(
                    modifier = Modifier.padding(start = 16.dp),
                    badgeText = "BADGE",
                    badgeType = BadgeType.NEUTRAL,
                    badgeSize = BadgeSize.LARGE,
                    contentColor = Color.White
                )
            }
        }
    }
}
