/*
 * Forwards MediaCodec frame-rendered events to a video renderer's FrameRenderedHandler. kind
 * selects the adapter type the owner is cast to: 0 means AsyncCodecAdapter, any other value means
 * SyncCodecAdapter. Apart from that cast, both branches are identical. Below SDK 30 the timestamp
 * is posted as message 0 to the front of the handler's queue; on 30 and above it is handled
 * directly inside this callback.
 */
package app.media;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import util.DeviceInfo;

import video.VideoRenderer;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final CodecAdapter owner;
    public final CodecAdapter.FrameRenderedCallback renderHandler;

    public FrameRenderedListener(CodecAdapter owner, CodecAdapter.FrameRenderedCallback renderHandler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.renderHandler = renderHandler;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        int kind = this.kind;
        CodecAdapter.FrameRenderedCallback callback = this.renderHandler;
        CodecAdapter adapter = this.owner;
        switch (kind) {
            case 0:
                ((AsyncCodecAdapter) adapter).getClass();
                VideoRenderer.FrameRenderedHandler frameHandler = (VideoRenderer.FrameRenderedHandler) callback;
                frameHandler.getClass();
                if (DeviceInfo.sdkInt < 30) {
                    Handler handler = frameHandler.handler;
                    // A Message carries only two int args, so the 64-bit timestamp is split into
                    // high and low halves. For example, 4294967301 µs gives arg1 1 and arg2 5, and
                    // (arg1 << 32) | (arg2 & 0xFFFFFFFFL) restores it. Posting at the front puts
                    // it ahead of pending messages.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    break;
                } else {
                    frameHandler.handleFrameRendered(presentationTimeUs);
                    break;
                }
            default:
                ((SyncCodecAdapter) adapter).getClass();
                VideoRenderer.FrameRenderedHandler frameHandler2 = (VideoRenderer.FrameRenderedHandler) callback;
                frameHandler2.getClass();
                if (DeviceInfo.sdkInt < 30) {
                    Handler handler2 = frameHandler2.handler;
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    break;
                } else {
                    frameHandler2.handleFrameRendered(presentationTimeUs);
                    break;
                }
        }
    }
}
