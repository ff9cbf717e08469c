/*
 * Groups mutable per-stream state: flags, an adjuster, and last timestamps starting at
 * -9223372036854775807. markPendingReset loads the shared f0_2.e array into scratch and raises
 * pendingReset.
 */
package media.ts;

import wa.d0_2;
import wa.f0_2;
import wa.w_2;

public final class TsPayloadState {

	public final int bufferSize = 112800;
	public final d0_2 timestampAdjuster = new d0_2(0L);
	public boolean discontinuity;
	public boolean pendingReset;
	public long lastPtsUs = -9223372036854775807L;
	public long lastDtsUs = -9223372036854775807L;
	public long lastSeekTimeUs = -9223372036854775807L;
	public final w_2 scratch = new w_2();
	public boolean seenKeyFrame;

	public final void markPendingReset(
			l9.e_2 input
	) {
		byte[] data = f0_2.e;
		scratch.C(data.length, data);
		pendingReset = true;
		input.f = 0;
	}
}
