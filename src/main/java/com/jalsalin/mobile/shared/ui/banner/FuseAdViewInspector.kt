/*
 * Gathers info sections from providers into title-to-lines form, with entries sorted by key as
 * "key: value", for a subclass to display. isShown blocks a second show until the dismiss callback
 * passed to doShow runs.
 */
package com.jalsalin.mobile.shared.ui.banner

abstract class FuseAdViewInspector {
  private var isShown = false

  internal fun convert(entry: Map.Entry<String, String>): String = "${entry.key}: ${entry.value}"

  fun show(adUnitId: String?, title: String, infoProviders: List<InfoProvider>) {
    if (!isShown) {
      isShown = true
      val rawInfo = infoProviders.flatMap { it.provideInfo() }
      val info =
        rawInfo.associate {
          // Sections sharing a title collapse to the last one, because associate keeps the last
          // value for a repeated key.
          it.title to
            it.items.entries.sortedBy { entry -> entry.key }.map { entry -> convert(entry) }
        }
      doShow(adUnitId, title, info) { isShown = false }
    }
  }

  abstract fun doShow(
    adUnitId: String?,
    title: String,
    items: Map<String, List<String>>,
    onDismiss: () -> Unit,
  )

  interface InfoProvider {
    fun provideInfo(): List<Section>

    data class Section(val title: String, val items: Map<String, String>)
  }
}
