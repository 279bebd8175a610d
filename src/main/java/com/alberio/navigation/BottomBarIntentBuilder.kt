/*
 * Builds an Intent from a Context. The TabNavigation argument is optional and defaults to null.
 */
package com.alberio.navigation

import android.content.Context
import android.content.Intent

interface BottomBarIntentBuilder {
    fun build(context: Context, tabNavigation: TabNavigation? = null): Intent
}
