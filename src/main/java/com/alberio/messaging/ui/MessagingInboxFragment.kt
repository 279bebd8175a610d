/*
 * Hosts the messaging library's inbox screen in a child fragment container and records a screen
 * view each time this fragment resumes. onViewCreated adds the child InboxFragment only when the
 * container is empty, so a child the fragment manager restored is kept. onDestroyView removes that
 * child synchronously before the host's view is torn down. A toolbar routing object is fetched
 * from the MessagingUI singleton after the child is in place.
 */
package com.alberio.messaging.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.inbox.ui.InboxFragment
import com.fenlelia.messaging.core.inbox.ui.InboxToolbarRouting
import com.alberio.core.screenContext.TrackingAwareFragment
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.messaging.R
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.MessagingInboxScreen
import org.koin.android.ext.android.getKoinScope

class MessagingInboxFragment : TrackingAwareFragment, Fragment() {

    /**
     * Resolved from the Koin scope on first access, which happens in onResume rather than at
     * construction.
     */
    private val trackingDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<TrackingDispatcher>()
    }
    /**
     * Null until onViewCreated assigns it.
     */
    private var inboxToolbarRouting: InboxToolbarRouting? = null
    override val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.MESSAGING_INBOX

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_messaging_inbox, container, false)

        return view
    }

    override fun onDestroyView() {
        childFragmentManager.findFragmentById(R.id.inboxFragmentContainer)?.let {
            // The removal is committed synchronously and is allowed even after state was saved, so
            // it completes before super.onDestroyView runs.
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        trackingDispatcher.trackScreen(MessagingInboxScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipping the add when a fragment already occupies the container avoids stacking a second
        // InboxFragment after a configuration change restores the first.
        if (childFragmentManager.findFragmentById(R.id.inboxFragmentContainer) == null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.inboxFragmentContainer, InboxFragment.newInstance(R.style.MessagingInboxTheme), InboxFragment.TAG)
                .commitNow()
        }

        inboxToolbarRouting = MessagingUI.getInstance().objectLocator.provideInboxToolbarRouting()
    }

    companion object {
        const val TAG = "MessagingInboxFragment_TAG"
    }
}
