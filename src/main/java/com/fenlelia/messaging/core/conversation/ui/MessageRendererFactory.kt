/*
 * Maps messages to render types, and render types back to renderer factories. When no registered
 * factory matches, it falls back to a default factory. It also keeps a list of location message
 * renderers that register through bindToLifeCycle. Each host lifecycle callback is forwarded to
 * all of them in the order they registered.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.os.Bundle
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.ui.renderers.LocationMessageRenderer

open class MessageRendererFactory(
    val renderers: Set<RendererFactory<*>>,
    private val defaultRenderer: RendererFactory<*>,
    private val locationMessageRenderers: MutableList<LocationMessageRenderer>
) : RendererFactory.RendererLifeCycleBinder {

    constructor(
        renderers: Set<RendererFactory<*>>?,
        defaultRenderer: RendererFactory<*>
    ) : this(
        renderers = renderers ?: HashSet(),
        defaultRenderer = defaultRenderer,
        locationMessageRenderers = ArrayList()
    )

    override fun bindToLifeCycle(locationMessageRenderer: LocationMessageRenderer) {
        // The list does not filter out duplicates, so a renderer bound twice receives each
        // callback twice.
        locationMessageRenderers.add(locationMessageRenderer)
    }

    fun getRenderer(renderType: Int): RendererFactory<*> {
        var result: RendererFactory<*>
        result = defaultRenderer
        // The first factory in the set's iteration order that claims the type wins, so overlapping
        // claims depend on that order.
        for (renderer in renderers) {
            if (renderer.isFactoryType(renderType)) {
                result = renderer
                break
            }
        }
        return result
    }

    fun getRendererType(messageType: MessageModel): Int {
        for (renderer in renderers) {
            // The type comes from the first factory that accepts the message, else from the
            // default factory.
            if (renderer.isValid(messageType)) {
                return renderer.getRenderType(messageType)
            }
        }
        return defaultRenderer.getRenderType(messageType)
    }

    fun onLowMemory() {
        for (renderer in locationMessageRenderers) {
            renderer.onLowMemory()
        }
    }

    fun onStop() {
        for (renderer in locationMessageRenderers) {
            renderer.onStop()
        }
    }

    fun onDestroy() {
        for (renderer in locationMessageRenderers) {
            renderer.onDestroy()
        }
    }

    fun onPause() {
        for (renderer in locationMessageRenderers) {
            renderer.onPause()
        }
    }

    fun onResume() {
        for (renderer in locationMessageRenderers) {
            renderer.onResume()
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        for (renderer in locationMessageRenderers) {
            renderer.onSaveInstanceState(bundle)
        }
    }
}
