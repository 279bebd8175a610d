package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner that a send button shows while its request runs. */
class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
