// Adapter for androidx.compose.ui.platform.LocalContext (AndroidCompositionLocals_androidKt) under its R8 name b_4.
package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class x_2 {
    public static final ProvidableCompositionLocal<Context> b_4 = AndroidCompositionLocals_androidKt.getLocalContext();
}
