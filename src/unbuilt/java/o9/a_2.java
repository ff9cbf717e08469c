/*
 * A subclass of l9.a_2 that is given a_3 as its search helper. a_3.c scans the input for a
 * two-byte big-endian value equal to syncWord and lets l_2.a judge the bytes that follow each
 * match. a_3.a finds the match at the current position and a second match further on, then
 * compares both with the target to choose one of three results. The constructor derives two size
 * values from fields of decodeInfo and passes them to the superclass with the position range.
 */
package o9;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;

import app.media.l_2;
import app.media.o_2;

import va.c0_2;
import va.g0_2;
import va.g_2;
import va.u_2;
import va.w_2;

public final class a_2 extends l9.a_2 {

    public static final class a_3 implements l9.a_2.f_2 {

        public final o_2 a;
        public final int b;
        /**
         * A single l_2.a_2 is reused by every scan. Its field a is what c returns when a match is
         * accepted.
         */
        public final l_2.a_2 c;

        public a_3(o_2 decodeInfo, int syncWord) {
            this.a = decodeInfo;
            this.b = syncWord;
            c = new l_2.a_2();
        }

        @Override
        public final l9.a_2.e_2 a(l9.e_2 input, long targetPosition)
                throws EOFException, InterruptedIOException, c0_2.a_2, va.c_2.a_2, g0_2.a_2, g_2.a_2, u_2.b_2, w_2 {
            // input.d is saved before any scan because the third result reports it.
            long position = input.d;
            long currentFrameStart = c(input);
            long nextFrameStart = input.c();
            // Skips at least 6 bytes past the first match, so the second scan starts beyond it.
            input.l(Math.max(6, a.c), false);
            long fakeNextFrameStart = c(input);
            long fakeSkipFrameStart = input.c();
            // Example: if currentFrameStart is 1000 and fakeNextFrameStart is 2000, a target of
            // 1500 gives the first result, 2500 gives the -2 result, and 500 gives the -1 result.
            if (currentFrameStart <= targetPosition && fakeNextFrameStart > targetPosition) {
                return l9.a_2.e_2.a(nextFrameStart);
            } else if (fakeNextFrameStart <= targetPosition) {
                return new l9.a_2.e_2(-2, fakeNextFrameStart, fakeSkipFrameStart);
            } else {
                return new l9.a_2.e_2(-1, currentFrameStart, position);
            }
        }

        public final long c(l9.e_2 input)
                throws EOFException, InterruptedIOException, c0_2.a_2, va.c_2.a_2, g0_2.a_2, g_2.a_2, u_2.b_2, w_2 {
            // The scan stops 6 bytes before input.c, leaving room for the two-byte read and the
            // header check.
            while (input.c() < input.c - 6L) {
                long inputPosition = input.c();
                byte[] scratch = new byte[2];
                input.b(scratch, 0, 2, false);
                // The two bytes are combined high byte first. For example, bytes 0xFF and 0xF8
                // give 0xFFF8.
                int syncCode = ((scratch[0] & 0xff) << 8) | (scratch[1] & 0xff);
                boolean frameFound;
                if (syncCode == b) {
                    wa.w_2 frameStartBlock = new wa.w_2(16);
                    System.arraycopy(scratch, 0, frameStartBlock.a, 0, 2);
                    int frameHeaderBytesRead;
                    int bytesRead;
                    // Peek up to 14 more header bytes, stopping early at the end of the input.
                    for (frameHeaderBytesRead = 0; frameHeaderBytesRead < 14; frameHeaderBytesRead += bytesRead) {
                        // n can return fewer bytes than asked for, so the loop keeps reading until
                        // 14 bytes are in or -1 is returned. frameHeaderBytesRead then counts only
                        // the bytes actually read.
                        bytesRead = input.n(frameStartBlock.a, 2 + frameHeaderBytesRead, 14 - frameHeaderBytesRead);
                        if (bytesRead == -1) {
                            break;
                        }
                    }
                    frameStartBlock.D(frameHeaderBytesRead);
                    // Both branches perform the same reset against inputPosition before the result
                    // is used, so input is in the same state whether or not syncWord matched.
                    input.f = 0;
                    input.l((int) (inputPosition - input.d), false);
                    frameFound = l_2.a(frameStartBlock, a, b, c);
                } else {
                    input.f = 0;
                    input.l((int) (inputPosition - input.d), false);
                    frameFound = false;
                }
                if (frameFound) {
                    break;
                }
                // After a rejected candidate, the next pass starts one byte later, so a match is
                // tried at every byte offset.
                input.l(1, false);
            }
            // The same bound as the loop test decides the result: reaching it returns a.j, and
            // stopping early on a match returns c.a.
            if (input.c() >= input.c - 6L) {
                input.l((int) (input.c - input.c()), false);
                return a.j;
            } else {
                return c.a;
            }
        }
    }

    public a_2(o_2 decodeInfo,
               int syncWord, long startPosition, long endPosition) {
        // When decodeInfo.d > 0 the size is (d + c) / 2 + 1, e.g. d = 100 and c = 20 give 61.
        // Otherwise, taking a = b = 1152, g = 2 and h = 16, it is 1152 * 2 * 16 / 8 + 64 = 4672.
        // The value 4096 replaces a when a and b differ or a is not positive.
        super(new g4.e_2(Objects.requireNonNull(decodeInfo)), new a_3(decodeInfo, syncWord), decodeInfo.b(), decodeInfo.j,
                startPosition, endPosition,
                decodeInfo.d > 0
                        ? ((long) decodeInfo.d + decodeInfo.c) / 2L + 1L
                        : (decodeInfo.a == decodeInfo.b && decodeInfo.a > 0 ? decodeInfo.a : 4096L)
                                * decodeInfo.g * decodeInfo.h / 8L + 64L,
                Math.max(6, decodeInfo.c));
    }
}
