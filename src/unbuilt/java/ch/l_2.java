/*
 * Represents a byte sequence stored as pieces of several arrays in n, with q giving how many bytes
 * each piece contributes and where it starts. Length, single-byte reads and range comparisons turn
 * a logical position into a piece and an index inside it; hashCode walks the pieces in order and
 * caches its result in b, while m() copies every piece into one contiguous array that d(),
 * toString() and f() build on. equals compares lengths and then contents through l().
 */
package ch;

import e0.z0_2;

import xc.u0_2;

public final class l_2 extends c_2 {

    /**
     * Example: n = {A, B} and q = {3, 5, 10, 0} give five bytes, A[10..12] followed by B[0..1]; q
     * holds 2 * n.length entries and its last end, 5, is the length.
     */
    public final transient byte[][] n;
    // Cumulative segment ends, followed by each segment's start offset in n
    public final transient int[] q;

    /**
     * Both arrays are stored as given, not copied, so later changes to them change this value and
     * leave a cached hash stale.
     */
    public l_2(byte[][] n, int[] q) {
        super(c_2.d.a);
        this.n = n;
        this.q = q;
    }

    @Override
    public final String d() {
        return new c_2(m()).d();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof c_2) && ((c_2) o).a() == a() && l((c_2) o, a());
    }

    @Override
    public final int hashCode() {
        // b holds the cached hash and 0 means not yet computed, so content whose hash is 0 is
        // recomputed on every call.
        int hash = this.b;
        if (hash == 0) {
            byte[][] allSegments = this.n;
            int segmentsLength = allSegments.length;
            int previousEnd = 0;
            // Starting at 1 and adding each signed byte after multiplying by 31 gives the same
            // result as Arrays.hashCode on the concatenated bytes.
            hash = 1;
            for (int i = 0; i < segmentsLength; i++) {
                int[] ints = this.q;
                int segmentOffset = ints[segmentsLength + i];
                int segmentSize = ints[i];
                byte[] segment = allSegments[i];
                int upperBound = (segmentSize - previousEnd) + segmentOffset;
                for (int index = segmentOffset; index < upperBound; index++) {
                    hash = (hash * 31) + segment[index];
                }
                previousEnd = segmentSize;
            }
            this.b = hash;
        }
        return hash;
    }

    @Override
    public final boolean j(int offset, byte[] other, int otherOffset, int byteCount) {
        int segmentStart;
        ag.k_2.e(other, "other");
        // Out-of-range offsets on either side return false rather than throwing.
        if (offset >= 0 && offset <= a() - byteCount) {
            if (otherOffset < 0 || otherOffset > other.length - byteCount) {
                return false;
            }
            int endOffset = byteCount + offset;
            int segment = z0_2.y(this, offset);
            while (offset < endOffset) {
                if (segment == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = q[segment - 1];
                }
                int[] directory = q;
                int segmentSize = directory[segment] - segmentStart;
                int segmentOffset = directory[n.length + segment] + (offset - segmentStart);
                // count stops at whichever comes first, the range end or the piece end. With the
                // example on n, offset 2 and byteCount 3: piece 0 gives index 10 + 2 = 12 and
                // count min(5, 3) - 2 = 1, then piece 1 gives index 0 and count min(5, 5) - 3 = 2.
                int count = Math.min(endOffset, segmentSize + segmentStart) - offset;
                if (!u0_2.r(n[segment], segmentOffset, other, otherOffset, count)) {
                    return false;
                }
                offset += count;
                otherOffset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean l(c_2 other, int byteCount) {
        int segmentStart;
        ag.k_2.e(other, "other");
        // Compares the first byteCount bytes of this with other from its start, handing each
        // piece's slice to other.j; false when byteCount exceeds this length.
        if (a() - byteCount >= 0) {
            int endOffset = (0 + byteCount) - 0;
            int offset = 0;
            int segment = z0_2.y(this, 0);
            int targetOffset = 0;
            while (offset < endOffset) {
                if (segment == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = q[segment - 1];
                }
                int[] directory = q;
                int segmentSize = directory[segment] - segmentStart;
                int segmentOffset = directory[n.length + segment] + (offset - segmentStart);
                int count = Math.min(endOffset, segmentSize + segmentStart) - offset;
                if (!other.j(0 + targetOffset, n[segment], segmentOffset, count)) {
                    return false;
                }
                offset += count;
                targetOffset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    public final byte[] m() {
        byte[] result = new byte[a()];
        int segmentsLength = n.length;
        int previousEnd = 0;
        int resultOffset = 0;
        for (int i = 0; i < segmentsLength; i++) {
            int[] directory = q;
            int segmentPos = directory[segmentsLength + i];
            int nextSegmentOffset = directory[i];
            byte[] segment = n[i];
            int byteCount = nextSegmentOffset - previousEnd;
            pf.k_2.Q(segment, resultOffset, result, segmentPos, segmentPos + byteCount);
            resultOffset += byteCount;
            previousEnd = nextSegmentOffset;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new c_2(m()).toString();
    }

    @Override
    public final int a() {
        // n must hold at least one piece; the length is the last cumulative end in q.
        return q[n.length - 1];
    }

    @Override
    public final byte[] f() {
        return m();
    }

    @Override
    public final byte g(int pos) {
        u0_2.w(q[n.length - 1], pos, 1L);
        int segment = z0_2.y(this, pos);
        // Example with the q on n: pos 4 lies in piece 1, so segmentStart is q[0] = 3 and the read
        // is B[(4 - 3) + q[3]] = B[1].
        int segmentStart = segment == 0 ? 0 : q[segment - 1];
        int[] directory = q;
        return n[segment][(pos - segmentStart) + directory[n.length + segment]];
    }
}
