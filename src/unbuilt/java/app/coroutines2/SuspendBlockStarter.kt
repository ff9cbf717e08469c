package app.coroutines2

import dd.e_2
import app.coroutines.d_2
import tf.g_2
import zf.p_2

/**
 * Continuation that invokes [block] with [receiver] on its first resume and
 * passes the result through on the second one.
 */
class SuspendBlockStarter(
    val receiver: Any?,
    completion: d_2<*>?,
    val block: p_2
) : g_2(completion as d_2<Any?>) {

    /**
     * 0 before the block has run, 1 after it was started, 2 once a second result was passed
     * through; any further resume hits the error branch.
     */
    var label: Int = 0

    override fun i(o: Any?): Any? {
        var result = o
        when (label) {
            0 -> {
                label = 1
                e_2.H(result)
                result = block.I(receiver, this)
            }
            1 -> {
                label = 2
                e_2.H(result)
            }
            else -> error("This coroutine had already completed")
        }
        return result
    }
}
