/*
 * Contract for showing an error tied to an activity; title, message and retry callback all default to
 * null.
 */
package com.alberio.core.ui.display

import android.app.Activity

public interface ErrorDisplayer {

    public fun displayError(
        activity: Activity,
        title: String? = null,
        message: String? = null,
        retryCallback: (() -> Unit)? = null
    )
}
