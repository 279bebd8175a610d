package com.fenlelia.messaging.core.common

/**
 * Class to store configuration data of the application.
 *
 * @property isDebugMode Value that indicates whether the library is using the debug mode or not.
 * @property integrationIconUrlExtension Extension of the integration logo image.
 * @property messagingPushKey Key that identifies our push notification.
 * @property messagingPushValue Value that identifies our push notification.
 * @property authHeaderName Name of the header used for authentication.
 */
class MessagingConfiguration {
    /**
     * These are plain mutable fields with no validation, so whoever sets them is responsible for
     * sane values.
     */
    var isDebugMode: Boolean = false
    var integrationIconUrlExtension: String = INTEGRATION_ICON_URL_EXTENSION
    var messagingPushKey: String = MESSAGING_PUSH_KEY
    var messagingPushValue: String = MESSAGING_PUSH_VALUE

    // Headers information:
    var authHeaderName: String = MESSAGING_COOKIE_HEADER_NAME
    /**
     * Goes before the auth header value. With the default, a value is sent as "s=" followed by the
     * value.
     */
    var authHeaderValuePrefix: String = DEFAULT_PREFIX
    var contentTypeHeaderName: String = CONTENT_TYPE_HEADER_NAME
    var contentTypeHeaderValue: String = CONTENT_TYPE_HEADER_VALUE
    /**
     * Reported as "undefined" until the integrator sets a real version.
     */
    var appVersion: String = "undefined"

    /**
     * Some views can only allow one click and after this click it will get disabled for a given period of time
     * before it enabled again. This value represents how much time we are waiting before enable that click again in
     * milliseconds.
     */
    var timeToWaitBeforeEnableClickingInMilliseconds: Long =
        TIME_TO_WAIT_BEFORE_ENABLE_CLICK_IN_MILLISECONDS

    /**
     * Number of letters needed to be pressed by the user before making a request to the autocomplete location API.
     */
    var locationAutocompleteNumberOfLetters: Int = LOCATION_AUTOCOMPLETE_NUMBER_OF_LETTERS

    /**
     * Estimated time between letters is made before making a request to the autocomplete location API.
     * It is used as a threshold to get less requests.
     */
    var locationAutocompleteDelayTimeBetweenLettersInMilliseconds: Long =
        LOCATION_AUTOCOMPLETE_DELAY_TIME_BETWEEN_LETTERS_IN_MILLISECONDS

    /**
     * Limit of the attachment image size
     */
    var attachmentImageMaxResolution: Float = ATTACHMENT_IMAGE_MAX_RESOLUTION

    /**
     * Quality compression of attachment images
     */
    var attachmentImageCompressionQuality: Int = ATTACHMENT_IMAGE_COMPRESSION_QUALITY
}
