/*
 * Recognizes and reads a stream of frames starting with the marker 2935. d skips leading blocks
 * marked 4801587, then needs four back-to-back frames within 8192 bytes of the scan start. e feeds
 * up to 2786 bytes per call to a PesReader, seeking it once after construction or after each f.
 */
package media.ts;

import java.io.EOFException;
import java.io.InterruptedIOException;

import va.g0_2;

import wa.w_2;

public final class TsExtractor implements l9.h_2 {

    public final PesReader payloadReader = new PesReader(null);
    public final w_2 scratchBuffer = new w_2(2786);

    /**
     * False until the first e after construction or f, so payloadReader.seek runs once per start.
     */
    public boolean started;

    @Override
    public final boolean d(l9.i_2 input) throws EOFException, InterruptedIOException, va.c0_2.a_2, va.c_2.a_2,
            g0_2.a_2, va.g_2.a_2, va.u_2.b_2, va.w_2 {
        w_2 scratch = new w_2(10);
        l9.e_2 peekInput = (l9.e_2) input;
        int startPos = 0;
        // 跳过开头的 ID3 标签
        while (true) {
            peekInput.b(scratch.a, 0, 10, false);
            scratch.E(0);
            if (scratch.v() != 4801587) {
                break;
            }
            scratch.F(3);
            int length = scratch.s();
            // Each skipped block moves startPos by its 10 header bytes plus the length read from
            // it, e.g. length 1000 adds 1010.
            startPos += length + 10;
            peekInput.l(length, false);
        }
        peekInput.f = 0;
        peekInput.l(startPos, false);
        int searchedBytes = startPos;
        int validFramesCount = 0;

        while (true) {
            peekInput.b(scratch.a, 0, 6, false);
            scratch.E(0);
            if (scratch.y() != 2935) {
                validFramesCount = 0;
                peekInput.f = 0;
                // A miss resets the run of frames and retries one byte later; after 8192 tries
                // past startPos the input is rejected.
                if (++searchedBytes - startPos >= 8192) {
                    return false;
                }
                peekInput.l(searchedBytes, false);
            } else {
                ++validFramesCount;
                if (validFramesCount >= 4) return true;
                // 由帧头计算帧大小
                byte[] header = scratch.a;
                // Two header layouts: if the top five bits of byte 5 exceed 10, the size is (the
                // 11-bit field of bytes 2-3, plus 1) * 2, e.g. 767 gives 1536. Otherwise i9.b_2.a
                // computes it from the top two and low six bits of byte 4.
                int frameSize;
                if (header.length < 6) {
                    frameSize = -1;
                } else if ((header[5] & 0xf8) >> 3 > 10) {
                    frameSize = (((header[2] & 7) << 8 | header[3] & 0xff) + 1) * 2;
                } else {
                    byte sizeCode = header[4];
                    frameSize = i9.b_2.a((sizeCode & 0xc0) >> 6, sizeCode & 0x3f);
                }
                if (frameSize == -1) {
                    return false;
                }
                // The 6 header bytes were already peeked, so only the rest of the frame is
                // skipped.
                peekInput.l(frameSize - 6, false);
            }
        }
    }

    @Override
    public final int e(l9.i_2 input,
						   l9.s_2 seekPosition
    ) throws EOFException, InterruptedIOException, va.c0_2.a_2, va.c_2.a_2,
			 g0_2.a_2, va.g_2.a_2, va.u_2.b_2, va.w_2 {
        w_2 scratchBuffer = this.scratchBuffer;
        int bytesRead = ((l9.e_2) input).read(scratchBuffer.a, 0, 2786);
        if (bytesRead == -1) return -1;

        scratchBuffer.E(0);
        scratchBuffer.D(bytesRead);

        if (!started) {
            // This is the first time feeding the scratch buffer.
			payloadReader.seek(4, 0L);
            started = true;
        }
        payloadReader.consume(scratchBuffer);

        return 0;
    }

    @Override
    public final void f(long position,
						   long timeUs
    ) {
        started = false;
        payloadReader.reset();
    }

    @Override
    public final void g(l9.j_2 output
    ) {
        PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(0, 1);
        payloadReader.createTracks(output, idGenerator);
        output.l();
        output.s(new l9.t_2.b_2(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
