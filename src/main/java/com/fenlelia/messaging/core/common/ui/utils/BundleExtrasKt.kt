@file:JvmName("BundleExtrasKt")

package com.fenlelia.messaging.core.common.ui.utils

/**
 * Prefix for the namespaced keys below; keys without it are plain names shared across extras.
 */
private const val PACKAGE = "com.fenlelia.messaging.getUi.utils"

/**
 * The id of the conversation as defined by the server
 */
const val CONVERSATION_ID = "CONVERSATION_ID"

/**
 * The key string differs from the constant name, so readers must use the constant rather than its
 * name.
 */
const val SUBJECT = "CONVERSATION_SUBJECT"

/**
 * The id of the item that the conversation is about
 */
const val ITEM_ID = "ITEM_ID"

/**
 * The type of the item that the conversation is about
 */
const val ITEM_TYPE = "ITEM_TYPE"

/**
 * The id of the second user (in addition to the authenticated user)
 */
const val PARTNER_ID = "PARTNER_ID"

/**
 * Boolean indicating if a "new message" event should be sent when creating or opening the conversation
 */
const val CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED = "CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED"

/**
 * The ID of the first unread message
 */
const val CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID = "CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID"

/**
 * Boolean indicating if the first page of database messages has been loaded
 */
const val CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE = "CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE"

/**
 * [DataExtra] for entering to conversation activity after creation.
 */
const val CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA"

/**
 * Boolean indicating if make init when ConversationActivity entered
 */
const val ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION"

/**
 * [DataExtra] for entering to conversation activity after sending a message
 * from an [Item].
 */
const val ITEM_DATA = "ITEM_DATA"

/**
 * [DataExtra] for entering to conversation activity after sending a message
 * from a [Location].
 */
const val LOCATION_DATA = "LOCATION_DATA"

/**
 * Unprefixed key; any other extra named the same way in the same Bundle would collide.
 */
const val MESSAGE_ID = "MESSAGE_ID"

/**
 * Preview image to be shown in notification.
 */
const val KEY_NOTIFICATION = "$PACKAGE.key_notification"

/**
 * Preview image list to be shown in notification.
 */
const val KEY_NOTIFICATION_LIST = "$PACKAGE.key_notification"

/**
 * Preview image URI list.
 */
const val PICTURE_PREVIEW_URI_LIST = "PICTURE_PREVIEW_URI_LIST"

/**
 * Preview image list.
 */
const val PICTURE_PREVIEW_DATA_URI_LIST = "PICTURE_PREVIEW_DATA_URI_LIST"

/**
 * Preview file list.
 */
const val DOCUMENT_PREVIEW_DATA_URI_LIST = "DOCUMENT_PREVIEW_DATA_URI_LIST"

/**
 * Contains the source uri (original file) to be used to create and present in this module a new cache file.
 */
const val ATTACHMENT_PREVIEW_DATA_INTENT = "ATTACHMENT_PREVIEW_DATA_INTENT"

/**
 * Contains the request code of the [ATTACHMENT_PREVIEW_DATA_INTENT] to be used in the result launcher to redirect back the result
 */
const val ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE = "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE"

/**
 * [android.app.Notification.WearableExtender] action to mark a conversation as read.
 */
const val DISMISS_ACTION = "$PACKAGE.DismissAction"

/**
 * [android.app.Notification.WearableExtender] action to make a direct reply.
 */
const val REPLY_ACTION = "$PACKAGE.ReplyAction"

/**
 * Keys for the picture opener preview; the selected position indexes the image list stored under
 * the first key.
 */
const val PICTURE_OPENER_PREVIEW_IMAGE_LIST = "PICTURE_OPENER_PREVIEW_IMAGE_LIST"
const val PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION = "PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION"
const val PICTURE_OPENER_PREVIEW_MESSAGE_STATUS = "PICTURE_OPENER_PREVIEW_MESSAGE_STATUS"
const val PICTURE_OPENER_PREVIEW_MESSAGE_DATE = "PICTURE_OPENER_PREVIEW_MESSAGE_DATE"
const val PICTURE_OPENER_PREVIEW_MESSAGE_TEXT = "PICTURE_OPENER_PREVIEW_MESSAGE_TEXT"

/**
 * Namespaced with the package prefix, like the notification keys above.
 */
const val DIRECT_REPLY_PRESENTER_LIST = "$PACKAGE.direct_reply_presenter_list"

/**
 * Keys passed to integration screens; the flow and callback URLs are separate values.
 */
const val INTEGRATION_CALLBACK_URL = "INTEGRATION_CALLBACK_URL"
const val INTEGRATION_NAME = "INTEGRATION_NAME"
const val INTEGRATION_DISPLAY_NAME = "INTEGRATION_DISPLAY_NAME"
const val INTEGRATION_FLOW_URL = "INTEGRATION_FLOW_URL"
const val INTEGRATION_ACTION_LABEL = "INTEGRATION_ACTION_LABEL"

/**
 * Keys describing a message being forwarded, including whether the user sent it.
 */
const val FORWARD_MESSAGE_TEXT = "FORWARD_MESSAGE_TEXT"
const val FORWARD_MESSAGE_IS_USER_MESSAGE = "FORWARD_MESSAGE_IS_USER_MESSAGE"
const val FORWARD_MESSAGE_SENDER_TYPE = "FORWARD_MESSAGE_SENDER_TYPE"

/**
 * Extra tracking data carried with a conversation.
 */
const val CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA"

/**
 * Keys for system message links; the close callback URL is separate from the link URL.
 */
const val SYSTEM_MESSAGE_LINK_LABEL = "SYSTEM_MESSAGE_LINK_LABEL"
const val SYSTEM_MESSAGE_LINK_URL = "SYSTEM_MESSAGE_LINK_URL"
const val SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE = "SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE"
const val SYSTEM_MESSAGE_SUBTYPE = "SYSTEM_MESSAGE_SUBTYPE"

/**
 * Read by MessagingDialogFragment; showOkDialog writes all three.
 */
const val DIALOG_FRAGMENT_TITLE = "DIALOG_FRAGMENT_TITLE"
const val DIALOG_FRAGMENT_MESSAGE = "DIALOG_FRAGMENT_MESSAGE"
const val DIALOG_FRAGMENT_BUTTON_TEXT = "DIALOG_FRAGMENT_BUTTON_TEXT"

/**
 * Keys for conversation alert actions.
 */
const val CONVERSATION_ALERT_ACTION_URL = "CONVERSATION_ALERT_ACTION_URL"
const val CONVERSATION_ALERT_DISPLAY_NAME = "CONVERSATION_ALERT_DISPLAY_NAME"
