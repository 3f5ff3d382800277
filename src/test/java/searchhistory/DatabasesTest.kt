/*
 * Writes to and reads from two Room databases taken from the Koin graph, through their DAOs. Each
 * write-and-read block runs on a worker thread, and the calling test blocks until it returns. The
 * checks cover how search entries collapse per keyword and are ordered, and how recently viewed
 * ids are filtered.
 */
package searchhistory

import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import recentlyviewed.LocalRecentlyViewedIds

/** The app's Room databases, as the Application's Koin graph builds them (Room refuses the main thread). */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    /**
     * submit plus get blocks the test until the block has run on the worker. An exception in the
     * block is rethrown here, wrapped in an ExecutionException.
     */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun aStoredSearchReadsBackThroughTheDaoNewestFirstOnePerKeyword() {
        val dao = GlobalContext.get().get<PoqDatabase>().getSearchDao()
        val read = onWorker {
            // Two of the three inserts share the keyword "roses", and the last values of the three
            // rows are 1, 2 and 3.
            dao.insert(RoomSearchItem("roses", "7", "Flowers", 1, listOf("Shop", "Flowers"), 0, 1L))
            dao.insert(RoomSearchItem("tulips", "7", null, null, null, 0, 2L))
            dao.insert(RoomSearchItem("roses", "8", "Plants", null, listOf("Shop"), 1, 3L))
            dao.getAll()
        }
        // One row per keyword: the second "roses" insert replaces the first. Its last value 3 puts
        // it ahead of "tulips" with 2.
        assertEquals(listOf("roses", "tulips"), read.map { it.keyword })
        // The surviving row carries every value of the later insert, including null and list
        // fields, so no value of the first insert is kept.
        assertEquals(RoomSearchItem("roses", "8", "Plants", null, listOf("Shop"), 1, 3L), read[0])
    }

    @Test
    fun aViewedProductReadsBackUnderItsAppIdentifier() {
        val dao = GlobalContext.get().get<RoomPoqDatabase>().getRecentlyViewedDao()
        val read = onWorker {
            dao.insert(LocalRecentlyViewedIds("l1", "p1", "uk", "1"))
            dao.insert(LocalRecentlyViewedIds("l2", "p2", "de", "2"))
            // Reads only the rows whose third value is "uk", so the "de" row must be left out.
            dao.getRecentlyViewedIds("uk")
        }
        assertEquals(listOf(LocalRecentlyViewedIds("l1", "p1", "uk", "1")), read)
    }
}
