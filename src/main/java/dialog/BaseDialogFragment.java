package dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment whose content is the given layout. */
public class BaseDialogFragment extends DialogFragment {
    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
