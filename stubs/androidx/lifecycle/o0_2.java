// Adapter for androidx.lifecycle.ViewModelStore under its R8 name.
package androidx.lifecycle;

public class o0_2 extends ViewModelStore {
}
