/*
 * Turns the verify-email screen's events into navigator calls, each using the context as the
 * navigation-aware component. The home and my-ads events map to one call each. The ad-posting
 * event opens a category picker, and its callback uses the chosen category to decide whether to
 * continue into the publish-ad flow.
 */
package com.alberio.profileSettings.verifyEmailCompleted

import android.content.Context
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.SelectedCategory
import com.alberio.navigation.publish.PublishAdNavigationParams
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the navigator and context it was built with, so one instance handles every event of a
 * collection.
 */
internal class VerifyEmailCompletedEventCollector(
    private val navigator: Navigator,
    private val context: Context
) : FlowCollector<VerifyEmailCompletedEvent> {
    override suspend fun emit(value: VerifyEmailCompletedEvent) {
        when (value) {
            VerifyEmailCompletedEvent.NavigateToHome -> navigator.navigateToHome(context.asNavigationAwareComponent())
            // The second argument is always true from this screen.
            VerifyEmailCompletedEvent.NavigateToMyAds -> navigator.navigateToMyAds(context.asNavigationAwareComponent(), true)
            VerifyEmailCompletedEvent.NavigateToAdPosting -> {
                // Go back to home first, then open the category picker that leads into ad posting
                navigator.navigateToHome(context.asNavigationAwareComponent())
                // forPublish and initialCategoryId are fixed here; the callback runs later with the
                // selection and the picker's own component, and returns a Completable for any
                // follow-up navigation.
                navigator.navigateToCategoryPicker(
                    navigationAwareComponent = context.asNavigationAwareComponent(),
                    forPublish = true,
                    initialCategoryId = null,
                    onCategorySelected = OnElementSelectedCallback<ElementSelectedCallbackData> { elementSelectedData, component ->
                        when (val selectedCategory = elementSelectedData.selectedCategory) {
                            is SelectedCategory.Some -> {
                                completableNavigation {
                                    // The publish flow opens from the picker's component rather
                                    // than the screen's context, with the chosen category id, the
                                    // selection's title and the HOME screen context.
                                    navigator.navigateToPublishAd(
                                        component = component,
                                        params = PublishAdNavigationParams(
                                            categoryId = selectedCategory.categoryId,
                                            title = elementSelectedData.title
                                        ),
                                        context = PublishAdScreenContext.HOME
                                    )
                                }
                            }
                            // No category chosen: completes at once without opening the publish
                            // flow.
                            SelectedCategory.None -> Completable.complete()
                        }
                    }
                )
            }
        }
    }
}
