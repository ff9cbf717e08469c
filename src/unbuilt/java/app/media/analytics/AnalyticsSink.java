/*
 * Joins the player, source, bandwidth and DRM listener interfaces into one sink type. It adds
 * operations for marking a start, attaching a player with its looper, updating the queue,
 * registering a callback and release. It also has parallel report, record, publish, update and
 * notify methods for decoder counters, decoder names and initialization, input formats, counts,
 * exceptions, output and buffer state.
 */
package app.media.analytics;

import android.os.Looper;

import bandwidth.BandwidthMeter;

import collect.ReadOnlyList;

import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;

import drm.DrmEventListener;

import player.Format;
import player.Player;

import source.MediaSource;
import source.SourceEventListener;

public interface AnalyticsSink extends
        Player.Listener,
        SourceEventListener,
        BandwidthMeter.EventListener,
        DrmEventListener {

    public void markStart();

    public void attachPlayer(Player player, Looper looper);

    public void reportDecoderCounters(DecoderCounters counters);

    public void recordDecoderCounters(DecoderCounters counters);

    public void reportDecoderName(String decoderName);

    public void reportCount(int count, long timeMs);

    public void reportInputFormat(Format format, DecoderReuseEvaluation evaluation);

    public void recordDecoderName(String decoderName);

    public void updateDecoderCounters(DecoderCounters counters);

    public void updateQueue(ReadOnlyList queue, MediaSource.MediaPeriodId periodId);

    public void recordCount(int count, long timeMs);

    public void recordInputFormat(Format format, DecoderReuseEvaluation evaluation);

    public void reportDecoderInitialized(long timeMs, String decoderName, long durationMs);

    public void recordDecoderInitialized(long timeMs, String decoderName, long durationMs);

    public void addCallback(AnalyticsCallback callback);

    public void reportException(Exception exception);

    /**
     * reportTime is the only method whose time parameter is named in microseconds; every other
     * time value here is named in milliseconds.
     */
    public void reportTime(long timeUs);

    public void recordException(Exception exception);

    public void notifyException(Exception exception);

    public void release();

    public void publishDecoderCounters(DecoderCounters counters);

    public void reportOutput(long timeMs, Object output);

    public void reportBufferState(int size, long sizeMs, long elapsedMs);
}
