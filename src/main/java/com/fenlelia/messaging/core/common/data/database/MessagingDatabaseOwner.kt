package com.fenlelia.messaging.core.common.data.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenlelia.messaging.core.common.data.action.SchedulersTransformer
import com.fenlelia.messaging.core.common.data.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns our Database logic
 */
@Mockable
open class MessagingDatabaseOwner(private val databaseBuilder: RoomDatabase.Builder<MessagingDatabase>) {

    /**
     * Creates this class with a [Context] to access databaseBuilder from the application context
     */
    constructor(applicationContext: Context) : this(
        Room.databaseBuilder(applicationContext, MessagingDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
            )
            .fallbackToDestructiveMigration(),
    )

    /**
     * Null until the first build completes.
     */
    var database: MessagingDatabase? = null

    /**
     * Initiates the creation of the database file (if needed) and runs the migrations, if any
     * @param transformer Manages the thread
     */
    @SuppressLint("CheckResult")
    fun createDbNow(transformer: SchedulersTransformer) {
        // Only the creation side effect matters; the result and any error are ignored
        transformer
            .execute(getDatabaseFlowable())
            .subscribe({ }, { })
    }

    // Builds the database once and shares the result between subscribers
    private val flowable by lazy {
        Flowable.fromCallable {
            // The flag stops later callable runs from building a second database once one exists.
            if (isCreated.get().not()) {
                database = databaseBuilder.build()
                isCreated.set(true)
            }
            // Non-null here, because the branch above sets it before the flag becomes true.
            database!!
        }.share()
    }

    private val isCreated = AtomicBoolean(false)

    /**
     * Return a valid [MessagingDatabase]
     */
    fun getDatabaseFlowable() : Flowable<MessagingDatabase> {
        // After the first build the cached instance is returned without touching the shared
        // flowable.
        return if(database != null ) {
            Flowable.just(database)
        } else {
            flowable
        }
    }

    /**
     * return a single that contains the database or raise an error if not available
     */
    fun getDatabaseSingle() : Single<MessagingDatabase> {
        return if(database != null )
            // One element is expected; the default only applies if the just-flowable were empty.
            return getDatabaseFlowable().single(database!!)
        else {
            // Fails if the build emits nothing or throws.
            getDatabaseFlowable().singleOrError()
        }
    }

    /**
     * Returns true if the database has ever been accessed and created by the app
     */
    fun isDatabaseCreatedNow(): Boolean {
        // True only after build() has returned successfully.
        return isCreated.get()
    }

}
