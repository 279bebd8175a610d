/*
 * Bundles one captured object with an integer selector as a no-argument function; calling invoke
 * hands the object, cast to that branch's type, to the handler chosen by the selector.
 */
package com.alberio.components.ui.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.permissions.PermissionState
import kotlin.jvm.internal.Ref

/* synthetic */ class DispatchingFunction0<Result>(val target: Any, val selector: Int) :
    Function0<Result> {
    override fun invoke(): Result {
        // Any selector outside 0 to 6 falls to the last branch, and a target whose type doesn't
        // match its selector throws ClassCastException.
        return when (selector) {
            0 -> showRetryToast(target as Context)
            1 -> passSuggestions(target as List<String>)
            2 -> passTextFieldValue(target as TextFieldValue)
            3 -> hasOnCheckedChange(target as (Boolean) -> Unit)
            4 -> isListEndVisible(target as LazyListState)
            5 -> onPullRefresh(target as MAListState)
            6 -> launchPermissionRequest(target as PermissionState)
            else -> collapseSearchDropDown(target as Ref.BooleanRef)
        } as Result
    }
}
