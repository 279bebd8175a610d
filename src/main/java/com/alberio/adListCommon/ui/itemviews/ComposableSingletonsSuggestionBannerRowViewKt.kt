/*
 * Preview composables kept in a companion object. Two of them render SuggestionBanner with a fixed
 * sentence of text, and the third renders the right chevron drawable on its own. Each banner
 * receives a reference to a private function with an empty body, so tapping a banner in these
 * renders has no effect.
 */
package com.alberio.adListCommon.ui.itemviews

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors

@Suppress("UnusedPrivateMember")
internal class ComposableSingletonsSuggestionBannerRowViewKt {
    companion object {
        @Composable
        @Suppress("UnusedPrivateMember")
        fun bulbBannerPreview() {
            // Passes null as the first argument and "bulb" as the third. The category preview
            // below passes a drawable and "category" in those positions instead.
            SuggestionBanner(
                null,
                AnnotatedString(text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit"),
                "bulb",
                ::bulbBannerActionNoop,
            )
        }

        @Composable
        @Suppress("UnusedPrivateMember")
        fun categoryBannerPreview() {
            SuggestionBanner(
                R.drawable.ic_category_cars,
                AnnotatedString(text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit"),
                "category",
                ::categoryBannerActionNoop,
            )
        }

        @Composable
        @Suppress("UnusedPrivateMember")
        fun chevronIconPreview() {
            // The icon is fixed at a 32dp square. ColorFilter.tint paints it in the theme's info
            // color rather than the drawable's own colors.
            MAImage(
                modifier = Modifier.size(32.dp),
                model = R.drawable.ic_chevron_right,
                colorFilter = ColorFilter.tint(MaterialTheme.MAColors.info)
            )
        }

        /**
         * Each banner has its own no-op target, so the two previews don't share a callback.
         */
        private fun bulbBannerActionNoop() {
            // no op
        }

        private fun categoryBannerActionNoop() {
            // no op
        }
    }
}
