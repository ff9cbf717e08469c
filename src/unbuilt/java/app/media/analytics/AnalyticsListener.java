/*
 * Defines a listener for player analytics with no-op callbacks for metadata, decoder counters,
 * repeat mode, loads, errors, discontinuities and batched events. Events pairs a flag set with the
 * event time stored for each set flag, and onEvents receives it together with the player.
 * EventTime records a realtime value, two parallel position descriptions (one set of timeline,
 * window, period and position fields and a current-prefixed set) and a buffered duration.
 * EventTime has value equality over all ten fields.
 */
package app.media.analytics;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.nj;

import decoder.DecoderCounters;

import java.util.Arrays;

import player.PlaybackException;
import player.Player;
import player.Timeline;

import source.LoadEventInfo;
import source.MediaSource;

import util.FlagSet;

import video.VideoMetadata;

public interface AnalyticsListener {

    final class Events {

        public final FlagSet eventFlags;
        public final SparseArray<EventTime> eventsById;

        /**
         * Creates the event set.
         *
         * @param eventFlags The flags of the available events.
         * @param eventTimes Event times keyed by flag. Only the event times for the available
         *                   event flags are read.
         */
        public Events(FlagSet eventFlags, SparseArray<EventTime> eventTimes) {
            this.eventFlags = eventFlags;
            // The array is sized to the flag count and filled in flag-set order; for flags 3 and 7
            // with times stored under 3, 7 and 9, only 3 and 7 are copied and 9 is dropped.
            SparseArray<EventTime> eventsById = new SparseArray<>(eventFlags.size());
            for (int i = 0; i < eventFlags.size(); i++) {
                int eventFlag = eventFlags.get(i);
                EventTime eventTime = eventTimes.get(eventFlag);
                // Every available flag must have a time; a flag with no entry in eventTimes aborts
                // construction with NullPointerException.
                if (eventTime == null) {
                    throw new NullPointerException();
                }
                eventsById.append(eventFlag, eventTime);
            }
            this.eventsById = eventsById;
        }

        /**
         * Returns whether the given event flag is set.
         */
        public boolean containsEvent(int event) {
            // Answers from the flag set, not from eventsById.
            return eventFlags.flags.get(event);
        }

    }

    /**
     * Time information of an event.
     */
    final class EventTime {

        public final long realtimeMs;

        /**
         * The four fields from timeline to eventPlaybackPositionMs form one position description;
         * the four current-prefixed fields form a second one, stored independently, so the two may
         * differ.
         */
        public final Timeline timeline;

        public final int windowIndex;

        public final MediaSource.MediaPeriodId mediaPeriodId;

        public final long eventPlaybackPositionMs;

        public final Timeline currentTimeline;

        public final int currentWindowIndex;

        public final MediaSource.MediaPeriodId currentMediaPeriodId;

        public final long currentPlaybackPositionMs;

        public final long totalBufferedDurationMs;

        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Compares all ten fields: the numbers by value and the four object fields through nj.c.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) o;
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && nj.c(timeline, eventTime.timeline)
                    && nj.c(mediaPeriodId, eventTime.mediaPeriodId)
                    && nj.c(currentTimeline, eventTime.currentTimeline)
                    && nj.c(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        /**
         * Hashes the same ten fields that equals compares; primitives are boxed into the array,
         * and a null element counts as 0 in Arrays.hashCode.
         */
        @Override
        public int hashCode() {
            return Arrays.hashCode(
                    new Object[] {
                            realtimeMs,
                            timeline,
                            windowIndex,
                            mediaPeriodId,
                            eventPlaybackPositionMs,
                            currentTimeline,
                            currentWindowIndex,
                            currentMediaPeriodId,
                            currentPlaybackPositionMs,
                            totalBufferedDurationMs
                    }
            );
        }
    }

    /**
     * Every callback here has an empty default body, so an implementer overrides only the events
     * it needs.
     */
    default void onMetadata(VideoMetadata metadata) {
    }

    default void onDecoderCounters(DecoderCounters counters) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onLoadCanceled(LoadEventInfo loadEventInfo) {
    }

    default void onEvents(Player player, Events events) {
    }

    default void onPositionDiscontinuity(
            EventTime eventTime,
            int oldPositionIndex,
            long newPositionMs) {
    }
}
