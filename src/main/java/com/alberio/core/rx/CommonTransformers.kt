/*
 * Builds reusable RxJava transformers that callers apply with compose. One family runs
 * subscription work on the io scheduler and delivers results on the Android main thread for
 * Single, Flowable, Maybe and Completable. Another ties a BaseUi loading indicator to the lifetime
 * of a Single or Completable.
 */
package com.alberio.core.rx

import com.alberio.core.base.BaseUi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CommonTransformers {

    @JvmStatic
    fun <T> applySchedulersSingle(): SingleTransformer<T, T> = SingleTransformer {
        // subscribeOn sets the thread for upstream work wherever it sits in the chain, while
        // observeOn moves only the signals after it, so downstream callbacks run on the main
        // thread.
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> applySchedulersFlowable(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> applySchedulersMaybe(): MaybeTransformer<T, T> = MaybeTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun applySchedulersCompletable(): CompletableTransformer = CompletableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Shows the loading indicator on subscribe and hides it once the source terminates.
    @JvmStatic
    fun <T> showAndHideLoadingSingle(view: BaseUi): SingleTransformer<T, T> = SingleTransformer {
        // hideLoading runs only after success or error has reached downstream, so disposing before
        // that point skips it.
        it.doAfterTerminate { view.hideLoading() }
            .doOnSubscribe { view.showLoading() }
    }

    @JvmStatic
    fun showAndHideLoadingCompletable(view: BaseUi): CompletableTransformer = CompletableTransformer {
        it.doAfterTerminate { view.hideLoading() }
            .doOnSubscribe { view.showLoading() }
    }
}
