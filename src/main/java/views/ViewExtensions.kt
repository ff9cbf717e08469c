/*
 * Kotlin extension forwarding View.addLayoutListener to the app.navigation helper.
 */
package views

import android.view.View
import app.navigation.ViewExtensionsKt

fun View.addLayoutListener() = ViewExtensionsKt.addLayoutListener(this)
