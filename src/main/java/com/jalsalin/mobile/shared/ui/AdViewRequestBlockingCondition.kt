/*
 * The conditions under which QueuedAdViewRequestManager holds a request back while another one runs.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance

interface AdViewRequestBlockingCondition {
    fun isInstanceBlockedBy(candidate: FuseBaseAdViewInstance<*>, blocker: FuseBaseAdViewInstance<*>): Boolean
}

/** Requests of one zone share the page's correlator: one at a time. */
class AdViewRequestCorrelatorBlockingCondition : AdViewRequestBlockingCondition {
    override fun isInstanceBlockedBy(candidate: FuseBaseAdViewInstance<*>, blocker: FuseBaseAdViewInstance<*>) =
        candidate.code == blocker.code
}

/** A full-screen ad loads alone. */
class AdViewRequestFullScreenBlockingCondition : AdViewRequestBlockingCondition {
    override fun isInstanceBlockedBy(candidate: FuseBaseAdViewInstance<*>, blocker: FuseBaseAdViewInstance<*>) =
        candidate is FuseFullScreenAdViewInstance<*> || blocker is FuseFullScreenAdViewInstance<*>
}
