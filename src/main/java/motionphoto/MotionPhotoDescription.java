package motionphoto;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Parsed XMP container: the items in file order and a timestamp kept as durationUs.
 * MotionPhotoExtractor needs at least two items.
 */
public final class MotionPhotoDescription {

  public final long durationUs;
  public final List<ContainerItem> items;

  /**
   * The presentation timestamp is stored as durationUs.
   */
  public MotionPhotoDescription(ImmutableList items, long presentationTimestampUs) {
    this.durationUs = presentationTimestampUs;
    this.items = items;
  }

  /** Represents a single item of a motion photo. */
  public static final class ContainerItem {

    /** The media type of the item. */
    public final String mimeType;

    /** The length of the item, in bytes. */
    public final long length;

    /** The padding of the item, in bytes. */
    public final long padding;

    /** Creates an instance. */
    public ContainerItem(String mimeType, long length, long padding) {
      this.mimeType = mimeType;
      this.length = length;
      this.padding = padding;
    }
  }
}
