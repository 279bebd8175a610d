/*
 * Opens the category picker and, once a category is chosen there, navigates to the ad publishing
 * screen for it. The invoke entry point gives the picker a callback built from the publish screen
 * context. The picker later calls it with the selection data and the navigation component to use,
 * and the callback returns a Completable. A None selection completes without navigating. A Some
 * selection runs the navigator call inside completableNavigation, passing the category id and the
 * selected title.
 */
package com.alberio.publish

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.usecase.UseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.SelectedCategory
import com.alberio.navigation.publish.PublishAdNavigationParams
import io.reactivex.rxjava3.core.Completable

class NavigateToAdPublishUseCase(
    private val navigator: Navigator
): UseCase() {
    /**
     * Captures the screen context in a callback so it is still at hand when the picker reports a
     * selection, which may be well after invoke returns.
     */
    private fun navigateToAdPublish(
        context: PublishAdScreenContext
    ): OnElementSelectedCallback<ElementSelectedCallbackData> =
        OnElementSelectedCallback { value, navigationComponent ->
            navigateToAdPublishCompletable(
                context,
                value,
                navigationComponent
            )
        }

    private fun navigateToAdPublishCompletable(
        context: PublishAdScreenContext,
        value: ElementSelectedCallbackData,
        newNavigationContext: NavigationAwareComponent
    ): Completable {
        // When no category was selected, the Completable finishes at once and no publish screen is
        // opened.
        return when (val category = value.selectedCategory) {
            SelectedCategory.None -> Completable.complete()
            is SelectedCategory.Some -> completableNavigation {
                // Navigates with the component handed to the callback, not the one passed to
                // invoke.
                navigateToPublishAdFromCategory(
                    newNavigationContext,
                    category,
                    value,
                    context
                )
            }
        }
    }

    private fun navigateToPublishAdFromCategory(
        component: NavigationAwareComponent,
        category: SelectedCategory.Some,
        data: ElementSelectedCallbackData,
        context: PublishAdScreenContext
    ) {
        // The params carry only the category id and the title from the selection data; nothing
        // else from the selection is forwarded.
        navigator.navigateToPublishAd(
            component,
            PublishAdNavigationParams(
                category.categoryId,
                title = data.title
            ),
            context
        )
    }

    /**
     * Only the picker navigation runs inside execute; the publish navigation happens later,
     * through the callback.
     */
    suspend operator fun invoke(
        navigationAwareComponent: NavigationAwareComponent,
        publishAdScreenContext: PublishAdScreenContext
    ) = execute {
        navigator.navigateToCategoryPicker(
            navigationAwareComponent,
            true,
            null,
            onCategorySelected = navigateToAdPublish(publishAdScreenContext)
        )
    }
}
