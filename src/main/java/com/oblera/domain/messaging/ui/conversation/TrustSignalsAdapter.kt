/*
 * Binds TrustSignals items to TrustSignalsRenderer holders that all use the same layout. The
 * presenter of each renderer it creates is added to a shared binder. onDestroy terminates that
 * binder, so the owner must call it when the list goes away.
 */
package com.oblera.domain.messaging.ui.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.TrustSignals
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.renderers.TrustSignalsRenderer

internal class TrustSignalsAdapter(
    private val glideRequestManager: RequestManager
) : UpdatableAdapter<RendererViewHolder<TrustSignals>, TrustSignals>() {
    /**
     * Collects every presenter from created holders, including ones later recycled.
     */
    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    override fun onBindViewHolder(holder: RendererViewHolder<TrustSignals>, position: Int) {
        get(position)?.let { item -> holder.initialise(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<TrustSignals> {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.mc_conversation_trust_signals,
                parent,
                false)
        return TrustSignalsRenderer(
            view,
            MessagingUI.imageResourceProvider,
            glideRequestManager).apply {
            presenterLifeCycleBinder.add(trustSignalsPresenter)
        }
    }

    /**
     * Ids come from the item's hashCode, so equal items share an id; a position without an item
     * gets NO_ID.
     */
    override fun getItemId(position: Int) = get(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }
}
