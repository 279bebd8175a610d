/*
 * Read-write time value whose implementations decide whether writes take effect.
 */
package com.fenlelia.messaging.core.common.data.base.time

interface TimeProvider {
    var time: Long
}
