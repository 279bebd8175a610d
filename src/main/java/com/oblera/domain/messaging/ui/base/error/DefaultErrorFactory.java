/*
 * createConcreteError returns null for every throwable, so ErrorFactory.create always falls back
 * to a generic UiError.
 */
package com.oblera.domain.messaging.ui.base.error;

public class DefaultErrorFactory extends ErrorFactory {

    public static DefaultErrorFactory create() {
        return new DefaultErrorFactory();
    }

    @Override
    public UiError createConcreteError(Throwable throwable) {
        return null;
    }
}
