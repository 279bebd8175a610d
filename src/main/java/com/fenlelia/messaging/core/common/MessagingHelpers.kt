/*
 * Implements many single-method callback interfaces in one class, with each override forwarding to
 * a static call elsewhere; only then reads the constructor's kind. The companion adds stateless
 * static helpers for string building, integer sums, intents, parcels, Compose groups, reflection
 * and Koin. The Compose helpers depend on the composer's group stack, so they must match the group
 * calls the caller makes around them.
 */
package com.fenlelia.messaging.core.common

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.RemoteException
import android.text.Editable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.messaging.core.common.data.action.GetTimestampFromUUID
import com.fenlelia.messaging.core.common.ui.errors.MessagingErrorListener
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsMemberSinceFormatter
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.google.android.datatransport.Transformer
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzcbn
import com.google.android.gms.internal.ads.zzez
import com.google.android.gms.internal.ads.zzgvt
import com.google.android.gms.internal.play_billing.zzck
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.internal.zzasx
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.protobuf.CodedOutputStream

import io.didomi.sdk.functionalinterfaces.DidomiCallable

import java.util.Date
import java.util.UUID

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Shared implementation of several single-method callbacks plus small static helpers.
 * [kind] selects which FcmBroadcastProcessor continuation [then] runs.
 */
internal class MessagingHelpers(
    @JvmField val kind: Int,
) : MessagingErrorListener,
    GetTimestampFromUUID.UUIDProvider,
    TrustSignalsMemberSinceFormatter,
    DidomiCallable,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    Continuation<Any?, Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    Transformer<Any?, Any?> {

    /**
     * This overload serves ShapeAppearanceModel.CornerSizeUnaryOperator; the Transformer apply
     * below is told apart by its parameter type.
     */
    override fun apply(size: CornerSize): CornerSize = MaskableFrameLayout.a(size)

    override fun call() {
        DidomiConsentsManager.handleDidomiCallback()
    }

    override fun countLength(text: Editable?): Int = TextInputLayout.b(text)

    override fun format(context: Context, date: Date): String =
        TrustSignalsMemberSinceFormatter.Companion.formatMemberSince(context, date)

    override fun fromString(value: String): UUID = MessagingObjectLocator.uuidFromString(value)

    override fun onError(e: Throwable) {
        MessagingObjectLocator.logError(e)
    }

    /**
     * kind is fixed at construction, so one instance always takes the same branch: kind 20 goes to
     * d and every other value goes to c.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            20 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }

    /**
     * Only a MessagingClientEventExtension is accepted; a null or any other type makes the cast
     * throw instead of returning.
     */
    override fun apply(o: Any?): Any? = (o as MessagingClientEventExtension).toByteArray()

    companion object {
        // Adds first and second to what zzgvt.zzA returns for value; the sum is plain Int
        // addition, so very large inputs wrap.
        @JvmStatic
        fun adsEncodedSizePlus(value: Int, first: Int, second: Int): Int = zzgvt.zzA(value) + first + second

        // computeUInt32SizeNoTag gives the varint byte count of value, e.g. 300 needs 2 bytes, so
        // uInt32SizePlus(300, 1, 2, 3) is 8.
        @JvmStatic
        fun uInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

        // A null s becomes the text null through toString, so lengthPlus(3, null) is 7 rather than
        // 3.
        @JvmStatic
        fun lengthPlus(offset: Int, s: String?): Int = s.toString().length + offset

        @JvmStatic
        fun intentWithExtra(context: Context, cls: Class<*>, key: String?, value: String?): Intent {
            val intent = Intent(context, cls)
            intent.putExtra(key, value)
            return intent
        }

        // Passes message and e to zzcbn.zzh, then returns a fresh RemoteException without message
        // or cause; the caller has to throw it.
        @JvmStatic
        fun loggedRemoteException(message: String?, e: Throwable?): RemoteException {
            zzcbn.zzh(message, e)
            return RemoteException()
        }

        // The binder is read before the parcel is recycled, and the caller must not use the parcel
        // afterwards.
        @JvmStatic
        fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        // capacity only presizes the buffer; a null s is appended as the text null, so
        // sizedString(8, 7, null) is null7.
        @JvmStatic
        fun sizedString(capacity: Int, number: Int, s: String?): String =
            StringBuilder(capacity).append(s).append(number).toString()

        // Unlike append, the StringBuilder constructor rejects null, so a null prefix throws
        // NullPointerException; concat("a=", true, ";") gives a=true;.
        @JvmStatic
        fun concat(prefix: String?, flag: Boolean, suffix: String?): String =
            StringBuilder(prefix).append(flag).append(suffix).toString()

        // Returns the builder unfinished so the caller can keep appending; first follows the same
        // null rule as the prefix in concat.
        @JvmStatic
        fun builderOf(first: String?, second: String?, third: String?, flag: Boolean, last: String?): StringBuilder =
            StringBuilder(first).append(second).append(third).append(flag).append(last)

        // Starts and then ends an empty replaceable group, which keeps the composer's group stack
        // balanced before the caller throws the returned exception.
        @JvmStatic
        fun emptyGroupNoWhenBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
            composer.startReplaceableGroup(key)
            composer.endReplaceableGroup()
            return NoWhenBranchMatchedException()
        }

        // Wraps owner, name, signature and flags in a property reference and turns it into a
        // KProperty1.
        @JvmStatic
        fun property1(owner: Class<*>, name: String?, signature: String?, flags: Int): KProperty1<*, *> =
            Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

        @JvmStatic
        fun rootScope(component: KoinComponent): Scope = component.getKoin().scopeRegistry.rootScope

        // height is taken in dp, and because the modifier must be Modifier itself, the chain
        // always starts empty.
        @Composable
        @JvmStatic
        fun VerticalSpacer(height: Float, modifier: Modifier.Companion) {
            Spacer(modifier.height(height.dp))
        }

        // Joins prefix and number before passing the text and tag to zzez.zzf; a null prefix
        // throws, as it does in concat.
        @JvmStatic
        fun logNumbered(number: Int, prefix: String?, tag: String?) {
            zzez.zzf(tag, StringBuilder(prefix).append(number).toString())
        }

        // Closes one replaceable group, then a node, then two more replaceable groups, so this
        // must mirror the caller's earlier start calls with the innermost closed first.
        @JvmStatic
        fun endNodeGroups(composer: Composer) {
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        // A null Integer is appended as the text null, so 3, ":", null, ")" gives 3:null).
        @JvmStatic
        fun appendIntegers(builder: StringBuilder, first: Int?, separator: String?, second: Int?, suffix: String?) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, first: String?, second: String?, flag: Boolean, last: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(flag)
            builder.append(last)
        }

        @JvmStatic
        fun appendBooleans(builder: StringBuilder, first: Boolean, separator: String?, second: Boolean, suffix: String?) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun billingEncodedSizePlus(value: Int, first: Int, second: Int): Int = zzck.zzw(value) + first + second

        @JvmStatic
        fun placesEncodedSizePlus(value: Int, first: Int, second: Int): Int = zzasx.zzB(value) + first + second
    }
}
