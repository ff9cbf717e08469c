package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a list page with a toolbar; kind tells the layouts of that shape apart (1: d8, the
 * scan result).
 */
public final class ScanResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final View toolbar;
    public final int kind;

    public ScanResultBinding(ConstraintLayout root, RecyclerView list, View toolbar, int kind) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
