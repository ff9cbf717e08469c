// Adapter for a settable Future (RxJava's internal future under its R8 name), here a CompletableFuture.
package nf;

import java.util.concurrent.CompletableFuture;

public final class d_2<T> extends CompletableFuture<T> {
}
