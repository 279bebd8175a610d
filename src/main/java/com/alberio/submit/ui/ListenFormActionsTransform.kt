package com.alberio.submit.ui

import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

// Passes the shared action flow through unchanged.
internal suspend fun listenFormActionsTransform(flow : SharedFlow<Action.FormAction>): Flow<Action.FormAction> = flow
