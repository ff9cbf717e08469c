package app.permission;

import ads.AdPlaybackState;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.media2.CodecInfo;
import app.media2.CodecUtil;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

import flow.MutableStateFlow;

import intrinsics.Strings;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import listeners.ListenerSet;

import player.Bundleable;
import player.HeartRating;
import player.PercentageRating;
import player.Player;
import player.Rating;
import player.StarRating;
import player.ThumbRating;
import player.Timeline;

import session.SessionManager;

import version.VersionComponent;

import video.VideoSize;

// Each instance serves a single role, selected by its type.
public final class BundleDeserializer implements ActivityResultCallback, Bundleable.Creator, ListenerSet.Event, SessionManager.Reference, CodecUtil.ScoreProvider, VersionComponent.Extractor, ComponentFactory {
    /**
     * Picks the branch in create and fromBundle. The other callbacks ignore it.
     */
    public final int type;

    public BundleDeserializer(int i) {
        this.type = i;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result code and data are ignored. Any return re-reads notification listener access.
        ActivityResult result = (ActivityResult) obj;
        MutableStateFlow state = AccessStateHolder.accessState;
        AccessStateHolder.Checker.refreshState();
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Type 0 builds the AbtRegistrar component. Every other type returns the executor held by
        // ExecutorsRegistrar.b.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a((RestrictedComponentContainer) container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public final void dispatch(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final int getCodecPriority(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.PATTERN;
        // Only codec names starting with "OMX.google" score 1. All others score 0, including names
        // that merely contain it.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final String getTargetSdk(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string, not null, when the application info is unavailable.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 3 reads a Rating, 4 a Timeline.Period, 7 an AdGroup, and any other type a
        // VideoSize.
        switch (this.type) {
            case 3:
                // The codes are 0 heart, 1 percentage, 2 star and 3 thumb. A missing key reads as
                // -1 and throws like any other unknown code.
                int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(Strings.concat("Unknown RatingType: ", ratingType));
                            }
                            return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                        }
                        return (Rating) StarRating.CREATOR.fromBundle(bundle);
                    }
                    return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                }
                return (Rating) HeartRating.CREATOR.fromBundle(bundle);
            case 4:
                int windowIndex = bundle.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
                // A missing duration defaults to Long.MIN_VALUE + 1, so it stays distinct from a
                // real duration of 0.
                long durationUs = bundle.getLong(Timeline.Period.FIELD_DURATION_US, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 0L);
                boolean placeholder = bundle.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
                Bundle adStateBundle = bundle.getBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE);
                // An absent ad state becomes AdPlaybackState.NONE rather than null.
                AdPlaybackState adPlaybackState = adStateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adStateBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // The id and uid are not carried in the bundle, so both stay null.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, placeholder);
                return period;
            case 7:
                // Missing keys read as 0 or false here, because no defaults are given.
                long timeUs = bundle.getLong(AdPlaybackState.AdGroup.FIELD_TIME_US);
                int count = bundle.getInt(AdPlaybackState.AdGroup.FIELD_COUNT);
                int originalCount = bundle.getInt(AdPlaybackState.AdGroup.FIELD_ORIGINAL_COUNT);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.FIELD_URIS);
                int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.FIELD_STATES);
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.FIELD_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
                boolean serverSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
                // Null arrays become empty arrays, so the group never holds a null states, URIs or
                // durations array.
                AdPlaybackState.AdGroup adGroup = new AdPlaybackState.AdGroup(timeUs, count, originalCount, intArray == null ? new int[0] : intArray, (Uri[]) (parcelableArrayList == null ? new Uri[0] : parcelableArrayList.toArray(new Uri[0])), longArray == null ? new long[0] : longArray, contentResumeOffsetUs, serverSideInserted);
                return adGroup;
            default:
                // Missing fields default to width 0, height 0, rotation 0 and pixel ratio 1.0.
                return new VideoSize(bundle.getInt(VideoSize.FIELD_WIDTH, 0), bundle.getInt(VideoSize.FIELD_HEIGHT, 0), bundle.getInt(VideoSize.FIELD_UNAPPLIED_ROTATION_DEGREES, 0), bundle.getFloat(VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, 1.0f));
        }
    }

    @Override
    public final void release() {
    }
}
