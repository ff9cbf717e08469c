/*
 * Walks a buffer of SEI messages and hands caption bytes from qualifying messages to every caption
 * output. Each message starts with a type and a size, each summed from bytes until one is not 255.
 * Only type 4 messages of at least 8 bytes whose header values match are passed to
 * parseCaptionData. After each message, the reader moves to the end of that payload.
 */
package app.media;

import app.media.v_2;

import wa.p_2;
import wa.w_2;

public final class SeiReader {
    public static void parseSeiMessages(long timeUs, w_2 seiBuffer, v_2[] captionOutputs) {
        while (true) {
            if (seiBuffer.c - seiBuffer.b <= 1) {
                // There aren't enough bytes remaining for another SEI message.
                return;
            }
            parseSeiMessage(timeUs, seiBuffer, captionOutputs);
        }
    }

    private static void parseSeiMessage(long timeUs, w_2 seiBuffer, v_2[] captionOutputs) {
        int payloadType = 0;
        // Example: bytes 255, 255, 10 give 255 + 255 + 10 = 520. If c - b reaches 0 before a byte
        // below 255 appears, the value becomes -1.
        while (true) {
            if (seiBuffer.c - seiBuffer.b == 0) {
                payloadType = -1;
                break;
            }
            int it = seiBuffer.t();
            payloadType += it;
            if (it != 255) {
                break;
            }
        }

        int payloadSize = 0;
        while (true) {
            if (seiBuffer.c - seiBuffer.b == 0) {
                payloadSize = -1;
                break;
            }
            int it2 = seiBuffer.t();
            payloadSize += it2;

            if (it2 != 255) {
                break;
            }
        }

        // Fixed from b before any payload byte is read, so E receives b plus the size however many
        // bytes the checks below consume.
        int nextPayloadPosition = seiBuffer.b + payloadSize;

        // A size of -1, or one larger than c - b, goes to the else branch, which passes c to E
        // instead.
        if (payloadSize != -1 && payloadSize <= seiBuffer.c - seiBuffer.b) {

            if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.t();
                int providerCode = seiBuffer.y();
                // The identifier is read only for provider code 49; for other codes it stays 0 and
                // is never checked.
                int userIdentifier = providerCode == 49 ? seiBuffer.d() : 0;
                int userDataTypeCode = seiBuffer.t();

                if (providerCode == 47) {
                    seiBuffer.F(1);
                }

                boolean messageIsSupportedCaptionsPayload =
                        countryCode == 181
                                && (providerCode == 49 || providerCode == 47)
                                && userDataTypeCode == 3;
                // Provider 49 must also carry this exact identifier; provider 47 has no such
                // check.
                if (providerCode == 49) {
                    messageIsSupportedCaptionsPayload &= userIdentifier == 0x47413934;
                }
                if (messageIsSupportedCaptionsPayload) {
                    parseCaptionData(timeUs, seiBuffer, captionOutputs);
                }
            }
        } else {
            p_2.e();
            nextPayloadPosition = seiBuffer.c;
        }
        seiBuffer.E(nextPayloadPosition);
    }

    /**
     * Writes the caption data of an SEI message to all outputs.
     *
     * @param timeUs Timestamp associated with the sample.
     * @param seiBuffer The buffer from which to parse the data.
     * @param captionOutputs Outputs that receive the data.
     */
    public static void parseCaptionData(long timeUs, w_2 seiBuffer, v_2[] captionOutputs) {
        int byteAfterCountryCode = seiBuffer.t();
        // Example: 0x45 has bit 0x40 set, so captions are present, and its low five bits give
        // ccCount 5 and sampleLength 15; the largest possible length is 31 * 3 = 93.
        boolean containsCaptions = (byteAfterCountryCode & 0x40) != 0;

        if (!containsCaptions) {
            return;
        }

        seiBuffer.F(1);

        int ccCount = byteAfterCountryCode & 0x1F;
        int sampleLength = ccCount * 3;

        int sampleStartPosition = seiBuffer.b;

        // E is called with the saved start before each output, so every output receives the same
        // sampleLength bytes.
        for (v_2 captionTrackOutput : captionOutputs) {
            seiBuffer.E(sampleStartPosition);
            captionTrackOutput.c(sampleLength, seiBuffer);
            // Outputs get sample metadata only when timeUs differs from -9223372036854775807;
            // otherwise they receive only the data.
            if (timeUs != -9223372036854775807L) {
                captionTrackOutput.b(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
