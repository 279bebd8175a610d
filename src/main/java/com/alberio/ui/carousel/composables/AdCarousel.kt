/*
 * Renders an ad carousel from an AdCarouselViewModel: a header with a clock icon, a title, an
 * optional description and an info button, followed by a horizontally scrolling row of
 * NewAdCarouselCard items. No clicks are handled here; taps on the info button, on a card or on a
 * card's favorite control go to the caller's lambdas. The scroll state can be passed in to keep or
 * drive the row's position, otherwise one is remembered here.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.AdCarouselViewModel
import com.alberio.ui.carousel.R

/**
 * The header is built from title, description and infoLink, and the list is built from elements,
 * so every recomposition reflects the current view model values.
 */
@Composable
fun AdCarousel(
    modifier: Modifier,
    viewModel: AdCarouselViewModel,
    state: LazyListState = rememberLazyListState(),
    onInfoLinkClickListener: (String?) -> Unit,
    onItemClick: (AdCarouselItemViewModel) -> Unit,
    onItemFavoriteClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this text column all the width left after the trailing button or
            // spacer, so a long title wraps rather than pushing the button out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it and read only the title, which is flagged as a heading.
                    Icon(painter = painterResource(id = R.drawable.ic_clock), contentDescription = null)
                    Text(
                        text = viewModel.title.string(),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .semantics { heading() },
                        style = textStyle_M.medium()
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // With no description, only the title is shown, but the 4dp spacer above still
                // takes space.
                viewModel.description?.let {
                    Text(
                        text = it.string(),
                        style = textStyle_M,
                        color = MaterialTheme.MAColors.neutral_0
                    )
                }
            }
            // Without a link, a 12dp spacer plus the Row's 4dp end padding gives a 16dp right
            // margin, matching the 16dp start padding.
            if (viewModel.infoLink != null) {
                // The lambda reads infoLink when clicked, and the callback is typed String?, so it
                // takes the nullable value as it stands.
                IconButton(onClick = { onInfoLinkClickListener(viewModel.infoLink) }) {
                    Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = null)
                }
            } else {
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // LazyRow composes only the cards that are on screen, and the 8dp horizontal padding also
        // scrolls with the content.
        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = 8.dp)
        ) {
            // Every card receives the same item and favorite callbacks, and each callback is told
            // which element was tapped.
            items(viewModel.elements) { element ->
                NewAdCarouselCard(
                    viewModel = element,
                    onClick = onItemClick,
                    onClickFavorite = onItemFavoriteClick
                )
            }
        }
    }
}

/*
 * Draws the theme-tinted info icon from this module's drawables, with the more-info string as its
 * accessibility label.
 */
/**
 * Private top-level, so only code in this file can call it.
 */
@Composable
private fun invokeInfoIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_info),
        contentDescription = string(id = R.string.label_more_info),
        tint = MaterialTheme
            .MAColors
            .onSurface
    )
}
