package io.getstream.chat.android.offline.repository.domain.threads.internal

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadOrderDaoTest {

    @Test
    fun insertsSelectsReplacesAndDeletesThreadOrders() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ChatDatabase::class.java).build()
        val dao = db.threadOrderDao()

        dao.insertThreadOrder(ThreadOrderEntity("messaging:1", listOf("t2", "t1")))
        dao.insertThreadOrder(ThreadOrderEntity("messaging:2", emptyList()))
        assertEquals(ThreadOrderEntity("messaging:1", listOf("t2", "t1")), dao.selectThreadOrder("messaging:1"))
        assertEquals(emptyList<String>(), dao.selectThreadOrder("messaging:2")!!.order)
        assertNull(dao.selectThreadOrder("messaging:3"))

        dao.insertThreadOrder(ThreadOrderEntity("messaging:1", listOf("t3")))
        assertEquals(listOf("t3"), dao.selectThreadOrder("messaging:1")!!.order)

        dao.deleteAll()
        assertNull(dao.selectThreadOrder("messaging:1"))
        assertNull(dao.selectThreadOrder("messaging:2"))
        db.close()
    }
}
