// Adapter for ExoPlayer's com.google.android.exoplayer2.metadata.Metadata under its R8 name; b_2 = Metadata.Entry.
package y9;

import com.google.android.exoplayer2.metadata.Metadata;

public final class a_2 {
    public interface b_2 extends Metadata.Entry {
    }
}
