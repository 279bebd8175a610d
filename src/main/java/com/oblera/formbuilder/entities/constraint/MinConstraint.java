/*
 * Passes a value only if it parses as a double no smaller than min. Equality and hashing cover the
 * bound and the message.
 */
package com.oblera.formbuilder.entities.constraint;

public class MinConstraint implements Constraint {

    private final double min;
    private final String message;

    public MinConstraint(final double min, final String message) {
        this.min = min;
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // Against min 10, "5" fails, "10" passes because the bound is inclusive, and "ten" fails
        // at the parse step. "NaN" parses but never compares greater or equal.
        boolean isNumber = true;
        try {
            Double.valueOf(value);
        } catch (NumberFormatException e) {
            isNumber = false;
        }
        return isNumber && Double.valueOf(value) >= min;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MinConstraint that = (MinConstraint) o;

        // Double.compare keeps equality consistent with the bit-based hash below, including for
        // NaN and signed zero.
        if (Double.compare(that.min, min) != 0) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(min);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
