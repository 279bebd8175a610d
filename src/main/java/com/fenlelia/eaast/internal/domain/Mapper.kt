/*
 * Generic one-way conversion from a value of one type to another.
 */
package com.fenlelia.eaast.internal.domain

interface Mapper<From, To> {
    fun map(from: From): To
}
