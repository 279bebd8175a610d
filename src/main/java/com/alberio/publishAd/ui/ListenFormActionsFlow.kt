package com.alberio.publishAd.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

// Hands the shared form action flow on unchanged as a plain Flow.
internal val listenFormActionsFlow: suspend (SharedFlow<Action.FormAction>) -> Flow<Action.FormAction> = { flow -> flow }
