package com.fenlelia.messaging.core.common.utils

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.CoroutineScope

/** Creation extras for viewModels. */
data class ViewModelCreationExtras(
    val scope: CoroutineScope,
    val handle: SavedStateHandle,
)
