package com.alberio.onboarding

import android.os.Looper
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.Navigator
import com.alberio.navigation.common.ElementSelectedCallbackData
import com.alberio.navigation.common.OnElementSelectedCallback
import com.alberio.navigation.common.SelectedCategory
import com.alberio.navigation.publish.PublishAdNavigationParams
import com.alberio.onboarding.ui.MaExpressOnboardingViewModel
import com.alberio.onboarding.ui.OnboardingAction
import com.alberio.onboarding.ui.OnboardingState
import com.alberio.publish.NavigateToAdPublishUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.publish.AdInsertionButtonClickedEvent
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The MaExpress onboarding (OnboardingModule's view model) shows its three pages, and its main
 * button tracks the ad insertion click, opens the category picker for publishing and then closes;
 * the category picked there opens the publish form for it.
 */
@RunWith(RobolectricTestRunner::class)
class MaExpressOnboardingViewModelTest {

    private val navigatorCalls = LinkedBlockingQueue<Pair<String, List<Any?>>>()
    private val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
        navigatorCalls.add(method.name to args.orEmpty().toList()); null
    } as Navigator
    private val component = Proxy.newProxyInstance(
        NavigationAwareComponent::class.java.classLoader, arrayOf(NavigationAwareComponent::class.java)
    ) { _, _, _ -> null } as NavigationAwareComponent

    @Test
    fun `the main button tracks, opens the category picker for publishing, then closes`() {
        val events = mutableListOf<TrackingEvent>()
        val viewModel = MaExpressOnboardingViewModel(
            object : TrackingDispatcher {
                override fun trackEvent(trackingEvent: TrackingEvent) { events += trackingEvent }
                override fun trackScreen(trackingScreen: com.alberio.tracking.TrackingScreen) = Unit
                override fun trackAttribute(trackingAttribute: com.alberio.tracking.TrackingAttribute) = Unit
            },
            NavigateToAdPublishUseCase(navigator)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, (viewModel.state.value as OnboardingState.Success).screens.size)

        viewModel.onAction(OnboardingAction.OnMainAction)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdInsertionButtonClickedEvent(AdInsertionButtonClickedEvent.Origin.Onboarding)), events)
        val uiEvents = runBlocking { viewModel.events.take(2).toList() }
        assertTrue(uiEvents[1] is MaExpressOnboardingViewModel.UiEvent.FinishActivity)

        (uiEvents[0] as MaExpressOnboardingViewModel.UiEvent.NavigateTo).navigateTo(component)
        shadowOf(Looper.getMainLooper()).idle()
        val (name, args) = navigatorCalls.poll(5, TimeUnit.SECONDS)!!
        assertEquals("navigateToCategoryPicker", name)
        assertEquals(true, args[1])

        @Suppress("UNCHECKED_CAST")
        val onCategorySelected = args.last() as OnElementSelectedCallback<ElementSelectedCallbackData>
        onCategorySelected.onSelected(ElementSelectedCallbackData(SelectedCategory.Some("13", "Coches"), "Golf"), component).blockingAwait()
        val (publishName, publishArgs) = navigatorCalls.poll(5, TimeUnit.SECONDS)!!
        assertEquals("navigateToPublishAd", publishName)
        assertEquals(PublishAdNavigationParams("13", title = "Golf"), publishArgs[1])
        assertEquals(PublishAdScreenContext.LIST, publishArgs[2])
    }
}
