/*
 * Shows one conversation screen. In onCreate it builds a ConversationPresenter from the fragment
 * arguments. In onViewCreated it wires the toolbar, the reply bar, the message list and up to
 * three optional custom areas. It then acts as the presenter's Ui, turning presenter callbacks
 * into view changes, dialogs, snackbars and WorkManager jobs. The messages live in one
 * reverse-layout RecyclerView backed by a ConcatAdapter of typing footer, messages, trust signals
 * and header info, so position 0 sits at the bottom. Keyboard visibility hides or restores the
 * item app bar through two animators. Conversation alerts expand after a delay posted on a
 * main-looper Handler.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.common.ui.base.BaseFragment
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.fenlelia.messaging.core.common.ui.base.widget.showSnackBar
import com.fenlelia.messaging.core.common.ui.utils.Diff
import com.fenlelia.messaging.core.common.ui.utils.hideKeyboard
import com.fenlelia.messaging.core.common.ui.utils.isPortrait
import com.fenlelia.messaging.core.common.ui.utils.isTablet
import com.fenlelia.messaging.core.common.ui.utils.showOkDialog
import com.fenlelia.messaging.core.common.utils.CenterSmoothScroller
import com.fenlelia.messaging.core.common.utils.FileOpener
import com.fenlelia.messaging.core.common.utils.RequestCodes.BLOCK_USER_REQUEST_CODE
import com.fenlelia.messaging.core.common.utils.RequestCodes.BLOCK_USER_RESULT_CODE
import com.fenlelia.messaging.core.confirmshare.ui.ConfirmShareMessageDialog
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationInfo
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.AttachmentPreviewListener
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewDialogFragment
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.PicturePreviewDialogFragment
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertActionAdapter
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertActionClickUi
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertWebViewFragment
import com.fenlelia.messaging.core.conversation.ui.model.ConversationFooterModel
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationInputActionPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageWebViewFragment
import com.fenlelia.messaging.core.conversation.ui.views.ConversationAlertView
import com.fenlelia.messaging.core.conversation.ui.views.ConversationItemView
import com.fenlelia.messaging.core.conversation.ui.worker.SEND_MESSAGE_WORKER_ERROR
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageRequestModel
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import com.fenlelia.messaging.core.conversation.ui.worker.createData
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageActivity
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationListenerManager
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationWebViewFragment
import com.fenlelia.messaging.core.notification.data.usecase.CancelNotification
import com.fenlelia.messaging.core.replybar.ui.ReplyBarFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import timber.log.Timber
import java.io.File
import java.util.Date

/**
 * One object fills every callback role. It is passed as the listener to the presenters, the
 * integration listener manager, the alert action adapter and the messages adapter, so these
 * callbacks all land on the same fragment instance and its view fields.
 */
