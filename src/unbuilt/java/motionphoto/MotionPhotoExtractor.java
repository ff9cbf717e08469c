/*
 * Extracts a JPEG motion photo one step per read call. It walks the JPEG segments, reads the XMP
 * packet from an APP1 segment to locate the embedded MP4 video, and then hands the rest of the
 * file to an Mp4Parser. The state field drives the steps, while marker, length and
 * videoStartPosition carry values between them. The video parser sees the file through OffsetInput
 * and reports through OffsetExtractorOutput, so its positions are relative to the video start.
 * init must run before read, because every path that publishes tracks requires a non-null output.
 */
package motionphoto;

import format.ContentParseException;
import format.TrackFormat;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import media.ContainerExtractor;
import media.ExtractorSink;
import media.MediaInput;
import media.SeekTable;
import media.SeekTarget;
import media.StreamInput;
import media.TrackSink;

import metadata.MetadataList;

import mp4.Mp4Parser;

import org.xmlpull.v1.XmlPullParserException;

import app.metadata.MotionPhotoMetadata;

import util.ByteReader;
import util.Logs;

public final class MotionPhotoExtractor implements ContainerExtractor {

  @Override
  public final boolean sniff(MediaInput input) throws IOException {
    StreamInput extractorInput = (StreamInput) input;
    if (readUnsignedShort(extractorInput) != MARKER_SOI) return false;

    this.marker = readUnsignedShort(extractorInput);
    if (this.marker == MARKER_APP0) {
      scratch.reset(2);
      extractorInput.tryPeek(this.scratch.data, 0, 2, false);
      // The length field counts its own two bytes, so a value of 16 skips a 14-byte body.
      extractorInput.advancePeek(this.scratch.readUnsignedShort() - 2, false);
      this.marker = readUnsignedShort(extractorInput);
    }
    if (this.marker != MARKER_APP1) return false;

    extractorInput.advancePeek(2, false);
    this.scratch.reset(6);
    extractorInput.tryPeek(this.scratch.data, 0, 6, false);
    // "Exif" 后跟两个零字节
    return this.scratch.readUnsignedInt() == 0x45786966L && this.scratch.readUnsignedShort() == 0;
  }

  @Override
  public final void seek(long position, long timeUs) {
    if (position == 0) {
      this.state = STATE_READING_IMAGE_SEGMENT_TYPE;
      this.seeker = null;
    } else if (this.state == STATE_READING_MOTION_PHOTO_VIDEO) {
      Mp4Parser extractor = Objects.requireNonNull(this.seeker);
      extractor.seek(position, timeUs);
    }
  }

  @Override
  public final void init(ExtractorSink output) {
    this.output = output;
  }

  @Override
  public final void release() {
    // 无需释放资源
  }

