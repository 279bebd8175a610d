/*
 * Shows a list of ads for an abandoned cart or a recommended favorite, depending on the origin, by
 * rendering the state of a Koin-provided AbandonedCartViewModel. The screen collects the view
 * model's state to choose between content, a loading spinner and an error view. It also collects a
 * navigation flow, running each emitted trigger against the current context. The back button is
 * routed to the view model rather than handled here, so navigation leaves through that flow.
 */
package com.alberio.abandoned_cart.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.alberio.abandoned_cart.R
import com.alberio.abandoned_cart.state.AbandonedCartUiState
import com.alberio.abandoned_cart.viewmodel.AbandonedCartViewModel
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.alberio.core.R as CoreR

@Composable
fun AbandonedCartScreen(adIdList: List<String>, origin: AbandonedCartNavigator.Origin) {
    // The ad id list is handed to the view model as its Koin construction parameter.
    val viewModel = koinViewModel<AbandonedCartViewModel> { parametersOf(adIdList) }
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current

    // Keying on Unit starts the collection once when the screen enters composition and keeps it
    // running until the screen leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { trigger -> trigger.invoke(context.asNavigationAwareComponent()) }
    }
    // Inside the content lambda, state is read through a delegated property, which Kotlin cannot
    // smart-cast, so the Content branch casts it explicitly to reach adList.
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            TopAppBar(origin) { viewModel.onBackPressed() }
        },
        content = { _ ->
            when (state) {
                is AbandonedCartUiState.Content -> AbandonedCartContent((state as AbandonedCartUiState.Content).adList, viewModel, origin)
                is AbandonedCartUiState.Loading -> ShowLoading()
                is AbandonedCartUiState.Error -> ShowError()
            }
        }

    )
}

@Composable
fun ShowError() {
    // The factory builds the error view once, and there is no update block, so the view is never
    // refreshed on recomposition.
    AndroidView(factory = { context ->
        AdListErrorView(context)
    })
}

@Composable
private fun ShowLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val primaryColor = MaterialTheme.getMAColors().primary
        CircularProgressIndicator(color = primaryColor)
    }
}

@Composable
internal fun TopAppBar(origin: AbandonedCartNavigator.Origin, onBackPressed: () -> Unit) {
    val title = origin.titleTextRes.toTextValue()
    MAAppBar(
        title = title,
        onNavigationClick = { onBackPressed() }
    ) {
    }
}

/**
 * The when has no else branch, so every Origin value needs a title here for the code to compile.
 */
private val AbandonedCartNavigator.Origin.titleTextRes get() = when (this) {
    AbandonedCartNavigator.Origin.ABANDONED_CART -> R.string.abandoned_cart_app_bar_title
    AbandonedCartNavigator.Origin.RECOMMENDED_FAVORITE -> R.string.recommended_favorite_app_bar_title
}

private val backIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(CoreR.string.label_back)
    )
}
