/*
 * Bundles several orderings in one Comparator, chosen by the sortKey passed at construction. Keys
 * 1 to 5 each cast both arguments to a different type. Any other key falls through to comparing
 * samples by value, so a key that does not match the element type fails with ClassCastException.
 */
package app.metadata;

import java.util.Comparator;

import grouping.GroupTable;
import ordering.ValueOrdering;
import ranking.RankedGroup;
import selection.TrackPicker;
import stats.SampleWindow;

public final class TypedComparator implements Comparator {

    public final int sortKey;

    public TypedComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // sortKey is fixed at construction, so one instance always applies the same ordering.
        switch (this.sortKey) {
            case 1: {
                RankedGroup.Entry left = (RankedGroup.Entry) first;
                RankedGroup.Entry right = (RankedGroup.Entry) second;
                // The arguments are swapped, which gives descending score order.
                return Integer.compare(right.score, left.score);
            }
            case 2: {
                GroupTable.Row left = (GroupTable.Row) first;
                GroupTable.Row right = (GroupTable.Row) second;
                // Sorts in ascending order of the item's order value.
                return Integer.compare(left.item.order, right.item.order);
            }
            case 3: {
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                ValueOrdering<Integer> ordering = TrackPicker.integerOrdering;
                int leftValue = left;
                // -1 sorts before every other value
                int result = -1;
                if (leftValue == -1) {
                    if (right.intValue() == -1) {
                        result = 0;
                    }
                } else {
                    // Worked values: (-1, 5) gives -1, (5, -1) gives 1, (3, 7) gives 3 - 7 = -4,
                    // and (-1, -1) gives 0.
                    result = right.intValue() == -1 ? 1 : left.intValue() - right.intValue();
                }
                return result;
            }
            case 4: {
                TrackPicker.Candidate left = (TrackPicker.Candidate) first;
                TrackPicker.Candidate right = (TrackPicker.Candidate) second;
                return TrackPicker.Candidate.compareCandidates(left, right);
            }
            case 5: {
                com.google.android.exoplayer2.ui.c_2.b_2 left = (com.google.android.exoplayer2.ui.c_2.b_2) first;
                com.google.android.exoplayer2.ui.c_2.b_2 right = (com.google.android.exoplayer2.ui.c_2.b_2) second;
                // Field b is ordered descending, with ties broken by c and then by d, both in
                // ascending order.
                int result = Integer.compare(right.b, left.b);
                if (result == 0) {
                    result = left.c.compareTo(right.c);
                    if (result == 0) {
                        result = left.d.compareTo(right.d);
                    }
                }
                return result;
            }
        }
        SampleWindow.Sample left = (SampleWindow.Sample) first;
        SampleWindow.Sample right = (SampleWindow.Sample) second;
        // Float.compare orders -0.0 before 0.0 and places NaN after every other value.
        return Float.compare(left.value, right.value);
    }
}
