package com.fenlelia.messaging.core.common.data.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlelia.messaging.core.common.data.utils.MessagingExtensionsKt;
import com.fenlelia.messaging.core.common.data.utils.ObjectsUtilsKt;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.NoSuchElementException;

/**
 * This immutable object can be thought of as a container that optionally
 * contains a non-null value.
 *
 * @param <T> the type of value stored.
 */
public final class Optional<T> {

    /**
     * Shared empty instance; empty() casts it to any T, which is sound because it holds no value.
     */
    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional() {
        this.value = null;
    }

    /**
     * A present Optional always holds a non-null value; requireNonNull enforces that.
     */
    private Optional(@NonNull final T value) {
        this.value = ObjectsUtilsKt.requireNonNull(value);
    }

    @NonNull
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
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
    public static <T> Optional<T> of(@NonNull final T value) {
        return new Optional<>(value);
    }

    @NonNull
    public static <T> Optional<T> ofNullable(@Nullable final T value) {
        return MessagingExtensionsKt.isNull(value) ? empty() : of(ObjectsUtilsKt.requireNonNull(value));
    }

    public static <T> Flowable<Optional<T>> ofNullableFlowable(@Nullable final T value) {
        // A Throwable value is turned into an error stream instead of being wrapped, so callers
        // receive it as onError.
        return MessagingExtensionsKt.isNull(value) ? emptyFlowable()
                : ((value instanceof Throwable ? Flowable.error((Throwable) value)
                : Flowable.just(of(ObjectsUtilsKt.requireNonNull(value)))));
    }

    public static <T> Observable<Optional<T>> ofNullableObservable(@Nullable final T value) {
        return MessagingExtensionsKt.isNull(value) ? emptyObservable()
                : ((value instanceof Throwable ? Observable.error((Throwable) value)
                : Observable.just(of(ObjectsUtilsKt.requireNonNull(value)))));
    }

    public static <T> Single<Optional<T>> ofNullableSingle(@Nullable final T value) {
        return MessagingExtensionsKt.isNull(value) ? emptySingle()
                : ((value instanceof Throwable ? Single.error((Throwable) value)
                : Single.just(of(ObjectsUtilsKt.requireNonNull(value)))));
    }

    /**
     * Performs a certain action based on if the current {@link Optional} has a present object.
     *
     * @param ifPresent the {@link Function} to return a value when the current {@link Optional}
     *                  has a present value will be returned.
     * @param ifAbsent  the {@link Callable} to call and return a value when the current
     *                  {@link Optional} is absent.
     * @param <R>       the type returned from each of the functions
     * @return the value from the function or the callable
     */
    public <R> R doIf(@NonNull final Function<T, R> ifPresent,
            @NonNull final Callable<R> ifAbsent) {
        ObjectsUtilsKt.requireNonNull(ifPresent);
        ObjectsUtilsKt.requireNonNull(ifAbsent);
        // Exactly one of the two callbacks runs; both must be non-null even though only one is
        // used.
        return isPresent() ? ifPresent.apply(this.value) : ifAbsent.call();
    }

    /**
     * Performs a certain action based on if the current {@link Optional} has a present object.
     *
     * @param ifPresentValue the non-null value to return if the current {@link Optional} has a present value
     * @param ifAbsentValue  the non-null to value to return if the current {@link Optional}
     *                       is absent and no value is present
     * @param <R>            the return type
     * @return ifPresentValue is returned if the current {@link Optional} is present
     */
    public <R> R doIf(@NonNull final R ifPresentValue, @NonNull final R ifAbsentValue) {
        ObjectsUtilsKt.requireNonNull(ifPresentValue);
        ObjectsUtilsKt.requireNonNull(ifAbsentValue);
        return !isPresent() ? ifAbsentValue : ifPresentValue;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Optional) {
            final Object anotherValue = ((Optional) other).value;
            // Two empty Optionals compare equal because both values are null.
            return ObjectsUtilsKt.areEquals(this.value, anotherValue);
        } else {
            return false;
        }
    }

    public Optional<T> filter(final Predicate<? super T> predicate) {
        ObjectsUtilsKt.requireNonNull(predicate);
        // An empty Optional passes through unchanged; a present one is kept only when the
        // predicate accepts it.
        return isNotPresent() || predicate.test(this.value) ? this : empty();
    }

    public <U> U flatMapIfPresent(final U mapper, final Function<? super T, U> trueCase) {
        ObjectsUtilsKt.requireNonNull(trueCase);
        ObjectsUtilsKt.requireNonNull(mapper);
        // The mapper argument is the fallback returned when absent; the mapping result must be
        // non-null.
        return isPresent() ? ObjectsUtilsKt.requireNonNull(trueCase.apply(this.value)) : mapper;
    }

    public Optional<T> flatMapOptionalIfNotPresent(final Callable<Optional<T>> trueCase) {
        ObjectsUtilsKt.requireNonNull(trueCase);
        // Returns this when present, otherwise the callable's Optional, which must not be null.
        return isPresent() ? this : ObjectsUtilsKt.requireNonNull(trueCase.call());
    }

    public <U> Single<Optional<U>> flatMapOptionalSingleIfPresent(
            final Function<? super T, Single<Optional<U>>> trueCase) {
        ObjectsUtilsKt.requireNonNull(trueCase);
        // When absent, trueCase is never called and an empty Single is returned.
        return isNotPresent() ? emptySingle() : ObjectsUtilsKt.requireNonNull(trueCase.apply(this.value));
    }

    /**
     * If a value is present, returns the value, otherwise throws
     * {@code NoSuchElementException}.
     *
     * @return the non-null value held by this {@code Optional}
     * @throws NoSuchElementException if there is no value present
     * @see Optional#isPresent()
     */
    @NonNull
    public T get() {
        if (isNotPresent()) {
            throw new NoSuchElementException("No value present");
        } else {
            return this.value;
        }
    }

    /**
     * Retrieves the value of the given {@code Optional} object or {@code null} if the
     * {@code Optional} is empty.
     *
     * @return value contained in an {@link Optional} or {@code null} in an empty {@code Optional}.
     */
    @Nullable
    public T getOrNull() {
        return value;
    }

    @Override
    public int hashCode() {
        return ObjectsUtilsKt.hashCode(this.value);
    }

    /**
     * The consumer is invoked only when a value is present; returns this so calls can be chained.
     */
    public Optional<T> ifPresent(final Consumer<T> consumer) {
        if (isPresent()) {
            consumer.accept(this.value);
        }
        return this;
    }

    public boolean isNotPresent() {
        return !isPresent();
    }

    public boolean isPresent() {
        return MessagingExtensionsKt.isNotNull(this.value);
    }

    public <U> Optional<U> map(final Function<? super T, ? extends U> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        // A mapper returning null yields an empty Optional, not an exception.
        return isNotPresent() ? empty() : ofNullable(mapper.apply(this.value));
    }

    @NonNull
    public T orElse(@NonNull final T other) {
        // The fallback must be non-null even when a value is present, since it is checked first.
        return ObjectsUtilsKt.orElse(this.value, ObjectsUtilsKt.requireNonNull(other));
    }

    public Single<Optional<T>> toSingle() {
        // Present values produce a Single of this value, absent ones a Single of empty; a
        // Throwable value produces an error Single.
        return ofNullableSingle(this.value);
    }

    @NonNull
    @Override
    public String toString() {
        return "Optional{"
                + "value=" + value
                + '}';
    }

}
