// Stand-in for Glide's util.pool.StateVerifier, for the pool copy in app.pool (Glide keeps its flag's
// setter package-private): the released flag of a pooled object.
package app.pool;

public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean released;
    }
}
