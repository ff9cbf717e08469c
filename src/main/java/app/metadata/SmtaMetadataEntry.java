/*
 * Carries a capture frame rate and an SVC temporal layer count as an ExoPlayer metadata entry that
 * can be passed through a Parcel. CREATOR rebuilds instances with the Parcel constructor. That
 * constructor must read the float and then the int, in exactly the order writeToParcel writes
 * them.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;

public final class SmtaMetadataEntry implements Metadata.Entry {

    public static final Parcelable.Creator<SmtaMetadataEntry> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SmtaMetadataEntry(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SmtaMetadataEntry[size];
        }
    };
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(Parcel parcel) {
        captureFrameRate = parcel.readFloat();
        svcTemporalLayerCount = parcel.readInt();
    }

    public SmtaMetadataEntry(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // Starts from 527, which is 17 times 31; with a frame rate of 0 the float hash is 0,
        // giving 527 * 31 + count = 16337 + count.
        return (Float.valueOf(captureFrameRate).hashCode() + 527) * 31 + svcTemporalLayerCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (SmtaMetadataEntry.class == o.getClass()) {
            SmtaMetadataEntry other = (SmtaMetadataEntry) o;
            return captureFrameRate == other.captureFrameRate && svcTemporalLayerCount == other.svcTemporalLayerCount;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }
}
