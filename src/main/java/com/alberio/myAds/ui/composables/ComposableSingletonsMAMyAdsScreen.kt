/*
 * Holds reusable composable lambdas for the my ads screen: a back arrow icon, a list item renderer
 * and the list loading content.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.composables.MAListState

internal object ComposableSingletonsMAMyAdsScreenKt {

    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }

    /**
     * The success state's actionHandler must be a MyAdCardActionHandler; any other type makes the
     * cast throw when an item is drawn.
     */
    val lambda2: @Composable (MAListState.Success<MyAdCardModel>, MyAdCardModel) -> Unit =
        { successState: MAListState.Success<MyAdCardModel>, item: MyAdCardModel ->
            MyAdCard(
                model = item,
                actionHandler = successState.actionHandler as MyAdCardActionHandler
            )
        }

    val lambda3: @Composable () -> Unit = {
        MAListLoadingContent()
    }
}
