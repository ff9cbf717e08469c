/*
 * Serves two roles. As a listener-set event, types 0 to 4 only cast the listener, and any other
 * type delivers extra as video metadata through onMetadata. As a track-info factory, data must be
 * the selector parameters and extra an int array indexed by group. selectTracks then builds one
 * video track info per format and marks which formats fit under a pixel limit derived from the
 * viewport.
 */
package app.media.analytics;

import android.graphics.Point;

import collect.FixedList;
import collect.Ordering;
import collect.ReadOnlyList;

import player.Format;

import selection.TrackSelector;

import source.TrackGroup;

import util.ListenerSet;
import util.Util;

import video.VideoMetadata;

public final class TrackSelectionAdapter implements ListenerSet.Event, TrackSelector.TrackInfo.Factory {

    public final int type;
    public final Object data;
    public final Object extra;

    public TrackSelectionAdapter(int type, Object data, Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void invoke(Object listenerObj) {
        switch (type) {
            case 0: {
                ((AnalyticsListener) listenerObj).getClass();
                return;
            }
            case 1: {
                ((AnalyticsListener) listenerObj).getClass();
                return;
            }
            case 2: {
                ((AnalyticsListener) listenerObj).getClass();
                return;
            }
            case 3: {
                ((AnalyticsListener) listenerObj).getClass();
                return;
            }
            case 4: {
                ((AnalyticsListener) listenerObj).getClass();
                return;
            }
            default: {
                VideoMetadata metadata = (VideoMetadata) extra;
                ((AnalyticsListener) listenerObj).onMetadata(metadata);
                int width = metadata.width;
                return;
            }
        }
    }

    @Override
    public ReadOnlyList selectTracks(int groupIndex, TrackGroup groups, int[] tracks) {
        // Precondition: extra has more than groupIndex entries, and tracks has at least one entry
        // per format.
        TrackSelector.Parameters selectorParameters = (TrackSelector.Parameters) data;
        int[] mimeTypeMatches = (int[]) extra;

        Ordering<Integer> ordering = TrackSelector.integerOrdering;
        int preferredMimeTypeMatch = mimeTypeMatches[groupIndex];
        // Smallest pixel count among the formats that nearly fill the viewport.
        int selectedPixelCount = Integer.MAX_VALUE;
        int viewportWidth = selectorParameters.viewportWidth;
        int viewportHeight;
        // The limit is computed only when both viewport dimensions are set; otherwise
        // selectedPixelCount stays at Integer.MAX_VALUE and every format counts as within it.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = selectorParameters.viewportHeight) != Integer.MAX_VALUE) {
            for (int i = 0; i < groups.length; ++i) {
                Format format = groups.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int maxWidth;
                        int maxHeight;
                        // When the viewport may rotate and the format's landscape-ness differs
                        // from the viewport's, the box is swapped; for example, a 1080x1920 format
                        // against a 1920x1080 viewport uses 1080 wide by 1920 high.
                        if (selectorParameters.viewportOrientationMayChange && width > height != viewportWidth > viewportHeight) {
                            maxWidth = viewportHeight;
                            maxHeight = viewportWidth;
                        } else {
                            maxWidth = viewportWidth;
                            maxHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division:
                        // scaledByHeight >= scaledByWidth means the format is at least as wide,
                        // relative to its height, as the box.
                        int scaledByHeight = width * maxHeight;
                        int scaledByWidth = height * maxWidth;

                        Point requiredSize;
                        // The format's aspect ratio is fitted inside the box: the limiting side
                        // takes the box size and the other side is rounded up by ceiling division.
                        // For a 1920x1080 viewport and a 1920x1080 format this gives 1920 by
                        // (2073600 + 1919) / 1920 = 1080.
                        if (scaledByHeight >= scaledByWidth) {
                            int sdkInt = Util.sdkInt;
                            requiredSize = new Point(maxWidth, (scaledByWidth + width - 1) / width);
                        } else {
                            int sdkInt = Util.sdkInt;
                            requiredSize = new Point((scaledByHeight + height - 1) / height, maxHeight);
                        }
                        int formatWidth = format.width;
                        int qualifiedPixelCount = formatWidth * height;
                        // A format qualifies when each side reaches 98 percent of the required
                        // size, truncated; for 1920x1080 that is 1881 by 1058. Here 1920x1080
                        // qualifies with 2073600 pixels, 1280x720 does not, and 3840x2160
                        // qualifies but is larger, so the limit stays at 2073600.
                        if (formatWidth >= (int) (requiredSize.x * 0.98F) && height >= (int) (requiredSize.y * 0.98F) && qualifiedPixelCount < selectedPixelCount) {
                            selectedPixelCount = qualifiedPixelCount;
                        }
                    }
                }
            }
        }
        FixedList.Cursor requiredGroups = FixedList.EMPTY_CURSOR;
        FixedList.Builder selectedGroups = new FixedList.Builder<>();
        for (int idx = 0; idx < groups.length; ++idx) {
            Format format = groups.formats[idx];
            int width = format.width;
            int height;
            int maxPixels2;
            // A width or height of -1 marks the pixel count as unknown.
            if (width == -1 || (height = format.height) == -1) {
                maxPixels2 = -1;
            } else {
                maxPixels2 = width * height;
            }
            // With the 2073600 limit from the example, 1280x720 (921600) is within it and
            // 3840x2160 is not; an unknown count is within it only when no limit was found.
            boolean isWithinMax = selectedPixelCount == Integer.MAX_VALUE || maxPixels2 != -1 && maxPixels2 <= selectedPixelCount;
            int trackType = tracks[idx];
            TrackSelector.VideoTrackInfo trackInfo = new TrackSelector.VideoTrackInfo(groupIndex, groups, idx, selectorParameters, trackType, preferredMimeTypeMatch, isWithinMax);
            selectedGroups.add(trackInfo);
        }
        // The list keeps format order, with one entry per format index.
        return selectedGroups.build();
    }
}
