/*
 * Declares the hooks through which an inbox screen gets menu item IDs, a bulk-selection menu,
 * title, icon and the toolbars it shows in normal and bulk-selection modes.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar

interface InboxToolbarRouting {
    @IdRes
    fun provideOptionsItemId(): Int

    @IdRes
    fun provideSelectAllItemId(): Int

    @IdRes
    fun provideMarkAsReadItemId(): Int

    @IdRes
    fun provideCancelSelectionItemId(): Int

    @IdRes
    fun provideDeleteItemId(): Int

    /**
     * A plurals resource, so the title text can change with a quantity such as the number of
     * selected items.
     */
    @PluralsRes
    fun provideBulkSelectionToolbarTitle(): Int

    @MenuRes
    fun provideBulkSelectionMenu(): Int

    @DrawableRes
    fun provideDeactivateBulkSelectionIcon(): Int

    /**
     * Returns a nullable toolbar, unlike the bulk-selection one, so callers must handle no toolbar
     * being made.
     */
    fun inflateToolbar(
        activity: Activity,
        view: View,
        toolbarListener: ToolbarListener,
    ): Toolbar?

    fun provideBulkSelectionToolbar(
        activity: Activity,
        view: View,
    ): Toolbar
}
