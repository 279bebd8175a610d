package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The row of the questionnaire's steps (StepIndicatorAdapter); a tap on a step tells the interaction listener. */
internal class StepIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface InteractionListener {
        fun stepSelected(position: Int)
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = StepIndicatorAdapter()
    }
}
