/*
 * Each get() returns a new, unstarted HandlerThread named with the instance id; for example, id 3
 * ends in ":3".
 */
package app.media;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class QueueingThreadFactory implements Supplier {
    public final int instanceId;

    public QueueingThreadFactory(int instanceId) {
        this.instanceId = instanceId;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + this.instanceId);
    }
}
