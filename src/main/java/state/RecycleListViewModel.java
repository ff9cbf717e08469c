package state;

public final class RecycleListViewModel {
    /** The hub's tab shown when it opens (0 = Recover). */
    public static int selectedMainTabIndex;
}
