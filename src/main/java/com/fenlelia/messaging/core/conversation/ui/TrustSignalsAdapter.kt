/*
 * Feeds TrustSignals items to a RecyclerView, with one TrustSignalsRenderer per row inflated from
 * the trust signals layout. Changes arrive through syncList and are dispatched to this adapter as
 * granular notifications. Every renderer's presenter is registered with one shared binder, and
 * onDestroy terminates them all, so the owner must call it.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.PresenterLifeCycleBinder
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.ui.renderers.TrustSignalsRenderer
import com.bumptech.glide.RequestManager

class TrustSignalsAdapter(private val glideRequestManager: RequestManager) :
    UpdatableAdapter<RendererViewHolder<TrustSignals>, TrustSignals>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    /**
     * The id is the item's hashCode widened to Long; a position where get returns null gives -1.
     */
    override fun getItemId(position: Int): Long = get(position)?.hashCode()?.toLong() ?: -1

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }

    override fun syncList(updatedValues: UpdatedValues<TrustSignals>) {
        super.syncList(updatedValues, AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: RendererViewHolder<TrustSignals>, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    /**
     * Registering each new renderer's presenter here lets onDestroy reach the presenters of every
     * row ever created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<TrustSignals> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R_2.layout.mc_conversation_trust_signals, parent, false)

        val renderer = TrustSignalsRenderer(
            view,
            MessagingUI.imageResourceProvider,
            glideRequestManager
        )
        presenterLifeCycleBinder.add(renderer.trustSignalsPresenter)

        return renderer
    }
}
