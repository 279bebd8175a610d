/*
 * Queries an ordered list of data sources one after another and stops at the first result that
 * meets a condition. The condition is tested on the result, or on its source in executeQueryD. A
 * matching result is copied back into every source listed before the one that produced it. Each
 * source goes through a QueryExecutor, and the resulting Observables are concatenated in list
 * order and cut off with takeUntil. The Single variants reduce the stream to its last item.
 */
package com.fenlelia.messaging.core.common.data.base;

import androidx.annotation.NonNull;

import com.fenlelia.messaging.core.common.data.exceptions.NoValidDataSourceAvailableException;
import com.fenlelia.messaging.core.common.data.utils.MessagingExtensionsKt;
import com.fenlelia.messaging.core.common.data.utils.ObjectsUtilsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Manages queries on Messaging over an ordered list of data sources.
 */
public class MessagingRepositoryPattern {

    /**
     * The class holds no state, so every call returns a new instance that behaves the same as any
     * other.
     */
    @NonNull
    public static MessagingRepositoryPattern create() {
        return new MessagingRepositoryPattern();
    }

    /**
     * Supplies the Observable for one source; if it errors, concat ends the whole query and later
     * sources are not tried.
     */
    public interface QueryExecutor<DATA_SOURCE, RETURN_TYPE> {

        /**
         * Runs the query on the given data source.
         *
         * @param dataSource the data source to run a query on
         * @return a query for the RETURN_TYPE
         */
        Observable<RETURN_TYPE> query(DATA_SOURCE dataSource);
    }

    /**
     * Receives a matching result once for each source listed before the one that produced it,
     * before that result reaches the subscriber.
     */
    public interface QueryPopulator<DATA_SOURCE, RETURN_TYPE> {

        /**
         * Once the queries return there is a need to populate updated results to previous data sources.
         * This method exposes each of the data sources and then the updated result.
         *
         * @param dataSource the dataSource to update
         * @param result     the result from another data source to update the current data source
         */
        void populate(DATA_SOURCE dataSource, RETURN_TYPE result);
    }

    /**
     * A mutable holder that executeQueryD uses to tag each result with its source, so that
     * takeUntil can test the source.
     */
    public static class Pair<R, D> {

        public R first;
        public D second;

        public Pair(R r, D d) {
            this.first = r;
            this.second = d;
        }

    }

    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(final List<DATA_SOURCE> dataSourceList,
            final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
            final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator) {
        // The always-true condition lets the first emitted result end the query. With sources
        // [first, second], where first completes empty and second emits X then Y, first is
        // populated with X, only X is emitted, and second is disposed.
        return executeQuery(dataSourceList, queryExecutor, queryPopulator, result -> true);
    }


    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(final List<DATA_SOURCE> dataSourceList,
            final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor) {
        return executeQuery(dataSourceList, queryExecutor,
                (dataSource, result) -> ObjectsUtilsKt.noOp(dataSource, result), result -> true);
    }

    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQueryD(final List<DATA_SOURCE> dataSourceList,
            final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
            final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
            final io.reactivex.functions.Predicate<DATA_SOURCE> condition) {
        // An empty list is reported as an IllegalArgumentException error signal instead of being
        // thrown to the caller.
        if (MessagingExtensionsKt.isNotEmpty(dataSourceList)) {
            // concat subscribes to each source's Observable only after the previous one completes,
            // so sources are consulted strictly in list order.
            return Observable.concat(Observable.fromIterable(dataSourceList)
                    .map(dataSource -> {
                        Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                        // indexOf compares with equals and returns the first match, so a source
                        // listed twice populates only the entries before its first position.
                        int index = dataSourceList.indexOf(dataSource);
                        // When this data source matches, its results are populated to the earlier data sources
                        return index > 0
                                ? observable.doOnNext(result -> {
                                    // Here the condition judges the source, not the result. Every
                                    // result from a matching source is copied backwards, nearest
                                    // first, so for index 2 the populator sees index 1 and then
                                    // index 0.
                                    if (condition.test(dataSource)) {
                                        for (int i = index - 1; i >= 0; i--) {
                                            queryPopulator.populate(dataSourceList.get(i), result);
                                        }
                                    }
                                }).map(result -> new Pair<>(dataSource, result))
                                : observable.map(result -> new Pair<>(dataSource, result));
                    }))
                    .takeUntil(pair -> {
                        // takeUntil still emits the pair that meets the condition, then completes
                        // and disposes the remaining sources.
                        return condition.test(pair.first);
                    })
                    .map(pair -> pair.second)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        } else {
            return Observable.error(new IllegalArgumentException());
        }
    }

    /**
     * The Single form of the always-true query. It yields the first item any source emits, or
     * NoValidDataSourceAvailableException if every source completes empty.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(final List<DATA_SOURCE> dataSourceList,
            final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
            final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator) {
        return executeSingleQuery(dataSourceList, queryExecutor, queryPopulator, result -> true);
    }

    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(final List<DATA_SOURCE> dataSourceList,
            final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor) {
        return executeSingleQuery(dataSourceList, queryExecutor,
                (dataSource, result) -> ObjectsUtilsKt.noOp(dataSource, result));
    }

    /**
     * The general form tests the condition on each result, both to decide population and, through
     * takeUntil, to end the query after the first match. Results that do not match still reach the
     * subscriber.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(
            final List<DATA_SOURCE> dataSourceList, final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
            final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
            final io.reactivex.functions.Predicate<RETURN_TYPE> condition) {
        if (MessagingExtensionsKt.isNotEmpty(dataSourceList)) {
            return Observable.concat(Observable.fromIterable(dataSourceList)
                    .map(dataSource -> {
                        Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                        int index = dataSourceList.indexOf(dataSource);
                        // A matching result is populated to the earlier data sources
                        return index > 0 ? observable.doOnNext(result -> {
                            // Population runs in doOnNext, ahead of takeUntil, so earlier sources
                            // are updated before the subscriber sees the matching result.
                            if (condition.test(result)) {
                                for (int i = index - 1; i >= 0; i--) {
                                    queryPopulator.populate(dataSourceList.get(i), result);
                                }
                            }
                        }) : observable;
                    }))
                    .takeUntil(condition)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        } else {
            return Observable.error(new IllegalArgumentException());
        }
    }

    /**
     * Same ordering and population as the Observable overload, but only the last emitted element
     * is returned.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(
            final List<DATA_SOURCE> dataSourceList, final QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor,
            final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
            final io.reactivex.functions.Predicate<RETURN_TYPE> condition) {
        // lastElement keeps the matching result when one arrives. If none matches, it keeps the
        // final result of the last source that emitted. switchIfEmpty ensures that toSingle never
        // sees an empty stream.
        if (MessagingExtensionsKt.isNotEmpty(dataSourceList)) {
            return Observable.concat(Observable.fromIterable(dataSourceList)
                    .map(dataSource -> {
                        Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                        int index = dataSourceList.indexOf(dataSource);
                        // A matching result is populated to the earlier data sources
                        return index > 0 ? observable.doOnNext(result -> {
                            if (condition.test(result)) {
                                for (int i = index - 1; i >= 0; i--) {
                                    queryPopulator.populate(dataSourceList.get(i), result);
                                }
                            }
                        }) : observable;
                    }))
                    .takeUntil(condition)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()))
                    .lastElement()
                    .toSingle();
        } else {
            // An empty list produces a failed Single rather than an exception.
            return Single.error(new IllegalArgumentException());
        }
    }

}
