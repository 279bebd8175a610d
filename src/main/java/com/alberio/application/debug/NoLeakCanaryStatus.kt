/*
 * The LeakCanaryStatus of builds that ship no leak detector.
 */
package com.alberio.application.debug

object NoLeakCanaryStatus : LeakCanaryStatus
