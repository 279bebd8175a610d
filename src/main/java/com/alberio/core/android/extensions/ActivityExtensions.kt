/*
 * Extension helpers for activities and contexts: they find the content root view, turn a TextValue
 * into text, hand errors to an ErrorDispatcher, run a delayed action, hide the soft keyboard and
 * finish with a result code. doAfter ties its delayed work to the activity, so the work is dropped
 * when the activity is destroyed.
 */
package com.alberio.core.android.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByLoggingErrors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun Activity.internalHideKeyboard() = this.hideKeyboard()

/**
 * Returns the first child of the content frame, which is the inflated layout; it throws if that
 * frame is missing or has no child.
 */
fun Activity.requireRootView(): View =
  (findViewById<ViewGroup>(android.R.id.content) ?: window.decorView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)!!

fun Context.getString(textValue: TextValue) =
  when (textValue) {
    is ResString -> this.getString(textValue.value)
    is RawString -> textValue.value
  }

/** The text of this value in the given context, as Context.getString(textValue). */
fun TextValue.get(context: Context): String = context.getString(this)

fun Activity.showError(errorDispatcher: ErrorDispatcher, throwable: Throwable) {
  errorDispatcher.dispatchError(throwable, this)
}

fun Activity.doAfter(secondsAmount: Long, action: () -> Unit) {
  // The wait runs on the io scheduler and the action runs on the main thread. For example,
  // secondsAmount 2 runs the action about two seconds later, unless the activity is destroyed
  // first.
  Completable.complete()
    .delay(secondsAmount, TimeUnit.SECONDS, Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribeByLoggingErrors { action.invoke() }
    .disposeOnDestroy(this)
}

fun Activity.hideKeyboard() {
  val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Find the currently focused view, so we can grab the correct window token from it.
  val view = currentFocus ?: View(this)
  // If no view currently has focus, create a new one, just so we can grab a window token from it.
  imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.finishWithResult(result: Int) {
  // The result must be set before finish so the caller receives it.
  setResult(result)
  finish()
}
