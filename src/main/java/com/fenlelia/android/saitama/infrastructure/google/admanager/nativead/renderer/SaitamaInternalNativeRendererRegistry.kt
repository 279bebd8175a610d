package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer

class SaitamaInternalNativeRendererRegistry(
    private val saitamaClientNativeRendererRegistry: SaitamaClientNativeRendererRegistry?,
) {

    /**
     * Without a client registry the version falls back to the default, and every lookup below
     * returns null.
     */
    val version = saitamaClientNativeRendererRegistry?.version ?: NATIVE_REGISTRY_VERSION_DEFAULT

    /**
     * Tries to Find the Client provided [NativeAdRenderer].
     *
     * @param id the [NativeAdRenderer] requested identifier
     *
     * @return the Registered [NativeAdRenderer], or null if there is none.
     */
    fun find(id: String): NativeAdRenderer? = saitamaClientNativeRendererRegistry?.find(id)

    companion object {
        const val NATIVE_REGISTRY_VERSION_DEFAULT = 0
    }
}
