/*
 * Builds the intent that opens the bottom-bar screen by delegating to BottomBarActivity's own
 * buildIntent factory.
 */
package com.alberio.application.navigation

import android.content.Context
import android.content.Intent
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.navigation.BottomBarIntentBuilder
import com.alberio.navigation.TabNavigation

internal class BottomBarIntentBuilderImpl : BottomBarIntentBuilder {
    /**
     * The tab may be null and is forwarded unchanged. What a null tab selects is left to
     * buildIntent.
     */
    override fun build(context: Context, initialTabNavigation: TabNavigation?): Intent = BottomBarActivity.buildIntent(
        context = context,
        tabNavigation = initialTabNavigation
    )
}
