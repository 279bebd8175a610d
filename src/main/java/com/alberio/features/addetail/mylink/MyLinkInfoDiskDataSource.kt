/*
 * Persists whether the MyLink info should still be shown, using a reactive boolean store whose
 * calls are awaited from coroutines; the info counts as visible until it is acknowledged once.
 */
package com.alberio.features.addetail.mylink

import com.alberio.core.storage.ReactiveStorageComponent

import kotlinx.coroutines.rx3.await

class MyLinkInfoDiskDataSource(
    private val reactiveStorageComponent: ReactiveStorageComponent,
) {

    suspend fun shouldMyLinkInfoBeVisible(): Boolean {
        // A missing key yields true, so first-time users see the info.
        return reactiveStorageComponent.getBoolean(
            key = SHOW_MY_LINK_INFO_KEY,
            defaultValue = true,
        ).await()
    }

    suspend fun understoodMyLinkInfoBeShown() {
        // Skips the write when the info is already dismissed, so repeated acknowledgements only
        // read.
        if (!shouldMyLinkInfoBeVisible()) return

        reactiveStorageComponent.put(
            key = SHOW_MY_LINK_INFO_KEY,
            valueToStore = false,
        ).await()
    }

    companion object {
        const val SHOW_MY_LINK_INFO_KEY = "showMyLinkInfoKey"
    }
}
