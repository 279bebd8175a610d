/*
 * A contract for storing and observing the current user session. It covers reading session fields,
 * starting, updating and clearing a session, and publishing login-state and invalid-session
 * changes as RxJava Flowables. The plain getters return null when a value is absent, while
 * getSessionStatus gives a typed view of whether a user is logged in or not.
 */
package com.alberio.core.session

import io.reactivex.rxjava3.core.Flowable

interface SessionRepository {
    fun withLoggedUser(block: (SessionInfo) -> Unit)
    fun isUserLogged(): Boolean
    fun getUserId(): String?
    fun getUserEmail(): String?
    fun getUserToken(): String?
    fun getUserName(): String?
    fun getMSToken(): String?
    fun getTmxSessionId(): String?
    fun getSDRNUserId(): String?
    fun getSessionStatus(): SessionStatus
    fun getUserLoggedStatusChanges(): Flowable<Boolean>
    fun putMSToken(msToken: String)
    fun putTmxSessionId(sessionId: String)
    fun updateUserName(newUserName: String)
    fun initSession(userId: String, userToken: String, userEmail: String, userName: String?)
    fun clearSession()
    fun getInvalidSessionUpdates(): Flowable<Any>
    fun notifyInvalidSession()
    fun notifySessionStarted()
}
