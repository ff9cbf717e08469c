// Adapter for ProcessLifecycleOwner under its R8 name: s = the process owner, p = its lifecycle, a = addObserver.
package androidx.lifecycle;

public final class i0_2 {
    public static final i0_2 s = new i0_2();
    public final Registry p = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
