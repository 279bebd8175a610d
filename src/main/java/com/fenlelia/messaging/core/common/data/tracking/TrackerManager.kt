package com.fenlelia.messaging.core.common.data.tracking

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.MessagingUI
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class used to track [MessagingBaseEvent] that will delegate its work to [MessagingTracker]
 */
@Mockable
public class TrackerManager(coroutineContext: CoroutineContext) {

    /**
     * Copy-on-write lets trackEvent iterate a snapshot while trackers are added or removed from
     * other threads.
     */
    private val trackers: CopyOnWriteArrayList<MessagingTracker<*>> = CopyOnWriteArrayList()

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Add a new tracker to manage
     * @param tracker The tracker to add
     */
    public fun addTracker(tracker: MessagingTracker<*>): Boolean =
        trackers.addIfAbsent(tracker)

    /**
     * Add a list of tracker to manage
     * @param tracker The tracker list to add
     */
    public fun addTrackers(tracker: Collection<MessagingTracker<*>>): Boolean =
        trackers.addAll(tracker)

    /**
     * Remove all tracker
     */
    public fun clear() =
        trackers.clear()

    /**
     * Remove the given tracker from the list of tracker
     * @param tracker The tracker to remove
     */
    public fun removeTracker(tracker: MessagingTracker<*>): Boolean =
        trackers.remove(tracker)

    /**
     * Method used to track an event
     * @param event The event to track
     */
    public fun <E : MessagingBaseEvent> trackEvent(event: E) {
        // Each tracker runs in its own coroutine, so a slow tracker does not delay the others and
        // there is no ordering between them.
        trackers.forEach { tracker ->
            scope.launch { tracker.track(event) }
        }
    }

    public companion object {
        public const val messagingTag: String = "MESSAGING_TAG"

        @Deprecated(
            "TrackerManager requires MessagingUI.objectLocator to be initialised",
            replaceWith = ReplaceWith("MessagingUI.objectLocator.provideTrackerManager()",
                imports = ["com.fenlelia.messaging.core.common.ui.MessagingUI"])
        )
        /**
         * Resolved on every access, so it fails if the object locator is not yet initialised.
         */
        public val instance: TrackerManager
            get() = MessagingUI.objectLocator.provideTrackerManager()
    }
}
