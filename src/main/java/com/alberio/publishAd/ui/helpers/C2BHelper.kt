/*
 * Declares the check of whether a publish form is a C2B ad.
 */
package com.alberio.publishAd.ui.helpers

import com.oblera.formbuilder.entities.Form

interface C2BHelper {
    fun isC2BAd(form: Form): Boolean
}
