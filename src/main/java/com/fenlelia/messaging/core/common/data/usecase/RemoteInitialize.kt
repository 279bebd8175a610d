/*
 * Starts messaging by connecting to real-time messaging, then initialising the experiments
 * repository.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository

open class RemoteInitialize internal constructor(
    private var connectToRtm: ConnectToRtm,
    private val experimentsRepositoryProvider: () -> ExperimentsRepository
) : InitializeMessaging {

    private fun connectToRealTime() = connectToRtm.connect()

    override fun login() {
        connectToRealTime()
        // The provider lambda is invoked on each login, so the repository is obtained only then.
        experimentsRepositoryProvider().initialise()
    }
}
