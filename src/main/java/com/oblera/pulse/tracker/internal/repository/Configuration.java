/*
 * Room entity for the single stored configuration row, holding two nullable service addresses, a
 * minimum version and a refresh interval. Both constructors pin the primary key to ID, so
 * inserting through ConfigurationDao with REPLACE overwrites the same row. equals and hashCode
 * compare only the four value fields. DEFAULT supplies a complete set of values built through the
 * short constructor.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

@Entity(tableName = Configuration.TABLE_NAME)
public class Configuration {

    public static final String TABLE_NAME = "Configuration";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CIS = "cis";
    public static final String COLUMN_DATA_COLLECTOR = "data_collector";
    public static final String COLUMN_MIN_VERSION = "min_version";
    public static final String COLUMN_CIS_REFRESH_INTERVAL = "cis_refresh_interval";

    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey
    public final long id;

    @Nullable
    @ColumnInfo(name = COLUMN_CIS)
    public final String cis;

    @Nullable
    @ColumnInfo(name = COLUMN_DATA_COLLECTOR)
    public final String datacollector;

    @Nullable
    @ColumnInfo(name = COLUMN_MIN_VERSION)
    public final Integer minVersion;

    @Nullable
    @ColumnInfo(name = COLUMN_CIS_REFRESH_INTERVAL)
    public final Integer cisRefreshInterval;

    public Configuration(long id, @Nullable String cis, @Nullable String datacollector,
                  @Nullable Integer minVersion, @Nullable Integer cisRefreshInterval) {

        // The id argument is checked against ID, but the field below is set to ID whatever was
        // passed, so every instance has key 0.
        AssertionUtils.assertEquals("ID must be always 0L, was: " + id, Configuration.ID, id);

        this.id = ID;
        this.cis = cis;
        this.datacollector = datacollector;
        this.minVersion = minVersion;
        this.cisRefreshInterval = cisRefreshInterval;
    }

    @Ignore
    public Configuration(@Nullable String cis, @Nullable String datacollector,
                  @Nullable Integer minVersion, @Nullable Integer cisRefreshInterval) {
        // For code that builds a configuration itself; the Ignore annotation keeps Room from using
        // it, so Room reads rows through the full constructor.
        this(ID, cis, datacollector, minVersion, cisRefreshInterval);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing classes means a subclass instance is never equal to a plain Configuration.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // id (0L) can be ignored
        Configuration that = (Configuration) obj;
        // check nullability
        if (cis != null ? !cis.equals(that.cis) : that.cis != null) { return false; }
        if (datacollector != null ? !datacollector.equals(that.datacollector) : that.datacollector != null) { return false; }
        if (minVersion != null ? !minVersion.equals(that.minVersion) : that.minVersion != null) { return false; }
        if (cisRefreshInterval != null ? !cisRefreshInterval.equals(that.cisRefreshInterval) : that.cisRefreshInterval != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // 0L id can be ignored
        final int prime = 31;
        // Null fields contribute 0, so with all four null the hash is 0; with only minVersion set
        // to 1, the steps give 0, 0, 1 and then 31 * 1 + 0 = 31.
        int previous = (cis != null ? cis.hashCode() : 0);
        previous = prime * previous + (datacollector != null ? datacollector.hashCode() : 0);
        previous = prime * previous + (minVersion != null ? minVersion.hashCode() : 0);
        previous = prime * previous + (cisRefreshInterval != null ? cisRefreshInterval.hashCode() : 0);
        return previous;
    }

    @Override
    public String toString() {
        // Leaves out id, which is always ID.
        return "Configuration{" +
                "cis='" + cis + '\'' +
                ", datacollector='" + datacollector + '\'' +
                ", minVersion=" + minVersion +
                ", cisRefreshInterval=" + cisRefreshInterval +
                '}';
    }

    // Only a single configuration row is stored.
    private static final long ID = 0L;

    /**
     * Built with the short constructor, so its id is ID; the annotation limits it to
     * package-private use outside tests.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public static final Configuration DEFAULT = new Configuration("https://cis.tracker.example/",
            "https://collector.tracker.example/", Integer.valueOf(1), Integer.valueOf(1800000));

}
