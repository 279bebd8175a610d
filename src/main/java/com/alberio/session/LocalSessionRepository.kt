/*
 * The app's session: the signed-in user's id, token, email and name, the microservice token and the
 * ThreatMetrix session id, kept in the shared preferences through Prefser so that they outlive the
 * process. The logged-in state (the current one first) and invalid-session signals are announced to whoever
 * observes them.
 */
package com.alberio.session

import com.alberio.core.session.SessionInfo
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.github.pwittchen.prefser.library.rx2.Prefser
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

class LocalSessionRepository(private val prefser: Prefser) : SessionRepository {

    // a new observer first gets the current state (the private profile loads on it)
    private val loggedStatusChanges = BehaviorProcessor.createDefault(isUserLogged())
    private val invalidSessionUpdates = PublishProcessor.create<Any>()

    override fun withLoggedUser(block: (SessionInfo) -> Unit) {
        (getSessionStatus() as? SessionStatus.Logged)?.let { block(it.sessionInfo) }
    }

    override fun isUserLogged(): Boolean = getSessionStatus() is SessionStatus.Logged

    override fun getUserId(): String? = read(USER_ID)

    override fun getUserEmail(): String? = read(USER_EMAIL)

    override fun getUserToken(): String? = read(USER_TOKEN)

    override fun getUserName(): String? = read(USER_NAME)

    override fun getMSToken(): String? = read(MS_TOKEN)

    override fun getTmxSessionId(): String? = read(TMX_SESSION_ID)

    // No SDRN id is kept by this session.
    override fun getSDRNUserId(): String? = null

    override fun getSessionStatus(): SessionStatus {
        val userId = getUserId()
        val userToken = getUserToken()
        val userEmail = getUserEmail()
        return if (userId == null || userToken == null || userEmail == null) SessionStatus.NotLogged
        else SessionStatus.Logged(SessionInfo(userId, userToken, userEmail, getUserName()))
    }

    override fun getUserLoggedStatusChanges(): Flowable<Boolean> = loggedStatusChanges

    override fun putMSToken(msToken: String) = prefser.put(MS_TOKEN, msToken)

    override fun putTmxSessionId(sessionId: String) = prefser.put(TMX_SESSION_ID, sessionId)

    override fun updateUserName(newUserName: String) = prefser.put(USER_NAME, newUserName)

    override fun initSession(userId: String, userToken: String, userEmail: String, userName: String?) {
        prefser.put(USER_ID, userId)
        prefser.put(USER_TOKEN, userToken)
        prefser.put(USER_EMAIL, userEmail)
        if (userName == null) prefser.remove(USER_NAME) else prefser.put(USER_NAME, userName)
        loggedStatusChanges.onNext(true)
    }

    override fun clearSession() {
        KEYS.forEach(prefser::remove)
        loggedStatusChanges.onNext(false)
    }

    override fun getInvalidSessionUpdates(): Flowable<Any> = invalidSessionUpdates

    override fun notifyInvalidSession() = invalidSessionUpdates.onNext(Unit)

    override fun notifySessionStarted() = loggedStatusChanges.onNext(isUserLogged())

    private fun read(key: String): String? = if (prefser.contains(key)) prefser.get(key, String::class.java, "") else null

    private companion object {
        const val USER_ID = "session_user_id"
        const val USER_TOKEN = "session_user_token"
        const val USER_EMAIL = "session_user_email"
        const val USER_NAME = "session_user_name"
        const val MS_TOKEN = "session_ms_token"
        const val TMX_SESSION_ID = "session_tmx_session_id"
        val KEYS = listOf(USER_ID, USER_TOKEN, USER_EMAIL, USER_NAME, MS_TOKEN, TMX_SESSION_ID)
    }
}
