/*
 * Carries an instant offer's appraisal price as a String with an optional phone.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

data class C2BInstantOffer(
    private val id: String,
    val appraisalPrice: String,
    val phone: String?
)
