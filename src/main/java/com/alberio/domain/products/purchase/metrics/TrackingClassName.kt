package com.alberio.domain.products.purchase.metrics

/**
 * The name a result or error is tracked under: its class's simple name.
 */
fun trackingClassName(value: Any): String = value::class.java.simpleName
