/*
 * Gives fragments a layout-inflating onCreateView and a replaying view-availability flag, set to
 * true in onViewCreated and to false in onDestroyView. onViewAvailable runs work once a view
 * exists. runAfter runs delayed work whose subscription goes into a composite that onDestroyView
 * clears, so that work does not outlive the view. The tracking context comes from the presenter.
 */
package com.alberio.core.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberio.core.rx.addTo
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.TrackingAwareFragment
import com.alberio.core.screenContext.TrackingScreenContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

abstract class BaseFragment<Ui : BaseUi> : PresenterDrivenFragment<Ui>(), TrackingAwareFragment {

  /**
   * Replays its latest value, so onViewAvailable fires at once when the view already exists.
   */
  private val isViewAvailableStream = BehaviorProcessor.create<Boolean>()
  private val disposablesOnDestroyView = CompositeDisposable()

  abstract val layout: Int

  override val trackingScreenContext: TrackingScreenContext
    get() = providePresenter().trackingScreenContext

  override fun onBackButtonPressed() = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(layout, container, false)
  }

  @SuppressLint("CheckResult")
  override fun onDestroyView() {
    // Offered first, so onViewAvailable calls made after this point wait for the next
    // onViewCreated.
    isViewAvailableStream.offer(false)
    activity?.let { UIUtil.hideKeyboard(it) }
    // clear rather than dispose keeps the composite usable after the view is recreated.
    disposablesOnDestroyView.clear()
    super.onDestroyView()
  }

  fun onViewAvailable(action: () -> Unit) {
    // take(1) runs the action for a single true only, and later view recreations do not repeat it.
    isViewAvailableStream.filter { it == true }
      .applySchedulers()
      .take(1)
      .subscribeByLoggingErrors { action() }
      .disposeOnDestroy(this)
  }

  @SuppressLint("CheckResult")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    isViewAvailableStream.offer(true)
  }

  fun runAfter(ms: Long, action: () -> Unit) {
    // The delay runs on the io scheduler, and if the view is destroyed first, the clear in
    // onDestroyView cancels the action.
    Completable.complete()
      .delay(ms, TimeUnit.MILLISECONDS, Schedulers.io())
      .applySchedulers()
      .subscribeByLoggingErrors { action() }
      .disposeOnDestroyView()
  }

  fun Disposable.disposeOnDestroyView() {
    this.addTo(disposablesOnDestroyView)
  }
}
