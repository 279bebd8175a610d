/*
 * Immutable wrapper that holds either one non-null value or none, with the empty case shared as a
 * single instance across all types. Values enter through of, ofNullable and the stream factories.
 * The conversions to Flowable, Observable and Single reuse those factories, so a held Throwable
 * becomes an error stream instead of an emitted Optional. Most operations check their arguments
 * with ObjectsUtilsKt.requireNonNull and branch on isPresent, which tests the value against null.
 */
package com.oblera.domain.messaging.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Like {@link java.util.Optional}, with helpers for Flowable, Observable and Single.
 */
public final class Optional<T> {
    /**
     * Shared empty instance; empty() casts it to any type parameter, which works because it holds
     * no value.
     */
    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional() {
        this.value = null;
    }

    /**
     * Rejects null, so a non-empty Optional always has a value and isPresent holds for it.
     */
    private Optional(@NonNull T value) {
        this.value = ObjectsUtilsKt.requireNonNull(value);
    }

    @NonNull
    public static <T> Optional<T> empty() {
        @SuppressWarnings("unchecked")
        final Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    @NonNull
    public static <T> Flowable<Optional<T>> emptyFlowable() {
        return Flowable.just(empty());
    }

    @NonNull
    public static <T> Observable<Optional<T>> emptyObservable() {
        return Observable.just(empty());
    }

    @NonNull
    public static <T> Single<Optional<T>> emptySingle() {
        return Single.just(empty());
    }

    @NonNull
    public static <T> Optional<T> of(@NonNull T value) {
        return new Optional<>(value);
    }

    @NonNull
    public static <T> Optional<T> ofNullable(@Nullable T value) {
        // A null argument yields the shared empty instance; anything else is wrapped.
        return MessagingExtensionsKt.isNull(value)
                ? empty()
                : of(ObjectsUtilsKt.requireNonNull(value));
    }

    /**
     * Has three cases: null gives a stream of one empty Optional, a Throwable gives an error
     * stream, and anything else gives a stream of one wrapped value. Example:
     * ofNullableFlowable(new IOException()) signals onError rather than emitting an Optional that
     * contains the exception.
     */
    public static <T> Flowable<Optional<T>> ofNullableFlowable(@Nullable T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptyFlowable()
                // We invoke .onError when 'value' is throwable
                : value instanceof Throwable
                ? Flowable.error((Throwable) value)
                : Flowable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    /**
     * Same three cases as ofNullableFlowable, as an Observable.
     */
    public static <T> Observable<Optional<T>> ofNullableObservable(@Nullable T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptyObservable()
                // We invoke .onError when 'value' is throwable
                : value instanceof Throwable
                ? Observable.error((Throwable) value)
                : Observable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    /**
     * Same three cases as ofNullableFlowable, as a Single.
     */
    public static <T> Single<Optional<T>> ofNullableSingle(@Nullable T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptySingle()
                // We invoke .onError when 'value' is throwable
                : value instanceof Throwable
                ? Single.error((Throwable) value)
                : Single.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    /**
     * Runs exactly one of the two callbacks and returns this for chaining; both must be non-null
     * even though only one runs.
     */
    public Optional<T> consumeIf(@NonNull Consumer<? super T> action, @NonNull Action emptyAction) {
        ObjectsUtilsKt.requireNonNull(action);
        ObjectsUtilsKt.requireNonNull(emptyAction);
        if (isPresent()) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
        return this;
    }

    public <U> U doIf(@NonNull Function<T, U> presentFunction, @NonNull Callable<U> emptyFunction) {
        ObjectsUtilsKt.requireNonNull(presentFunction);
        ObjectsUtilsKt.requireNonNull(emptyFunction);
        return isPresent() ? presentFunction.apply(value) : emptyFunction.call();
    }

    /**
     * Both values must be non-null even though only one is returned.
     */
    public <U> U doIf(@NonNull U presentValue, @NonNull U emptyValue) {
        ObjectsUtilsKt.requireNonNull(presentValue);
        ObjectsUtilsKt.requireNonNull(emptyValue);
        return isPresent() ? presentValue : emptyValue;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the held values, so any two empty Optionals are equal, which matches hashCode
        // being computed from the same null value.
        if (this == obj) {
            return true;
        } else if (obj instanceof Optional) {
            return ObjectsUtilsKt.areEquals(this.value, ((Optional<?>) obj).value);
        } else {
            return false;
        }
    }

    /**
     * An empty Optional, or a value that passes the test, returns this unchanged; only a present
     * value that fails the test becomes empty.
     */
    public Optional<T> filter(Predicate<? super T> predicate) {
        ObjectsUtilsKt.requireNonNull(predicate);
        return isNotPresent() || predicate.test(value) ? this : Optional.empty();
    }

    /**
     * emptyMapper is a plain value returned as is when empty; the mapping result for a present
     * value must be non-null.
     */
    public <U> U flatMapIfPresent(
            U emptyMapper,
            Function<? super T, U> presentMapper) {
        ObjectsUtilsKt.requireNonNull(presentMapper);
        ObjectsUtilsKt.requireNonNull(emptyMapper);
        return isPresent() ? ObjectsUtilsKt.requireNonNull(presentMapper.apply(value)) : emptyMapper;
    }

    /**
     * The mapper always runs, even when empty, because it receives the whole Optional rather than
     * the value.
     */
    public <U> Observable<U> flatMapObservable(
            Function<Optional<T>, Observable<U>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return ObjectsUtilsKt.requireNonNull(mapper.apply(this));
    }

    public <U> Observable<Optional<U>> flatMapObservableOptional(
           Function<Optional<T>, Observable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return ObjectsUtilsKt.requireNonNull(mapper.apply(this));
    }

    /**
     * When empty, the mapper is skipped and a Flowable of one empty Optional is returned;
     * otherwise the mapper's Flowable must be non-null. The Observable and Single variants follow
     * the same rule.
     */
    public <U> Flowable<Optional<U>> flatMapOptionalFlowableIfPresent(
            Function<? super T, Flowable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return isNotPresent() ? emptyFlowable() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    /**
     * The supplier is called only when empty, and its result must be non-null.
     */
    public Optional<T> flatMapOptionalIfNotPresent(Callable<Optional<T>> emptyMapper) {
        ObjectsUtilsKt.requireNonNull(emptyMapper);
        return isPresent() ? this : ObjectsUtilsKt.requireNonNull(emptyMapper.call());
    }

    public <U> Optional<U> flatMapOptionalIfPresent(
            Function<? super T, Optional<U>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return isNotPresent() ? Optional.empty() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    public <U> Observable<Optional<U>> flatMapOptionalObservableIfPresent(
            Function<? super T, Observable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return isNotPresent() ? emptyObservable() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    public <U> Single<Optional<U>> flatMapOptionalSingleIfPresent(
            Function<? super T, Single<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return isNotPresent() ? emptySingle() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    /**
     * Throws NoSuchElementException when empty; getOrNull and orElse return a value without
     * throwing.
     */
    @NonNull
    public T get() {
        if (isNotPresent()) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Nullable
    public T getOrNull() {
        return value;
    }

    @Override
    public int hashCode() {
        return ObjectsUtilsKt.hashCode(value);
    }

    public boolean isNotPresent() {
        return !isPresent();
    }

    public boolean isPresent() {
        return MessagingExtensionsKt.isNotNull(value);
    }

    /**
     * action is null-checked only when empty, so a null action is accepted when a value is
     * present.
     */
    public void ifNotPresent(Action action) {
        if (isNotPresent()) {
            ObjectsUtilsKt.requireNonNull(action);
            action.run();
        }
    }

    /**
     * Unlike ifNotPresent, action is not null-checked; the Optional is returned for chaining.
     */
    public Optional<T> ifPresent(Action action) {
        if (isPresent()) {
            action.run();
        }
        return this;
    }

    public Optional<T> ifPresent(Consumer<T> action) {
        if (isPresent()) {
            action.accept(value);
        }
        return this;
    }

    /**
     * The result passes through ofNullable, so a mapper that returns null gives an empty Optional
     * instead of an error.
     */
    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        return isNotPresent() ? Optional.empty() : Optional.ofNullable(mapper.apply(value));
    }

    @NonNull
    public T orElse(@NonNull T emptyValue) {
        // The fallback must be non-null even when a value is present.
        return ObjectsUtilsKt.orElse(value, ObjectsUtilsKt.requireNonNull(emptyValue));
    }

    /**
     * The supplier is called before ObjectsUtilsKt.orElse is reached, so it runs even when a value
     * is present.
     */
    public T orElse(@NonNull Callable<T> emptyValueSupplier) {
        return ObjectsUtilsKt.orElse(value, ObjectsUtilsKt.requireNonNull(emptyValueSupplier).call());
    }

    /**
     * Routes through ofNullableFlowable, so an empty Optional emits the empty instance and a held
     * Throwable becomes an error.
     */
    public Flowable<Optional<T>> toFlowable() {
        return Optional.ofNullableFlowable(value);
    }

    public Observable<Optional<T>> toObservable() {
        return Optional.ofNullableObservable(value);
    }

    public Single<Optional<T>> toSingle() {
        return Optional.ofNullableSingle(value);
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the output independent of the device locale; an empty Optional prints
        // as Optional{value=null}.
        return String.format(Locale.ROOT, "Optional{value=%s}", value);
    }
}
