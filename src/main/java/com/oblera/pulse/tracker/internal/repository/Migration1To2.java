/*
 * Upgrades the database from version 1 to 2: adds a ready column to Identity and fills it,
 * rebuilds the Event table and its index through a temporary copy, and creates the Configuration
 * table. The statements run in the order shown, and the new schemas are written to match the Event
 * and Configuration entities. The copy uses SELECT *, so the old Event table must hold the same
 * four columns in the same order.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        final String tableName = Identity.TABLE_NAME;
        // A NOT NULL column needs a default, so every existing row gets 0.
        database.execSQL("ALTER TABLE `" + tableName + "` ADD COLUMN `" + Identity.COLUMN_READY + "` INTEGER NOT NULL DEFAULT 0");

        // Identities with an environment ID and a JWE token are ready.
        database.execSQL("UPDATE `" + tableName + "` SET `" + Identity.COLUMN_READY + "`=1 WHERE (`" + Identity.COLUMN_ENVIRONMENT_ID + "` IS NOT NULL AND `" + Identity.COLUMN_JWE_TOKEN + "` IS NOT NULL)");

        // Dropped first because a renamed table keeps its index under the old name, which would
        // clash with the index created below.
        database.execSQL("DROP INDEX `index_Event_" + Event.COLUMN_IDENTITY_REF + "`");

        // The Event table is recreated through a temporary copy.
        final String rollingTableName = "Event_tmp";
        // 1. Rename the existing table
        database.execSQL("ALTER TABLE `" + Event.TABLE_NAME + "` RENAME TO `" + rollingTableName + "`");
        // 2. Create the new table and its index
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + Event.TABLE_NAME + "` (" +
                "`" + Event.COLUMN_ID + "` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`" + Event.COLUMN_BODY + "` TEXT NOT NULL, " +
                "`" + Event.COLUMN_IDENTITY_REF + "` INTEGER NOT NULL, " +
                "`" + Event.COLUMN_READY + "` INTEGER NOT NULL" +
                ")");
        // Uses Room's default index name so the schema matches the Event entity.
        database.execSQL("CREATE INDEX `index_" + Event.TABLE_NAME + "_" + Event.COLUMN_IDENTITY_REF + "` ON `" + Event.TABLE_NAME + "` (`" + Event.COLUMN_IDENTITY_REF + "`)");
        // 3. Move all data
        database.execSQL("INSERT INTO `" + Event.TABLE_NAME + "` SELECT * FROM `" + rollingTableName + "`");
        // 4. Remove temporary table
        database.execSQL("DROP TABLE " + "`" + rollingTableName + "`");

        // IF NOT EXISTS leaves any existing Configuration table untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + Configuration.TABLE_NAME + "` (" +
                "`" + Configuration.COLUMN_ID + "` INTEGER NOT NULL, " +
                "`" + Configuration.COLUMN_CIS + "` TEXT, " +
                "`" + Configuration.COLUMN_DATA_COLLECTOR + "` TEXT, " +
                "`" + Configuration.COLUMN_MIN_VERSION + "` INTEGER, " +
                "`" + Configuration.COLUMN_CIS_REFRESH_INTERVAL + "` INTEGER, " +
                "PRIMARY KEY(`" + Configuration.COLUMN_ID + "`)" +
                ")");
    }

}
