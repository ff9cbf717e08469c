// Adapter for androidx.appcompat.app.AppCompatDialogFragment under its R8 name.
package i;

import androidx.appcompat.app.AppCompatDialogFragment;

public class l_2 extends AppCompatDialogFragment {
    public l_2() {
    }

    public l_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
