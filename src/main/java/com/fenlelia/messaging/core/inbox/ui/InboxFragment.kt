/*
 * Shows the inbox list and renders it from InboxViewModel, which this fragment reaches only
 * through method references and calls. The adapter and toolbars forward user actions to the view
 * model. Its state flow is collected to redraw the list, the view switcher, both toolbars, the
 * auto-reply bar and, on tablets, the detail pane. Its event flow is collected to navigate or show
 * snackbars and dialogs. Both collections use viewLifecycleOwner with flowWithLifecycle, so they
 * pause below STARTED and restart with each new view. A tablet is detected by the presence of
 * singlePaneContainer; there conversations open in a child fragment, while on phones they open in
 * a separate activity.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationBottomSheetDialog
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.view.decorators.DividerItemDecorator
import com.fenlelia.messaging.core.common.ui.base.widget.showSnackBar
import com.fenlelia.messaging.core.common.ui.utils.showOkDialog
import com.fenlelia.messaging.core.common.utils.RequestCodes.BLOCK_USER_RESULT_CODE
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.ui.ConversationFragment
import com.fenlelia.messaging.core.conversation.ui.EmptyConversationFragment
import com.fenlelia.messaging.core.databinding.McInboxContentViewBinding
import com.fenlelia.messaging.core.databinding.McInboxSinglePaneFragmentBinding
import com.fenlelia.messaging.core.inbox.data.AutoReplyBar
import com.fenlelia.messaging.core.inbox.ui.adapter.InboxAdapter
import com.fenlelia.messaging.core.inbox.ui.worker.InitializeConversationListMessagesWorker
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.text.DateFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The layout passed to the constructor is inflated by super.onCreateView, with the possibly themed
 * inflater chosen in onCreateView.
 */
