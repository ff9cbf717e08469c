package app.paging

import androidx.paging.PagingSource
import g4.e0_2
import g4.t_2

/**
 * Loads one page. The invalidation observer is registered on the first load only;
 * while the total count is unknown, the count and the first range are loaded in a transaction.
 */
internal class LoadCoroutine(
    private val pagingSource: LimitOffsetPagingSource<Any>,
    private val params: PagingSource.LoadParams<Int>
) {
    suspend fun invoke(): PagingSource.LoadResult<Int, Any> {
        //系统创建LimitOffsetPagingSource实例时候，默认为false，改为true，添加监听
        if (pagingSource.f.compareAndSet(false, true)) {
            val tracker = pagingSource.db.e
            tracker.a(t_2.e_2(tracker, pagingSource.e))
        }
        //获取当前总数，小于0表示第一次执行流程
        val total = pagingSource.d.get()
        if (total < 0) {
            return e0_2.b(pagingSource.db) {
                InitialLoadCountCoroutine(
                    pagingSource,
                    params
                ).invoke()
            }
        }
        // Later loads reuse the stored total and run no count query.
        var result = LimitOffsetPagingSource.e(pagingSource, params, total)
        pagingSource.db.e.apply {
            e()
            k.run()
        }
        if (pagingSource.a.a) {
            result = d_2.a
        }
        return result
    }


}
