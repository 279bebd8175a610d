package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.data.api.errors.UnauthorizedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The running writes of a data source, each under an id: [launch] runs one as the signed-in user and answers on the
 * main thread; [cancel] stops it, and neither callback then runs.
 */
internal class ApiRequests(private val getUserAuth: GetUserAuthUseCase) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val running = mutableMapOf<String, Job>()

    fun launch(onFailure: (Exception) -> Unit, onComplete: () -> Unit, write: suspend (TrustAuthenticatedUser) -> Unit): String {
        val id = UUID.randomUUID().toString()
        running[id] = scope.launch {
            try {
                write(getUserAuth() as? TrustAuthenticatedUser ?: throw UnauthorizedException())
                onComplete()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (e: Exception) {
                onFailure(e)
            } finally {
                running.remove(id)
            }
        }
        return id
    }

    fun cancel(requestId: String) {
        running.remove(requestId)?.cancel()
    }
}
