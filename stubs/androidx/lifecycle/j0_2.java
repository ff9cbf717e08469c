// Adapter for androidx.lifecycle.ViewModel under its R8 name.
package androidx.lifecycle;

public abstract class j0_2 extends ViewModel {
}
