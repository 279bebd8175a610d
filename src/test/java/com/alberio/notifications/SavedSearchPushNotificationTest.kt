package com.alberio.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.notifications.navigation.InternalNotificationHandlerActivity
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A saved-search alert that arrives by push (FirebaseMessagingServiceImpl, the app's processors as its
 * container gathers them) is shown as a notification whose tap opens the results of the alert's ads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class SavedSearchPushNotificationTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aSavedSearchAlertPushIsShownAsANotification() {
        val application = RuntimeEnvironment.getApplication()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setData(
            mapOf(
                "motor:notificationId" to "n-1",
                "motor:content" to """{"title":"Coches","body":"3 new cars in Madrid"}""",
                "motor:metadata" to """{"notificationType":"saved_searches"}""",
                "notification_title" to "Your search: Coches",
                "saved_search_id" to "7001",
                "ad_list" to "500000001, 500000002",
            )
        ).build()

        Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get().onMessageReceived(message)

        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(
            listOf("Your search: Coches", "3 new cars in Madrid"),
            listOf(shown.extras.getString(NotificationCompat.EXTRA_TITLE), shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()),
        )
        // Its tap opens the app's notification handler on the saved search's results.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(InternalNotificationHandlerActivity::class.java.name, opened.component?.className)
        assertEquals(
            InternalNotificationNavigationTarget.SavedSearchResults(adIds = listOf("500000001", "500000002"), savedSearchId = "7001"),
            opened.extras?.get("InternalNotificationNavigationTargetKey"),
        )
        // which opens the results of the alert's ads
        Robolectric.buildActivity(InternalNotificationHandlerActivity::class.java, opened).setup()
        app.waitFor { shadowOf(application).peekNextStartedActivity() != null }
        val results = shadowOf(application).nextStartedActivity
        assertEquals(BottomBarActivity::class.java.name, results.component?.className)
        assertEquals(TabNavigationTarget.SearchResults, results.getParcelableExtra<TabNavigation>("NAVIGATION_TAB_KEY")?.target)
        assertEquals(listOf(TextSearchValue("ids", "500000001,500000002")), app.get<CurrentSearchRepository>().blockingGet().values)
    }
}
