/*
 * Holds a presenter's view and a replaying availability flag. Every attach path (onCreate,
 * onRecreate, onViewRecreated, reattach) sets the flag to true, and onSavePresenterState and
 * onDestroyView set it to false. Three disposable groups are cleared at pause, at view destruction
 * and at destruction. Subclasses hook in through open no-op callbacks, which the public entry
 * points call after storing the view.
 */
package com.alberio.core.base

import android.annotation.SuppressLint
import com.alberio.core.rx.addTo
import com.alberio.core.rx.valve
import com.alberio.core.screenContext.TrackingScreenContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import kotlinx.coroutines.rx3.await
import kotlin.jvm.JvmField

abstract class BasePresenter<V : BaseUi> {

  /**
   * Reading it before any entry point has stored a view throws
   * UninitializedPropertyAccessException.
   */
  lateinit var view: V

  open val trackingScreenContext: TrackingScreenContext = TrackingScreenContext.OTHER

  private val isViewAvailablePublisher = BehaviorProcessor.create<Boolean>()

  @JvmField protected val disposablesOnDestroy = CompositeDisposable()

  @JvmField protected val disposablesOnDestroyView = CompositeDisposable()

  @JvmField protected val disposablesOnPause = CompositeDisposable()

  @SuppressLint("CheckResult")
  fun onCreate(view: V) {
    this.view = view
    isViewAvailablePublisher.offer(true)
    onAttach()
  }

  @SuppressLint("CheckResult")
  fun onRecreate(view: V, presenterStateStorage: PresenterStateStorage) {
    this.view = view
    isViewAvailablePublisher.offer(true)
    onRecreate(presenterStateStorage)
  }

  /**
   * The default forwards to onAttach, so an override that skips super also skips onAttach.
   */
  open fun onRecreate(presenterStateStorage: PresenterStateStorage) {
    onAttach()
  }

  @SuppressLint("CheckResult")
  fun onViewRecreated(view: V) {
    this.view = view
    isViewAvailablePublisher.offer(true)
    onViewRecreated()
  }

  @SuppressLint("CheckResult")
  fun reattach(aView: V) {
    this.view = aView
    isViewAvailablePublisher.offer(true)
    onReattach()
  }

  @SuppressLint("CheckResult")
  fun onSavePresenterState(presenterStateStorage: PresenterStateStorage) {
    isViewAvailablePublisher.offer(false)
    onSaveState(presenterStateStorage)
  }

  open fun onReattach() = Unit

  open fun onSaveState(presenterStateStorage: PresenterStateStorage) = Unit

  open fun onViewRecreated() = Unit

  open fun onAttach() = Unit

  /**
   * Overrides must call super, or subscriptions added with disposeOnPause stay alive.
   */
  open fun onPause() {
    disposablesOnPause.clear()
  }

  @SuppressLint("CheckResult")
  open fun onDestroyView() {
    isViewAvailablePublisher.offer(false)
    disposablesOnDestroyView.clear()
  }

  open fun onDestroy() {
    disposablesOnDestroy.clear()
  }

  open fun onScreenView() {
  }

  /**
   * Stores the view without touching the availability flag.
   */
  fun onScreenView(view: V) {
    this.view = view
    onScreenView()
  }

  open fun onScreenStopView() {
  }

  fun onStop() {
    onScreenStopView()
  }

  /**
   * Ties the stream to the availability flag through valve, and the same pattern repeats for
   * Single, Maybe and Completable.
   */
  fun <T> Flowable<T>.delayUntilViewIsAvailable() = valve(isViewAvailablePublisher, false)

  fun <T> Single<T>.delayUntilViewIsAvailable() = valve(isViewAvailablePublisher, false)

  fun <T> Maybe<T>.delayUntilViewIsAvailable() = valve(isViewAvailablePublisher, false)

  fun Completable.delayUntilViewIsAvailable() = valve(isViewAvailablePublisher, false)

  fun Disposable.disposeOnDestroy() {
    this.addTo(disposablesOnDestroy)
  }

  @JvmName("disposeOnDestroyOf")
  fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()

  @JvmName("disposeOnDestroyViewOf")
  fun disposeOnDestroyView(disposable: Disposable) = disposable.disposeOnDestroyView()

  fun Disposable.disposeOnDestroyView() {
    this.addTo(disposablesOnDestroyView)
  }

  fun Disposable.disposeOnPause() {
    this.addTo(disposablesOnPause)
  }

  // Suspends until the availability flag is true, i.e. a view is attached.
  suspend fun getView(): V {
    // The processor replays its latest value, so this returns at once while a view is available
    // and otherwise waits until one is attached again, as after onDestroyView.
    isViewAvailablePublisher.filter { it }.firstOrError().await()
    return view
  }
}
