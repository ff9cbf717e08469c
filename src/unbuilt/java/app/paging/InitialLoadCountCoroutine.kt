/*
 * Wraps the source query in a COUNT(*) subquery and reads the single count from the cursor. It
 * then records that count on the paging source and passes it on to load the range.
 */
package app.paging

import androidx.paging.PagingSource
import g4.i0_2

/** Counts the rows of the source query, stores the count and loads the first range. */
internal class InitialLoadCountCoroutine(
    private val pagingSource: LimitOffsetPagingSource<Any>,
    private val params: PagingSource.LoadParams<Int>
) {
    suspend fun invoke(): PagingSource.LoadResult<Int, Any> {
        val query = pagingSource.b
        val inputQuery =
            "SELECT COUNT(*) FROM ( " + query.a + " )"
        val sqLiteQuery = i0_2.d(query.s, inputQuery)
        sqLiteQuery.e(query)
        val cursor = pagingSource.db.query(sqLiteQuery)
        val total: Int
        try {
            val loadedToFirst = cursor.moveToFirst()
            // An empty cursor yields a total of 0.
            if (loadedToFirst) total = cursor.getInt(0) else total = 0
        } finally {
            // Closing and releasing sit in finally, so they run even if reading the count throws.
            cursor.close()
            sqLiteQuery.release()
        }
        pagingSource.d.set(total)
        return LimitOffsetPagingSource.e(pagingSource, params, total)
    }
}
