/*
 * Passes a value only if it parses as a double no greater than max. Equality and hashing cover
 * both the bound and the message.
 */
package com.oblera.formbuilder.entities.constraint;

public class MaxConstraint implements Constraint {

    private final double max;
    private final String message;

    public MaxConstraint(final double max, final String message) {
        this.max = max;
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // Parses twice, first to detect a format error and then for the comparison. Against max
        // 20, "12.5" passes, "abc" fails, and " 7 " passes because Double.valueOf ignores
        // surrounding whitespace.
        boolean isNumber = true;
        try {
            Double.valueOf(value);
        } catch (NumberFormatException e) {
            isNumber = false;
        }
        return isNumber && Double.valueOf(value) <= max;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MaxConstraint that = (MaxConstraint) o;

        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, in step with the
        // bit pattern used by hashCode.
        if (Double.compare(that.max, max) != 0) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit pattern of max into an int, the same way Double.hashCode does.
        temp = Double.doubleToLongBits(max);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    public double getMax() {
        return max;
    }
}
