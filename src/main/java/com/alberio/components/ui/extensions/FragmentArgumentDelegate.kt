/*
 * Stores a Fragment's properties in its arguments Bundle under each property's name, so values
 * written before attachment remain available through the fragment's arguments. Reads cast whatever
 * is stored under the key. Writes dispatch on the runtime type to the matching Bundle put method.
 */
package com.alberio.components.ui.extensions

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment

import java.io.Serializable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * // Example Usages
 *
 * // Argument property
 * var text : String by argument()
 *
 * // Argument property with default value
 * var text : String by argument("Default value")
 */
class FragmentArgumentDelegate<T : Any?>(
    private val defaultValue: T?,
    private val required: Boolean
) : ReadWriteProperty<Fragment, T> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {

        // A missing key or a null arguments Bundle yields null here.
        val argument = thisRef.arguments?.get(property.name) as? T

        // In required mode the stored value comes first, then defaultValue, then an error naming
        // the property. In optional mode the result is the stored value or null, and defaultValue
        // is ignored.
        return if (required) argument ?: defaultValue
            ?: error("Property ${property.name} could not be found")
        else argument as T
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T
    ) {
        // Reusing the existing Bundle keeps other arguments, and a new one is created on the first
        // write.
        val args = thisRef.arguments ?: Bundle()
        val key = property.name
        // Order matters: String and ByteArray are also Serializable, and Bundle is Parcelable, so
        // they must hit their specific branches before the general ones.
        when (value) {
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value)
            is Short -> args.putShort(key, value)
            is Long -> args.putLong(key, value)
            is Byte -> args.putByte(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is Char -> args.putChar(key, value)
            is CharArray -> args.putCharArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is Float -> args.putFloat(key, value)
            is Bundle -> args.putBundle(key, value)
            is Binder -> BundleCompat.putBinder(args, key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            // A null write removes the key, so a later read returns null.
            null -> {
                args.remove(key)
            }
            else -> error("Type ${value.javaClass.canonicalName} of property ${property.name} is not supported")
        }
        thisRef.arguments = args
    }
}
