/*
 * Builds read-only property delegates that pull values out of an Activity's launch Intent or a
 * Fragment's arguments Bundle by key. Each public extension forwards to a private factory that
 * wraps the lookup in a Lazy delegate, so the Intent or Bundle is read inside the delegate's
 * lambda rather than when the property is declared. Non-nullable variants substitute a fallback
 * when the key is missing: an empty string, an empty list, 0, false, or a caller-supplied default.
 * Nullable variants pass null through. Typed Parcelable and Serializable lookups go to Intent and
 * Bundle helpers that take the target Class.
 */
package com.alberio.core.android.extensions

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty

/**
 * Activity defaults are fixed: a missing int reads as 0 and a missing boolean as false, so an
 * absent key cannot be told apart from an explicit zero or false.
 */
fun AppCompatActivity.stringExtra(id: String): ReadOnlyProperty<AppCompatActivity, String> = activityStringExtra(id, this)
fun AppCompatActivity.intExtra(id: String): ReadOnlyProperty<AppCompatActivity, Int> = activityIntExtra(id, this)
fun AppCompatActivity.booleanExtra(id: String): ReadOnlyProperty<AppCompatActivity, Boolean> = activityBooleanExtra(id, this)

fun <V : Parcelable> AppCompatActivity.parcelableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V> = activityParcelableExtra(id, this, clazz)

/**
 * The lambda ignores its owner and property arguments and reads from the captured activity, so the
 * Intent is touched only when the lambda runs, not while the property initializer builds the
 * delegate.
 */
private fun <V : Parcelable> activityParcelableExtra(id: String, activity: AppCompatActivity, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V> = Lazy { _, _ ->
    activity.intent.parcelableExtra(id, clazz)
}

fun <V : Serializable> AppCompatActivity.serializableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V> = activitySerializableExtra(id, this, clazz)

private fun <V : Serializable> activitySerializableExtra(id: String, activity: AppCompatActivity, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V> = Lazy { _, _ ->
    activity.intent.serializableExtra(id, clazz)
}

fun <V : Parcelable> AppCompatActivity.nullableParcelableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V?> = activityNullableParcelableExtra(id, this, clazz)

private fun <V : Parcelable> activityNullableParcelableExtra(
        id: String,
        activity: AppCompatActivity,
        clazz: Class<V>
): ReadOnlyProperty<AppCompatActivity, V?> = Lazy { _, _ ->
    activity.intent.nullableParcelableExtra(id, clazz)
}

fun <V : Serializable> AppCompatActivity.nullableSerializableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<AppCompatActivity, V?> =
        activityNullableSerializableExtra(id, this, clazz)

private fun <V : Serializable> activityNullableSerializableExtra(
        id: String,
        activity: AppCompatActivity,
        clazz: Class<V>
): ReadOnlyProperty<AppCompatActivity, V?> = Lazy { _, _ ->
    activity.intent.nullableSerializableExtra(id, clazz)
}

fun AppCompatActivity.stringExtraNullable(id: String): ReadOnlyProperty<AppCompatActivity, String?> =
        activityStringExtraNullable(id, this)

fun AppCompatActivity.stringListExtra(id: String): ReadOnlyProperty<AppCompatActivity, List<String>> =
        activityStringListExtra(id, this)

/**
 * Despite the Extra name, the Fragment variants read from the arguments Bundle, not from an
 * Intent.
 */
fun <V : Serializable> Fragment.serializableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<Fragment, V> = fragmentSerializableArg(id, this, clazz)

/**
 * Reads through the nullable Bundle helper, which covers both absent arguments and an absent key,
 * then casts the result to the non-null type V.
 */
private fun <V : Serializable> fragmentSerializableArg(id: String, fragment: Fragment, clazz: Class<V>):
        ReadOnlyProperty<Fragment, V> = Lazy { _, _ ->
    fragment.arguments?.nullableSerializableArg(id, clazz) as V
}

fun <V : Serializable> Fragment.nullableSerializableExtra(id: String, clazz: Class<V>):
        ReadOnlyProperty<Fragment, V?> = fragmentNullableSerializableArg(id, this, clazz)

private fun <V : Serializable> fragmentNullableSerializableArg(id: String, fragment: Fragment, clazz: Class<V>):
        ReadOnlyProperty<Fragment, V?> = Lazy { _, _ ->
    fragment.arguments?.nullableSerializableArg(id, clazz)
}

fun Fragment.stringExtra(id: String): ReadOnlyProperty<Fragment, String> = fragmentStringArg(id, this)
fun Fragment.stringExtraNullable(id: String): ReadOnlyProperty<Fragment, String?> = fragmentStringArgNullable(id, this)
/**
 * The caller picks the fallback here, unlike the Activity int and boolean helpers.
 */
fun Fragment.intExtra(id: String, defaultValue: Int): ReadOnlyProperty<Fragment, Int> =
        fragmentIntArg(id, this, defaultValue)
fun Fragment.booleanExtra(id: String, defaultValue: Boolean): ReadOnlyProperty<Fragment, Boolean> =
        fragmentBooleanArg(id, this, defaultValue)

fun Fragment.arrayListExtra(id: String): ReadOnlyProperty<Fragment, List<String>> = fragmentArrayListArg(id, this)

/**
 * A missing key yields an empty string instead of null; use stringExtraNullable when absence must
 * be detected.
 */
private fun activityStringExtra(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, String> =
        Lazy { _, _ ->
            activity.intent.getStringExtra(id) ?: ""
        }

private fun activityStringExtraNullable(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, String?> =
        Lazy { _, _ -> activity.intent.getStringExtra(id) }

/**
 * getStringArrayListExtra returns null for a missing key, and the elvis turns that into an empty
 * list.
 */
private fun activityStringListExtra(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, List<String>> =
        Lazy { _, _ -> activity.intent.getStringArrayListExtra(id) ?: emptyList() }

private fun activityIntExtra(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, Int> =
        Lazy { _, _ ->
            activity.intent.getIntExtra(id, 0)
        }

private fun activityBooleanExtra(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, Boolean> =
        Lazy { _, _ ->
            activity.intent.getBooleanExtra(id, false)
        }

private fun fragmentStringArg(id: String, fragment: Fragment): ReadOnlyProperty<Fragment, String> = Lazy { _, _ ->
    fragment.arguments?.getString(id) ?: ""
}

private fun fragmentStringArgNullable(id: String, fragment: Fragment): ReadOnlyProperty<Fragment, String?> = Lazy { _, _ ->
    fragment.arguments?.getString(id)
}

/**
 * The elvis only covers a null arguments Bundle, since getInt already returns defaultValue for a
 * missing key; with defaultValue 5, both a missing Bundle and a Bundle without the key give 5.
 */
private fun fragmentIntArg(id: String, fragment: Fragment, defaultValue: Int): ReadOnlyProperty<Fragment, Int> =
        Lazy { _, _ ->
            fragment.arguments?.getInt(id, defaultValue) ?: defaultValue
        }

private fun fragmentBooleanArg(id: String, fragment: Fragment, defaultValue: Boolean): ReadOnlyProperty<Fragment, Boolean> =
        Lazy { _, _ ->
            fragment.arguments?.getBoolean(id, defaultValue) ?: defaultValue
        }

/**
 * Both a null arguments Bundle and a missing key end up as an empty list.
 */
private fun fragmentArrayListArg(id: String, fragment: Fragment): ReadOnlyProperty<Fragment, List<String>> = Lazy { _, _ ->
    fragment.arguments?.getStringArrayList(id) ?: emptyList()
}
