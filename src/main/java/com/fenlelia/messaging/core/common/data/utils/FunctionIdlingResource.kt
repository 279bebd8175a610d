/*
 * A boolean idling resource that goes idle once a swappable predicate accepts an element passed to
 * evaluate.
 */
package com.fenlelia.messaging.core.common.data.utils

import timber.log.Timber

class FunctionIdlingResource<T>(
    name: String,
    isIdleDefault: Boolean = true,
    debug: Boolean = true
) : BooleanIdlingResource(name, isIdleDefault, debug) {

    /**
     * Until it is replaced, this returns isIdleDefault for any element, so with the default true
     * every evaluate call stops the resource.
     */
    private var evaluator: (T) -> Boolean = { isIdleDefault }

    fun evaluate(element: T) {
        val booleanValue = evaluator.invoke(element)
        Timber.tag("MESSAGING_TAG").d("Evaluating $element and result is $booleanValue")
        // A false result leaves the state unchanged; evaluate never marks the resource busy.
        if (booleanValue) {
            this.stop()
        }
    }

    /**
     * Returns this so the resource can be reconfigured and registered in one expression.
     */
    fun updateEvaluator(evaluator1: (T) -> Boolean): FunctionIdlingResource<T> {
        this.apply {
            evaluator = evaluator1
        }
        return this
    }
}
