/*
 * Sets up the inbox's main toolbar and sends its menu clicks to a ToolbarListener. It also
 * supplies the fixed ids, menu, icon and plurals title used by bulk selection mode. inflateToolbar
 * finds the toolbar in the given view and passes it to configureToolbar, which makes it visible.
 * configureToolbar then hands it to configureToolbarMenu, which inflates the menu and installs the
 * click handler; subclasses can override either open step. The Activity argument is passed down
 * this chain but never read in this class.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar
import com.fenlelia.messaging.core.R

open class MessagingInboxToolbarRouting : InboxToolbarRouting {
    override fun inflateToolbar(
        activity: Activity,
        view: View,
        toolbarListener: ToolbarListener
    ): Toolbar {
        // The cast throws if the view has no child with this id or if that child is not an
        // appcompat Toolbar.
        val toolbar = view.findViewById(R.id.mc_inbox_toolbar) as Toolbar
        return configureToolbar(toolbar, toolbarListener, activity)
    }

    open fun configureToolbar(toolbar: Toolbar, toolbarListener: ToolbarListener, activity: Activity): Toolbar {
        // Set on every configure, so this overrides whatever visibility the layout gave the
        // toolbar.
        toolbar.visibility = View.VISIBLE
        return configureToolbarMenu(toolbar, toolbarListener, activity)
    }

    open fun configureToolbarMenu(
        toolbar: Toolbar,
        toolbarListener: ToolbarListener,
        activity: Activity
    ): Toolbar {
        // Inflating adds items to the toolbar's existing menu, so running this twice on one
        // toolbar would add the items again.
        toolbar.inflateMenu(R.menu.mc_inbox_menu)
        // This replaces any earlier click listener; the Boolean from handleToolbarMenuItem tells
        // the toolbar whether the click was consumed.
        toolbar.setOnMenuItemClickListener {

            handleToolbarMenuItem(toolbarListener, it)
        }

        return toolbar
    }

    private fun handleToolbarMenuItem(
        toolbarListener: ToolbarListener,
        it: MenuItem
    ): Boolean {
        // Only these three ids reach the listener. Any other item id returns false and is reported
        // as not handled.
        val itemHandled = when (it.itemId) {
            R.id.mc_inbox_activate_bulk_delete -> {
                toolbarListener.onActivateBulkSelectionClicked()
                true
            }
            R.id.mc_inbox_mark_all_conversations_as_read -> {
                toolbarListener.onMarkAllConversationsAsReadClicked()
                true
            }
            R.id.mc_inbox_auto_replies_settings -> {
                toolbarListener.onAutoReplyConfigurationClicked()
                true
            }
            else -> {
                false
            }
        }
        return itemHandled
    }

    /**
     * This is a second toolbar in the same view. It is returned as found, without being made
     * visible or given a menu here, and the same cast rule applies.
     */
    override fun provideBulkSelectionToolbar(activity: Activity, view: View): Toolbar {
        return view.findViewById(R.id.mc_inbox_extra_toolbar) as Toolbar
    }

    @IdRes
    override fun provideCancelSelectionItemId(): Int {
        return R.id.mc_inbox_bulk_delete_cancel_selection
    }

    @IdRes
    override fun provideDeleteItemId(): Int {
        return R.id.mc_inbox_execute_bulk_delete
    }

    @IdRes
    override fun provideMarkAsReadItemId(): Int {
        return R.id.mc_inbox_execute_bulk_mark_as_read
    }

    @IdRes
    override fun provideSelectAllItemId(): Int {
        return R.id.mc_inbox_bulk_select_all
    }

    @IdRes
    override fun provideOptionsItemId(): Int {
        return R.id.mc_inbox_bulk_delete_options
    }

    /**
     * This menu belongs to the bulk-selection toolbar and is separate from the mc_inbox_menu
     * inflated on the main toolbar.
     */
    @MenuRes
    override fun provideBulkSelectionMenu(): Int {
        return R.menu.mc_inbox_bulk_mode_menu
    }

    @DrawableRes
    override fun provideDeactivateBulkSelectionIcon(): Int {
        return R.drawable.ic_close_white_24dp
    }

    /**
     * This is a plurals resource, so the title text is chosen by a quantity the caller supplies.
     */
    @PluralsRes
    override fun provideBulkSelectionToolbarTitle(): Int {
        return R.plurals.mc_inbox_selected_action_bar
    }

    companion object {
        /**
         * Each call builds a new instance; no shared one is kept.
         */
        fun create(): MessagingInboxToolbarRouting {
            return MessagingInboxToolbarRouting()
        }
    }
}
