/*
 * Contract for showing an error tied to an activity; title, message and action all default to
 * null.
 */
package com.alberio.core.ui.display

import android.app.Activity

public interface ErrorDisplayer {

    public fun displayError(
        withActivity: Activity,
        title: String? = null,
        message: String? = null,
        action: (() -> Unit)? = null
    )
}
