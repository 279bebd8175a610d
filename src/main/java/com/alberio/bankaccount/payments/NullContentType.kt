/*
 * Returns null for every argument, ignoring its value.
 */
package com.alberio.bankaccount.payments

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
