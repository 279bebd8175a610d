/*
 * Maps each banner intent to an icon and colours, read from the current theme. Each constant
 * overrides data(), which reads MaterialTheme.MAColors and so must run inside a composable. All
 * five use onSurface for text and differ only in icon, icon tint and background container colour.
 * Because data() is internal, code outside this module passes only the enum, and this module turns
 * it into NotificationIntentData.
 */
package com.alberio.components.ui.composables.notifications

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors

enum class BannerIntent {
    Info {
        @Composable
        override fun data() = NotificationIntentData(
            iconResId = R.drawable.ic_error,
            iconColor = MaterialTheme.MAColors.info,
            backgroundColor = MaterialTheme.MAColors.infoContainer,
            textColor = MaterialTheme.MAColors.onSurface,
        )
    },
    Accent {
        @Composable
        override fun data() = NotificationIntentData(
            iconResId = R.drawable.ic_alert,
            iconColor = MaterialTheme.MAColors.onAccentContainer,
            backgroundColor = MaterialTheme.MAColors.accentContainer,
            textColor = MaterialTheme.MAColors.onSurface,
        )
    },
    Error {
        @Composable
        override fun data() = NotificationIntentData(
            iconResId = R.drawable.ic_flag,
            iconColor = MaterialTheme.MAColors.error,
            backgroundColor = MaterialTheme.MAColors.errorContainer,
            textColor = MaterialTheme.MAColors.onSurface,
        )
    },
    Primary {
        @Composable
        override fun data() = NotificationIntentData(
            iconResId = R.drawable.ic_check_circle,
            iconColor = MaterialTheme.MAColors.main,
            backgroundColor = MaterialTheme.MAColors.mainContainer,
            textColor = MaterialTheme.MAColors.onSurface,
        )
    },
    Neutral {
        @Composable
        override fun data() = NotificationIntentData(
            iconResId = R.drawable.ic_bullhorn,
            iconColor = MaterialTheme.MAColors.onNeutralContainer,
            backgroundColor = MaterialTheme.MAColors.neutralContainer,
            textColor = MaterialTheme.MAColors.onSurface,
        )
    };

    /**
     * Composable because the colours come from the composition. Every call builds a new
     * NotificationIntentData, so a theme change shows up on recomposition.
     */
    @Composable
    internal abstract fun data(): NotificationIntentData
}
