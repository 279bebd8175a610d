/*
 * Tracks how far a chain product's ad loading has progressed.
 */
package com.fenlelia.android.saitama.ui

internal enum class ChainState {
    NOT_REQUESTED,
    NOT_LOADED_FINISHED,
    LOADED,
}
