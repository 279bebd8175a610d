/*
 * Stateless singleton that ignores its argument, so every item gets null.
 */
package com.alberio.bankaccount.payments.select

/*
    A function that returns `null` as the content type of every item.
 */
internal object ItemsNullContentType : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? = null
}
