/*
 * Holds the current sort choice as a state flow, with a mutable flow written inside the view model
 * and a read-only view of it for readers. SortOptions pairs the field with the direction and
 * compares by both, so setting an equal value on the flow emits nothing.
 */
package app.sort;

import androidx.lifecycle.ViewModel;

import app.files.model.SortField;
import app.files.model.SortOrder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SortViewModel extends ViewModel {

    /**
     * Starts at TIME with DESC via the int constructor.
     */
    public final MutableStateFlow<SortOptions> sortOptions =
            StateFlowKt.MutableStateFlow(new SortOptions(0));

    public final StateFlow<SortOptions> sortState =
            FlowKt.asStateFlow(sortOptions);

    public static final class SortOptions {

        public final SortField groupBy;
        public final SortOrder orderDirection;

        public SortOptions() {
            this(0);
        }

        /**
         * The int argument is unused; both this and the no-argument constructor yield TIME with
         * DESC.
         */
        public SortOptions(int ignored) {
            this(SortField.TIME, SortOrder.DESC);
        }

        public SortOptions(SortField groupBy, SortOrder orderDirection) {
            Intrinsics.checkNotNullParameter(groupBy, "groupBy");
            Intrinsics.checkNotNullParameter(orderDirection, "orderDirection");
            this.groupBy = groupBy;
            this.orderDirection = orderDirection;
        }


        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SortOptions)) {
                return false;
            }
            SortOptions sortOptions = (SortOptions) obj;
            return groupBy == sortOptions.groupBy && orderDirection == sortOptions.orderDirection;
        }

        public final int hashCode() {
            // Consistent with equals: 31 times the field's hash plus the direction's hash, so
            // equal pairs hash equally.
            return orderDirection.hashCode() + (groupBy.hashCode() * 31);
        }

        public final String toString() {
            return "Sort(groupBy=" + groupBy + ", orderDirection=" + orderDirection + ")";
        }
    }

}
