/*
 * Adapts one object to several single-method interfaces from RxJava, Material shapes, Optimizely,
 * Firebase data transport and Coil, and the constructor's kind picks which branch apply and get
 * take. The kind is fixed at construction, so one instance always follows the same branch on every
 * call, while getCornerSize and create give the same result whatever the kind. The companion
 * object holds static helpers that each forward to a single library or standard-library call.
 */
package com.alberio.auctions

import android.graphics.RectF

import coil.EventListener
import coil.request.ImageRequest

import com.google.android.datatransport.Transformer
import com.google.android.material.shape.CornerSize
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.alberio.categorypicker.useCases.FindCategoryByNameForPTAUseCase
import com.alberio.components.ui.ProfileImageView
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCase
import com.alberio.domain.products.ads.GetMyAdsUseCase
import com.alberio.features.addetail.GetFullAdDetailUseCase
import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasource
import com.optimizely.ab.config.parser.ConfigParser
import com.optimizely.ab.config.parser.DefaultConfigParser

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import org.threeten.bp.temporal.TemporalField

import retrofit2.Response

/**
 * Shared implementation of several single-method interfaces; [kind] selects which behaviour is used.
 */
class SwitchDispatcher(val kind: Int) : Function<Any?, Any?>, CornerSize, DefaultConfigParser.ParserSupplier,
    Transformer<Any?, Any?>, EventListener.Factory {

    /**
     * Kinds 0, 1 and 4 to 7 cast value to Throwable and pass it to the matching type's
     * toErrorResult, and kind 14 casts it to CrashlyticsReport. Any other kind, such as 2, 3 or 9,
     * takes the else branch and casts value to Response. A value of the wrong type throws
     * ClassCastException before any delegate runs.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> AuctionsRepository.toErrorResult(value as Throwable)
            1 -> FindCategoryByNameForPTAUseCase.toErrorResult(value as Throwable)
            4 -> SearchFiltersLiveRepository.toErrorResult(value as Throwable)
            5 -> GetCarouselAdsUseCase.toErrorResult(value as Throwable)
            6 -> GetMyAdsUseCase.toErrorResult(value as Throwable)
            7 -> GetFullAdDetailUseCase.toErrorResult(value as Throwable)
            14 -> DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
            else -> PhotosApiDatasource.createReorderCompletable(value as Response<*>)
        }
    }

    /**
     * Kinds 10, 11 and 12 each call their own supplier method, and every other kind falls through
     * to the else branch.
     */
    override fun get(): ConfigParser {
        return when (kind) {
            10 -> DefaultConfigParser.ConfigParserSupplier.d()
            11 -> DefaultConfigParser.ConfigParserSupplier.b()
            12 -> DefaultConfigParser.ConfigParserSupplier.c()
            else -> DefaultConfigParser.ConfigParserSupplier.a()
        }
    }

    /**
     * Gives the same result for every kind by handing the rectangle, possibly null, to
     * ProfileImageView.
     */
    override fun getCornerSize(rectF: RectF?): Float {
        return ProfileImageView.toCornerSize(rectF)
    }

    /**
     * Ignores kind and gives a listener that reacts to no event.
     */
    override fun create(request: ImageRequest): EventListener {
        return EventListener.NONE
    }
    companion object{@JvmStatic
    /**
     * Uses last, the inclusive end, so 1..5 with offset 2 gives 7, and the Int sum wraps on
     * overflow.
     */
    fun addToRangeEnd(offset: Int, range: IntRange): Int {
        return range.last + offset
    }

    @JvmStatic
    fun count(sequence: CharSequence, sequenceParamName: String, function: Function1<*, *>, functionParamName: String): Int {
        // The result is the character count alone, so "abc" gives 3 for any function and names.
        return sequence.length
    }

    @JvmStatic
    fun plus(value: UInt, amount: Int): UInt {
        // toUInt keeps the bits, so a negative amount wraps: plus(5u, -1) adds UInt.MAX_VALUE and
        // yields 4u modulo 2^32.
        return value + amount.toUInt()
    }

    @JvmStatic
    fun throttleFirstOnMain(observable: Observable<Any?>, duration: Long, unit: TimeUnit, message: String): Observable<Any?> {
        // Emits the first item of each window and drops the rest until duration has elapsed, with
        // the window timed on the Android main-thread scheduler.
        val throttled = observable.throttleFirst(duration, unit, AndroidSchedulers.mainThread())
        return throttled
    }

    @JvmStatic
    fun invokeWithUByte(array: UByteArray, index: Int, function: (UByte) -> Any?): Any?{
        // An index outside the array throws IndexOutOfBoundsException before function runs.
        return function(array[index])
    }

    @JvmStatic
    fun invokeWithUInt(array: UIntArray, index: Int, function: (UInt) -> Any?): Any?{
        return function(array[index])
    }

    @JvmStatic
    fun invokeWithULong(array: ULongArray, index: Int, function: (ULong) -> Any?): Any?{
        return function(array[index])
    }

    @JvmStatic
    fun invokeWithUShort(array: UShortArray, index: Int, function: (UShort) -> Any?): Any?{
        return function(array[index])
    }

    @JvmStatic
    fun appendField(prefix: String, field: TemporalField): String {
        // The field is appended through its toString.
        return StringBuilder(prefix).append(field).toString()
    }

    @JvmStatic
    fun substringDroppingEnd(builder: StringBuilder, endTrim: Int, start: Int): String {
        // With "abcdef", endTrim 2 and start 1 this gives "bcd". A start past the trimmed end
        // throws.
        return builder.substring(start, builder.length - endTrim)
    }

    @JvmStatic
    fun concatWithMarker(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder {
        // Returns the builder, not a String, so the caller can keep appending.
        return StringBuilder(prefix).append(marker).append(suffix)
    }

    @JvmStatic
    fun putNewList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?>{
        val list = ArrayList<Any?>()
        // Replaces any list already stored under key. The caller gets the same instance the map
        // holds, so anything it adds shows up in the map.
        map[key] = list
        return list
    }

    @JvmStatic
    fun iterableIterator(iterable: Iterable<Any?>, iterableParamName: String, function: Function1<*, *>, functionParamName: String): Iterator<Any?>{
        return iterable.iterator()
    }

    @JvmStatic
    fun sequenceIterator(sequence: Sequence<Any?>, sequenceParamName: String, function: Function1<*, *>, functionParamName: String): Iterator<Any?>{
        return sequence.iterator()
    }

    @JvmStatic
    fun toPairWithString(number: Int, key: String): Pair<String, String> {
        // The key comes first, so (7, "n") gives ("n", "7").
        return key to number.toString()
    }

    @JvmStatic
    fun childFqName(identifier: String, parent: FqName, message: String): FqName {
        // Adds one segment to the parent name, so parent a.b with identifier c gives a.b.c.
        val child = parent.child(Name.identifier(identifier))
        return child
    }}}
