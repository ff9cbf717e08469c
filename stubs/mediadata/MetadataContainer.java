// Adapter for ExoPlayer's com.google.android.exoplayer2.metadata.Metadata; Entry = Metadata.Entry.
package mediadata;

import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataContainer {
    public interface Entry extends Metadata.Entry {
    }
}
