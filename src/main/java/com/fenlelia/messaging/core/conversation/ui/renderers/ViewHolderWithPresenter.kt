package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.common.ui.base.Presenter

/**
 * A list row that shows one item through its presenter. The presenter is assigned after the row is
 * built; isMessagePresenterInitialized tells whether that has happened yet.
 */
abstract class ViewHolderWithPresenter<T, P : Presenter>(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var messagePresenter: P

    val isMessagePresenterInitialized: Boolean
        get() = this::messagePresenter.isInitialized

    abstract fun initialise(item: T)
}
