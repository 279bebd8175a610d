/*
 * Holds small adapter implementations and stateless static helpers. The instance implements four
 * single-method interfaces, and each one forwards to a single library or app call: the Rx Function
 * maps a FormResourceDto to a form, NotificationIntentCreator delegates to the default Knocker
 * builder, VersionExtractor chooses an extractor by variant, and ComponentRegistrarProcessor
 * returns the registrar's components. The companion holds helpers for string concatenation,
 * Compose remember bookkeeping, billing results, protobuf field tags, Koin registration and
 * logging. These helpers keep no state between calls.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

import com.android.billingclient.api.BillingResult
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.alberio.application.AppTrackingEventTransformersFactory
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormHandlerRepository
import com.oblera.knocker.android.defaults.DefaultKnockerNotificationHandler
import com.oblera.knocker.android.defaults.NotificationIntentCreator
import com.oblera.knocker.android.model.KnockerNotification

import io.reactivex.rxjava3.functions.Function

import kotlinx.coroutines.CoroutineScope

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope

/**
 * variant is read only by extract; the other three interface methods ignore it.
 */
class AppUtils(@JvmField val variant: Int) : LibraryVersionComponent.VersionExtractor<Context>, Function<Any, Any>, ComponentRegistrarProcessor, NotificationIntentCreator {
    /**
     * Throws ClassCastException if the Rx stream emits anything other than a FormResourceDto.
     */
    override fun apply(k: Any): Any {
        val formResourceDto = k as FormResourceDto
        return FormHandlerRepository.mapToForm(formResourceDto)
    }

    override fun createIntent(context: Context, notification: KnockerNotification, flag: Boolean): Intent {
        return DefaultKnockerNotificationHandler.Builder.createDefaultIntent(context, notification, flag)
    }

    // The variant selects which library version extractor is used.
    override fun extract(k: Context): String {
        val `obj` = k
        // Values 6, 7 and 8 each map to their own extractor. Every other value, including 0 and
        // negatives, falls through to a after the when.
        when{
            variant == 6->{ return FirebaseCommonRegistrar.c(`obj`)}
            variant == 7->{return FirebaseCommonRegistrar.b(`obj`)}
            variant == 8->{return FirebaseCommonRegistrar.d(`obj`)}
        }
        return FirebaseCommonRegistrar.a(`obj`)
    }

    /**
     * Adds no filtering or additions of its own to the registrar's list.
     */
    override fun processRegistrar(k: ComponentRegistrar): List<Component<*>> {
        return k.getComponents()
    }

    companion object {
        @JvmStatic
        fun scaleValue(k: Float, cancelScroll: Float, max: Float, previousPrimary: Float): Float {
            val cancelScrollFloat = cancelScroll
            val maxFloat = max
            return (k - cancelScrollFloat) * maxFloat + previousPrimary
        }

        @JvmStatic
        fun rememberCoroutineCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        @JvmStatic
        fun buildBillingResult(k: Int, `object`: String?): BillingResult = BillingResult.newBuilder().setResponseCode(k).setDebugMessage(`object`).build()

        @JvmStatic
        fun withProtobufTag(tag: Int, k: FieldDescriptor.Builder): FieldDescriptor {
            return k.withProperty(AtProtobuf.builder().tag(tag).build()).build()
        }

        @JvmStatic
        fun getFromEnd(n: Int, k: List<*>): Any? {
            return k.get(k.size - n)
        }

        @JvmStatic
        fun rememberValue(composer: Composer, key: Int): Any? {
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(key)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun appendInt(i: Int, k: String): String {
            return StringBuilder(k).append(i).toString()
        }

        /**
         * StringBuilder appends a null Uri as the text "null".
         */
        @JvmStatic
        fun appendUri(k: String, i: Uri?): String {
            return StringBuilder(k).append(i).toString()
        }

        /**
         * A null NUM or good appears in the result as "null".
         */
        @JvmStatic
        fun concatThree(k: String,
                NUM: String?,
                good: String?): String {
            return StringBuilder(k).append(NUM).append(good).toString()
        }

        @JvmStatic
        fun appendIntAndChar(k: StringBuilder, i: Int, c: Char): String {
            return k.append(i).append(c).toString()
        }

        @JvmStatic
        fun appendIntAndString(k: StringBuilder, i: Int, good: String?): String {
            return k.append(i).append(good).toString()
        }

        @JvmStatic
        fun appendLongAndString(k: StringBuilder, value: Long, good: String?): String {
            return k.append(value).append(good).toString()
        }

        @JvmStatic
        fun appendCharAndGet(k: StringBuilder, message: String?, c: Char): String {
            return k.append(c).toString()
        }

        @JvmStatic
        fun appendTwoStrings(k: StringBuilder, first: String?, good: String?): String {
            return k.append(first).append(good).toString()
        }

        @JvmStatic
        fun appendBooleanAndString(k: StringBuilder, value: Boolean, good: String?): String {
            return k.append(value).append(good).toString()
        }

        @JvmStatic
        fun buildStringBuilder(k: Int, prefix: String, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(k).append(suffix)
        }

        @JvmStatic
        fun newStringBuilder(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun newStringBuilderThree(k: String, first: String?, good: String?): StringBuilder {
            return StringBuilder(k).append(first).append(good)
        }

        @JvmStatic
        fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        @JvmStatic
        fun getRootScope2(k: AppTrackingEventTransformersFactory): Scope {
            return k.getKoin().scopeRegistry.rootScope
        }

        @JvmStatic
        fun invokeWithSum(first: Int, second: Int, function: Function1<Int, *>) {
            val block = function
            block.invoke((first + second))
        }

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<in String, in Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun logDebug(k: String, message: String?, str2: String) {
            Log.d(str2, StringBuilder(k).append(message).toString())
        }
    }
}
