/*
 * Holds any view model inside an androidx ViewModel and cancels its coroutine scope when the store
 * clears it.
 */
package com.fenlelia.messaging.core.common.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

internal class ViewModelWrapper<VM : Any>(coroutineContext: CoroutineContext) : ViewModel() {


    lateinit var viewModel: VM

    /**
     * The SupervisorJob keeps one failing child from cancelling its sibling coroutines.
     */
    val scope = CoroutineScope(SupervisorJob() + coroutineContext)

    override fun onCleared() {
        scope.cancel()
    }
}
