/*
 * Adapts a Bundle to presenter state storage, where missing keys read as false or null and write
 * merges entries, replacing equal keys.
 */
package com.alberio.core.base

import android.os.Bundle
import com.alberio.core.android.extensions.toBundle

class BundlePresenterStateStorage(private val bundle: Bundle) : PresenterStateStorage {
  override fun readBoolean(key: String)= bundle.getBoolean(key)

  override fun readString(key: String) = bundle.getString(key)

  override fun write(data: Map<String, Any>) {
    bundle.putAll(data.toBundle())
  }
}
