/*
 * Contract for popups that decide whether to show on a screen, plus a supplier of such popups.
 */
package com.alberio.popups

import com.alberio.core.base.BaseUi
import io.reactivex.rxjava3.core.Single

interface PopUpDisplayer {
    fun display(baseUi: BaseUi): Single<Boolean>

    interface Provider {
        fun provide(): List<PopUpDisplayer>
    }
}
