/*
 * What an own ad's "more options" sheet needs to know: whether the ad can be reserved, and whether
 * it already is (then the option releases it).
 */
package com.alberio.navigation

class AdMoreOptionsViewModel(private val reservable: Boolean, private val reserved: Boolean) {

    fun isReservable() = reservable

    fun isReserved() = reserved
}
