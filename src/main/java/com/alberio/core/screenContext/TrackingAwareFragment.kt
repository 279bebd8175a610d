/*
 * Lets an implementer expose the TrackingScreenContext it is tracked under.
 */
package com.alberio.core.screenContext

interface TrackingAwareFragment {
  val trackingScreenContext: TrackingScreenContext
}
