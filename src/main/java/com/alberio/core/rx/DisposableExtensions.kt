/*
 * Ties Disposables to Android lifecycles. Each helper wraps the disposable in its own
 * CompositeDisposable and registers a DefaultLifecycleObserver that clears it when the watched
 * lifecycle reaches onDestroy. The variants differ only in which lifecycle they watch: a
 * fragment's view, the fragment itself, any LifecycleOwner, a Context, or the activity behind a
 * NavigationAwareComponent.
 */
package com.alberio.core.rx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.alberio.core.base.NavigationAwareComponent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Adding one disposable to several composites means that clearing or disposing any of them
 * disposes it; with no arguments nothing happens.
 */
fun Disposable.addTo(vararg compositeDisposables: CompositeDisposable) =
    compositeDisposables.forEach { disposables ->
        disposables.add(this)
    }

fun Disposable.disposeOnDestroyFragmentView(fragment: Fragment) {
    val disposables = CompositeDisposable()
    disposables.add(this)
    // viewLifecycleOwner throws if the fragment has no view yet, and its onDestroy matches the
    // fragment's onDestroyView.
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.clear()
        }
    })
}

fun Disposable.disposeOnDestroy(fragment: Fragment) {
    val disposables = CompositeDisposable()
    disposables.add(this)
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.clear()
        }
    })
}

fun Disposable.disposeOnDestroyLifecycle(lifecycleOwner: LifecycleOwner) {
    val disposables = CompositeDisposable()
    disposables.add(this)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.clear()
        }
    })
}

fun Disposable.disposeOnDestroyAs(navigationAwareComponent: NavigationAwareComponent) {
    // The disposable lives until the host activity is destroyed, not the fragment, and asActivity
    // throws for any other component type.
    disposeOnDestroy(asActivity(navigationAwareComponent))
}

fun Disposable.disposeOnDestroy(context: Context) {
    val disposables = CompositeDisposable()
    disposables.add(this)
    // A context that has no lifecycle, such as an application context, gets no observer, so this
    // call never disposes the disposable.
    if (context !is LifecycleOwner) {
        return
    }
    context.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.clear()
        }
    })
}

@SuppressLint("RxLeakedSubscription")
fun Disposable.ignoreDisposable() {
}

private fun asActivity(component: NavigationAwareComponent): Activity = when (component) {
    is Fragment -> component.requireActivity()
    is Activity -> component
    else -> throw ClassCastException("${component.javaClass} can't be cast to Activity")
}
