/*
 * Selects whether the date formatter uses publish or edit wording.
 */
package com.alberio.features.addetail.viewmodel.usecases

enum class DateType {
    PUBLISH,
    EDIT
}
