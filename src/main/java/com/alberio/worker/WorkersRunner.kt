/*
 * Contract with two hooks, init and onHomeCreate, for starting worker tasks.
 */
package com.alberio.worker

interface WorkersRunner {
    fun onHomeCreate()
    fun init()
}
