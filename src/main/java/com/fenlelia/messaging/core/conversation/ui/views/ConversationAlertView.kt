/*
 * Alert bar container that toggles only between VISIBLE and GONE and reports each real appearance
 * through a caller-supplied callback.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ConversationAlertView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    fun collapse() {
        // An INVISIBLE view is left unchanged by both collapse and expand.
        if (visibility == View.VISIBLE)
            visibility = View.GONE
    }

    fun expand(
        trackShowConversationAlert: () -> Unit
    ) {
        // The callback fires only on an actual GONE-to-VISIBLE switch, so repeated expand calls
        // report once, and an INVISIBLE view is neither shown nor reported.
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            trackShowConversationAlert()
        }
    }
}
