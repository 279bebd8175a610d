/*
 * Passes a string whose length, counted in UTF-16 chars, is at most maxLength. Equality and
 * hashing cover the limit and the message.
 */
package com.oblera.formbuilder.entities.constraint;

public class MaxLengthConstraint implements Constraint {

    private final int maxLength;
    private final String message;

    public MaxLengthConstraint(final int maxLength, final String message) {
        this.maxLength = maxLength;
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // Inclusive: with maxLength 3, "abc" passes and "abcd" fails.
        return value.length() <= maxLength;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MaxLengthConstraint that = (MaxLengthConstraint) o;

        if (maxLength != that.maxLength) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier, so objects that are equal get
        // equal hashes.
        int result = maxLength;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
