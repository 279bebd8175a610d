/*
 * Holds the snooze settings: button text, given either as a string resource or as literal text,
 * plus an icon and a snooze delay in milliseconds. Values are set on the nested Builder and copied
 * into the instance by the private constructor, so build() is the only way to get one.
 * DefaultKnockerNotificationHandler adds a snooze action only when it was configured with a
 * non-null instance, passing it to KnockerUtils.createSnoozeAction.
 */
package com.oblera.knocker.android.defaults;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.oblera.notification.R;

import java.util.concurrent.TimeUnit;

public class SnoozeParams {
    /**
     * Five minutes is 300000 ms; setDefaults applies it to every new Builder until withTime
     * replaces it.
     */
    public static final long DEFAULT_SNOOZE_TIME = TimeUnit.MINUTES.toMillis(5);

    private int  iconSnooze;
    private final int    resTextSnooze;
    private final String textSnooze;
    private final long timeToSnooze;

    /**
     * Reached only through Builder.build, which passes itself, so every field reflects the
     * builder's state at that moment.
     */
    private SnoozeParams(Builder builder) {
        this.iconSnooze = builder.getIconSnooze2(builder);
        this.resTextSnooze = builder.getResTextSnooze2(builder);
        this.textSnooze = builder.getTextSnooze2(builder);
        this.timeToSnooze = builder.getTimeToSnooze2(builder);
    }

    public int getIconSnooze() {
        return iconSnooze;
    }

    public int getResTextSnooze() {
        return resTextSnooze;
    }

    public String getTextSnooze() {
        return textSnooze;
    }

    public long getTimeToSnooze() {
        return timeToSnooze;
    }

    public static class Builder {

        private int  iconSnooze;
        private final int    resTextSnooze;
        private final String textSnooze;
        private long timeToSnooze;

        public static int getIconSnooze2(Builder that) {
            return that.iconSnooze;
        }

        public static int getResTextSnooze2(Builder that) {
            return that.resTextSnooze;
        }

        public static String getTextSnooze2(Builder that) {
            return that.textSnooze;
        }

        public static long getTimeToSnooze2(Builder that) {
            return that.timeToSnooze;
        }

        /**
         * Resource variant: textSnooze is set to null so callers can tell which of the two text
         * forms was given.
         */
        public Builder(@StringRes int resTextSnooze) {
            this.resTextSnooze = resTextSnooze;
            this.textSnooze = null;
            setDefaults();
        }

        /**
         * Literal-text variant: resTextSnooze is set to -1 to mark that no string resource was
         * given.
         */
        public Builder(String textSnooze) {
            this.resTextSnooze = -1;
            this.textSnooze = textSnooze;
            setDefaults();
        }

        /**
         * Both constructors call this first, so withIcon and withTime called afterwards override
         * these defaults rather than being overwritten by them.
         */
        private void setDefaults() {
            timeToSnooze = DEFAULT_SNOOZE_TIME;
            iconSnooze = R.drawable.ic_knocker_snooze;
        }

        public Builder withIcon(@DrawableRes int iconSnooze) {
            this.iconSnooze = iconSnooze;
            return this;
        }

        public Builder withTime(long millis) {
            this.timeToSnooze = millis;
            return this;
        }

        /**
         * TimeUnit.toMillis converts the value, for example withTime(2, TimeUnit.MINUTES) stores
         * 120000; on overflow it saturates at Long.MAX_VALUE instead of wrapping.
         */
        public Builder withTime(long timeSnooze, TimeUnit unit) {
            this.timeToSnooze = unit.toMillis(timeSnooze);
            return this;
        }

        public SnoozeParams build() {
            return new SnoozeParams(this);
        }
    }

}
