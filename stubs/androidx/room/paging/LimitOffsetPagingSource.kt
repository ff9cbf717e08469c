// Stand-in for room-paging's LimitOffsetPagingSource (room-paging is not served at a version that runs on
// room-runtime 2.6.1): pages the query with LIMIT/OFFSET and invalidates itself when one of its tables
// changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<T : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, T>() {
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<T>

    override val jumpingSupported: Boolean get() = true

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            // Counts the rows again on every load, outside any transaction; room-paging counts
            // only on its first load, in one transaction with that page's query, and reuses that
            // count for later pages.
            val count = run("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
            val key = params.key ?: 0
            val offset = when {
                params is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                params is LoadParams.Refresh && key >= count -> maxOf(0, count - params.loadSize)
                else -> key
            }
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val rows = run("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset") { convertRows(it) }
            val end = offset + rows.size
            // Unlike room-paging, this stub still gives an empty or short page a next key while
            // end is below count.
            if (invalid) LoadResult.Invalid()
            else LoadResult.Page(rows, if (offset > 0) offset else null, if (end < count) end else null, offset, maxOf(0, count - end))
        }

    private fun <R> run(sql: String, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
