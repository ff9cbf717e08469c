// Glide's util.pool.StateVerifier under its renamed name (Glide keeps its flag's setter package-private):
// the released flag of a pooled object.
package app.pool;

public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean released;
    }
}
