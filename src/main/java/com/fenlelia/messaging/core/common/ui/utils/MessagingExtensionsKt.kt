/*
 * Collects small, independent UI helpers: PendingIntent flag changes that apply only from Android
 * 12 (S), lifecycle-bound collection of flows and LiveData events, lookup of platform dimensions
 * by name, and version-aware Bundle reads. The three bar-height getters share getAndroidDimen,
 * which returns 0 for an unknown name.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.common.data.base.Event
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Example: FLAG_UPDATE_CURRENT on API 31 or later comes back ORed with FLAG_IMMUTABLE, and below S
 * it is returned unchanged. The mutable variant below works the same way.
 */
internal fun Int.addImmutableFlagIfNeeded(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this or PendingIntent.FLAG_IMMUTABLE
    } else {
        this
    }

internal fun Int.addMutableFlagIfNeeded(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this or PendingIntent.FLAG_MUTABLE
    } else {
        this
    }

internal fun CoroutineScopePresenter.attachToConversationRequestPublisher(
    conversationRequestPublisher: ConversationRequestPublisher,
    conversationRequest: ConversationRequest?,
    function: (conversationRequest: ConversationRequest) -> Unit
) {
    // Subscribes only when no request was given. Each emitted request then goes to function for as
    // long as the presenter's scope is active.
    if (conversationRequest == null) {
        conversationRequestPublisher.conversationRequest()
            .onEach { incomingConversationInitData ->
                function(incomingConversationInitData)
            }
            .launchIn(this)
    }
}

fun <T> Flow<T>.collectSafe(
    lifecycleOwner: LifecycleOwner,
    onCollect: suspend (T) -> Unit
): Job {
    // Collection pauses while the lifecycle is below STARTED and is cancelled on destroy. The
    // returned Job allows earlier cancellation.
    return lifecycleOwner.lifecycleScope.launchWhenStarted {
        collect { onCollect(it) }
    }
}

internal fun RecyclerView.ViewHolder.context(): Context = itemView.context

/**
 * Keeps the parent from intercepting touch events while the gesture is in progress, so the
 * [EditText] can scroll its own content inside a bottom sheet.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun EditText.enableScrollInsideBottomSheet() =
    setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        // ACTION_MASK drops the pointer index bits, so lifting the finger lets the parent
        // intercept again. Returning false keeps the EditText's own touch handling.
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        false
    }

/**
 * getIdentifier returns 0 when no such dimen exists, and takeIf turns that into null, so the
 * result is 0 instead of a failed lookup.
 */
@SuppressLint("DiscouragedApi")
internal fun Context.getAndroidDimen(dimenName: String): Int =
    resources.getIdentifier(dimenName, "dimen", "android")
        .takeIf { it > 0 }
        ?.let(resources::getDimensionPixelSize) ?: 0

internal fun Context.getNavigationBarHeight(): Int =
    getAndroidDimen("navigation_bar_height")

internal fun Context.getNavigationBarLandscapeHeight(): Int =
    getAndroidDimen("navigation_bar_height_landscape")

internal fun Context.getStatusBarHeight(): Int =
    getAndroidDimen("status_bar_height")

/**
 * Example: uiMode 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES, so the result is true. A null
 * anywhere in the chain gives false.
 */
internal fun Context.isNightMode(): Boolean =
    resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * When an object of type [Event] is exposed using [LiveData], an extension function
 * can handle the data of the event only if it has not been already handled.
 */
internal fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) {
    observe(
        owner,
        { event ->
            event?.getContentIfNotHandled()?.let { value ->
                onEventUnhandledContent(value)
            }
        }
    )
}

/**
 * Below API 33 the untyped call is cast with as?, so a value of another type gives null instead of
 * throwing.
 */
internal inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

fun ShapeAppearanceModel.Builder.setCornerSizes(
    topLeftCornerSize: Float,
    topRightCornerSize: Float,
    bottomLeftCornerSize: Float,
    bottomRightCornerSize: Float
) {
    // The builder is changed in place and nothing is returned, so this call cannot be chained.
    setTopLeftCornerSize(topLeftCornerSize)
    setTopRightCornerSize(topRightCornerSize)
    setBottomLeftCornerSize(bottomLeftCornerSize)
    setBottomRightCornerSize(bottomRightCornerSize)
}
