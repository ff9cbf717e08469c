/*
 * Reads a value from a v5.b_2 reader at a given scale by passing both straight to o_2.b, and keeps
 * shared values in its companion. The companion's collectWithContinuation hands a value to a
 * collector and then always throws.
 */
package app.color

import ng.g_2
import shape.parser.e0_2
import shape.parser.o_2

class ColorSpaceTransforms : e0_2<Any> {

    @Throws(b6.e_2::class)
    override fun a(reader: v5.b_2, scale: Float): Any {
        // The scale is passed through unchanged.
        return o_2.b(reader, scale)
    }

    companion object {
        /**
         * defaultInstance, alternateInstance and tertiaryInstance are three distinct objects, so
         * identity checks between them fail even though the class holds no fields.
         */
        @JvmField
        val defaultInstance = ColorSpaceTransforms()

        @JvmField
        val stateReg = j0.d_2("STATE_REG", 15)

        @JvmField
        val stateCompleted = j0.d_2("STATE_COMPLETED", 15)

        @JvmField
        val stateCancelled = j0.d_2("STATE_CANCELLED", 15)

        @JvmField
        val alternateInstance = ColorSpaceTransforms()

        @JvmField
        val illuminantC = x0.k_2(0.31006f, 0.31616f)

        @JvmField
        val illuminantD50 = x0.k_2(0.34567f, 0.3585f)

        @JvmField
        val illuminantD55 = x0.k_2(0.33242f, 0.34743f)

        @JvmField
        val illuminantD65 = x0.k_2(0.31271f, 0.32902f)

        @JvmField
        val whitePointD50Xyz = floatArrayOf(0.964212f, 1f, 0.825188f)

        @JvmField
        val tertiaryInstance = ColorSpaceTransforms()

        // Emits the value, then aborts the surrounding flow collection
        @JvmStatic
        suspend fun collectWithContinuation(collector: g_2<Any?>, value: Any?) {
            collector.h(value)
            // The function never returns normally: once h completes, it throws og.a_2 built from
            // the same collector.
            throw og.a_2(collector)
        }
    }
}
