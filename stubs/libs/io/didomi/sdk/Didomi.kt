// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves. It has no notice screen and
// fetches no configuration. initialize() makes it ready at once (onReady callbacks run on the main thread).
// Showing the notice or the preferences answers them straight away, with no purpose or vendor accepted or
// refused: the answer is remembered in shared preferences, the notice is reported hidden and the consent
// changed, and every status query answers null ("no choice made").
package io.didomi.sdk

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable

data class DidomiInitializeParameters @JvmOverloads constructor(
    val apiKey: String,
    val languageCode: String? = null,
    val noticeId: String? = null,
)

class Didomi private constructor() {

    private var preferences: SharedPreferences? = null
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val eventListeners = mutableListOf<EventListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        preferences = application.getSharedPreferences("didomi_stand_in", Application.MODE_PRIVATE)
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { mainHandler.post { it.call() } }
    }

    @Synchronized
    fun isReady(): Boolean = preferences != null

    @Synchronized
    fun onReady(callback: DidomiCallable) {
        if (isReady()) mainHandler.post { callback.call() } else readyCallbacks += callback
    }

    /** The stand-in never fails to initialise, so error callbacks never run. */
    fun onError(callback: DidomiCallable) {}

    @Synchronized
    fun addEventListener(listener: EventListener) {
        eventListeners += listener
    }

    @Synchronized
    fun removeEventListener(listener: EventListener) {
        eventListeners -= listener
    }

    @Throws(DidomiNotReadyException::class)
    fun shouldUserStatusBeCollected(): Boolean = !requirePreferences().getBoolean(KEY_ANSWERED, false)

    /** Shows the notice when the user has not answered it yet; here that answers it at once. */
    fun setupUI(activity: FragmentActivity?) {
        if (isReady() && shouldUserStatusBeCollected()) showNotice(activity)
    }

    @Throws(DidomiNotReadyException::class)
    fun showNotice(activity: FragmentActivity?) {
        answer()
    }

    @Throws(DidomiNotReadyException::class)
    fun showPreferences(activity: FragmentActivity?) {
        answer()
    }

    /** Null: no choice was made for the purpose. */
    @Throws(DidomiNotReadyException::class)
    fun getUserConsentStatusForPurpose(purposeId: String): Boolean? {
        requirePreferences()
        return null
    }

    /** Null: no choice was made for the vendor. */
    @Throws(DidomiNotReadyException::class)
    fun getUserStatusForVendor(vendorId: String): Boolean? {
        requirePreferences()
        return null
    }

    private fun answer() {
        requirePreferences().edit().putBoolean(KEY_ANSWERED, true).apply()
        val listeners = synchronized(this) { eventListeners.toList() }
        listeners.forEach { it.hideNotice(HideNoticeEvent()) }
        listeners.forEach { it.consentChanged(ConsentChangedEvent()) }
    }

    @Synchronized
    private fun requirePreferences(): SharedPreferences = preferences ?: throw DidomiNotReadyException()

    companion object {
        private const val KEY_ANSWERED = "notice_answered"
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