  @Override
  public final int read(MediaInput input, SeekTarget seekPosition) throws IOException {
    switch (state) {
      case STATE_READING_IMAGE_SEGMENT_TYPE:
        scratch.reset(2);
        ((StreamInput) input).tryRead(scratch.data, 0, 2, false);
        int n = scratch.readUnsignedShort();
        this.marker = n;

        // Start of scan is where the image data begins, so segment walking stops here. With a
        // known video start the video is read next; otherwise only the image track is published.
        if (n == MARKER_SOS) {
          if (this.videoStartPosition != -1) {
            state = STATE_READING_VIDEO;
            return RESULT_CONTINUE;
          }

          restart();
          return RESULT_CONTINUE;
        }

        // 0xFFD0..0xFFD9 与 0xFF01 标记没有长度字段
        if (!((n >= 0xFFD0 && n <= 0xFFD9) || n == 0xFF01)) {
          state = STATE_READING_IMAGE_SEGMENT_LENGTH;
          return RESULT_CONTINUE;
        }

        // Markers without a length keep this state, so the next call reads the marker that
        // follows.
        return RESULT_CONTINUE;
      case STATE_READING_IMAGE_SEGMENT_LENGTH:
        this.scratch.reset(2);
        ((StreamInput) input).tryRead(this.scratch.data, 0, 2, false);
        // The stored length includes its own two bytes, so length holds the body size: a field of
        // 0x0010 gives 14.
        this.length = this.scratch.readUnsignedShort() - 2;

        this.state = STATE_READING_IMAGE_SEGMENT;
        return RESULT_CONTINUE;
      case STATE_READING_IMAGE_SEGMENT:
        // Only APP1 payload is read, and other segments are skipped.
        if (this.marker == MARKER_APP1) {
          ByteReader scratch2 = new ByteReader(this.length);
          byte[] data = scratch2.data;
          int length = this.length; // 长度标签数据长度 - 2
          ((StreamInput) input).tryRead(data, 0, length, false);

          // 处理长度数据中XMP信息
          if (this.motionPhotoMetadata == null && XMP_NAMESPACE.equals(scratch2.readString())) {
            String postData = scratch2.readString();
            if (postData != null) {
              long inputLength = ((StreamInput) input).streamLength;
              MotionPhotoMetadata metadata = null;
              // Items are placed back from the end of the file, so an unknown stream length of -1
              // yields no metadata.
              if (inputLength != -1) {
                MotionPhotoDescription description;
                try {
                  description = XmpDescriptionParser.parse(postData);
                } catch (XmlPullParserException
                    | ContentParseException
                    | NumberFormatException e) {
                  Logs.warn();
                  description = null;
                }

                if (description != null && description.items.size() >= 2) {
                  long photoStartPosition = -1;
                  long photoSize = -1;
                  long videoStartPosition = -1;
                  long videoSize = -1;
                  boolean mimeTypeIsVideo = false;
                  long offset = inputLength;

                  // 从最后一项向前计算每一项在文件中的位置
                  List<MotionPhotoDescription.ContainerItem> items = description.items;
                  // Walking back from the last item, each item ends where the next one begins, and
                  // the first item starts at 0 with its padding trimmed from its end. For example,
                  // a 1000-byte file with [image/jpeg, padding 20] and [video/mp4, length 300]
                  // gives a video spanning 700 to 1000 and an image ending at 700 - 20 = 680, so
                  // photoSize is 680.
                  for (int i = items.size() - 1; i >= 0; i--) {
                    MotionPhotoDescription.ContainerItem item = items.get(i);
                    mimeTypeIsVideo |= ("video/mp4".equals(item.mimeType));
                    long itemStart;
                    if (i == 0) {
                      offset -= item.padding;
                      itemStart = 0;
                    } else {
                      itemStart = offset - item.length;
                    }
                    long itemEnd = offset;
                    offset = itemStart;
                    // A video item with an empty span leaves the flag set, so the next earlier
                    // item with a nonzero span is taken as the video.
                    if (mimeTypeIsVideo && itemStart != itemEnd) {
                      videoSize = itemEnd - itemStart;
                      videoStartPosition = itemStart;
                      mimeTypeIsVideo = false;
                    }
                    if (i == 0) {
                      photoStartPosition = itemStart;
                      photoSize = itemEnd;
                    }
                  }
                  if (videoStartPosition != -1 &&
                      videoSize != -1 &&
                      photoStartPosition != -1 &&
                      photoSize != -1) {
                    metadata = new MotionPhotoMetadata(
                        photoStartPosition, photoSize, description.durationUs,
                        videoStartPosition, videoSize);
                  }
                }
              }
              this.motionPhotoMetadata = metadata;
              // 标签中是否存在视频位置开始的绝对地址
              if (this.motionPhotoMetadata != null) {
                this.videoStartPosition = this.motionPhotoMetadata.videoStartPosition;
              }
            }
          }
        } else {
          int proc = this.length;
          ((StreamInput) input).skipFully(proc);
        }

        state = STATE_READING_IMAGE_SEGMENT_TYPE;
        return RESULT_CONTINUE;
      case STATE_READING_VIDEO:
        OffsetInput headerWrapper;

        long position = ((StreamInput) input).position;
        long v_start = this.videoStartPosition;

        // RESULT_SEEK asks for a move to the video start. The state does not change, so the next
        // call checks the position again.
        if (position != v_start) {
          seekPosition.position = v_start;
          return RESULT_SEEK;
        }

        // Peeks one byte to confirm data remains, then resets the peek so the sniff starts at the
        // video start. If either the peek or the sniff fails, extraction ends with the image track
        // only.
        if (((StreamInput) input).tryPeek(scratch.data, 0, 1, true)) {
          ((StreamInput) input).peekBufferPosition = 0;

          if (this.seeker == null) {
            this.seeker = new Mp4Parser();
          }
          headerWrapper = new OffsetInput((StreamInput) input, this.videoStartPosition);
          this.inputWrapper = headerWrapper;

          if (this.seeker.sniff(headerWrapper)) {
            // The parser's output is wrapped so its seek points become file positions, and only
            // once the video is accepted does the image track get the motion photo metadata.
            this.seeker.output = new OffsetExtractorOutput(this.videoStartPosition, Objects.requireNonNull(this.output));
            // 添加视频文件对应的MetaData信息
            addImageTrack(Objects.requireNonNull(this.motionPhotoMetadata));
            state = STATE_READING_MOTION_PHOTO_VIDEO;
            return RESULT_CONTINUE;
          }
        }
        restart();
        return RESULT_CONTINUE;
      case STATE_READING_MOTION_PHOTO_VIDEO:
        if (inputWrapper == null || input != this.lastInput) {
          this.lastInput = input;
          inputWrapper = new OffsetInput((StreamInput) input, this.videoStartPosition);
        }

        int output = this.seeker.read(inputWrapper, seekPosition);

        // Seek targets from the video parser are relative to the video start, so the offset is
        // added back: a target of 40 with the video at 700 becomes 740.
        if (output == RESULT_SEEK) {
          seekPosition.position += this.videoStartPosition;
        }
        return output;
      case STATE_ENDED: return RESULT_END_OF_INPUT;
    }
    throw new IllegalStateException();
  }

