/*
 * Tests app start. The database reached through ServiceLocator is named data.db and holds exactly
 * the two t_-prefixed tables. The first-open time in the Analytics DataStore is kept and not
 * overwritten when onCreate runs again.
 */
package com.example.file_recovery

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import app.startup.Analytics
import app.startup.ServiceLocator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as AndroidApplication

  /**
   * Waits until the key holds a value, failing after 10 s, because the value is written
   * asynchronously.
   */
  private fun firstOpenTime(): Long = runBlocking {
    withTimeout(10_000) { Analytics.dataStore(app).data.first { it[Analytics.firstOpenTimeKey] != null } }[Analytics.firstOpenTimeKey]!!
  }

  @Test
  fun startOpensTheDatabaseAndKeepsTheFirstOpenTime() {
    val db = ServiceLocator.database.openHelper.writableDatabase
    // In LIKE, _ matches any single character. Sorting by name makes the list comparable.
    val tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 't_%' ORDER BY name")
      .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    assertEquals(listOf("t_hidden_file", "t_recycle_file"), tables)
    assertEquals("data.db", ServiceLocator.database.openHelper.databaseName)

    assert(firstOpenTime() <= System.currentTimeMillis())
    // Plants a known value. Expecting it to survive a second onCreate shows the stored time is not
    // replaced.
    runBlocking { Analytics.dataStore(app).edit { it[Analytics.firstOpenTimeKey] = 1L } }
    app.onCreate()
    // Gives any asynchronous startup write time to land before the read.
    Thread.sleep(500)
    assertEquals(1L, firstOpenTime())
  }
}
