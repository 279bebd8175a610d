/*
 * Requires a present, non-empty value, and its check returns false for a null argument. Equality
 * and hashing depend only on the message.
 */
package com.oblera.formbuilder.entities.constraint;

public class NotNullConstraint implements Constraint {

    private final String message;

    public NotNullConstraint(final String message) {
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // Passes any non-empty string, even whitespace; it rejects the empty string and a null
        // value.
        return value != null && !value.isEmpty();
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final NotNullConstraint that = (NotNullConstraint) o;

        // Two instances with the same message text are equal, so they collapse to one entry in a
        // set.
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        // Null-safe: a null message hashes to 0, matching the null handling in equals.
        return message != null ? message.hashCode() : 0;
    }
}
