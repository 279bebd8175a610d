/*
 * Maps a component or context to the Android objects that navigation needs, and turns a Context or
 * Activity into a NavigationAwareComponent. Each function checks types in order and throws
 * NavigationNotSupportedError when nothing matches.
 */
@file:JvmName("NavigationAwareComponentKt")

package com.alberio.core.base

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.alberio.core.base.navigation.NavigationAwareWrapper

/**
 * Activities and fragments that implement ActivityResultCaller are used directly, and a wrapper
 * delegates to its activity.
 */
internal fun NavigationAwareComponent.provideActivityResultCaller(): ActivityResultCaller =
    when (this) {
        is ActivityResultCaller -> this
        is NavigationAwareWrapper -> this.activity
        else -> throw NavigationNotSupportedError
    }

/**
 * A fragment uses its child manager, so the dialogs it shows belong to that fragment.
 */
internal fun NavigationAwareComponent.provideFragmentManager(): FragmentManager =
    when (this) {
        is FragmentActivity -> this.supportFragmentManager
        is Fragment -> this.childFragmentManager
        is NavigationAwareWrapper -> this.activity.supportFragmentManager
        else -> throw NavigationNotSupportedError
    }

/**
 * Theme wrappers are unwrapped through baseContext until a component or an AppCompatActivity
 * appears; a plain AppCompatActivity gets a new wrapper on every call.
 */
fun Context.asNavigationAwareComponent(): NavigationAwareComponent =
    when (this) {
        is NavigationAwareComponent -> this
        is AppCompatActivity -> NavigationAwareWrapper(this)
        // Recursive call if base activity is a context wrapper
        is ContextThemeWrapper -> this.baseContext.asNavigationAwareComponent()
        is android.view.ContextThemeWrapper -> this.baseContext.asNavigationAwareComponent()
        else -> throw NavigationNotSupportedError
    }

/**
 * Activity receivers resolve to this overload, which has no unwrapping branch, so an activity that
 * is neither a component nor an AppCompatActivity throws.
 */
fun Activity.asNavigationAwareComponent(): NavigationAwareComponent =
    when (this) {
        is NavigationAwareComponent -> this
        is AppCompatActivity -> NavigationAwareWrapper(this)
        else -> throw NavigationNotSupportedError
    }
