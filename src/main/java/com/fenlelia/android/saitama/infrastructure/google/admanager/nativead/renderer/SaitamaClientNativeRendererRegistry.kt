package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

/**
 * Registry of the Native Renderers that are provided by the Client.
 */
abstract class SaitamaClientNativeRendererRegistry(val version: Int) {

    private val renderers = mutableMapOf<String, NativeAdRenderer>()

    fun activate(renderer: NativeAdRenderer) {
        // Renderers are keyed by id, so activating a second renderer with the same id replaces the
        // first.
        renderers[renderer.id] = renderer
    }

    fun find(id: String): NativeAdRenderer? {
        return renderers[id]
    }
}
