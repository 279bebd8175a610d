/*
 * Enum pairing each product constant with the string identifier kept in id.
 */
package com.renvivan.adplacementmanager.domain.twintail.model

enum class TwintailProductId(val id: String) {
    INSURANCE_MOTORBIKE("insurance-bike-v2"),
    INSURANCE_CAR("insurance-car-v2")
}
