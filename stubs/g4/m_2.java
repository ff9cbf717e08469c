// Adapter for androidx.viewbinding.ViewBindings: h = findChildViewById.
package g4;

import android.view.View;

public final class m_2 {
    public static <T extends View> T h(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
