/*
 * Defines the calls the presenter makes on the screen: show consents, show load or save errors,
 * and close it.
 */
package com.alberio.userArea.consents.ui

import com.alberio.core.base.BaseUi

interface UserConsentsUi : BaseUi {

    fun showGetConsentsBlockingError(throwable: Throwable)

    fun showUpdateConsentsBlockingError(throwable: Throwable)

    fun update(userConsentsScreenViewModel: UserConsentsScreenViewModel)

    fun finish()
}
