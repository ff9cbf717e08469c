// Adapter for kotlin.jvm.functions.Function0 under a renamed name; also usable where zf.a_2 is expected.
package zf;

public interface BackAction extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object C() {
        return invoke();
    }
}
