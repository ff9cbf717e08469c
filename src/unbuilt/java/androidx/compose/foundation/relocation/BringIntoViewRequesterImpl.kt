package androidx.compose.foundation.relocation

import d6.r
import xc.u0_2

/**
 * Sends a "bring into view" request to every registered entry whose layout is attached.
 * Without a rect, the whole size of that layout is requested.
 */
class BringIntoViewRequesterImpl : d_2 {

    val a = h0.e_2<i_2>(arrayOfNulls(16))

    override suspend fun bringIntoView(localRect: v0.d_2?) {
        val targets = a.c
        // With no registered entries there is nothing to notify.
        if (targets <= 0) return

        val data = a.a
        for (i in 0 until targets) {
            val item = data[i] as i_2
            // Only entries whose c is non-null and reports x() as true receive the request.
            item.c?.takeIf { it.x() }?.let { requester ->
                val requestRect = localRect ?: u0_2.i(v0.c_2.b, r.G(requester.g()))
                // b is used when non-null; otherwise a is used.
                val callback = (item.b ?: item.a)

                callback.a(requestRect, requester)
            }
        }
    }
}
