/*
 * Keeps an XMPP real-time connection open while a user is logged in and the app is in the
 * foreground. It connects after login, disconnects when the app goes to the background or on
 * logout, and reconnects after errors. Foreground changes come from a StateFlow collected in init;
 * login, logout, error and packet callbacks come from the connection listener. Connect and
 * reconnect attempts run as one tracked job in the agent's scope and post their outcome to the
 * message bus. loggedIn and wasConnected decide what returning to the foreground does.
 */
package com.fenlelia.messaging.core.rtm

import com.fenlelia.messaging.core.common.data.RtmAgent
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.rtm.model.ErrorMessage
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.RtmConnectedInMessage
import com.fenlelia.messaging.core.rtm.model.RtmReconnectingMessage
import com.fenlelia.messaging.core.rtm.repository.XmppCredentialsRepository
import com.fenlelia.messaging.core.rtm.source.XmppConnection
import com.fenlelia.messaging.core.rtm.source.XmppConnectionListener
import com.fenlelia.messaging.core.rtm.source.XmppCredentialsDTO
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents
import com.fenlelia.messaging.core.rtm.utils.RetryPolicy
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

@Mockable
internal class XmppConnectionAgent(
    private val retryPolicy: RetryPolicy = RetryPolicy(),
    private val xmppEventBus: RtmMessageBus,
    private val credentialsRepository: XmppCredentialsRepository,
    private val isAppInForegroundFlow: StateFlow<Boolean>,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val registerToRtmEvents: RegisterToRtmEvents,
    coroutineContext: CoroutineContext,
    xmppConnection: XmppConnection? = null
) : XmppConnectionListener, RtmAgent, CloseSession {

    /**
     * The running connect or reconnect job; reconnect reads it through isConnecting so a second
     * attempt is not started while one is active.
     */
    private var connectJob: Job? = null
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Set by the first successful connect; onForeground then picks a plain reconnect over a full
     * login connect.
     */
    private var wasConnected = false
    /**
     * Set by onLogin and cleared by onLogout; returning to the foreground reconnects only while it
     * is true.
     */
    private var loggedIn = false

    /**
     * Resets the retry counter so a later failure starts again from the policy's first delay.
     */
    private val onConnectSucceed = {
        Timber.tag(TAG).d("RTM Connected")
        wasConnected = true
        xmppEventBus.post(RtmConnectedInMessage())
        retryPolicy.cleanCounter()
    }

    private val onConnectFailed: (Throwable) -> Unit = { throwable ->
        Timber.tag(TAG).e(throwable, "RTM onError")
        xmppEventBus.post(ErrorMessage(throwable))
        retryPolicy.cleanCounter()
    }

    /**
     * The default connection is built with this agent as its listener, so its callbacks come back
     * to this class.
     */
    internal var xmppConnection: XmppConnection = xmppConnection ?: XmppConnection(this)

    init {
        // A StateFlow hands its current value to a new collector, so onForeground or onBackground
        // runs once as soon as the agent is created.
        isAppInForegroundFlow
            .onEach { isForeground ->
                if (isForeground) {
                    onForeground()
                } else {
                    onBackground()
                }
            }.launchIn(CoroutineScope(coroutineContext))
    }

    /**
     * Connects with the current credentials, retrying after the retry policy's delays,
     * and skips when no connection is needed
     */
    private fun connect(): Flow<Unit> =
        flow { emit(credentials()) }
            .filter { !it.isDelay && it.hasConversations }
            .transformLatest {
                // transformLatest cancels an attempt still running for an older credentials value;
                // an empty result from the filter above completes the flow without emitting, so no
                // success is reported.
                emitAll(
                    flow {
                        xmppConnection.connect(it)
                        emit(Unit)
                    }.retryWhen { cause, _ ->
                        delay(retryPolicy.getXmppRetryPolicyDelay(cause))
                        // Returning true retries connect without limit, each time after the XMPP
                        // delay for that cause.
                        true
                    }
                )
            }.retryWhen { cause, _ ->
                delay(retryPolicy.getMcRetryPolicyDelay(cause))
                // The outer retry handles failures in fetching credentials, using the other delay,
                // and also never stops on its own.
                true
            }

    private suspend fun credentials(): XmppCredentialsDTO {
        val userId = getUserIdUseCase.invoke()
        return credentialsRepository.getCredentials(userId)
    }

    private fun disconnect() {
        // Cancelling first stops any connect retry loop, so it cannot reconnect after the
        // disconnect.
        scope.coroutineContext.cancelChildren()
        scope.launch {
            try {
                xmppConnection.disconnect()
                Timber.tag(TAG).d("Disconnected")
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally; other disconnect errors
                // are only logged.
                throw cancellation
            } catch (connectionException: Throwable) {
                Timber.tag(TAG).e(connectionException, "Error disconnecting")
            }
        }
    }

    /**
     * A null or finished job gives false.
     */
    private fun isConnecting() = connectJob?.isActive == true

    private fun onBackground() {
        Timber.tag(TAG).d("App in background...")
        Timber.tag(TAG).d("Disconnecting...")
        disconnect()
    }

    private fun onForeground() {
        Timber.tag(TAG).d("App in foreground...")
        if (loggedIn && !xmppConnection.isConnected()) {
            Timber.tag(TAG).d("Reconnecting...")
            retryPolicy.cleanCounter()
            // After an earlier success, reconnect runs without delay; otherwise the full login
            // connect runs.
            when (wasConnected) {
                true -> reconnect(false)
                else -> onLogin()
            }
        }
    }

    override suspend fun sendTyping(jid: String, itemId: String, isTyping: Boolean) {
        xmppConnection.sendComposing(jid, itemId, isTyping)
    }

    override fun closeSession() {
        // Stops running jobs only; it neither disconnects the connection nor clears loggedIn.
        scope.coroutineContext.cancelChildren()
    }

    override fun connectionClosedOnError(e: Exception) {
        // Uses the delayed reconnect, which also posts a reconnecting message.
        reconnect(true)
    }

    @Synchronized
    override fun onLogin() {
        loggedIn = true
        // loggedIn is set even when this skips, so a later return to the foreground still
        // connects.
        if (!xmppConnection.isAuthenticated() && isAppInForegroundFlow.value) {
            // Cancelling the old job keeps a single connect attempt running.
            connectJob?.cancel()
            registerToRtmEvents.execute()
            retryPolicy.cleanCounter()
            connectJob = connect()
                .onEach { onConnectSucceed() }
                .catch { onConnectFailed(it) }
                .launchIn(scope)
        }
    }

    /**
     * Called when the client has logged off: disconnects and clears the user credentials.
     */
    override fun onLogout() {
        disconnect()
        loggedIn = false
        credentialsRepository.clear()
    }

    override fun processPacket(message: RtmMessage) {
        xmppEventBus.post(message)
    }

    /*
    * Reconnects unless a connection attempt is already running;
    * if reconnecting fails, falls back to a full connect after the retry policy's delay.
    */
    internal fun reconnect(withDelay: Boolean) {
        if (isConnecting()) return
        if (withDelay) xmppEventBus.post(RtmReconnectingMessage())
        connectJob = retryPolicy
            .reconnect(
                withDelay,
                flow {
                    xmppConnection.reconnect()
                    emit(Unit)
                }
            )
            .catch {
                // If the reconnect fails, a full connect runs after the policy's delay. first()
                // throws if that connect completes without emitting, for example when credentials
                // are filtered out. The next catch then reports that as a failure.
                emit(retryPolicy.executeAfterDelay(connect()).first())
            }
            .catch { onConnectFailed(it) }
            .onEach { onConnectSucceed() }
            .launchIn(scope)
    }

    private companion object {
        const val TAG = "MESSAGING_TAG"
    }
}
