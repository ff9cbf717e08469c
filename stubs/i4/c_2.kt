// Stand-in for room-paging's LimitOffsetPagingSource (room-paging is not served at a version that runs on
// room-runtime 2.6.1): pages the query with LIMIT/OFFSET and invalidates itself when one of its tables
// changes. f = convertRows.
package i4

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomSQLiteQuery
import g4.b0_2
import g4.i0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class c_2<T : Any>(query: i0_2, private val db: b0_2, vararg tables: String) : PagingSource<Int, T>() {
    private val source: RoomSQLiteQuery = query.real
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    abstract fun f(cursor: Cursor): List<T>

    override val jumpingSupported: Boolean get() = true

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            val count = run("SELECT COUNT(*) FROM ( ${source.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
            val key = params.key ?: 0
            val offset = when {
                params is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                params is LoadParams.Refresh && key >= count -> maxOf(0, count - params.loadSize)
                else -> key
            }
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val rows = run("SELECT * FROM ( ${source.sql} ) LIMIT $limit OFFSET $offset") { f(it) }
            val end = offset + rows.size
            if (invalid) LoadResult.Invalid()
            else LoadResult.Page(rows, if (offset > 0) offset else null, if (end < count) end else null, offset, maxOf(0, count - end))
        }

    private fun <R> run(sql: String, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, source.argCount)
        query.copyArgumentsFrom(source)
        val cursor = db.query(query)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
