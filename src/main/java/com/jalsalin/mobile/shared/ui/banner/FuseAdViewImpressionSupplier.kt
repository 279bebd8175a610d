/*
 * Reports an impression only once the ad has been displayed and its view has appeared. A Displayed
 * event, collected on a background scope, marks the ad loaded and starts appearance tracking. The
 * appear callback then marks it visible and notifies every registered listener. Listeners added
 * later are checked against the same flags, and destroy releases the appear supplier, the
 * listeners and both scopes.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class FuseAdViewImpressionSupplier(
  private val viewDidAppearSupplier: ViewDidAppearSupplier,
  eventProducer: FuseEventProducer,
  dispatchers: CoroutineDispatchers,
) : ViewDidAppearSupplier.Listener {
  fun interface Listener {
    fun onImpression()
  }

  /**
   * Both flags only ever become true, and together they gate every onImpression call.
   */
  private var isVisible = false
  private var isLoaded = false
  private val mainScope =
    CoroutineScope(
      SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseAdViewImpressionSupplier::class.simpleName)
    )
  private val listeners = ScopedConcurrentSet<Listener>(mainScope)
  private val eventScope =
    CoroutineScope(
      SupervisorJob() + dispatchers.default + DefaultCoroutineHandler(FuseAdViewImpressionSupplier::class.simpleName)
    )
  private var eventJob: Job? = null

  init {
    viewDidAppearSupplier.addListener(this)
    eventProducer.observeEvents()
  }

  fun addListener(listener: Listener) {
    // The callback checks the flags for this new listener only, not for those already registered.
    listeners.add(listener) { notifyIfNecessary(listener) }
  }

  fun destroy() {
    viewDidAppearSupplier.destroy()
    listeners.clear()
    eventJob?.cancel()
    eventJob = null
    eventScope.cancel()
    mainScope.cancel()
  }

  override
  fun onViewDidAppear() {
    isVisible = true
    notifyListeners()
  }

  private
  fun FuseEventProducer.observeEvents() {
    eventJob =
      eventScope.launch {
        events.collect { event ->
          when (event) {
            is FuseEvent.Displayed -> {
              isLoaded = true
              // Appearance tracking starts only after the ad is displayed, and each later
              // Displayed event calls start again.
              viewDidAppearSupplier.start()
            }
            else -> {}
          }
        }
      }
  }

  private
  fun notifyListeners() {
    listeners.forEach { notifyIfNecessary(it) }
  }

  private
  fun notifyIfNecessary(listener: Listener) {
    if (isVisible && isLoaded) {
      listener.onImpression()
    }
  }
}
