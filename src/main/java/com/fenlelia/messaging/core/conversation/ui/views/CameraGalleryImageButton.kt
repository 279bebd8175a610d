/*
 * Camera and gallery attachment button that, during construction, hides itself when
 * MessagingUI.objectLocator reports that sending attachments is not active.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import com.fenlelia.messaging.core.common.ui.MessagingUI
import timber.log.Timber

class CameraGalleryImageButton : AttachmentIconImageButton {

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        try {
            if (MessagingUI.objectLocator.provideIsActiveSendMessageAttachments().not()) {
                // Passes through the parent's setVisibility, where GONE is applied regardless of
                // its flags.
                visibility = GONE
            }
        } catch (e: UninitializedPropertyAccessException) {
            // If MessagingUI is not yet initialized, the button keeps its visibility and only a
            // debug line is logged.
            Timber.tag("MESSAGING_TAG").d("MessagingUI not initialized")
        }
    }
}