  /**
   * Publishes the image track without metadata, ends the tracks, declares the file not seekable
   * and moves to the end state.
   */
  public final void restart() {
    addImageTrack();
    Objects.requireNonNull(this.output);
    this.output.endTracks();
    this.output.seekMap(new SeekTable.NotSeekable(-9223372036854775807L));
    this.state = STATE_ENDED;
  }

  /**
   * Every call uses the same track id, so both paths describe the one image track; with no
   * arguments the metadata list is built from an empty array.
   */
  public final void addImageTrack(MetadataList.Entry... metaDatas) {
    Objects.requireNonNull(this.output);
    // 添加一个图像轨道 (轨道id 1024, 类型 4)
    TrackSink output = this.output.track(1024, 4);

    TrackFormat.Builder builder = new TrackFormat.Builder();
    builder.sampleMimeType = "image/jpeg";
    builder.metadata = new MetadataList(metaDatas);
    TrackFormat format = new TrackFormat(builder);
    output.format(format);
  }

  /**
   * Peeks two bytes into the shared scratch buffer and returns them as an unsigned 16-bit value,
   * overwriting whatever scratch held before.
   */
  public final int readUnsignedShort(StreamInput input) throws IOException {
    ByteReader scratch = this.scratch;
    scratch.reset(2);
    input.tryPeek(scratch.data, 0, 2, false);
    return scratch.readUnsignedShort();
  }

  public ExtractorSink output;
  public int state;
  public int marker;
  public int length;
  public MotionPhotoMetadata motionPhotoMetadata;
  public MediaInput lastInput;
  public OffsetInput inputWrapper;
  public Mp4Parser seeker;
  public final ByteReader scratch = new ByteReader(6);
  /**
   * -1 means no video position is known; the value is set only from parsed motion photo metadata.
   */
  public long videoStartPosition = -1L;

  private static final int STATE_READING_IMAGE_SEGMENT_TYPE = 0;
  private static final int STATE_READING_IMAGE_SEGMENT_LENGTH = 1;
  private static final int STATE_READING_IMAGE_SEGMENT = 2;
  private static final int STATE_READING_VIDEO = 4;
  private static final int STATE_READING_MOTION_PHOTO_VIDEO = 5;
  private static final int STATE_ENDED = 6;

  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final int MARKER_SOI = 0xFFD8;
  private static final int MARKER_SOS = 0xFFDA;
  private static final int MARKER_APP0 = 0xFFE0;
  private static final int MARKER_APP1 = 0xFFE1;

  private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";
}
