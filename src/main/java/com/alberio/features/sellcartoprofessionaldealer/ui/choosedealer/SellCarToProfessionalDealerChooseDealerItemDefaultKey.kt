/*
 * Key function that returns null for every item it is given.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

private object SellCarToProfessionalDealerChooseDealerItemDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
