package com.oblera.domain.messaging.ui.base.error;

/**
 * Base class for factories for generic user facing error model.
 * Contains set of creational methods to every allowed concrete classes of
 * error data model {@link UiError}.
 * Any clients must extend this class to create error objects for the
 * given error type.
 */
public abstract class ErrorFactory {

    /**
     * Never returns null: when the subclass cannot map the throwable, a generic UiError is used
     * instead.
     */
    public UiError create(Throwable genericThrowable) {
        UiError concreteError = createConcreteError(genericThrowable);

        return (concreteError == null) ? createGenericViewError() : concreteError;
    }

    /**
     * Creates a UiError.
     * @param error is the Throwable that we try our best to translate to
     *              a proper concrete error class.
     * @return a UiError initialized with the correct error message to use.
     */
    public abstract UiError createConcreteError(Throwable error);

    private UiError createGenericViewError() {
        return new UiError();
    }
}
