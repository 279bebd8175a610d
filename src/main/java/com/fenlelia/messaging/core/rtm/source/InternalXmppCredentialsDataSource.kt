package com.fenlelia.messaging.core.rtm.source

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Keeps the last cacheable credentials of each user in shared preferences.
 */
class InternalXmppCredentialsDataSource(
    private val sharedPreferences: SharedPreferences,
) : XmppCredentialsDataSource {

    override fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO> {
        val stored = sharedPreferences.getString(XMPP_CREDENTIALS_KEY, null)
            ?.let { Gson().fromJson(it, XmppCredentialsDTO::class.java) }
        return if (stored != null && stored.id == userId) Observable.just(stored) else Observable.empty()
    }

    override fun clear() {
        sharedPreferences.edit().remove(XMPP_CREDENTIALS_KEY).apply()
    }

    override fun populate(credentialsDTO: XmppCredentialsDTO) {
        sharedPreferences.edit().putString(XMPP_CREDENTIALS_KEY, Gson().toJson(credentialsDTO)).apply()
    }

    private companion object {
        const val XMPP_CREDENTIALS_KEY = "MessagingXmppCredentials"
    }
}
