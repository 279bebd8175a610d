/*
 * Runs the reply bar of a conversation: a text field, a send button, and four attachment buttons
 * (pictures, documents, location, camera) that fold away behind one toggle button. onCreate gets a
 * reply bar presenter from the object locator and passes this fragment as its Ui. That presenter
 * receives attachment clicks and calls back to enable icons, check permissions and open pickers. A
 * conversation presenter, injected through setConversationPresenter, receives text changes, sends
 * and picker results. Permission and activity results come back through the fragment callbacks and
 * are sent on by request code.
 */
package com.fenlelia.messaging.core.replybar.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.common.data.PermissionResolver
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.BaseFragment
import com.fenlelia.messaging.core.common.ui.utils.showKeyboard
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.views.AttachmentIconImageButton
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.fenlelia.messaging.core.replybar.ui.highlight.Highlight
import com.fenlelia.messaging.core.replybar.ui.highlight.HighlightViewManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class ReplyBarFragment :
    BaseFragment(),
    ReplyBarPresenter.Ui,
    Highlight.Callback {

    /**
     * Assigned in onCreateView, and every lazy view below resolves through it on first access, so
     * touching any of them before the view is inflated throws.
     */
    private lateinit var rootView: View

    /**
     * This toggle brings back the four attachment buttons, and it is shown only while they are
     * hidden.
     */
    private val showAttachmentOptionsButton: AttachmentIconImageButton by
            lazy { rootView.findViewById<AttachmentIconImageButton>(R.id.mc_show_attachment_options) }

    internal val addPicturesImageButton: AttachmentIconImageButton by
            lazy { rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_pictures) }

    internal val addDocumentsImageButton: AttachmentIconImageButton by
            lazy { rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_documents) }

    internal val addLocationImageButton: AttachmentIconImageButton by
            lazy { rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_location) }

    internal val addCameraImageButton: AttachmentIconImageButton by
            lazy { rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_camera) }

    internal val sendButton: SendImageButton by lazy { rootView.findViewById<SendImageButton>(R.id.mc_send_button) }

    internal val blockedView: View by lazy { rootView.findViewById<View>(R.id.mc_conversation_user_blocked_view) }

    internal val messageText: EditText by lazy { rootView.findViewById<EditText>(R.id.mc_text_message) }

    private lateinit var replyBarPresenter: ReplyBarPresenter

    private lateinit var highlightViewManager: HighlightViewManager

    /**
     * Never created here, only set through setConversationPresenter; a text change, send click or
     * activity result that arrives before then throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationPresenter: ConversationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.mc_conversation_reply_layout, container, false)
        return rootView
    }

    /**
     * onCreate runs before onCreateView, so the reply bar presenter already exists when
     * onViewCreated wires click listeners that call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MessagingUI.objectLocator.apply {
            replyBarPresenter = provideReplyBarPresenter(this@ReplyBarFragment)
            highlightViewManager = provideHighlightViewManager()
        }
        addPresenter(replyBarPresenter)
    }

    /**
     * Views are wired here rather than in onCreate because each view field looks itself up in the
     * inflated rootView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initMessageTextView()
        initSendButton()
    }

    /**
     * These three buttons share the attachments flag and start disabled; the location button is
     * left as it is.
     */
    private fun deactivateAttachmentButtons() {
        addCameraImageButton.isEnabled = false
        addPicturesImageButton.isEnabled = false
        addDocumentsImageButton.isEnabled = false
    }

    private fun initMessageTextView() {
        messageText.addTextChangedListener(object : TextWatcher {
            // Holds the text reported by beforeTextChanged so onTextChanged can tell whether the
            // content really differs.
            private var textBeforeChanged: CharSequence? = null

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChanged = s.toString()
            }

            // For non-empty text, send is enabled only if something remains after trimming, so "
            // " keeps it disabled and " hi " enables it. Changed text folds the attachment buttons
            // behind the toggle. Empty text, such as after clearMessage, disables send and shows
            // the buttons again. Every change, empty ones included, goes on to the conversation
            // presenter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    sendButton.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
                    // onTextChanged is performed before afterTextChanged
                    // check if retrieved text is from the same previous text
                    if (textBeforeChanged == null || textBeforeChanged != s.toString()) {
                        setAttachmentOptionsVisibilityAndHideHighlightIfShown(shouldVisible = false)
                    }
                } else {
                    sendButton.isEnabled = false
                    setAttachmentOptionsVisibilityAndHideHighlightIfShown(shouldVisible = true)
                }
                conversationPresenter.onTextChanged(s.toString())
            }
        })
    }

    /**
     * Send starts disabled until the watcher sees non-blank text. A click trims every character
     * whose code is at or below a space and forwards only a non-empty result; the field itself is
     * emptied through clearMessage, not here.
     */
    private fun initSendButton() {
        sendButton.isEnabled = false
        sendButton.setOnClickListener {
            val message = messageText.text.toString().trim { it <= ' ' }
            if (message.isNotEmpty()) {
                conversationPresenter.onSendMessageClicked(message)
            }
        }
    }

    /**
     * Each attachment button gets the same type index for its click and for its highlight
     * registration, so clicks and highlights refer to the same button. Location follows its own
     * flag; the other three share the attachments flag.
     */
    private fun initViews() {
        MessagingUI.apply {
            val provideIsActiveLocationMessage = objectLocator.provideIsActiveLocationMessage()
            val provideIsActiveSendMessageAttachments = objectLocator.provideIsActiveSendMessageAttachments()

            // Attachment types: 0 pictures, 1 documents, 2 location, 3 camera
            addDocumentsImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(1) }
            addDocumentsImageButton.isEnableInClient = provideIsActiveSendMessageAttachments
            addDocumentsImageButton.tag = addDocumentsImageButton.visibility
            addPicturesImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(0) }
            addPicturesImageButton.isEnableInClient = provideIsActiveSendMessageAttachments
            addLocationImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(2) }
            addLocationImageButton.isEnableInClient = provideIsActiveLocationMessage
            addCameraImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(3) }
            addCameraImageButton.isEnableInClient = provideIsActiveSendMessageAttachments

            replyBarPresenter.apply {
                addViewToHighlightDataSource(0, addPicturesImageButton)
                addViewToHighlightDataSource(1, addDocumentsImageButton)
                addViewToHighlightDataSource(2, addLocationImageButton)
                addViewToHighlightDataSource(3, addCameraImageButton)
            }

            // Gaining focus folds the attachment buttons away while typing, and losing focus
            // brings them back.
            messageText.setOnFocusChangeListener { _, hasFocus ->
                setAttachmentOptionsVisibilityAndHideHighlightIfShown(!hasFocus)
            }
            // The toggle starts hidden until a later visibility change shows it.
            showAttachmentOptionsButton.setChangeColorWhenEnable(false)
            showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE)
            showAttachmentOptionsButton.setOnClickListener {
                setAttachmentOptionsVisibilityAndHideHighlightIfShown(shouldVisible = true)
            }
            deactivateAttachmentButtons()
        }
    }

    /**
     * Each server flag reaches exactly one button; validateAttachmentOptionsButton then works out
     * whether the toggle is worth enabling.
     */
    override fun serverEnableCameraIcon(enable: Boolean) {
        addCameraImageButton.isEnableFromServer = enable
    }

    override fun serverEnableDocumentsIcon(enable: Boolean) {
        addDocumentsImageButton.isEnableFromServer = enable
    }

    override fun serverEnableLocation(enable: Boolean) {
        addLocationImageButton.isEnableFromServer = enable
    }

    override fun serverEnablePicturesIcon(enable: Boolean) {
        addPicturesImageButton.isEnableFromServer = enable
    }

    /**
     * Only show attachments if any is available.
     */
    private fun isAnyAttachmentAvailable(): Boolean {
        return addPicturesImageButton.isEnableFromServer ||
                addDocumentsImageButton.isEnableFromServer ||
                addLocationImageButton.isEnableFromServer ||
                addCameraImageButton.isEnableFromServer
    }

    /**
     * If all four buttons are off from the server, the toggle is turned off too, so it cannot open
     * an empty row.
     */
    override fun validateAttachmentOptionsButton() {
        showAttachmentOptionsButton.isEnableFromServer = isAnyAttachmentAvailable()
    }

    /**
     * The update waits in lifecycleScope until the lifecycle is at least STARTED, so a call made
     * while stopped takes effect on return and is dropped if the fragment is destroyed first.
     * Disabling always disables send. Enabling re-enables send only when the field holds non-blank
     * text, the same rule the watcher uses. The blocked view is visible exactly when the bar is
     * disabled.
     */
    fun setReplyBoxEnable(enable: Boolean) {
        lifecycleScope.launch {
            lifecycle.withStarted {
                messageText.isEnabled = enable

                if (!messageText.text.isNullOrEmpty() && messageText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    sendButton.isEnabled = enable
                } else {
                    sendButton.isEnabled = false
                }
                blockedView.visibility = if (enable) View.GONE else View.VISIBLE
                addCameraImageButton.setReplyBoxEnable(enable)
                addPicturesImageButton.setReplyBoxEnable(enable)
                addDocumentsImageButton.setReplyBoxEnable(enable)
                addLocationImageButton.setReplyBoxEnable(enable)
            }
        }
    }

    /**
     * Does nothing while detached, when context is null. If the permissions are granted it opens
     * the picker at once; otherwise it asks for them with the provider's request code, and the
     * answer arrives in onRequestPermissionsResult.
     */
    override fun validatePermissionsAndOpen(
        attachmentProvider: AttachmentProvider,
        permissionResolver: PermissionResolver
    ) {
        context?.apply {
            val permissions = attachmentProvider.getRequiredPermissions(context = this)
            if (permissionResolver.arePermissionsGranted(permissions, context = this)) {
                openIntentActivity(attachmentProvider)
            } else {
                requestPermissions(permissions, attachmentProvider.requestCode)
            }
        }
    }

    override fun hideHighlightIfShown() {
        highlightViewManager.hideHighlightIfShown()
    }

    /**
     * Location needs Google Play services. If they are outdated a snackbar says so; if they are
     * available or updating the picker opens; any other status shows the not-available snackbar.
     * Every other type opens directly.
     */
    override fun openIntentActivity(attachmentProvider: AttachmentProvider) {
        // Type 2 is the location attachment
        if (attachmentProvider.type == 2) {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
            when (status) {
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                    Snackbar.make(
                        addLocationImageButton,
                        R.string.mc_error_google_play_service_outdated,
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                ConnectionResult.SUCCESS, ConnectionResult.SERVICE_UPDATING -> {
                    startPickerActivity(attachmentProvider)
                }

                else -> {
                    Snackbar.make(
                        addLocationImageButton,
                        R.string.mc_error_google_play_service_not_available,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            startPickerActivity(attachmentProvider)
        }
    }

    /**
     * Launches only if resolveActivity finds an app to handle the intent; a null intent or no
     * handler does nothing, with no message. The result comes back in onActivityResult under the
     * same request code.
     */
    private fun startPickerActivity(attachmentProvider: AttachmentProvider) {
        activity?.apply {
            val intentToPick = attachmentProvider.provideIntentToOpenPicker(this)
            intentToPick
                ?.resolveActivity(packageManager)
                ?.let {
                    this@ReplyBarFragment.startActivityForResult(intentToPick, attachmentProvider.requestCode)
                }
        }
    }

    /**
     * Cancelled or failed pickers are dropped; only RESULT_OK is forwarded, with its request code,
     * so the presenter can tell which provider answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        conversationPresenter.onActivityResult(requestCode, data, activity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a non-empty, fully granted result counts as success; an empty array, which Android
        // delivers when the request is interrupted, counts as denied. A denial is reported only
        // for the location provider type (2); for other types it is ignored.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            replyBarPresenter.onAllPermissionsGranted(requestCode)
        } else if (replyBarPresenter.getAttachmentProviderType(requestCode) == 2) {
            replyBarPresenter.onLocationPermissionsNotGranted(requestCode)
        }
    }

    /**
     * Only closes made by the user notify the presenter and remove the highlight; closes made by
     * code leave both alone.
     */
    override fun onHighlightClose(highlight: Highlight.HighlightView, fromUser: Boolean, containsTouch: Boolean) {
        if (fromUser) {
            replyBarPresenter.onHighlightClosed()
            highlightViewManager.removeHighlightForView()
        }
    }

    /**
     * Switches between two exclusive states: expanded, with the four buttons asked to be visible
     * and the toggle gone, or collapsed, with the toggle visible and the four gone. Every change
     * goes through setVisibleOnceEnableFromServer rather than setting visibility directly.
     */
    private fun setAttachmentOptionsVisibilityAndHideHighlightIfShown(shouldVisible: Boolean) =
        if (shouldVisible) {
            addPicturesImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
            addDocumentsImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
            addLocationImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
            addCameraImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
            showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE)
        } else {
            showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.VISIBLE)
            addPicturesImageButton.setVisibleOnceEnableFromServer(View.GONE)
            addDocumentsImageButton.setVisibleOnceEnableFromServer(View.GONE)
            addLocationImageButton.setVisibleOnceEnableFromServer(View.GONE)
            addCameraImageButton.setVisibleOnceEnableFromServer(View.GONE)
        }

    fun clearFocus() = messageText.clearFocus()

    /**
     * Setting empty text fires the watcher, which disables send and shows the attachment buttons
     * again.
     */
    fun clearMessage() = messageText.setText("")

    /**
     * Taking focus also triggers the focus listener, which folds the attachment buttons away; the
     * keyboard opens only while the fragment is attached to an activity.
     */
    fun requestFocus() {
        messageText.requestFocus()
        activity?.let { it.showKeyboard(messageText) }
    }

    fun setConversationPresenter(conversationPresenter: ConversationPresenter) {
        this.conversationPresenter = conversationPresenter
    }
}
