package app.base;

import app.list.RecycleListController;

// By default every position has type 0 and nothing can be selected.
public abstract class AbstractSelectableItem extends RecycleListController {

    /**
     * Override to give positions distinct view types; this default ignores position.
     */
    public int getItemType(final int position) {
        return 0;
    }

    /**
     * Subclasses that allow selection must override this.
     */
    public boolean isSelectable(final int position) {
        return false;
    }
}
