/*
 * Renders a seller's reviews in Compose, backed by a Koin-provided view model created with the
 * seller id. UserReviewsScreenSetup obtains that view model, turns its navigation events into
 * browser launches and feeds its state into UserReviewsScreen. That screen picks between a
 * placeholder and a lazily built review list. The list is led by a processing-info header whose
 * clicks go back to the view model as interactions.
 */
package com.alberio.publicProfile.reviews.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Divider
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.openBrowser
import com.alberio.publicProfile.R
import com.alberio.publicProfile.ui.EmptyUserReviewsInteractions
import com.alberio.publicProfile.ui.UserReviewsInteractions
import com.alberio.publicProfile.ui.UserReviewsViewModel
import com.alberio.publicProfile.ui.compose.ReviewProcessingInfo
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

private val review = PublicReviewUiModel(
    "1",
    5f,
    "11/11/2011",
    "John Doe",
    PublicReviewUiModel.UserType.SELLER,
    "Short text",
    listOf(
        "Fast Delivery",
        "Reliable answers",
        "Good prices",
        "Formal",
        "Great selection"
    )
)

/**
 * Placeholder for the no-reviews case: a centred 64dp image and a message, inset 48dp horizontally
 * and from the top.
 */
@Composable
fun NoReviews() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.MAColors.surface)
        .padding(horizontal = 48.dp)
        .padding(top = 48.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.img_no_ads_v3),
              contentDescription = null,
              modifier = Modifier
                  .padding(top = 16.dp)
                  .size(64.dp))
        Text(text = stringResource(id = R.string.there_is_not_rating),
             modifier = Modifier.padding(start = 16.dp, end = 16.dp),
             style = textStyle_M.medium())
    }
}

/**
 * Defaults to EmptyUserReviewsInteractions, so it can be rendered without a view model to receive
 * clicks.
 */
@Composable
private fun UserReviewsScreen(state: UserReviewsViewModel.State, actions: UserReviewsInteractions = EmptyUserReviewsInteractions) {
    // Nothing is shown while loading, so the placeholder and the list only fade in once a result
    // exists.
    AnimatedVisibility(visible = state.isLoading.not(), enter = fadeIn(), exit = fadeOut()) {
        when {
            // An error shows the same placeholder as an empty list, even when reviews are present.
            state.reviews.isEmpty() || state.error != null -> NoReviews()
            else -> Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The interop connection lets this list take part in nested scrolling with an
                // enclosing View-based scrolling parent.
                LazyColumn(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    contentPadding = PaddingValues(top = 16.dp)) {
                    // The info header is always the first row, so review index 0 is the second row
                    // of the list.
                    item {
                        ReviewProcessingInfo(onClickUrl = actions::onReviewProcessingInfoClick)
                    }
                    // Rows are keyed by review id, so ids must be unique, because Compose rejects
                    // duplicate keys in a lazy list.
                    items(count = state.reviews.size, key = { index -> state.reviews[index].id }) { index ->
                        val review = state.reviews[index]
                        // Dividers sit above every review but the first, so three reviews get two
                        // dividers.
                        if (index != 0) {
                            Divider()
                        }
                        PublicReview(review, modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun UserReviewsScreenSetup(sellerId: String) {
    val viewModel: UserReviewsViewModel = koinViewModel(parameters = { parametersOf(sellerId) })
    val context = LocalContext.current
    // Keyed on Unit, the collection starts once when this composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect {
            // Each WebNavigation event opens its URL in a browser through the current Context.
            when (it) {
                is UserReviewsViewModel.Navigation.WebNavigation -> context.openBrowser(it.url)
            }
        }
    }
    val state by viewModel.state.collectAsState()
    // The view model also serves as the UserReviewsInteractions, so clicks reach it directly.
    UserReviewsScreen(state, viewModel)
}
