/*
 * Implements a three-step continuation. The first call to i invokes block with receiver and the
 * continuation itself, the second passes its argument back out, and any later call throws.
 */
package app.coroutines2

import dd.e_2
import app.coroutines.d_2
import app.coroutines.f_2
import tf.c_2
import zf.p_2

/**
 * Same as [SuspendBlockStarter], but bound to an explicit coroutine context.
 */
class ContextBlockStarter(
    completion: d_2<*>?,
    context: f_2?,
    val block: p_2,
    val receiver: Any?
) : c_2(completion as d_2<Any?>, context) {

    var label: Int = 0

    override fun i(o: Any?): Any? {
        var result = o
        // label only moves forward from 0 to 1 to 2, so each branch runs at most once per
        // instance.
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
