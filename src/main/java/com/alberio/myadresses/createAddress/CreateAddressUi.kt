/*
 * What the create/edit address presenter tells its screen: the edit mode, the stored address to
 * fill in, the field errors, the loading button and the saved address id.
 */
package com.alberio.myadresses.createAddress

import com.alberio.core.base.BaseUi

interface CreateAddressUi : BaseUi {

    fun showEditMode()

    fun sendResult(id: String)

    fun fillForm(
        name: String,
        surname: String,
        street: String,
        door: String?,
        cp: String,
        city: String,
        phone: String?
    )

    fun hideAllErrors()

    fun hideNextButtonLoading()

    fun showNextButtonLoading()

    fun showMissingName()

    fun showMissingSurname()

    fun showMissingStreet()

    fun showMissingCp()

    fun showMissingCity()

    fun showMissingPhone()

    fun showZipCodeFormatError()

    fun showPhoneFormatError()
}