@Mockable
class ConversationFragment : BaseFragment(), ConversationPresenter.Ui,
    IntegrationClickUi, ConversationAlertActionClickUi, SystemMessageClickUi,
    IntegrationListenerManager.IntegrationListener, ConversationInputActionPresenter.Ui, AttachmentPreviewListener {
  /**
   * Lets a parent fragment take over what happens after a conversation is deleted. The parent is
   * picked up in onViewCreated only if it implements this interface.
   */
  interface ConversationNavigationHandler {

    /**
     * Called from didDeleteConversation instead of finishing the activity when a parent handler is
     * present.
     */
    fun deleteConversationFromConversationFragment()
  }

  companion object {

    /**
     * Key of the nested Bundle that initRecyclerView reads from savedInstanceState and passes to
     * the message renderer factory.
     */
    private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    /**
     * Timber tag used for the clipboard error log and the keyboard state log.
     */
    private const val TAG = "MESSAGING_TAG"

    /**
     * Runs once when the class is initialised, so compat vector drawables from resources are
     * enabled before any instance inflates its layout.
     */
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Uses the caller's bundle as it is. initPresenters later calls requireArguments, so a null
     * bundle makes onCreate throw.
     */
    fun newInstance(arguments: Bundle?): ConversationFragment {
      val fragment = ConversationFragment()
      fragment.arguments = arguments
      return fragment
    }

    /**
     * Builds the argument bundle that initPresenters reads. For example, partnerId "p", an item
     * with id "i" and type "t", and no conversationId give CREATE_CONVERSATION_DATA but no
     * CONVERSATION_ID key, so isNewConversation returns true.
     */
    fun newInstance(
      conversationId: String? = null,
      partnerId: String? = null,
      itemData: ItemData,
    ): ConversationFragment {
      val fragment = ConversationFragment()
      val bundle = Bundle()
      val itemId = itemData.id
      val itemType = itemData.type
      // Creation data is stored only when partner id, item id and item type are all present;
      // missing any one leaves the key out.
      if (partnerId != null && itemId != null && itemType != null) {
        bundle.putParcelable("CREATE_CONVERSATION_DATA", CreateConversationData(itemId, itemType, partnerId))
      }
      // The key is left out entirely when there is no id, because isNewConversation checks key
      // presence rather than its value.
      if (conversationId != null) {
        bundle.putString("CONVERSATION_ID", conversationId)
      }
      // Always written, even as null. getString then returns null and initPresenters falls back to
      // the partner id inside the creation data.
      bundle.putString("PARTNER_ID", partnerId)
      bundle.putParcelable("ITEM_DATA", itemData)
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Set in onViewCreated only when the parent fragment implements the handler; otherwise it stays
   * null and deletion finishes the activity.
   */
  private var navigationHandler: ConversationNavigationHandler? = null

  /**
   * Written by the keyboard callbacks and read by the scroll listener, which turns off nested
   * scrolling while the keyboard is up.
   */
  private var keyboardIsShowing: Boolean = false

  private lateinit var cancelNotification: CancelNotification

  private lateinit var appBarLayoutToolbar: AppBarLayout

  private lateinit var conversationRouting: ConversationRouting
  private lateinit var itemView: ConversationItemView
  private lateinit var partnerAvatarShapeableImageView: ShapeableImageView
  private lateinit var partnerStatusContainer: View
  private lateinit var userName: TextView
  private lateinit var statusBullet: ImageView
  private lateinit var realTimeStatus: TextView
  private lateinit var replyBarFragment: ReplyBarFragment
  private lateinit var reconnecting: View

  /**
   * Nullable because it is created only in initRecyclerView. Lifecycle forwards and
   * getMessageListInView use safe calls so they do nothing before the view exists.
   */
  private var messagesAdapter: MessagesAdapter? = null

  private lateinit var infoAreaAdapter: InfoAreaAdapter

  private lateinit var conversationRVLayoutManager: LinearLayoutManager
  private lateinit var glideRequestManager: RequestManager

  private lateinit var conversationAdapter: ConcatAdapter

  private lateinit var integrationListenerManager: IntegrationListenerManager

  private lateinit var root: View

  private lateinit var gson: Gson

  /**
   * Item app bar height in pixels. It is captured from layout params in onCreateView and again
   * just before the up animation sets it to 0. animateAppBarDown writes it back before sliding the
   * bar in.
   */
  private var appBarHeight: Int = 0
  /**
   * Delay before the keyboard listener is attached in onViewCreated, in milliseconds.
   */
  private val delayOpenKeyboardMilliseconds: Long = 500
  /**
   * Delay before the reply bar requests focus for a new conversation, in milliseconds.
   */
  private val delayOpenKeyboardForNewConversationMilliseconds: Long = 500
  /**
   * Delay between a showConversationAlert call and the alert actually expanding, in milliseconds.
   */
  private val delayExpandConversationAlertMilliseconds: Long = 500
  /**
   * Used directly as a pixel size for the alert icon when there is no context to read the
   * dimension resource.
   */
  private val defaultConversationAlertIconSize = 24
  /**
   * Readable from outside but assigned only in initPresenters during onCreate. Every view callback
   * below assumes that has already run.
   */
  lateinit var conversationPresenter: ConversationPresenter
    private set
  private lateinit var toolbar: Toolbar
  private lateinit var typingIndicatorAdapter: TypingIndicatorAdapter
  /**
   * Last header handed over by the presenter; it is only written here, while the info area adapter
   * receives the same model for display.
   */
  private var conversationHeader: ConversationHeaderModel? = null
  /**
   * Feature flags read once from the object locator in onCreate. They decide whether typing state,
   * online presence and the report menu item are ever shown.
   */
  private var isActiveTypingIndicator = false
  private var isActivePresenceIndicator = false
  private var isActiveReportUser = false
  /**
   * Cached in onPrepareOptionsMenu so that prepareOptionsMenu(isPartnerBlock) can toggle items. It
   * is null until the first prepare, and a toggle before that does nothing.
   */
  private var menu: Menu? = null

  /**
   * Holds one IntegrationAdapter per area configuration element of type Integrations, filled in
   * mapUiElementToAdapter. Every entry receives the same integration list, and the list is cleared
   * in onDestroyView.
   */
  private val integrationAdapterList = ArrayList<IntegrationAdapter>()

  /**
   * Created on first access, which needs conversationPresenter to be assigned. The same instance
   * is returned for every MessageTemplates element in every area.
   */
  private val messageTemplateAdapter: MessageTemplateAdapter by lazy {
    MessageTemplateAdapter(conversationPresenter)
  }

  private lateinit var trustSignalsAdapter: TrustSignalsAdapter

  /**
   * These getters look the view up from root on each access rather than caching it, so root must
   * already be set in onCreateView before any of them is used.
   */
  private val mcConversationFragmentKeyboardAwareConstraintLayout: KeyboardAwareConstraintLayout get() = run {
    root.findViewById(R.id.mc_conversation_fragment_keyboard_aware_constraint_layout)
  }
  private val mcRecyclerViewConversation: RecyclerView get() = run {
    root.findViewById(R.id.mc_recycler_view_messages)
  }
  /**
   * Typed nullable, and every use goes through a safe call, so a layout without the item bar
   * container simply skips the app bar sizing and animation.
   */
  private val mcConversationItemBarContainer: AppBarLayout? get() = run {
    root.findViewById(R.id.mc_conversation_item_bar_container)
  }
  private val mcConversationLoginRequiredView: View get() = run {
    root.findViewById(R.id.mc_conversation_login_required_view)
  }
  private val mcConversationAlertLayout: ConversationAlertView get() = run {
    root.findViewById(R.id.mc_conversation_alert_layout)
  }
  private val mcConversationAlertTitle: TextView get() = run {
    root.findViewById(R.id.mc_conversation_alert_title)
  }
  private val mcConversationAlertText: TextView get() = run {
    root.findViewById(R.id.mc_conversation_alert_text)
  }
  private val mcConversationAlertIcon: ImageView get() = run {
    root.findViewById(R.id.mc_conversation_alert_icon)
  }
  private val mcConversationAlertClose: ImageView get() = run {
    root.findViewById(R.id.mc_conversation_alert_close)
  }
  private val mcRecyclerViewConversationAlertAction: RecyclerView get() = run {
    root.findViewById(R.id.mc_conversation_alert_actions)
  }
  /**
   * Created and attached to the alert actions list in initRecyclerView; it receives each alert's
   * actions in showConversationAlertInternal.
   */
  private lateinit var conversationAlertActionAdapter: ConversationAlertActionAdapter

  private val mcConversationGroup: Group get() = run {
    root.findViewById(R.id.mc_conversation_view_group)
  }
  /**
   * Shown by the scroll listener while the list can still scroll downward; a tap is forwarded to
   * the presenter.
   */
  private lateinit var conversationAnchor: LinearLayout

  private val mcRecyclerViewAreaTopFirst: CustomAreaRecyclerView get() = run {
    root.findViewById(
        R.id.mc_conversation_area_top_first
    )
  }

  private val mcRecyclerViewAreaBottomFirst: CustomAreaRecyclerView get() = run {
    root.findViewById(
        R.id.mc_conversation_area_bottom_first
    )
  }

  private val mcRecyclerViewAreaBottomSecond: CustomAreaRecyclerView get() = run {
    root.findViewById(
        R.id.mc_conversation_area_bottom_second
    )
  }

  /**
   * Loaded in initAppBar. The up set's end listener hides and zero-heights the item bar, and the
   * down set's start listener makes it visible again.
   */
  private lateinit var animAppBarDown: AnimatorSet
  private lateinit var animAppBarUp: AnimatorSet

  /**
   * Main-looper handler that only carries delayed alert expansions, so hideConversationAlert can
   * clear every pending one with a single call.
   */
  private val conversationAlertHandler: Handler = Handler(Looper.getMainLooper())

  /**************************************************************************************************
   * [BaseFragment] methods
   *************************************************************************************************/

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Presenters are built before any view exists, because initUiComponents and initRecyclerView
    // in onViewCreated both pass conversationPresenter around.
    initPresenters(MessagingUI.objectLocator, savedInstanceState)

    gson = MessagingUI.objectLocator.provideGson()

    cancelNotification = MessagingUI.objectLocator.provideCancelNotification(requireActivity())

    integrationListenerManager = MessagingUI.objectLocator.provideIntegrationListenerManager()

    // Without this the options menu callbacks below, which delegate to the presenter, would not be
    // invoked.
    setHasOptionsMenu(true)

    this.isActiveTypingIndicator = MessagingUI.objectLocator.provideIsActiveUserTypingIndicator()
    this.isActivePresenceIndicator =
      MessagingUI.objectLocator.provideIsActiveUserPresenceIndicator()
    this.isActiveReportUser = MessagingUI.objectLocator.provideIsActiveReportUser()
    this.conversationRouting = MessagingUI.conversationRouting
    // The fragment result listener is registered in onCreate, so a confirm-share result delivered
    // while the view is being rebuilt still reaches the presenter.
    this.setConfirmShareListener()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    val root = inflater.inflate(
        R.layout.mc_conversation_fragment,
        container,
        false
    )
    // Must be assigned before the find-by-id getters in the next lines are read, since they all
    // look up views through root.
    this.root = root

    // Initial bar height, or 0 when the container or its layout params are missing, so
    // animateAppBarDown then restores a zero height.
    appBarHeight = mcConversationItemBarContainer?.layoutParams?.height ?: 0

    // Sets only the starting bottom padding; setMessagesPaddingWithCustomAreas later overwrites
    // both top and bottom once areas are known.
    mcRecyclerViewConversation.updatePadding(
        bottom = mcRecyclerViewConversation.context.resources
          .getDimension(R.dimen.mc_small_gap).toInt()
    )
    return root
  }

  /**
   * Releases what onViewCreated and initRecyclerView set up. Reading messageTemplateAdapter here
   * creates it if no area had used it yet, and the integration adapter list is emptied so a new
   * view starts fresh.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    integrationListenerManager.remove(this)
    messagesAdapter?.onDestroy()
    integrationAdapterList.forEach { it.onDestroy() }
    integrationAdapterList.clear()
    messageTemplateAdapter.onDestroy()
    trustSignalsAdapter.onDestroy()
    typingIndicatorAdapter.onDestroy()
  }

  /**
   * The next lifecycle hooks forward to the messages adapter. They do nothing while it is null.
   */
  override fun onLowMemory() {
    super.onLowMemory()
    messagesAdapter?.onLowMemory()
  }

  override fun onPause() {
    super.onPause()
    messagesAdapter?.onPause()
  }

  override fun onResume() {
    super.onResume()
    messagesAdapter?.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    messagesAdapter?.onSaveInstanceState(outState)
  }

  override fun onStop() {
    super.onStop()
    messagesAdapter?.onStop()
  }

  override fun onCreateOptionsMenu(
    menuLocal: Menu,
    inflaterLocal: MenuInflater,
  ) {
    super.onCreateOptionsMenu(menuLocal, inflaterLocal)
    // The presenter inflates and fills the menu, so the menu contents are decided outside this
    // fragment.
    conversationPresenter.createMenu(menuLocal, inflaterLocal)
  }

  /**
   * The presenter's Boolean result decides whether the item counts as handled.
   */
  override fun onOptionsItemSelected(item: MenuItem) =
    conversationPresenter.onMenuItemSelected(item)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The handler is resolved before any UI setup, so a deletion callback reached during
    // initialisation already sees the parent.
    if (parentFragment is ConversationNavigationHandler) {
      navigationHandler = parentFragment as ConversationNavigationHandler
    }

    initUiComponents(view, savedInstanceState)
    setupToolbar()
    // Attach the keyboard listener after a short delay
    mcConversationFragmentKeyboardAwareConstraintLayout.postDelayed({
      // Keyboard changes during the first half second after creation therefore trigger no app bar
      // animation.
      initKeyBoardListener()
    }, delayOpenKeyboardMilliseconds)
    initRecyclerScrollListener()
    // Paired with remove in onDestroyView. While registered, a finished integration makes
    // onIntegrationFinished ask the presenter for the newest messages.
    integrationListenerManager.add(this)

    // The base class callback runs only after all views, listeners and adapters are in place.
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onPrepareOptionsMenu(menuLocal: Menu) {
    super.onPrepareOptionsMenu(menuLocal)
    // The menu is stored before asking the presenter, so a prepareOptionsMenu(isPartnerBlock)
    // callback made during that call finds it.
    this.menu = menuLocal
    conversationPresenter.prepareOptionsMenu()
  }

  /**************************************************************************************************
   * [ConversationPresenter.Ui] methods
   *************************************************************************************************/

  override fun cancelNotification(conversationId: String) {
    // Does nothing when the fragment is detached from an activity.
    activity?.let { cancelNotification.execute(conversationId, it) }
  }

  override fun clearMessage() {
    replyBarFragment.clearMessage()
  }

  /**
   * Returns null when there is no context; otherwise it asks the application context for the
   * connectivity service.
   */
  override fun connectivityManager(): ConnectivityManager? {
    context?.applicationContext?.let {
      return it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    } ?: return null
  }

  override fun copyToClipboard(text: String) {
    // Empty text is ignored, and so is the whole call when there is no context.
    if (text.isNotEmpty() == true) {
      context?.let { context ->
        try {
          // The clip label is the same string shown in the copied-to-clipboard snackbar. A
          // SecurityException from the clipboard is logged, not rethrown.
          val cbm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
          cbm?.setPrimaryClip(
              ClipData.newPlainText(
                  context.getString(R.string.mc_conversation_message_copied_to_clipboard),
                  text
              )
          )
        } catch (e: SecurityException) {
          Timber.tag(TAG).e(e, "Security exception when copy to clipboard")
        }
      }
    }
  }

  override fun didDeleteConversation() {
    // Quantity 1 selects the singular form of the removed-conversation message; the snackbar is
    // skipped if there are no resources.
    activity?.resources?.getQuantityString(R.plurals.mc_removed_conversation_plural, 1)
      ?.let { showSnackBar(it) }
    // A parent handler takes precedence. Without one, the hosting activity is finished.
    if (navigationHandler != null) {
      navigationHandler?.deleteConversationFromConversationFragment()
    } else {
      activity?.finish()
    }
  }

  override fun executeFileOpener(
    fileOpener: FileOpener,
    files: List<File>,
    selectedFilePosition: Int,
    mimeType: String,
    messageText: String,
    messageDate: Date,
    messageStatus: Int
  ) {
    // The opener needs an activity, so the call is dropped when the fragment is detached.
    activity?.let { activity ->
      fileOpener.execute(
        activity,
        files,
        selectedFilePosition,
        mimeType,
        messageText,
        messageDate,
        messageStatus,
      )
    }
  }

  /**
   * Current adapter items, or an empty list before initRecyclerView has created the adapter.
   */
  override fun getMessageListInView(): List<MessageModel> = messagesAdapter?.items ?: emptyList()

  override fun goToForwardMessage(
    message: Message,
    partnerId: String,
    conversationId: String,
    itemId: String,
    senderType: SenderType,
  ) {
    // The message id is passed as a string and the sender type as its raw value. Nothing is
    // started without a context.
    context?.let { context ->
      startActivity(
          ForwardMessageActivity.newIntent(
              context,
              message.id.toString(),
              message.text,
              message.isDirectionOut(),
              partnerId,
              conversationId,
              itemId,
              senderType.value
          )
      )
    }
  }

  override fun goToItemView(itemType: String, itemId: String, itemTitle: String?, itemPrice: String?, itemImageLink: String?) =
    conversationRouting.goToItemView(context, itemType, itemId, itemTitle, itemPrice, itemImageLink)

  override fun goToLoginScreen() {
    conversationRouting.goToLoginScreen(context)
  }

  /**
   * Started with BLOCK_USER_REQUEST_CODE; onActivityResult acts when the returned result code is
   * BLOCK_USER_RESULT_CODE.
   */
  override fun goToReportUserScreen(partnerId: String, itemType: String, itemId: String) {
    context?.let { context ->
      startActivityForResult(
          MessagingUI.objectLocator
            .provideReportUserActivityIntent(context, partnerId, itemType, itemId), BLOCK_USER_REQUEST_CODE
      )
    }
  }

  override fun goToUserProfile(conversationInfo: ConversationInfo) {
    conversationRouting.goToPartnerProfile(context, conversationInfo)
  }

  override fun hideConversationAlert() {
    // Collapses the alert and drops every pending delayed expansion, so an alert queued by
    // showConversationAlert does not reappear afterwards.
    mcConversationAlertLayout.collapse()
    conversationAlertHandler.removeCallbacksAndMessages(null)
  }

  override fun hideKeyboardVisibility() {
    activity.hideKeyboard()
  }

  override fun hideLoginViewIfVisible() {
    // Swaps back only if the login view is currently visible, leaving the conversation group
    // untouched otherwise.
    if (mcConversationLoginRequiredView.isVisible) {
      mcConversationGroup.visibility = View.VISIBLE
      mcConversationLoginRequiredView.visibility = View.INVISIBLE
    }
  }

  override fun hidePartnerStatus() {
    // Clears the typing footer as well, so no typing row stays in the list once the status is
    // hidden.
    partnerStatusContainer.visibility = View.GONE
    reconnecting.visibility = View.GONE
    hideTypingFooter()
  }

  override fun hideReconnectingMessage() {
    reconnecting.visibility = View.GONE
  }

  override fun isKeyboardShown(): Boolean {
    return mcConversationFragmentKeyboardAwareConstraintLayout.isKeyboardShown
  }

  override fun loginRequired() {
    // The conversation group becomes INVISIBLE rather than GONE, so it keeps its layout space
    // while the login view covers it. Taps are forwarded to the presenter.
    mcConversationLoginRequiredView.visibility = View.VISIBLE
    mcConversationLoginRequiredView.setOnClickListener {
      conversationPresenter.loginRequiredClicked()
    }
    mcConversationGroup.visibility = View.INVISIBLE
  }

  override fun notifySendMessageWorker(sendMessageRequestModel: SendMessageRequestModel, request: ConversationRequest) {
    context?.let {
      // One unique job per message id, for example "message:42". With KEEP, enqueuing the same
      // name while earlier work is still pending or running leaves that earlier work in place.
      val workManager = WorkManager.getInstance(it)
      val sendMessageWorkerData: Data = createData(sendMessageRequestModel, request, gson)

      val sendMessageWorker =
        OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
          .setInputData(sendMessageWorkerData)
          .build()

      workManager.enqueueUniqueWork(
          "message:" + sendMessageRequestModel.message.id,
          ExistingWorkPolicy.KEEP,
          sendMessageWorker
      )

      // Observes the request built here, tied to the view lifecycle. Only a FAILED state whose
      // output error is ATTACHMENT_TYPE_MISMATCH is reported back; other failures and states are
      // ignored.
      workManager.getWorkInfoByIdLiveData(sendMessageWorker.id)
        .observe(viewLifecycleOwner) { workInfo ->
          if (workInfo?.state == WorkInfo.State.FAILED) {
            val sendMessageWorkerError = workInfo.outputData.getString(SEND_MESSAGE_WORKER_ERROR)
            if (sendMessageWorkerError == "ATTACHMENT_TYPE_MISMATCH") {
              conversationPresenter.onAttachmentTypeMismatchException(sendMessageRequestModel.message.id)
            }
          }
        }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the result code is checked; the request code and the returned data are not read.
    if (resultCode == BLOCK_USER_RESULT_CODE) {
      conversationPresenter.blockUser()
    }
  }

  override fun onIntegrationFinished() {
    conversationPresenter.requestNewestMessages()
  }

  override fun prepareOptionsMenu(isPartnerBlock: Boolean) {
    // Block and unblock are shown exclusively, chosen by the partner's block state. Report
    // visibility follows the feature flag, and missing items are skipped by the safe calls.
    menu?.apply {
      findItem(R.id.mc_conversation_unblock)?.isVisible = isPartnerBlock
      findItem(R.id.mc_conversation_block)?.isVisible = !isPartnerBlock

      findItem(R.id.mc_conversation_report)?.isVisible = isActiveReportUser
    }
  }

  override fun scrollMessageListCenteredToPosition(position: Int) {
    mcRecyclerViewConversation.layoutManager?.let {
      // CenterSmoothScroller targets the given adapter position. Nothing happens if the list has
      // no layout manager yet.
      val smoothScroller = CenterSmoothScroller(mcRecyclerViewConversation.context)
      smoothScroller.targetPosition = position
      it.startSmoothScroll(smoothScroller)
    }
  }

  override fun scrollMessageListToLastMessage() {
    // With the reverse layout, position 0 is the bottom of the list: the typing footer when
    // present, otherwise the newest message.
    mcRecyclerViewConversation.smoothScrollToPosition(0)
  }

  fun setConversationAlertIcon(iconUrl: String?) {
    // Pixel size from the dimension resource, or 24 when there is no context; Glide crops the icon
    // to that square.
    val conversationAlertIconSize =
      context?.resources?.getDimensionPixelSize(R.dimen.mc_conversation_alert_icon_size)
        ?: defaultConversationAlertIconSize

    // The icon is shown only for a non-empty URL; with no URL it is GONE, so the title and text
    // take its space.
    if (glideRequestManager.isNotNull() && iconUrl.isNotEmpty() == true) {

      glideRequestManager
        .asBitmap()
        .load(iconUrl)
        .apply(RequestOptions().override(conversationAlertIconSize, conversationAlertIconSize).centerCrop())
        .into(mcConversationAlertIcon)
      mcConversationAlertIcon.visibility = View.VISIBLE
    } else {
      mcConversationAlertIcon.visibility = View.GONE
    }
  }

  override fun setConversationHeader(conversationHeader: ConversationHeaderModel) {
    this.conversationHeader = conversationHeader
    // The info area always holds exactly this one header model, replacing any previous one.
    infoAreaAdapter.syncList(listOf(conversationHeader))
  }

  override fun setCustomAreasEnable(enabled: Boolean) {
    // Enabling lets each area decide its own visibility; disabling hides all three. Padding is
    // recomputed either way so the message list never keeps space for hidden areas.
    if (enabled) {
      setCustomAreasVisibilities()
    } else {
      mcRecyclerViewAreaTopFirst.visibility = View.GONE
      mcRecyclerViewAreaBottomFirst.visibility = View.GONE
      mcRecyclerViewAreaBottomSecond.visibility = View.GONE
    }
    setMessagesPaddingWithCustomAreas()
  }

  override fun setReplyBoxEnable(enabled: Boolean) {
    replyBarFragment.setReplyBoxEnable(enabled)
  }

  override fun showActionNotAvailableWhileOffline() {

    // Dialogs are not shown unless the fragment is at least STARTED; a call in a stopped state is
    // dropped. The same guard is used by the other error dialogs below.
    if (!lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED
      )
    ) return

    showOkDialog(
        childFragmentManager,
        getString(R.string.mc_device_offline_error),
        getString(R.string.mc_dialog_ok),
        getString(R.string.mc_device_offline_error_title)
    )
  }

  override fun showAttachmentFileTypeMismatchError() {
    if (!lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED
      )
    ) return

    showOkDialog(
        childFragmentManager,
        getString(R.string.mc_file_sharing_attachment_extension_type_mismatch_error),
        getString(R.string.mc_dialog_ok),
        getString(R.string.mc_file_sharing_attachment_extension_type_mismatch_error_title)
    )
  }

  override fun showBlockUserErrorWhenIntegrationOnGoing() {
    if (!lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED
      )
    ) return

    showOkDialog(
        childFragmentManager,
        getString(R.string.mc_error_block_not_available_when_integration_on_going),
        getString(R.string.mc_dialog_ok)
    )
  }

  override fun showConfirmShareMessage(message: String, request: ConversationRequest) {
    // Shown on the parent fragment manager. Its result comes back through the
    // CONFIRM_SHARE_MESSAGE_REQUEST_KEY listener set up in setConfirmShareListener.
    ConfirmShareMessageDialog
      .newInstance(message, request)
      .show(parentFragmentManager, "ConfirmShareMessageDialog")
  }

  override fun showConversationAlert(conversationAlert: ConversationAlert) {
    // The alert id is kept in the layout's tag. A new id collapses the current alert and cancels
    // pending expansions first; the same id keeps the alert and just queues another expansion.
    if (mcConversationAlertLayout.tag != conversationAlert.id) {
      hideConversationAlert()
      mcConversationAlertLayout.tag = conversationAlert.id
    }

    // For example, alert A followed by alert B collapses A, stores B's id and expands B 500 ms
    // later with B's content.
    conversationAlertHandler.postDelayed({ showConversationAlertInternal(conversationAlert) }, delayExpandConversationAlertMilliseconds);
  }

  override fun showConversationAlertWebView(conversationAlertAction: ConversationAlertAction) {
    val conversationAlertWebViewFragment =
      ConversationAlertWebViewFragment.create(conversationAlertAction.text, conversationAlertAction.url)
    if (!conversationAlertWebViewFragment.isAdded) {
      conversationAlertWebViewFragment.show(childFragmentManager, ConversationAlertWebViewFragment.Companion.TAG)
    }
  }

  override fun showDeleteConversationDialog() {

    context?.let {

      // Positive asks the presenter to delete the conversation. Negative and any other button just
      // dismiss the dialog.
      val listener = DialogInterface.OnClickListener { dialog, button ->
        when (button) {
          DialogInterface.BUTTON_NEGATIVE -> {
            dialog.dismiss()
          }
          DialogInterface.BUTTON_POSITIVE -> {
            conversationPresenter.doDeleteConversation()
          }
          else -> dialog.dismiss()
        }
      }
      // The dialog is built only when both a context and the activity's resources are available;
      // quantity 1 picks the singular wording.
      activity?.resources?.apply {
        MaterialAlertDialogBuilder(it)
          .setMessage(getQuantityString(R.plurals.mc_check_delete_conversation_plural, 1))
          .setPositiveButton(getString(R.string.mc_dialog_yes), listener)
          .setNegativeButton(getString(R.string.mc_dialog_no), listener)
          .show()
      }
    }
  }

  override fun showDeleteUserErrorWhenIntegrationOnGoing() {
    if (!lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED
      )
    ) return

    showOkDialog(
        childFragmentManager,
        getString(R.string.mc_error_delete_not_available_when_integration_on_going),
        getString(R.string.mc_dialog_ok)
    )
  }

  override fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent) {
    val picturePreviewDialogFragment = DocumentPreviewDialogFragment()
    val bundle = Bundle()
    // The passed intent itself is changed to carry the provider's request code before it is stored
    // in the fragment arguments.
    data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", attachmentProvider.requestCode)
    bundle.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
    picturePreviewDialogFragment.arguments = bundle
    picturePreviewDialogFragment.show(
        childFragmentManager,
        PicturePreviewDialogFragment::class.java.name
    )
  }

  override fun showEmptyInfo() {
    // Clears the item header and removes its click listener, so taps on an empty header do
    // nothing.
    itemView.setEmpty()
    itemView.setOnClickListener(null)
  }

  override fun showGenericError(@StringRes stringResource: Int) = showSnackBar(stringResource)

  override fun showIntegrationAuthError() {
    showSnackBar(R.string.mc_conversation_integration_auth_error)
  }

  override fun showIntegrationFragment(
    integrationProvider: IntegrationProvider,
    integrationName: String,
    integrationFlow: String?,
    integrationCallback: String,
    integrationActionLabel: String?
  ) {
    // The keyboard is hidden before the web view dialog opens over the conversation.
    hideKeyboardVisibility()
    val arguments =
      IntegrationWebViewFragment.generateIntegrationIntent(
          integrationName,
          integrationFlow,
          integrationCallback,
          integrationProvider.displayName,
          integrationActionLabel
      )
    val integrationFragment: DialogFragment = integrationProvider.provideIntegrationFragment
    // The integration fragment receives the extras of the generated intent as its arguments, not
    // the intent itself.
    integrationFragment.arguments = arguments.extras

    // The dialog is shown only if it is not already added and the fragment is at least STARTED;
    // otherwise the call is dropped without notice.
    if (!integrationFragment.isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      integrationFragment.show(
          parentFragmentManager,
          IntegrationWebViewFragment.TAG
      )
    }
  }

  override fun showItemInfo(conversation: Conversation) {
    itemView.setTitle(conversation.itemName)
    itemView.setPrice(conversation.itemPrice)
    itemView.setImage(conversation.itemImage)
  }

  override fun showMessageOptionsMenu(view: View, message: Message, forwardMessageVisible: Boolean) {
    context?.let {
      // A new popup is built per long-pressed view. The forward item's visibility comes from the
      // caller, and clicks go to onMessageMenuItemClick.
      val popup = PopupMenu(it, view)
      popup.setOnMenuItemClickListener { item ->
        return@setOnMenuItemClickListener onMessageMenuItemClick(item, message)
      }
      popup.inflate(R.menu.mc_message_menu)
      popup.menu.findItem(R.id.mc_message_forward).isVisible = forwardMessageVisible
      popup.show()
    }
  }

  override fun showOfflineUi() {
    context?.let {
      // The routing layer decides whether the offline snackbar appears at all.
      if (conversationRouting.shouldShowOfflineBar(it)) {
        showSnackBar(R.string.mc_device_offline)
      }
    }
  }

  override fun showPartnerAvatar(partnerAvatarUrl: String?, enabled: Boolean) {
    val imageResourceProvider = MessagingUI.imageResourceProvider
    // Any earlier load into the avatar view is cleared first, so a previous request cannot land
    // after this call.
    glideRequestManager.clear(partnerAvatarShapeableImageView)

    // A load with the placeholder avatar is started only when enabled; the view's visibility is
    // the value of this if expression.
    partnerAvatarShapeableImageView.visibility = if (enabled) {
      glideRequestManager
        .asBitmap()
        .load(partnerAvatarUrl)
        .apply(
            RequestOptions()
              .placeholder(imageResourceProvider.getPlaceHolderAvatar())
        )
        .into(partnerAvatarShapeableImageView)
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun showPartnerConnected() {
    // With the presence flag off, the whole status area is hidden instead, including the
    // reconnecting label and typing footer.
    if (isActivePresenceIndicator) {
      showPartnerStatus()
      statusBullet.visibility = View.VISIBLE
      val color =
        ContextCompat.getColor(realTimeStatus.context, R.color.mc_conversation_preview_color)
      realTimeStatus.text = getString(R.string.mc_conversation_user_online)
      realTimeStatus.setTextColor(color)
      // Showing online replaces the typing state, so the typing footer is emptied.
      hideTypingFooter()
    } else {
      hidePartnerStatus()
    }
  }

  override fun showPartnerName(partnerName: String?) {
    userName.text = partnerName
  }

  override fun showPartnerTyping(request: ConversationRequest) {
    // Does nothing at all when the typing flag is off. Otherwise the header label shows the typing
    // text without the bullet, and the list footer shows one typing row for the request.
    if (isActiveTypingIndicator) {
      showPartnerStatus()
      statusBullet.visibility = View.GONE
      realTimeStatus.text = getString(R.string.mc_user_typing)
      val color = ContextCompat.getColor(realTimeStatus.context, R.color.mc_typing_color)
      realTimeStatus.setTextColor(color)

      if (conversationAdapter.isNotNull()) {
        typingIndicatorAdapter.syncList(listOf(ConversationFooterModel(request)))
      }
    }
  }

  override fun showPicturePreview(attachmentProvider: AttachmentProvider, data: Intent) {
    val picturePreviewDialogFragment = PicturePreviewDialogFragment()
    val bundle = Bundle()
    data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", attachmentProvider.requestCode)
    bundle.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
    picturePreviewDialogFragment.arguments = bundle
    picturePreviewDialogFragment.show(
        childFragmentManager,
        PicturePreviewDialogFragment::class.java.name
    )
  }

  override fun showReconnectingMessage() {
    // Reconnecting replaces the partner status and typing footer, mirroring showPartnerStatus,
    // which does the reverse.
    reconnecting.visibility = View.VISIBLE
    partnerStatusContainer.visibility = View.GONE
    hideTypingFooter()
  }

  override fun showSystemMessageWebView(linkLabel: String?, linkUrl: String?, subtype: String, callbackUrlToClose: String) {
    val systemMessageWebViewFragment =
      MessagingUI.objectLocator.provideSystemMessageWebViewFragment(linkLabel, linkUrl, subtype, callbackUrlToClose)
    systemMessageWebViewFragment
      .show(childFragmentManager, SystemMessageWebViewFragment.TAG)
  }

  /**
   * Runs the sync on the UI thread through the activity. When detached, it returns Unit and the
   * update is dropped.
   */
  override fun syncMessages(updatedValues: UpdatedValues<MessageModel>) = activity?.runOnUiThread { doSync(updatedValues) } ?: Unit

  override fun syncTrustSignals(trustSignals: TrustSignals?) {
    // A null value clears the adapter, so the trust signals row disappears from the list.
    if (trustSignals.isNotNull()) {
      trustSignalsAdapter.syncList(listOf(trustSignals!!))
    } else {
      trustSignalsAdapter.syncList(listOf())
    }
  }

  override fun updateIntegrations(integrations: List<IntegrationItem>) {
    // Every integration adapter gets the same list inside the state-preserving wrapper, so area
    // scroll positions survive the update.
    updateCustomAreasRestoringState {
      integrationAdapterList.forEach { it.syncList(integrations) }
    }
  }

  override fun updateTemplates(templates: List<MessageTemplate>) {
    updateCustomAreasRestoringState {
      // Integration adapters are told how many templates share their area, so their layout can
      // account for the other items.
      messageTemplateAdapter.syncList(templates)
      integrationAdapterList.forEach { it.updateOtherItemsCountInArea(templates.size) }
    }
  }

  override fun showToastCopiedToClipboard() = showSnackBar(R.string.mc_conversation_message_copied_to_clipboard)

  private fun setCustomAreasVisibilities() {
    // Each area decides its own visibility through checkAndSetVisibility.
    mcRecyclerViewAreaTopFirst.checkAndSetVisibility()
    mcRecyclerViewAreaBottomFirst.checkAndSetVisibility()
    mcRecyclerViewAreaBottomSecond.checkAndSetVisibility()
  }

  private fun setCustomAreasWidth() {
    with(MessagingUI) {
      val topFirst = objectLocator.provideConversationAreaTopFirstConfiguration()
      // An area fits its width only if its configuration exists, it would show exactly one
      // integration and no templates, and its fitWidth flag is true.
      mcRecyclerViewAreaTopFirst.setWidth(topFirst.isNotNull() && hasOneIntegration(topFirst) && topFirst?.fitWidth ?: false)

      val bottomFirst = objectLocator.provideConversationAreaBottomFirstConfiguration()
      mcRecyclerViewAreaBottomFirst.setWidth(bottomFirst.isNotNull() && hasOneIntegration(bottomFirst) && bottomFirst?.fitWidth ?: false)

      val bottomSecond = objectLocator.provideConversationAreaBottomSecondConfiguration()
      mcRecyclerViewAreaBottomSecond.setWidth(
          bottomSecond.isNotNull() &&
            hasOneIntegration(bottomSecond) && bottomSecond?.fitWidth ?: false
      )
    }
  }

  /**
   * For example, an area listing only Integrations with one integration item gives true; an area
   * listing both with one integration and two templates gives false.
   */
  private fun hasOneIntegration(configuration: AreaConfiguration?): Boolean =
    integrationsPerArea(configuration).equals(1) &&
        templatesPerArea(configuration).equals(0)

  private fun setMessagesPaddingWithCustomAreas() {
    // Each visible area with at least one item adds middlePadding on its side. Example: top
    // visible with items and both bottom areas visible with items gives top = small gap + middle,
    // bottom = small gap + 2 × middle.
    val middlePadding = mcRecyclerViewConversation.context.resources
      .getDimension(R.dimen.mc_conversation_input_action_padding).toInt()
    val defaultPadding = mcRecyclerViewConversation.context.resources
      .getDimension(R.dimen.mc_small_gap).toInt()

    var top = defaultPadding
    var bottom = defaultPadding

    if (mcRecyclerViewAreaTopFirst.isVisible) {
      val configuration = MessagingUI.objectLocator.provideConversationAreaTopFirstConfiguration()
      if (configuration.isNotNull() && configuration!!.elements.hasElementsAndItems(configuration)) {
        top += middlePadding
      }
    }

    if (mcRecyclerViewAreaBottomFirst.isVisible) {
      val configuration = MessagingUI.objectLocator.provideConversationAreaBottomFirstConfiguration()
      if (configuration.isNotNull() && configuration!!.elements.hasElementsAndItems(configuration)) {
        bottom += middlePadding
      }
    }

    if (mcRecyclerViewAreaBottomSecond.isVisible) {
      val configuration =
        MessagingUI.objectLocator.provideConversationAreaBottomSecondConfiguration()
      if (configuration.isNotNull() && configuration!!.elements.hasElementsAndItems(configuration)) {
        bottom += middlePadding
      }
    }

    // Left and right padding are kept; only top and bottom are replaced.
    mcRecyclerViewConversation.setPadding(
        mcRecyclerViewConversation.paddingLeft,
        top,
        mcRecyclerViewConversation.paddingRight,
        bottom
    )
  }

  /**
   * The count comes from the adapters for the elements the configuration lists, not from the
   * receiver list's size.
   */
  private fun List<UiElement>.hasElementsAndItems(configuration: AreaConfiguration): Boolean =
    templatesPerArea(configuration) + integrationsPerArea(configuration) > 0

  private fun templatesPerArea(areaConfiguration: AreaConfiguration?): Int =
    if (areaConfiguration?.elements?.contains(UiElement.MessageTemplates) == true) {
      messageTemplateAdapter.itemCount
    } else {
      0
    }

  private fun integrationsPerArea(areaConfiguration: AreaConfiguration?): Int =
    if (areaConfiguration?.elements?.contains(UiElement.Integrations) == true) {
      // The first integration adapter stands for all of them, since updateIntegrations gives every
      // one the same list; the count is 0 when none exists.
      integrationAdapterList.firstOrNull()?.itemCount ?: 0
    } else {
      0
    }

  /**************************************************************************************************
   * [AttachmentPreviewListener] methods
   *************************************************************************************************/

  override fun onAttachmentConfirmed(messageText: String, data: Intent) {
    // The attachment is sent by the presenter with the current activity, which may be null if the
    // fragment is detached.
    conversationPresenter.sendAttachmentMessageFromPreview(messageText, data, activity)
  }

  /**************************************************************************************************
   * Private methods
   *************************************************************************************************/

  private fun initPresenters(objectLocator: MessagingUIObjectLocator, savedInstanceState: Bundle?) {
    // Saved state only. A first creation without saved state counts as not system-initiated.
    val isSystemInitiated = savedInstanceState?.getBoolean("ENTER_TO_CONVERSATION", false) ?: false
    val arguments = requireArguments()
    val extraTrackingData: ExtraTrackingData? = arguments.getParcelable("CONVERSATION_EXTRA_TRACKING_DATA")
    val createConversationData: CreateConversationData? =
      arguments.get("CREATE_CONVERSATION_DATA") as CreateConversationData?
    val conversationId: String? = arguments.getString("CONVERSATION_ID")
    // An explicit PARTNER_ID argument wins; otherwise the partner from the creation data is used.
    // Item type and id come only from the creation data.
    val partnerId: String? = arguments.getString("PARTNER_ID") ?: createConversationData?.partnerId
    val itemType: String? = createConversationData?.itemType
    val itemId: String? = createConversationData?.itemId

    val conversationRequest = ConversationRequest(conversationId, partnerId, itemType, itemId)

    // Do not display a conversation page if there is no information to display any conversation
    if (conversationRequest.hasNoConversationId && conversationRequest.hasNoItemTypeItemIdAndPartnerId) {
      // After the toast and finish, the method still goes on to build a presenter from the same
      // empty request.
      activity?.let {
        Toast.makeText(it, R.string.mc_conversation_loading_error, Toast.LENGTH_SHORT).show()
        it.finish()
      }
    }

    // Three cases: a new conversation with creation data; a new conversation without it, which
    // also passes the optional subject and partner id; and an existing conversation addressed by
    // its id.
    val conversationPresenter =
      if (isNewConversation()) {
        createConversationData?.let {
          objectLocator.provideConversationPresenter(
              it,
              isSystemInitiated,
              extraTrackingData,
              this
          )
        } ?: objectLocator.provideConversationPresenter(
            conversationRequest,
            partnerId,
            isSystemInitiated,
            arguments.getString("CONVERSATION_SUBJECT"),
            extraTrackingData,
            this
        )
      } else {
        objectLocator.provideConversationPresenter(
            conversationRequest,
            isSystemInitiated,
            extraTrackingData,
            this
        )
      }

    this.conversationPresenter = conversationPresenter
    // Both presenters are registered with the base fragment, and the input action presenter
    // receives this fragment as its Ui.
    addPresenter(conversationPresenter)
    addPresenter(objectLocator.provideConversationInputActionPresenter(this))
  }

  private fun initConversationAlert() {
    // Closing collapses the alert locally first, then tells the presenter so it can record the
    // dismissal.
    mcConversationAlertClose.setOnClickListener {
      hideConversationAlert()
      conversationPresenter.onConversationAlertClose()
    }
  }

  private fun isNewConversation(): Boolean {
    // A conversation counts as new only when the arguments have no CONVERSATION_ID key at all. The
    // three-argument newInstance puts that key only when a conversation id is given.
    return !requireArguments().containsKey("CONVERSATION_ID")
  }

  private fun initUiComponents(view: View, savedInstanceState: Bundle?) {
    //Components
    glideRequestManager = Glide.with(this)

    toolbar = view.findViewById(R.id.mc_inbox_toolbar)
    appBarLayoutToolbar = view.findViewById(R.id.mc_app_bar_top)
    conversationAnchor = view.findViewById(R.id.mc_conversation_anchor)
    conversationAnchor.setOnClickListener {
      conversationPresenter.onAnchorClicked()
    }
    itemView = view.findViewById(R.id.mc_conversation_item_header)
    itemView.setRequestManager(glideRequestManager)

    userName = view.findViewById(R.id.mc_toolbar_user_name)
    userName.setOnClickListener {
      conversationPresenter.onUsernameClicked()
    }
    partnerAvatarShapeableImageView = view.findViewById(R.id.mc_toolbar_avatar)
    partnerAvatarShapeableImageView.setOnClickListener {
      conversationPresenter.onAvatarToolbarClicked()
    }
    partnerStatusContainer = view.findViewById(R.id.mc_partner_status_container)
    reconnecting = view.findViewById(R.id.mc_reconnecting_view)
    realTimeStatus = view.findViewById(R.id.mc_toolbar_status)
    statusBullet = view.findViewById(R.id.mc_status_bullet)
    // The reply bar is a child fragment declared in the layout, looked up by id and given the
    // presenter before anything focuses it.
    replyBarFragment =
      childFragmentManager.findFragmentById(R.id.mc_conversation_reply_bar_view) as ReplyBarFragment
    replyBarFragment.setConversationPresenter(conversationPresenter)

    // Order matters: keyboard handling uses replyBarFragment, initAppBar uses itemView, and both
    // are assigned just above.
    initKeyBoardVisibility()
    initAppBar()
    initRecyclerView(savedInstanceState)
    initConversationAlert()
  }

  private fun initRecyclerScrollListener() {
    mcRecyclerViewConversation.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Nested scrolling is turned off while the keyboard is up or the list is moving; it is
            // turned back on only in appBarLayoutExpanded.
            if (isExpandableAppBarLayout(newState = newState)) {
              recyclerView.isNestedScrollingEnabled = false
            }
          }

          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is true while there is more content below, which in this
            // reverse layout means newer messages out of view, so the anchor shows.
            conversationAnchor.isVisible = recyclerView.canScrollVertically(1)
          }
        }
    )
  }

  private fun initKeyBoardListener() {
    mcConversationFragmentKeyboardAwareConstraintLayout.addListener {
      Timber.tag(TAG).d("keyboardIsShown: $it")
      // Shown keyboard collapses the item bar, and a hidden keyboard restores it.
      if (it) {
        appBarLayoutCollapsed()
      } else {
        appBarLayoutExpanded()
      }
    }
  }

  private fun initAppBar() {
    this.animAppBarDown =
      AnimatorInflater.loadAnimator(context, R.animator.down_animation) as AnimatorSet
    this.animAppBarUp =
      AnimatorInflater.loadAnimator(context, R.animator.up_animation) as AnimatorSet
    itemView.setOnClickListener {
      conversationPresenter.onItemClick()
    }
    animAppBarUp.addListener(
        object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {}
          // When the slide-up ends, the bar is hidden. Its current height is saved into
          // appBarHeight and then set to 0, and the toolbar gets the app bar elevation if the
          // fragment is still added.
          override fun onAnimationEnd(animation: Animator) {
            mcConversationItemBarContainer?.let { container ->
              container.visibility = View.GONE
              if (container.layoutParams is CoordinatorLayout.LayoutParams) {
                val constraintLayout =
                  container.layoutParams as CoordinatorLayout.LayoutParams
                appBarHeight = constraintLayout.height
                constraintLayout.height = 0
                container.layoutParams = constraintLayout
                if (isAdded) {
                  activity?.resources?.getDimensionPixelSize(R.dimen.mc_conversation_app_bar_elevation)?.let {
                    appBarLayoutToolbar.elevation = it.toFloat()
                  }
                }
              }
            }
          }

          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationStart(animation: Animator) {}
        }
    )
    animAppBarDown.addListener(
        object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {}
          override fun onAnimationCancel(animation: Animator) {}
          // The bar is made visible as the slide-down starts, so it is on screen while it animates
          // in.
          override fun onAnimationStart(animation: Animator) {
            mcConversationItemBarContainer?.visibility = View.VISIBLE
          }
        }
    )
  }

  private fun initRecyclerView(savedInstanceState: Bundle?) {
    // reverseLayout is true, so adapter position 0 is drawn at the bottom of the list.
    conversationRVLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
    mcRecyclerViewConversation.layoutManager = conversationRVLayoutManager
    // Saved map state for the renderers, or null on first creation.
    val mapViewSavedInstanceState: Bundle? = savedInstanceState?.getBundle(
        MAP_VIEW_BUNDLE_KEY
    )
    val messageRendererFactory = MessagingUI.objectLocator.provideMessageRendererFactory(mapViewSavedInstanceState, glideRequestManager, requireContext(), conversationPresenter)
    // The presenter fills all three presenter roles the factory asks for.
    val messageRendererRegistry =
      MessagingUI.objectLocator.provideMessagePresenterFactory(
          this.conversationPresenter,
          this.conversationPresenter,
          this.conversationPresenter,
          requireActivity(),
      )

    val updateMessageTimelineAndGroup = MessagingUI.objectLocator.providePreviousMessages(conversationPresenter)

    val messagesAdapter =
      MessagesAdapter(
          conversationRVLayoutManager,
          messageRendererFactory,
          messageRendererRegistry,
          this,
          this,
          updateMessageTimelineAndGroup,
      )
    this.messagesAdapter = messagesAdapter
    infoAreaAdapter =
      InfoAreaAdapter(
          MessagingUI.objectLocator.provideConversationHeaderProvider(),
          conversationPresenter,
          MessagingUI.objectLocator.provideTrackerManager(),
      )
    typingIndicatorAdapter =
      TypingIndicatorAdapter(
          conversationRVLayoutManager,
          glideRequestManager,
          conversationPresenter,
          MessagingUI.objectLocator.provideFooterPresenterFactory()
      )

    trustSignalsAdapter = TrustSignalsAdapter(glideRequestManager)
    // Order sets the vertical placement. The typing footer comes first, so it is drawn at the
    // bottom; the info header comes last, so it is drawn above the oldest message.
    conversationAdapter =
      ConcatAdapter(typingIndicatorAdapter, messagesAdapter, trustSignalsAdapter, infoAreaAdapter)

    mcRecyclerViewConversation.itemAnimator = MessagingUI.objectLocator.provideMessagesAnimator()
    mcRecyclerViewConversation.adapter = conversationAdapter
    mcRecyclerViewConversation.addItemDecoration(
        MessagesDecoration(
            messagesAdapter,
            MessagingUI.objectLocator.provideUpdateMessageTimelineAndGroup(),
            MessagingUI.objectLocator.provideIsActiveDisplayAvatarsInMessage()
        )
    )

    // Each area is set up only when the locator returns a configuration. Its adapters follow the
    // configured element order, and each Integrations element adds a new adapter to
    // integrationAdapterList.
    MessagingUI.objectLocator.provideConversationAreaTopFirstConfiguration()?.let {
      val adapters = it.elements.map { uiElement -> mapUiElementToAdapter(uiElement, it.elements.size, it.fitWidth) }
      mcRecyclerViewAreaTopFirst.adapter = ConcatAdapter(adapters)
      mcRecyclerViewAreaTopFirst.setupConfiguration(it)
    }

    MessagingUI.objectLocator.provideConversationAreaBottomFirstConfiguration()?.let {
      val adapters = it.elements.map { uiElement -> mapUiElementToAdapter(uiElement, it.elements.size, it.fitWidth) }
      mcRecyclerViewAreaBottomFirst.adapter = ConcatAdapter(adapters)
      mcRecyclerViewAreaBottomFirst.setupConfiguration(it)
    }

    MessagingUI.objectLocator.provideConversationAreaBottomSecondConfiguration()?.let {
      val adapters = it.elements.map { uiElement -> mapUiElementToAdapter(uiElement, it.elements.size, it.fitWidth) }
      mcRecyclerViewAreaBottomSecond.adapter = ConcatAdapter(adapters)
      mcRecyclerViewAreaBottomSecond.setupConfiguration(it)
    }

    conversationAlertActionAdapter = ConversationAlertActionAdapter(this)
    mcRecyclerViewConversationAlertAction.adapter = conversationAlertActionAdapter
    val flexboxLayoutManager = FlexboxLayoutManager(context)

    val resources = requireContext().resources

    val flexboxLayoutOrientation =
      resources.getInteger(R.integer.mc_conversation_alert_actions_orientation)
    // Orientation 1 gives a column; any other value gives a row.
    flexboxLayoutManager.flexDirection =
      when (flexboxLayoutOrientation) {
        1 -> FlexDirection.COLUMN
        else -> FlexDirection.ROW
      }

    val flexboxLayoutItemAlignmentPosition =
      resources.getInteger(R.integer.mc_conversation_alert_actions_alignment)
    // Alignment 1 means end, 2 means center, and anything else means start.
    flexboxLayoutManager.justifyContent =
      when (flexboxLayoutItemAlignmentPosition) {
        1 -> JustifyContent.FLEX_END
        2 -> JustifyContent.CENTER
        else -> JustifyContent.FLEX_START
      }
    mcRecyclerViewConversationAlertAction.layoutManager = flexboxLayoutManager
  }

  private fun mapUiElementToAdapter(
    uiElement: UiElement,
    elementsCount: Int,
    fitWidth: Boolean,
  ): UpdatableAdapter<*, *> =
    when (uiElement) {
      // A new integration adapter per element, kept in the list so updates and teardown reach it.
      UiElement.Integrations ->
          IntegrationAdapter(this, elementsCount, fitWidth).also {
            integrationAdapterList.add(it)
          }
      UiElement.MessageTemplates -> {
        // Templates use the single shared adapter instead of a new one.
        messageTemplateAdapter
      }
    }

  private fun setupToolbar() {
    activity?.let {
      // The host activity is assumed to be an AppCompatActivity. The up arrow is shown on
      // non-tablets, or always when the host is ConversationActivity.
      val appCompatActivity = it as AppCompatActivity
      appCompatActivity.setSupportActionBar(toolbar)
      if (context.isTablet().not() || it is ConversationActivity) {
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      }
    }
  }

  private fun showConversationAlertInternal(conversationAlert: ConversationAlert) {
    // Styles and background are chosen by the alert type through the resource provider; the body
    // text scrolls inside its view.
    val conversationAlertResourceProvider = MessagingUI.conversationAlertResourceProvider

    mcConversationAlertTitle.text = conversationAlert.title
    TextViewCompat.setTextAppearance(
        mcConversationAlertTitle,
        conversationAlertResourceProvider.getTitleStyle(conversationAlert.type)
    )
    mcConversationAlertText.text = conversationAlert.text
    mcConversationAlertText.movementMethod = ScrollingMovementMethod()
    TextViewCompat.setTextAppearance(
        mcConversationAlertText,
        conversationAlertResourceProvider.getTextStyle(conversationAlert.type)
    )
    setConversationAlertIcon(iconUrl = conversationAlert.iconUrl)

    conversationAlertActionAdapter.syncConversationAlertActions(conversationAlert)
    mcConversationAlertLayout.setBackgroundResource(
        conversationAlertResourceProvider.getBackgroundDrawable(conversationAlert.type)
    )
    // Close and action visibility are set in the expand callback, from dismissEnabled and from
    // whether the alert has any actions.
    mcConversationAlertLayout.expand {
      mcConversationAlertClose.isVisible = conversationAlert.dismissEnabled
      mcRecyclerViewConversationAlertAction.isVisible = conversationAlert.actions.isNotEmpty()
    }
  }

  private fun initKeyBoardVisibility() {
    // Focus is requested only for a new conversation when routing allows it; otherwise the
    // keyboard is hidden at once.
    val shouldOpenKeyboard =
      conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()
    if (shouldOpenKeyboard) {
      keyboardHandler.postDelayed({
        replyBarFragment.requestFocus()
      }, delayOpenKeyboardForNewConversationMilliseconds)
    } else {
      hideKeyboardVisibility()
    }
  }

  private fun appBarLayoutCollapsed() {
    // The app bar slides up only when shouldNotAnimateAppBar returns true. Scrolling and keyboard
    // state are updated in every case.
    if (shouldNotAnimateAppBar()) {
      animateAppBarUp()
    }

    enableRecyclerScrolling(false)
    keyboardIsShowing = true
  }

  private fun appBarLayoutExpanded() {
    // Mirror of the collapse path; the reply bar also loses focus, so the input stops holding the
    // cursor once the keyboard is gone.
    if (shouldNotAnimateAppBar()) {
      animateAppBarDown()
    }
    enableRecyclerScrolling(true)
    keyboardIsShowing = false
    replyBarFragment.clearFocus()
  }

  private fun animateAppBarDown() {
    mcConversationItemBarContainer?.let { containerCopy ->
      val params = containerCopy.layoutParams
      // The saved height is restored before the slide-down, so the bar has its full size again
      // while it animates in.
      params.height = appBarHeight
      containerCopy.layoutParams = params

      animAppBarDown.setTarget(mcConversationItemBarContainer)
      animAppBarDown.start()
    }
  }

  private fun animateAppBarUp() {
    animAppBarUp.setTarget(mcConversationItemBarContainer)
    animAppBarUp.start()
  }

  private fun shouldNotAnimateAppBar(): Boolean {
    // Returns false for a new conversation that opens the keyboard. Otherwise it returns true on
    // phones and on portrait tablets, and false on landscape tablets.
    return if (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()) {
      false
    } else {
      !context.isTablet() || context.isPortrait()
    }
  }

  private fun enableRecyclerScrolling(isEnable: Boolean) {
    mcRecyclerViewConversation.isNestedScrollingEnabled = isEnable
  }

  private fun updateCustomAreasRestoringState(updateAdapterAction: () -> Unit) {
    // Scroll state of each area is saved before the adapters change and restored after visibility,
    // padding and width are recomputed, so positions do not jump. Visibility is left alone while
    // the partner is blocked.
    val layoutStateTop = mcRecyclerViewAreaTopFirst.layoutManager?.onSaveInstanceState()
    val layoutStateBottom = mcRecyclerViewAreaBottomFirst.layoutManager?.onSaveInstanceState()
    val layoutStateFooter = mcRecyclerViewAreaBottomSecond.layoutManager?.onSaveInstanceState()

    updateAdapterAction.invoke()

    if (!conversationPresenter.isPartnerBlocked) {
      setCustomAreasVisibilities()
    }
    setMessagesPaddingWithCustomAreas()
    setCustomAreasWidth()

    mcRecyclerViewAreaTopFirst.layoutManager?.onRestoreInstanceState(layoutStateTop)
    mcRecyclerViewAreaBottomFirst.layoutManager?.onRestoreInstanceState(layoutStateBottom)
    mcRecyclerViewAreaBottomSecond.layoutManager?.onRestoreInstanceState(layoutStateFooter)
  }

  /**
   * True while the keyboard is showing or the list is not idle.
   */
  private fun isExpandableAppBarLayout(
    newState: Int,
  ) = keyboardIsShowing || newState != RecyclerView.SCROLL_STATE_IDLE

  private fun adaptListHeaderLocation() {
    // Handled layout change to update the layout manager config once recycler view is laid out.
    if (ViewCompat.isLaidOut(mcRecyclerViewConversation) && !mcRecyclerViewConversation.isLayoutRequested) {
      // The check runs at once if the list is laid out and has no pending layout; otherwise a
      // one-shot listener removes itself on the next layout and runs it then.
      conversationRVLayoutManager.stackFromEnd = computeStackFromEnd()
    } else {
      mcRecyclerViewConversation.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          v.removeOnLayoutChangeListener(this)
          conversationRVLayoutManager.stackFromEnd = computeStackFromEnd()
        }
      })
    }
  }

  private fun computeStackFromEnd(): Boolean {
    // True only when every item is completely visible. For example, 5 items with first 0 and last
    // 4 give true, while last 3 gives false. An empty list reports a first position of -1, so it
    // gives false.
    return if (conversationRVLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
      conversationRVLayoutManager.findLastCompletelyVisibleItemPosition() >= conversationRVLayoutManager.itemCount - 1
    } else {
      false
    }
  }

  private fun doSync(updatedValues: UpdatedValues<MessageModel>) {
    // After new messages arrive, the stacking is recomputed, since the result depends on whether
    // everything still fits on screen.
    messagesAdapter?.syncList(updatedValues)
    adaptListHeaderLocation()
  }

  private fun showPartnerStatus() {
    // Showing the status always hides the reconnecting label, so the two never appear together.
    partnerStatusContainer.visibility = View.VISIBLE
    reconnecting.visibility = View.GONE
  }

  private fun hideTypingFooter() {
    // An empty list removes the typing row from the list.
    typingIndicatorAdapter.syncList(listOf())
  }

  private fun onMessageMenuItemClick(item: MenuItem, message: Message) =
    when (item.itemId) {
      R.id.mc_message_copy -> {
        conversationPresenter.onMessageCopyClicked(message)
        true
      }
      R.id.mc_message_forward -> {
        conversationPresenter.onMessageForwardClicked(message)
        true
      }
      else -> false
    }

  private fun setConfirmShareListener() {
    setFragmentResultListener("CONFIRM_SHARE_MESSAGE_REQUEST_KEY") { _: String, bundle: Bundle ->
      val result = bundle.getBoolean("CONFIRM_SHARE_MESSAGE_RESULT_KEY")
      val message = bundle.getString("CONFIRM_SHARE_MESSAGE_MESSAGE")
      conversationPresenter.onConfirmShareMessageDismissed(message, result)
    }
  }

  /**
   * Main-looper handler used only for the delayed reply bar focus in initKeyBoardVisibility. It is
   * initialised at construction even though it is declared last.
   */
  private val keyboardHandler: Handler = Handler(Looper.getMainLooper())
}
