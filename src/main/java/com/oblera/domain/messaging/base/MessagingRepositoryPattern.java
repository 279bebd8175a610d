/*
 * Queries an ordered list of data sources one after another and stops at the first result a
 * validator accepts, returning either an Observable or a Single. A caller-supplied QueryExecutor
 * produces each source's results. When a later source yields an accepted result, the
 * QueryPopulator is called with that result once for every earlier source, nearest first, so
 * earlier sources can be filled from it. The D variant judges the data source instead of the
 * result and carries each source alongside its items in a Pair. The shorter overloads fill in a
 * validator that accepts everything and a populator that only forwards to ObjectsUtilsKt.noOp.
 */
package com.oblera.domain.messaging.base;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.List;

public class MessagingRepositoryPattern {
    /**
     * Mutable holder used by queryWithPopulateD to keep each item together with the data source
     * that produced it, so executeQueryD can still test the source after the streams are
     * concatenated.
     */
    public static class Pair<R, D> {
        public R first;
        public D second;

        public Pair(R first, D second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Produces the result stream for one data source; the execute methods subscribe to these
     * streams in list order.
     */
    public interface QueryExecutor<DATA_SOURCE, RETURN_TYPE> {
        Observable<RETURN_TYPE> query(DATA_SOURCE dataSource);
    }

    /**
     * Receives a result obtained from a later data source, once for each earlier source.
     */
    public interface QueryPopulator<DATA_SOURCE, RETURN_TYPE> {
        void populate(DATA_SOURCE dataSource, RETURN_TYPE allRelatedData);
    }

    /**
     * Default populator for the overloads that take none; it only forwards both arguments to
     * ObjectsUtilsKt.noOp.
     */
    private static <DATA_SOURCE, RETURN_TYPE> void noOp(DATA_SOURCE dataSource, RETURN_TYPE allRelatedData) {
        ObjectsUtilsKt.noOp(dataSource, allRelatedData);
    }

    /**
     * Default validator; accepting every item makes takeUntil stop right after the first item that
     * any source emits.
     */
    private static boolean alwaysTrue(Object object) {
        return true;
    }

    /**
     * The class holds no state, so every instance behaves the same.
     */
    @NonNull
    public static MessagingRepositoryPattern create() {
        return new MessagingRepositoryPattern();
    }

    /**
     * An empty list fails with IllegalArgumentException. concat subscribes to each source only
     * after the previous one completes. takeUntil passes the first accepted item and then
     * completes, so rejected items emitted before it also reach the subscriber. If no source emits
     * any item, the result fails with NoValidDataSourceAvailableException; if items arrive but
     * none is accepted, the stream simply completes.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                           QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                           Predicate<RETURN_TYPE> resultValidator) {
        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            return Observable.concat(
                    Observable
                            .fromIterable(dataSources)
                            .map(dataSource -> {
                                Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                                // indexOf uses equals, so a source listed twice gets the index of
                                // its first occurrence. Example: for [cache, db, network], an
                                // accepted item from network (index 2) is populated into db (i =
                                // 1) and then cache (i = 0); an item from cache (index 0)
                                // populates nothing.
                                int index = dataSources.indexOf(dataSource);
                                // Valid results are handed to every data source queried before this one
                                return index > 0
                                        ? observable.doOnNext(item -> {
                                            // Population runs in doOnNext, so it finishes before
                                            // the item reaches takeUntil and the subscriber, and
                                            // an exception thrown by populate errors the stream.
                                            if (resultValidator.test(item)) {
                                                for (int i = index - 1; i >= 0; i--) {
                                                    queryPopulator.populate(dataSources.get(i), item);
                                                }
                                            }
                                        })
                                        : observable;
                            }))
                    .takeUntil(resultValidator)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        } else {
            return Observable.error(new IllegalArgumentException());
        }
    }

    /**
     * Chains the sources the same way as executeQuery, then reduces the stream to one value.
     * singleElement fails with IllegalArgumentException if more than one item gets through, so
     * this succeeds only when exactly one item is emitted before the stream stops. Example: a
     * first source that emits a rejected item, followed by a second source that emits an accepted
     * one, gives two items and therefore an error.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                             QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                             QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                             Predicate<RETURN_TYPE> resultValidator) {
        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            return Observable.concat(
                    Observable
                            .fromIterable(dataSources)
                            .map(dataSource -> {
                                Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                                int index = dataSources.indexOf(dataSource);
                                // Valid results are handed to every data source queried before this one
                                return index > 0
                                        ? observable.doOnNext(item -> {
                                            if (resultValidator.test(item)) {
                                                for (int i = index - 1; i >= 0; i--) {
                                                    queryPopulator.populate(dataSources.get(i), item);
                                                }
                                            }
                                        })
                                        : observable;
                            }))
                    .takeUntil(resultValidator)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()))
                    .singleElement()
                    .toSingle();
        } else {
            return Single.error(new IllegalArgumentException());
        }
    }

    /**
     * Unlike executeQuery, the validator tests the data source, not the item. The stream stops
     * after the first item emitted by a source that passes, and earlier sources are populated only
     * with items from such a source. Items from rejected sources still reach the subscriber. An
     * empty list, or sources that emit no items at all, fail as in executeQuery.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQueryD(List<DATA_SOURCE> dataSources,
                                                                            QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                            QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                            Predicate<DATA_SOURCE> queryValidator) {
        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            return Observable.concat(
                    Observable
                            .fromIterable(dataSources)
                            .map(dataSource -> queryWithPopulateD(
                                    queryExecutor,
                                    queryPopulator,
                                    dataSources,
                                    dataSource,
                                    queryValidator)))
                    .takeUntil(item -> queryValidator.test(item.first))
                    .map(item -> item.second)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        } else {
            return Observable.error(new IllegalArgumentException());
        }
    }

    /**
     * Tags each item with its source in a Pair so the caller's takeUntil can see which source
     * produced it; index 0 skips population because no source precedes it.
     */
    private <DATA_SOURCE, RETURN_TYPE> Observable<Pair<DATA_SOURCE, RETURN_TYPE>> queryWithPopulateD(QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                                                     QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                                                     List<DATA_SOURCE> dataSources,
                                                                                                     DATA_SOURCE dataSource,
                                                                                                     Predicate<DATA_SOURCE> queryValidator) {
        Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
        int index = dataSources.indexOf(dataSource);
        // When this data source is valid, its results are handed to every data source queried before it
        return index > 0
                ? observable
                        .doOnNext(item -> {
                            // queryValidator is evaluated for every item, even though its answer
                            // depends only on the source.
                            if (queryValidator.test(dataSource)) {
                                for (int i = index - 1; i >= 0; i--) {
                                    queryPopulator.populate(dataSources.get(i), item);
                                }
                            }
                        })
                        .map(item -> new Pair<DATA_SOURCE, RETURN_TYPE>(dataSource, item))
                : observable.map(item -> new Pair<DATA_SOURCE, RETURN_TYPE>(dataSource, item));
    }

    /**
     * With the accept-all validator, takeUntil ends the stream after the first item of whichever
     * source emits first, so at most one item is returned; when that item comes from a later
     * source, it is populated into every earlier one.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                           QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator) {
        return executeQuery(dataSources,
                queryExecutor,
                queryPopulator,
                MessagingRepositoryPattern::alwaysTrue);
    }

    /**
     * The first emitted item ends the stream, and earlier sources receive it only through the
     * ObjectsUtilsKt.noOp call.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(List<DATA_SOURCE> dataSources,
                                                                           QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor) {
        return executeQuery(dataSources,
                queryExecutor,
                MessagingRepositoryPattern::noOp,
                MessagingRepositoryPattern::alwaysTrue);
    }

    /**
     * Accepting every item means takeUntil lets exactly one item through, so singleElement never
     * sees a second item and the Single succeeds whenever any source emits.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                             QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
                                                                             QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator) {
        return executeSingleQuery(dataSources,
                queryExecutor,
                queryPopulator,
                MessagingRepositoryPattern::alwaysTrue);
    }

    /**
     * Delegates to the three-argument overload, which in turn supplies the accept-all validator.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(List<DATA_SOURCE> dataSources,
                                                                             QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor) {
        return executeSingleQuery(dataSources,
                queryExecutor,
                MessagingRepositoryPattern::noOp);
    }
}
