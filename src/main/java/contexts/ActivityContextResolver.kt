/*
 * Walks a context's chain of ContextWrapper base contexts and returns the first ComponentActivity
 * it meets, or null once the chain leaves ContextWrapper without finding one.
 */
package contexts

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity a view's context wraps, if any. */
object ActivityContextResolver {
    @JvmStatic
    fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
