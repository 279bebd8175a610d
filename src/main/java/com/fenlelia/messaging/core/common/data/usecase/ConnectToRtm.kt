package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.RtmAgent
import com.fenlelia.messaging.core.common.data.utils.Mockable

/**
 * This class connects to or disconnects from RealTimeMessaging.
 */
@Mockable
open class ConnectToRtm internal constructor(private val rtmAgent: RtmAgent) {
    /**
     * Delegates straight to the agent's login hook; no state is kept here.
     */
    fun connect() = rtmAgent.onLogin()
    fun disconnect() = rtmAgent.onLogout()
}
