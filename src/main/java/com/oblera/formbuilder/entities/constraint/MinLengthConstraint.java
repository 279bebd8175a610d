/*
 * Passes a string whose length is at least minLength. Equality and hashing cover the limit and the
 * message.
 */
package com.oblera.formbuilder.entities.constraint;

public class MinLengthConstraint implements Constraint {

    private final int minLength;
    private final String message;

    public MinLengthConstraint(final int minLength, final String message) {
        this.minLength = minLength;
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // Inclusive: with minLength 2, "ab" passes and "a" fails.
        return value.length() >= minLength;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class check, so an instance of a subclass can
        // compare equal to this one.
        if (!(o instanceof MinLengthConstraint)) return false;

        final MinLengthConstraint that = (MinLengthConstraint) o;

        if (minLength != that.minLength) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result = minLength;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
