/*
 * Turns a numeric index into the key of the item there.
 */
package com.alberio.bankaccount.payments

class ItemKeyFunction(private val key: (Any?) -> Any, private val items: List<Any?>) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = key(items[(it as Number).toInt()])
}
