package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.nio.charset.Charset;

/**
 * The index on identity_ref gets Room's default name index_Event_identity_ref, which Migration1To2
 * drops and recreates by hand.
 */
@Entity(
    tableName = Event.TABLE_NAME,
    indices = @Index(Event.COLUMN_IDENTITY_REF)
)
public class Event {

    public static final String TABLE_NAME = "Event";
    public static final Charset EVENT_CHARSET = Charset.forName("UTF-8");

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_BODY = "body";

    /**
     * Non-unique reference identifier for {@link Identity#id}.
     */
    public static final String COLUMN_IDENTITY_REF = "identity_ref";
    public static final String COLUMN_READY = "ready";

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next key.
     */
    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey(autoGenerate = true)
    public final long id;

    // JSON payload only.
    @NonNull
    @ColumnInfo(name = COLUMN_BODY)
    public final String body;

    @ColumnInfo(name = COLUMN_IDENTITY_REF)
    public final long identity;

    // Byte length of the body in EVENT_CHARSET, not stored in the database.
    @Ignore
    private final int length;

    @ColumnInfo(name = COLUMN_READY)
    public final boolean isReady;

    public Event(final long id, @NonNull String body, final long identity, boolean isReady) {
        this.id = id;
        this.body = body;
        // Runs on every construction, including Room's reads, since this is the only constructor.
        this.length = TextUtils.getByteLength(body, EVENT_CHARSET);
        this.identity = identity;
        this.isReady = isReady;
    }

    /**
     * Returns the cached byte length, not the character count of body.
     */
    public int getJsonLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Event event = (Event) o;

        if (id != event.id) {
            return false;
        }

        if (identity != event.identity) {
            return false;
        }

        if (isReady != event.isReady) {
            return false;
        }

        if (length != event.length) {
            return false;
        }

        return body.equals(event.body);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits; for id 5 the high half is 0, so the start value is 5.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + body.hashCode();
        result = 31 * result + (int) (identity ^ (identity >>> 32));
        result = 31 * result + (isReady ? 1 : 0);
        result = 31 * result + length;
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", body='" + body + '\'' +
                ", identity=" + identity +
                ", isReady=" + isReady +
                ", length=" + length +
                '}';
    }

}
