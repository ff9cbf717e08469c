/*
 * Carries five long values as an ExoPlayer metadata entry and moves them through a Parcel. CREATOR
 * rebuilds an instance with the Parcel constructor, which reads the longs in the order
 * writeToParcel writes them. equals needs the exact same class and compares all five fields.
 * hashCode combines the fields in that same order, so equal instances hash alike.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.primitives.Longs;

/**
 * Five long values. Equality, hashing and parceling all use all five.
 */
public final class MotionPhotoMetadata implements Metadata.Entry {

    /**
     * Raw Creator type: the methods return Object and Object[], holding a MotionPhotoMetadata and
     * a MotionPhotoMetadata array of the requested size.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MotionPhotoMetadata(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MotionPhotoMetadata[size];
        }
    };
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    /**
     * Reads the five longs in the order writeToParcel writes them. Reordering either side shifts
     * every value into the wrong field.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        photoStartPosition = parcel.readLong();
        photoSize = parcel.readLong();
        photoPresentationTimestampUs = parcel.readLong();
        videoStartPosition = parcel.readLong();
        videoSize = parcel.readLong();
    }

    /**
     * Stores the values as given; no range is checked, so negative positions or sizes are kept.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (MotionPhotoMetadata.class == o.getClass()) {
            MotionPhotoMetadata other = (MotionPhotoMetadata) o;
            return photoStartPosition == other.photoStartPosition && photoSize == other.photoSize && photoPresentationTimestampUs == other.photoPresentationTimestampUs && videoStartPosition == other.videoStartPosition && videoSize == other.videoSize;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The seed 527 equals 17 * 31. Each long's hash is added, then the sum is multiplied by 31
        // before the next.
        int result = (Longs.hashCode(this.photoStartPosition) + 527) * 31;
        // With all five values zero, each Longs.hashCode is 0, so result runs 16337, 506447,
        // 15699857, 486695567 and the method returns 486695567. Larger values wrap around on int
        // overflow.
        result = (Longs.hashCode(this.photoSize) + result) * 31;
        result = (Longs.hashCode(this.photoPresentationTimestampUs) + result) * 31;
        result = (Longs.hashCode(this.videoStartPosition) + result) * 31;
        return Longs.hashCode(this.videoSize) + result;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order in which they are parceled.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }
}
