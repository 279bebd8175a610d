/*
 * Small view helpers: delayed actions run on the main thread, visibility toggles, a status bar
 * height lookup, and a focus request that logs instead of crashing.
 */
package com.alberio.core.android.extensions

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View

import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByLoggingErrors

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

const val SKIP_CLICKS_DURATION = 500L

/**
 * Waits on the io scheduler, then switches to the main thread so that action can touch views; the
 * subscription is passed to disposeOnDestroy with the view's context.
 */
fun View.doAfter(millisecondAmount: Long, action: () -> Unit) =
    Completable.complete()
        .delay(millisecondAmount, TimeUnit.MILLISECONDS, Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeByLoggingErrors { action() }
        .disposeOnDestroy(context)

@SuppressLint("InternalInsetResource")
fun getStatusBarHeight(): Int {
    val systemResources = Resources.getSystem()
    // Reads the height by name from the framework's own resources, returning pixels for the
    // current display.
    val resourceId: Int =
        systemResources.getIdentifier("status_bar_height", "dimen", "android")
    return systemResources.getDimensionPixelSize(resourceId)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Despite its name, this sets visibility rather than reading it, just as setVisible does: false
 * gives GONE, not INVISIBLE.
 */
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * An IllegalStateException from requestFocus is reported through Timber.wtf and swallowed, so in
 * that case the caller gets no Boolean result.
 */
fun View.tryRequestFocus() = try {
    requestFocus()
} catch (ex: IllegalStateException) {
    Timber.wtf(RequestFocusException())
}

/** Runs the action on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