class InboxFragment :
    Fragment(R.layout.mc_inbox_fragment) {

    companion object {
        /**
         * Used as the fragment tag both for the conversation fragment and for the empty
         * placeholder in the detail container.
         */
        val TAG: String = InboxFragment::class.java.simpleName
        private const val INBOX_THEME_KEY = "INBOX_THEME_KEY"
        /**
         * These are child indices of mcViewSwitcher, so the children in the layout must be in this
         * order: list, empty list, login required.
         */
        private const val INBOX_LIST_VIEW_POSITION = 0
        private const val INBOX_EMPTY_LIST_VIEW_POSITION = 1
        private const val INBOX_LOGIN_REQUIRED = 2

        /**
         * A null theme is stored as a null value; getInt then reads 0, so no theme wrapper is
         * applied.
         */
        fun newInstance(@StyleRes themeResId: Int? = null): InboxFragment {
            return InboxFragment().apply {
                arguments = bundleOf(INBOX_THEME_KEY to themeResId)
            }
        }
    }
    /**
     * Set in onViewCreated and false until then; navigateToConversation and updateSelectedScreen
     * branch on it.
     */
    private var isTablet: Boolean = false
    private val viewModel: InboxViewModel by viewModels {
        MessagingUI.objectLocator.provideInboxViewModelFactory(this)
    }
    /**
     * These field initialisers run when the fragment is constructed, before it has a context, so
     * the locator must be ready by then.
     */
    private val inboxToolbarRouting = MessagingUI.objectLocator.provideInboxToolbarRouting()
    private val inboxRouting = MessagingUI.objectLocator.provideInboxRouting()
    private val autoReplyTimeFormat: DateFormat =
        MessagingUI.objectLocator.provideAutoReplyTimeFormat()

    /**
     * Registered as a field so the launcher exists before the fragment is created, as the Activity
     * Result API requires. Only a result carrying BLOCK_USER_RESULT_CODE and a PARTNER_ID extra
     * leads to a block; any other result is ignored.
     */
    private val reportActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val partnerId = result?.data?.getStringExtra("PARTNER_ID")
            if (result.resultCode == BLOCK_USER_RESULT_CODE && partnerId != null) {
                viewModel.onBlockAfterReport(partnerId)
            }
        }

    /**
     * A getter, not a stored value, so the locator is asked again on every read.
     */
    private val isActiveAutoReplyConfig: Boolean
        get() = MessagingUI.objectLocator.provideIsActiveAutoReplyConfiguration()

    private val isActiveMarkConversationAsRead: Boolean
        get() = MessagingUI.objectLocator.provideIsActiveMarkConversationAsRead()

    /**
     * Only the two flagged items depend on configuration; every other item passes. updateToolbar
     * combines this with the list and login state.
     */
    private fun isItemActive(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mc_inbox_mark_all_conversations_as_read -> isActiveMarkConversationAsRead
            R.id.mc_inbox_auto_replies_settings -> isActiveAutoReplyConfig
            else -> true
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For example, newInstance(someStyle) stores a non-zero id, so the inflater is cloned
        // around a ContextThemeWrapper and the layout resolves theme attributes from that style.
        val inboxTheme = arguments?.getInt(INBOX_THEME_KEY) ?: 0
        return super.onCreateView(
            if (inboxTheme != 0) inflater.cloneInContext(
                ContextThemeWrapper(requireContext(), inboxTheme)
            ) else inflater,
            container,
            savedInstanceState
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This container exists only in the two-pane layout, so its presence is what marks the
        // device as a tablet.
        val singlePaneView = view.findViewById<View>(R.id.singlePaneContainer)
        val mainViews = McInboxSinglePaneFragmentBinding.bind(singlePaneView ?: view)
        // The content views live inside the switcher's list child at index 0, not at the root of
        // the fragment.
        val contentViews = McInboxContentViewBinding.bind(mainViews.mcViewSwitcher[INBOX_LIST_VIEW_POSITION])
        isTablet = singlePaneView != null

        // The adapter gets the feature flags and one view model reference per interaction, so
        // every click or display callback ends in the view model.
        val adapter = InboxAdapter(
            Glide.with(this),
            MessagingUI.imageResourceProvider,
            MessagingUI.inboxTypefaceProvider,
            MessagingUI.objectLocator.provideElapsedTimeDisplay(requireContext()),
            MessagingUI.objectLocator.provideIsActiveDisplayAvatarsInInbox(),
            MessagingUI.objectLocator.provideIsActiveReportUser(),
            isActiveMarkConversationAsRead,
            isTablet,
            viewModel::onItemDisplayed,
            viewModel::onItemClicked,
            viewModel::onItemLongClicked,
            viewModel::onMenuItemClicked,
            viewModel::onUnBlockClicked,
            viewModel::onBlockClicked,
            viewModel::onReportClicked,
            viewModel::onMarkAsReadClicked,
            viewModel::onDeleteClicked
        ).apply {
            // PREVENT_WHEN_EMPTY delays restoring the saved scroll position until a non-empty list
            // is submitted, so a first empty emission after recreation does not consume the saved
            // position.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        contentViews.mcRecyclerView.adapter = adapter
        contentViews.mcRecyclerView.addItemDecoration(
            DividerItemDecorator(requireContext(), DividerItemDecorator.VERTICAL_LIST)
        )
        // The cast throws unless the RecyclerView is laid out by a LinearLayoutManager; the state
        // collector below needs it to read and reset the scroll position.
        val layoutManager = contentViews.mcRecyclerView.layoutManager as LinearLayoutManager

        val inboxMainToolbar = initMainToolbar()
        val inboxBulkSelectionToolbar = initBulkSelectionToolbar()
        // Tied to the view lifecycle and toggled on each state, so Back leaves selection mode only
        // while it is active. Otherwise Back passes through to the activity.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onDisableSelectionModeClicked()
        }

        // The request key is the same string used as the tag when the bottom sheet is shown. A
        // missing "update" flag reads as false and triggers nothing.
        childFragmentManager.setFragmentResultListener(
            "AutoRepliesSettingsBottomSheetDialog",
            this
        ) { _, result ->
            val autoReplyUpdate = result.getBoolean("update")
            if (autoReplyUpdate) {
                this.viewModel.onAutoReplyConfigurationChanged()
            }
        }

        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { inboxState ->
                val shouldScrollToTop = contentViews.mcRecyclerView.computeVerticalScrollOffset() == 0 &&
                    layoutManager.findFirstVisibleItemPosition() == 0

                // The commit callback runs after the diff has been applied, so scrolling to 0
                // happens once the new items are in place.
                adapter.submitList(inboxState.items) {
                    if (shouldScrollToTop) layoutManager.scrollToPosition(0)
                }
                updateMainScreen(mainViews, inboxState)
                updateSelectedScreen(inboxState.hasSelectedScreen)
                updateToolbar(inboxMainToolbar, inboxBulkSelectionToolbar, inboxState)
                // Back handling follows selection mode on every emission, including when the view
                // model leaves selection mode by itself.
                onBackPressedCallback.isEnabled = inboxState.isSelectionMode
                updateAutoReplyBar(contentViews, inboxState.autoReplyBar, inboxState.loading)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { inboxEvent ->
                when (inboxEvent) {
                    is InboxEvent.NavigateToConversation -> navigateToConversation(
                        inboxEvent.partnerId,
                        inboxEvent.itemData
                    )
                    is InboxEvent.NavigateToReport -> navigateToReportScreen(
                        inboxEvent.partnerId,
                        inboxEvent.itemId,
                        inboxEvent.itemType
                    )
                    is InboxEvent.NavigateToAutoReplies -> navigateToAutoRepliesConfigurationScreen()
                    is InboxEvent.UserBlocked -> showUndoUserBlocked(inboxEvent.partnerId)
                    is InboxEvent.UserUnblocked -> showUserUnblocked()
                    is InboxEvent.ConversationsDeleted -> showConversationsDeleted(inboxEvent.count)
                    is InboxEvent.ConfirmDeleteSelectedConversations -> showConfirmDeleteSelectConversations(inboxEvent.count)
                    is InboxEvent.ConfirmDeleteConversation -> showConfirmDeleteConversation(inboxEvent.itemKey)
                    // Each such event enqueues a new one-off worker request without constraints.
                    InboxEvent.ConversationsInitialised -> onConversationsInitialised()
                    InboxEvent.IntegrationBlockError -> showBlockUserErrorWhenIntegrationOnGoing()
                    InboxEvent.IntegrationDeleteError -> showDeleteUserErrorWhenIntegrationOnGoing()
                    InboxEvent.IntegrationSelectError -> showSelectErrorWhenIntegrationOnGoing()
                    InboxEvent.ActionRequiresConnectivity -> showActionRequiresConnectivity()
                    // The snackbar is anchored to the list view that is currently shown.
                    InboxEvent.ConnectivityLost -> showConnectivityLost(contentViews.mcRecyclerView)
                    InboxEvent.BlockError -> showBlockError()
                    InboxEvent.UnblockError -> showUnblockError()
                    InboxEvent.DeleteError -> showDeleteError()
                    InboxEvent.GenericError -> showGenericError()
                    InboxEvent.ConnectivityError -> showServerConnectivityError()
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Routing may return no toolbar, so every later use is null-safe. The listener only forwards
     * to the view model. Visibility set here is overwritten by updateToolbar on each state.
     */
    private fun initMainToolbar(): Toolbar? {
        val inboxMainToolbar = inboxToolbarRouting.inflateToolbar(requireActivity(), requireView(), object : ToolbarListener{
            override fun onActivateBulkSelectionClicked() = viewModel.onEnableSelectionModeClicked()
            override fun onAutoReplyConfigurationClicked() = viewModel.onAutoReplyConfigurationClicked()
            override fun onMarkAllConversationsAsReadClicked() = viewModel.onMarkAllConversationsAsReadClicked()
        })
        val isMarkAsReadActive = inboxMainToolbar?.menu?.findItem(R.id.mc_inbox_mark_all_conversations_as_read)
        isMarkAsReadActive?.isVisible = isActiveMarkConversationAsRead

        val isAutoReplyActive = inboxMainToolbar?.menu?.findItem(R.id.mc_inbox_auto_replies_settings)
        isAutoReplyActive?.isVisible = isActiveAutoReplyConfig
        return inboxMainToolbar
    }

    /**
     * The navigation icon, the cancel item and the Back callback all end in
     * onDisableSelectionModeClicked, so each of them leaves selection mode in the same way.
     */
    private fun initBulkSelectionToolbar(): Toolbar {
        return inboxToolbarRouting.provideBulkSelectionToolbar(requireActivity(), requireView())
            .apply {
                setNavigationIcon(inboxToolbarRouting.provideDeactivateBulkSelectionIcon())
                setNavigationOnClickListener {
                    viewModel.onDisableSelectionModeClicked()
                }
                inflateMenu(inboxToolbarRouting.provideBulkSelectionMenu())
                setOnMenuItemClickListener {
                    // The item ids are read from routing on every click. Returning false for
                    // unknown ids lets other menu handlers process them.
                    when (it.itemId) {
                        inboxToolbarRouting.provideDeleteItemId() -> {
                            viewModel.onDeleteSelectedConversationsClicked()
                        }

                        inboxToolbarRouting.provideMarkAsReadItemId() -> {
                            viewModel.onMarkSelectedConversationsAsReadClicked()
                        }

                        inboxToolbarRouting.provideCancelSelectionItemId() -> {
                            viewModel.onDisableSelectionModeClicked()
                        }

                        inboxToolbarRouting.provideSelectAllItemId() -> {
                            viewModel.onSelectAllConversationsClicked()
                        }

                        else -> return@setOnMenuItemClickListener false
                    }
                    true
                }
                // This item is looked up by a fixed resource id rather than through a routing id.
                val isMarkAsReadActive = menu.findItem(R.id.mc_inbox_execute_bulk_mark_as_read)
                isMarkAsReadActive?.isVisible = isActiveMarkConversationAsRead
            }
    }

    /**
     * The tag matches the result request key registered in onViewCreated, which is how the sheet's
     * "update" result reaches this fragment.
     */
    private fun navigateToAutoRepliesConfigurationScreen() {
        val autoReplyBottomSheet =
            AutoReplyConfigurationBottomSheetDialog()
        autoReplyBottomSheet.show(
            childFragmentManager,
            "AutoRepliesSettingsBottomSheetDialog"
        )
    }

    private fun navigateToConversation(
        partnerId: String,
        itemData: ItemData
    ) {
        // On tablets, commitNow replaces the detail fragment synchronously, so it is in place
        // before updateSelectedScreen next checks the container.
        if (isTablet) {
            val fragment = ConversationFragment.newInstance(null, partnerId, itemData)
            childFragmentManager.commitNow {
                replace(
                    R.id.conversationFragmentContainer,
                    fragment,
                    TAG
                )
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
        } else {
            // The phone path requires a non-null id and type on itemData; the non-null assertions
            // throw otherwise.
            val intent = MessagingUI.objectLocator.provideConversationActivityIntent(
                requireContext(),
                CreateConversationData(itemData.id!!, itemData.type!!, partnerId),
                itemData
            )
            // REORDER_TO_FRONT brings an existing instance of the target activity in the task to
            // the front instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    private fun navigateToReportScreen(
        partnerId: String,
        itemId: String,
        itemType: String
    ) {
        val intent = MessagingUI.objectLocator.provideReportUserActivityIntent(
            requireContext(), partnerId, itemType, itemId
        )
        // Launching through the launcher sends the report screen's result back to the callback
        // registered at construction.
        reportActivityLauncher.launch(intent)
    }

    private fun onConversationsInitialised() {
        WorkManager.getInstance(requireContext()).enqueue(
            OneTimeWorkRequest.Builder(InitializeConversationListMessagesWorker::class.java)
                .build()
        )
    }

    /**
     * This is the only dialog here with a title; the integration-in-progress dialogs below pass
     * just a message and a label.
     */
    private fun showActionRequiresConnectivity() {
        val message = getString(R.string.mc_device_offline_error)
        val buttonLabel = getString(R.string.mc_dialog_ok)
        val title = getString(R.string.mc_device_offline_error_title)
        showOkDialog(childFragmentManager, message, buttonLabel, title)
    }

    private fun showBlockError() {
        val message = getString(R.string.mc_error_blocking_user)
        showSnackBar(message)
    }

    private fun showBlockUserErrorWhenIntegrationOnGoing() {
        val message = getString(R.string.mc_error_block_not_available_when_integration_on_going)
        val buttonLabel = getString(R.string.mc_dialog_ok)
        showOkDialog(childFragmentManager, message, buttonLabel)
    }

    /**
     * Quantity 1 selects the singular wording. The key is captured so confirming deletes exactly
     * this conversation, and Cancel only dismisses.
     */
    private fun showConfirmDeleteConversation(conversationKey: InboxItemKey) {
        MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                viewModel.onDeleteConversationsConfirmed(conversationKey)
            }
            .setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setMessage(
                resources.getQuantityString(R.plurals.mc_check_delete_conversation_plural, 1)
            )
            .show()
    }

    /**
     * The count only selects the plural wording. On confirm, the view model deletes whatever it
     * currently holds as selected.
     */
    private fun showConfirmDeleteSelectConversations(conversationCount: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                viewModel.onDeleteSelectedConversationsConfirmed()
            }
            .setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setMessage(
                resources.getQuantityString(
                    R.plurals.mc_check_delete_conversation_plural,
                    conversationCount
                )
            )
            .show()
    }

    private fun showConnectivityLost(view: View) {
        // Routing decides whether offline notices are shown; when it declines, the event is
        // dropped silently.
        if (inboxRouting.shouldShowOfflineBar(requireContext())) {
            Snackbar
                .make(
                    view,
                    R.string.mc_device_offline,
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    /**
     * The count chooses the singular or plural wording of the removal message.
     */
    private fun showConversationsDeleted(totalConversation: Int) {
        val message = resources.getQuantityString(
            R.plurals.mc_removed_conversation_plural,
            totalConversation
        )
        showSnackBar(message)
    }

    private fun showDeleteError() {
        showSnackBar(R.string.mc_error_removing_conversation)
    }

    private fun showDeleteUserErrorWhenIntegrationOnGoing() {
        val message = getString(R.string.mc_error_delete_not_available_when_integration_on_going)
        val buttonLabel = getString(R.string.mc_dialog_ok)
        showOkDialog(childFragmentManager, message, buttonLabel)
    }

    private fun showGenericError() {
        val message = getString(R.string.mc_generic_error_message)
        showSnackBar(message)
    }

    private fun showSelectErrorWhenIntegrationOnGoing() {
        val message = getString(R.string.mc_error_selection_not_available_when_integration_on_going)
        val buttonLabel = getString(R.string.mc_dialog_ok)
        showOkDialog(childFragmentManager, message, buttonLabel)
    }

    private fun showServerConnectivityError() {
        val message = getString(R.string.mc_connectivity_error_message)
        showSnackBar(message)
    }

    private fun showUnblockError() {
        val message = getString(R.string.mc_error_unblocking_user)
        showSnackBar(message)
    }

    /**
     * The partner id is captured in the snackbar action, so undo unblocks the same user even if
     * later events arrive.
     */
    private fun showUndoUserBlocked(partnerId: String) {
        showSnackBar(R.string.mc_inbox_user_has_been_blocked) {
            viewModel.onUndoBlockedClicked(partnerId)
        }
    }

    private fun showUserUnblocked() {
        showSnackBar(R.string.mc_inbox_user_has_been_unblocked)
    }

    @VisibleForTesting
    internal fun updateAutoReplyBar(
        inboxViews: McInboxContentViewBinding,
        autoReplyBar: AutoReplyBar?,
        loading: Boolean
    ) {
        // Nothing is touched while loading or when there is no bar, so the previous visibility and
        // text stay on screen.
        if (autoReplyBar != null && !loading) {
            inboxViews.mcAutoReplyBarDivider.visibility =
                if (autoReplyBar.enabled) View.VISIBLE else View.GONE
            inboxViews.mcInboxAutoReplyBar.visibility =
                if (autoReplyBar.enabled) View.VISIBLE else View.GONE
            // context? yields null text if the fragment is detached.
            inboxViews.mcAutoReplyBarTimeText.text = if (autoReplyBar.isAlwaysSend) {
                context?.getString(R.string.mc_auto_reply_schedule_item_always_title)
            } else {
                // An empty interval returns early, leaving the old text and click listener in
                // place. Otherwise the first two entries are formatted as start and end, for
                // example 09:00 and 17:00 become the two arguments of the bar text.
                if (autoReplyBar.timeInterval.isEmpty()) return
                context?.getString(
                    R.string.mc_auto_reply_bar_selected_time_text,
                    autoReplyTimeFormat.format(autoReplyBar.timeInterval[0].time),
                    autoReplyTimeFormat.format(autoReplyBar.timeInterval[1].time)
                )
            }
            // The listener is set again on every render; it opens the same configuration flow as
            // the toolbar item.
            inboxViews.mcInboxAutoReplyBar.setOnClickListener {
                viewModel.onAutoReplyConfigurationClicked()
            }
        }
    }

    @VisibleForTesting
    internal fun updateMainScreen(mainViews: McInboxSinglePaneFragmentBinding, state: InboxState) {
        // Precedence is login, then empty, then list. For example, no items with loading true
        // still shows the list position, so the empty view does not flash during a load.
        val newValue = when {
            state.loginRequired -> INBOX_LOGIN_REQUIRED
            state.items.isEmpty() && !state.loading -> INBOX_EMPTY_LIST_VIEW_POSITION
            else -> INBOX_LIST_VIEW_POSITION
        }
        // Only a real change switches the view, so loginRequiredDisplayed and the click listener
        // run once per transition into the login child, not on every emission.
        if (newValue != mainViews.mcViewSwitcher.displayedChild) {
            mainViews.mcViewSwitcher.displayedChild = newValue
            if (newValue == INBOX_LOGIN_REQUIRED) {
                inboxRouting.loginRequiredDisplayed()
                // After the switch, currentView is the login-required child, so a tap anywhere on
                // it opens the login screen.
                mainViews.mcViewSwitcher.currentView?.setOnClickListener {
                    inboxRouting.goToLoginScreen(requireContext())
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateSelectedScreen(hasSelectedConversation: Boolean) {
        // Because && short-circuits, the lazy lookup runs only on tablets with nothing selected.
        // The check stops the placeholder from being replaced on every state emission.
        val emptyFragmentNotVisible by lazy {
            childFragmentManager.findFragmentById(R.id.conversationFragmentContainer) !is EmptyConversationFragment
        }
        if (isTablet && !hasSelectedConversation && emptyFragmentNotVisible) {
            childFragmentManager.commitNow {
                replace(
                    R.id.conversationFragmentContainer,
                    EmptyConversationFragment(),
                    TAG
                )
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
        }
    }

    @VisibleForTesting
    internal fun updateToolbar(inboxMainToolbar: Toolbar?, inboxBulkSelectionToolbar: Toolbar, state: InboxState) {
        // The main toolbar is hidden whenever the bulk selection toolbar is shown; the two are
        // switched on the same flag.
        inboxMainToolbar?.visibility = if (!state.isSelectionMode) View.VISIBLE else View.GONE
        // Mark-all stays visible but is disabled when there is nothing unread.
        inboxMainToolbar?.menu
            ?.findItem(R.id.mc_inbox_mark_all_conversations_as_read)
            ?.isEnabled = state.hasAnyUnreadConversation
        inboxMainToolbar?.menu?.apply {
            // An item shows only when there are conversations, no login is required and its
            // feature flag allows it, so an empty inbox hides the whole menu.
            forEach { item ->
                item.isVisible = state.items.isNotEmpty() && !state.loginRequired && isItemActive(item)
            }
        }

        inboxBulkSelectionToolbar.visibility = if (state.isSelectionMode) View.VISIBLE else View.GONE
        // The count is passed both as the plural quantity and as the format argument, so it
        // selects the wording and fills the number.
        inboxBulkSelectionToolbar.title = requireContext().resources.getQuantityString(
            inboxToolbarRouting.provideBulkSelectionToolbarTitle(),
            state.selectedItemsCount,
            state.selectedItemsCount
        )
        inboxBulkSelectionToolbar.setTitleTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mc_extra_toolbar_text_color
            )
        )
        // Delete appears only once at least one conversation is selected.
        inboxBulkSelectionToolbar.menu?.findItem(inboxToolbarRouting.provideDeleteItemId())?.isVisible =
            state.selectedItemsCount > 0
        inboxBulkSelectionToolbar.menu?.findItem(inboxToolbarRouting.provideOptionsItemId())?.isVisible =
            state.selectedItemsCount >= 0
        // Mark as read is enabled only while the selection contains unread conversations.
        inboxBulkSelectionToolbar.menu?.findItem(inboxToolbarRouting.provideMarkAsReadItemId())?.isEnabled =
            state.areSelectedConversationsUnread
    }
}
