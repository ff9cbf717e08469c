/*
 * Builds a main-looper Handler that is asynchronous where possible, and during object
 * initialization wraps one in f_2 to form an optional main dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.mainthread.f_2
import app.mainthread.g_2

object MainHandlers {

    @JvmField
    val zero: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        // On API 28 and later the handler comes from createAsync through reflection; earlier
        // releases use the hidden constructor below.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
        } else {
            // Hidden constructor taking the async flag; fall back to a plain handler when it is missing
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                return Handler(mainLooper)
            }

            // The callback is null and the flag is true; exceptions from newInstance are not
            // caught here.
            constructor.newInstance(mainLooper, null, true)
        }
    }

    init {
        // Any Throwable from building the handler or f_2 goes to dd.e_2.o, and an of.f_2.a_2
        // result turns into a null dispatcher.
        val mainDispatcher = try {
            f_2(createMainHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            dd.e_2.o(e)
        }.let { if (it is of.f_2.a_2) null else it } as g_2?
    }
}
