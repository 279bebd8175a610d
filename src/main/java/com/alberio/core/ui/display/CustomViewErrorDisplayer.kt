/*
 * Routes errors to an injected show callback, passing the message or the fallback when it is null;
 * title and action are ignored.
 */
package com.alberio.core.ui.display

import android.app.Activity

public class CustomViewErrorDisplayer(
    private val fallbackMessage: String,
    private val showFunction: (message: String) -> Unit
) : ErrorDisplayer {

    override fun displayError(withActivity: Activity, title: String?, message: String?, action: (() -> Unit)?) {
        showFunction(message ?: fallbackMessage)
    }
}
