package com.alberio.database

import androidx.test.core.app.ApplicationProvider
import com.alberio.database.entity.FavoriteDbo
import com.alberio.database.entity.RecentSearchDbo
import com.alberio.database.entity.RecentSearchLocationDbo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val database = AppDatabase.get(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        database.close()
        AppDatabaseHolder.database = null
    }

    @Test
    fun favoritesAreStoredReplacedAndDeleted() {
        val favorites = database.favoriteDao()
        favorites.insert(FavoriteDbo("1", 10), FavoriteDbo("2", 20)).blockingAwait()
        favorites.insert(FavoriteDbo("1", 30)).blockingAwait()

        assertEquals(listOf(FavoriteDbo("1", 30), FavoriteDbo("2", 20)), favorites.findAll().blockingGet().sortedBy { it.adId })
        assertEquals(FavoriteDbo("2", 20), favorites.findById("2").blockingGet())

        favorites.delete(FavoriteDbo("2", 20)).blockingAwait()
        assertEquals(null, favorites.findById("2").blockingGet())
        assertEquals(listOf(FavoriteDbo("1", 30)), favorites.findAllStream().blockingFirst())
    }

    @Test
    fun recentSearchKeepsItsSearchTerm() {
        val searches = database.recentSearchDao()
        searches.insert(RecentSearchDbo("s1", "Bikes", "{}", "red bike")).blockingAwait()

        assertEquals(RecentSearchDbo("s1", "Bikes", "{}", "red bike"), searches.findById("s1").blockingGet())
    }

    @Test
    fun recentSearchLocationsAreStoredAndDeletedBySuspendCalls() = runBlocking {
        val locations = database.recentSearchLocationDao()
        locations.insert(RecentSearchLocationDbo("s1", "a"), RecentSearchLocationDbo("s2", "b"))
        locations.delete(RecentSearchLocationDbo("s1", "a"))

        assertEquals(listOf(RecentSearchLocationDbo("s2", "b")), locations.findAll())
    }
}
