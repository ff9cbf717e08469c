/*
 * Passes a byte range and a TsSeekMapper to the l9.a_2 base class. For each probe the mapper reads
 * up to searchBytes from the current position, walks 188-byte packets that start with byte 71, and
 * compares each packet's adjusted timestamp with the target. It returns the last lower packet when
 * a later one overshoots, or a packet within 100000 below the target directly. It returns -1 when
 * the first timestamp already overshoots, -2 with the last lower timestamp when none overshoots,
 * and l9.a_2.e_2.d when no timestamp turns up.
 */
package media.ts;

import java.io.EOFException;
import java.io.InterruptedIOException;

import androidx.activity.n_2;

import va.g0_2;

import wa.d0_2;
import wa.f0_2;
import wa.w_2;

public final class TsSeeker extends l9.a_2 {
    public TsSeeker(
            d0_2 timestampAdjuster,
            long startPosition,
            long endPosition,
            int pcrPesSection,
            int timestampSearchBytes) {
        super(
				new l9.a_2.b_2(),
				new TsSeekMapper(pcrPesSection, timestampAdjuster, timestampSearchBytes),
                startPosition,
                startPosition + 1L,
                0L,
                endPosition,
                188L,
                940);
    }

    /**
     * 在一段 TS 数据中按 PCR 时间戳查找目标位置。
     */
    public static final class TsSeekMapper implements l9.a_2.f_2 {

        public final d0_2 timestampAdjuster;
        public final w_2 packetBuffer;

        public final int pcrPesSection;
        public final int searchBytes;

        public TsSeekMapper(int pcrPesSection, d0_2 timestampAdjuster, int searchBytes) {
            this.pcrPesSection = pcrPesSection;
            this.timestampAdjuster = timestampAdjuster;
            this.searchBytes = searchBytes;
            packetBuffer = new w_2();
        }

        @Override
        public final l9.a_2.e_2 a(l9.e_2 input, long targetPts) throws EOFException, InterruptedIOException, va.c0_2.a_2,
                va.c_2.a_2, g0_2.a_2, va.g_2.a_2, va.u_2.b_2, va.w_2 {

            long initialInputPosition = input.d;
            // Capped at input.c - input.d, e.g. searchBytes 112800 with a difference of 50000
            // reads 50000 bytes.
            int searchBytes = (int) Math.min(this.searchBytes, input.c - initialInputPosition);
            packetBuffer.B(searchBytes);
            input.b(packetBuffer.a, /* offset= */ 0, searchBytes, /* allowEndOfInput= */ false);
            int limit = packetBuffer.c;

            // 最后一个已检查包的结束位置
            long lastPacketEnd = -1L;
            // 最后一个时间戳小于目标的包的起始位置
            long result = -1L;
            long nextPcrPts = -9223372036854775807L;

            // Continues only while packetBuffer.c - packetBuffer.b leaves room for a 188-byte
            // packet.
            while (packetBuffer.c - packetBuffer.b >= 188) {
                byte[] data = packetBuffer.a;
                int startOfPacketPosition = packetBuffer.b;
                // Resyncs on the next byte 71; if the packet starting there would run past limit,
                // the scan ends.
                while (startOfPacketPosition < limit && data[startOfPacketPosition] != 71) {
                    startOfPacketPosition++;
                }
                int endOfPacketPosition = startOfPacketPosition + 188;
                if (endOfPacketPosition > limit) {
                    break;
                }
                //当前包中的PCR
                long currentPcrTimestamp = n_2.u(startOfPacketPosition, pcrPesSection, packetBuffer);

                if (currentPcrTimestamp != -9223372036854775807L) {
                    long pcrPts = timestampAdjuster.b(currentPcrTimestamp);

                    // PCR_pts 大于目标 目标在前一个包 直接返回
                    if (pcrPts > targetPts) {
                        if (nextPcrPts == -9223372036854775807L) {
                            // The first PCR timestamp we've seen is already past our target timestamp.
                            return new l9.a_2.e_2(-1, pcrPts, initialInputPosition);
                        }

                        // The previous packet is the last one that definitely has timestamp less than our target
                        // timestamp.
                        return l9.a_2.e_2.a(initialInputPosition + result);
                    } else if (pcrPts + 100000L > targetPts) {
                        // Within 100000 below the target counts as close enough, e.g. target
                        // 500000 and packet 450000 returns this packet at once.
                        return l9.a_2.e_2.a(initialInputPosition + startOfPacketPosition);
                    } else {
                        // Below the target by more than that: remember it as the best lower packet
                        // and keep scanning.
                        result = startOfPacketPosition;
                        nextPcrPts = pcrPts;
                    }
                }

                packetBuffer.E(endOfPacketPosition);
                // lastPacketEnd feeds the -2 result, pointing just past the last scanned packet.
                lastPacketEnd = endOfPacketPosition;
            }

            if (nextPcrPts != -9223372036854775807L)
                // One or more of the packets we inspected had a timestamp below the target.
                return new l9.a_2.e_2(-2, nextPcrPts, initialInputPosition + lastPacketEnd);

            // We didn't find any relevant timestamps in this range of bytes.
            return l9.a_2.e_2.d;
        }

        @Override
        public final void b() {
            // Replaces packetBuffer's data with the shared f0_2.e array, as
            // TsPayloadState.markPendingReset does for its scratch buffer.
            byte[] empty = f0_2.e;
            packetBuffer.C(empty.length, empty);
        }
    }
}
