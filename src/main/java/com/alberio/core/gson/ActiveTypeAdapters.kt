/*
 * A named ArrayList type that holds CustomTypeAdapter entries and adds no behavior.
 */
package com.alberio.core.gson

class ActiveTypeAdapters : ArrayList<CustomTypeAdapter>()
