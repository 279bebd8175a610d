/*
 * Opens a category selection screen for a result and links the caller's callback to that screen
 * through a per-request id. Inside the intent builder, a new UUID is created. When a callback is
 * given, that id is registered on the category event bus with a handler that wraps the callback.
 * The same id then goes into the intent of the launched activity, so selections posted under it
 * reach that handler. Registration happens before the intent is returned, so the listener already
 * exists when the screen starts.
 */
package com.alberio.categorypicker.navigation

import com.alberio.categorypicker.helpers.CategoryEventBus
import com.alberio.categorypicker.helpers.SelectedCategoryCallbackHandler
import com.alberio.categorypicker.ui.IconCategoryPickerActivity
import com.alberio.categorypicker.ui.recommender.CategoryRecommenderActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.experiments.featureFlags.EnableCategoryRecommenderFeatureFlag
import com.alberio.navigation.common.CategoryPickerNavigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import java.util.UUID

internal class CategoryPickerNavigatorImpl(
    private val enableCategoryRecommenderFeatureFlag: EnableCategoryRecommenderFeatureFlag,
    private val categoryEventBus: CategoryEventBus,
) : CategoryPickerNavigator {

    override fun navigateToCategoryPicker(
        navigationAwareComponent: NavigationAwareComponent,
        forPublish: Boolean,
        initialCategoryId: String?,
        isNewNavigationAvailable: Boolean,
        onCategorySelected: OnElementSelectedCallback<ElementSelectedCallbackData>?,
    ) {
        // The request code 1805 is passed as given. The id is generated inside the builder, so
        // every call gets its own id even though the navigator instance is reused.
        navigationAwareComponent.navigateForResultWithCustomIntent(1805) { context ->
            val categoryRequestId = UUID.randomUUID().toString()
            // Without a callback nothing is registered on the bus, but the id is still handed to
            // the activity.
            onCategorySelected?.let {
                registerSelectedCategoryEventBus(categoryRequestId, onCategorySelected)
            }

            // The recommender opens only when publishing and the flag is enabled. Search flows
            // always get the icon picker. The recommender intent gets only the request id, so
            // initialCategoryId and isNewNavigationAvailable are dropped on that path.
            if (forPublish && enableCategoryRecommenderFeatureFlag.isEnabled()) {
                CategoryRecommenderActivity.newIntent(context, categoryRequestId)
            } else {
                IconCategoryPickerActivity.newIntentCategorySelection(
                    context = context,
                    initialCategoryId = initialCategoryId,
                    forPublish = forPublish,
                    isNewNavigationAvailable = isNewNavigationAvailable,
                    categoryRequestId = categoryRequestId
                )
            }
        }
    }

    private fun registerSelectedCategoryEventBus(
        categoryRequestId: String,
        onCategorySelected: OnElementSelectedCallback<ElementSelectedCallbackData>,
    ) {
        val callbackHandler = SelectedCategoryCallbackHandler(
            requestId = categoryRequestId,
            onElementSelected = onCategorySelected
        )
        // Every payload posted on the bus under this id is forwarded to the handler, which was
        // built with the same id and the caller's callback.
        categoryEventBus.register(categoryRequestId) { data ->
            callbackHandler.handle(data)
        }
    }
}
