/*
 * Shows integration items in a RecyclerView and picks an action renderer or a provider renderer
 * for each item, based on what the item carries. The presenter of each renderer it creates goes
 * into a shared binder, so onDestroy can terminate them together. A fitWidth flag decides whether
 * item views fill the parent width or wrap their content. The flag is worked out again after every
 * list sync and every change to the count of other items in the area. When it flips, position 0 is
 * rebound so adjustLayoutParams applies the new width.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.PresenterLifeCycleBinder
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.integration.ui.IntegrationActionRenderer
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationProviderRenderer

internal class IntegrationAdapter(
    private val integrationUi: IntegrationClickUi,
    private val areaElementsCount: Int,
    private val fitWidthConfiguration: Boolean
) : UpdatableAdapter<RendererViewHolder<IntegrationItem>, IntegrationItem>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()
    private var otherItemCountInArea = 0
    private var fitWidth = true

    private fun createActionRenderer(parent: ViewGroup): RendererViewHolder<IntegrationItem> {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.mc_conversation_integration_action_item, parent, false)
        return IntegrationActionRenderer(
            integrationUi = integrationUi,
            integrationActionResourceProvider = MessagingUI.integrationActionResourceProvider,
            container = inflate
        ).also {
            // Without this registration, onDestroy would not reach the presenter of this renderer.
            presenterLifeCycleBinder.add(it.presenter)
        }
    }

    private fun createProviderRenderer(parent: ViewGroup): RendererViewHolder<IntegrationItem> {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.mc_conversation_integration_provider_item, parent, false)
        return IntegrationProviderRenderer(
            integrationClickUi = integrationUi,
            integrationProviderResourceProvider = MessagingUI.integrationProviderResourceProvider,
            container = inflate
        ).also {
            presenterLifeCycleBinder.add(it.presenter)
        }
    }

    private fun adjustLayoutParams(itemView: View) {
        val viewWidth = if (fitWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Views are recycled, so the width is checked on every bind. layoutParams is reassigned
        // only when the width differs, because setting it asks for a new layout.
        if (itemView.layoutParams.width != viewWidth) {
            itemView.layoutParams = itemView.layoutParams.apply { width = viewWidth }
        }
    }

    fun updateOtherItemsCountInArea(count: Int) {
        otherItemCountInArea = count
        updateFitWidth()
    }

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }

    override fun syncList(updatedValues: UpdatedValues<IntegrationItem>, callback: ListUpdateCallback) {
        // super runs first so that itemCount already reflects the new list when the fit-width rule
        // is worked out.
        super.syncList(updatedValues, callback)
        updateFitWidth()
    }

    override fun getItemViewType(position: Int): Int {
        val item = get(position)
        return when {
            item == null -> ACTION_HANDLER
            // The provider renderer is used only when the item has a provider and no action. An
            // item with both, or with neither, gets the action renderer.
            item.hasIntegrationAction().not() && item.hasIntegrationProvider() -> TRIGGER_HANDLER
            else -> ACTION_HANDLER
        }
    }

    override fun onBindViewHolder(holder: RendererViewHolder<IntegrationItem>, position: Int) {
        val view = holder.itemView
        adjustLayoutParams(view)
        get(position)?.run {
            holder.initialise(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RendererViewHolder<IntegrationItem> {

        return when (viewType) {
            ACTION_HANDLER -> createActionRenderer(parent)
            TRIGGER_HANDLER -> createProviderRenderer(parent)
            else -> createActionRenderer(parent)
        }
    }

    private fun updateFitWidth() {
        val fitWidthEnabled =
            fitWidthConfiguration && itemCount == 1 && (otherItemCountInArea == 0 || areaElementsCount == 1)
        if (fitWidth != fitWidthEnabled) {
            fitWidth = fitWidthEnabled
            // Only position 0 is rebound, because fit width can be true only when the list holds a
            // single item.
            notifyItemChanged(0)
        }
    }
}

private const val ACTION_HANDLER = 1
private const val TRIGGER_HANDLER = 2
