/*
 * Declares an empty interface that has no members to implement.
 */
package com.alberio.application.debug

interface LeakCanaryStatus
