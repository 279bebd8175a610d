/*
 * Lists the screen contexts that an ad action can be tagged with.
 */
package com.alberio.core.screenContext

enum class AdActionScreenContext {
  AdList,
  AdDetail,
  Home
}
