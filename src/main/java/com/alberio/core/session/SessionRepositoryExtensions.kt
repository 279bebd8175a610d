/*
 * Runs a Single only when a user is logged in, otherwise failing with UserNotLoggedException.
 */
package com.alberio.core.session

import com.alberio.core.errors.exceptions.UserNotLoggedException
import io.reactivex.rxjava3.core.Single

fun <T : Any> SessionRepository.mapLoggedUserSingle(
  loggedAction: (SessionStatus.Logged) -> Single<T>,
): Single<T> {
  // getSessionStatus() is called once, so loggedAction receives the same snapshot that was checked.
  return when (val currentSession = getSessionStatus()) {
    SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
    is SessionStatus.Logged -> loggedAction.invoke(currentSession)
  }
}
