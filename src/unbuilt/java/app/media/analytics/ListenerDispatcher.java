/*
 * Listener-set event whose two constructors differ only in the kind they record, 1 or 0; invoke
 * casts the listener to AnalyticsListener in either branch.
 */
package app.media.analytics;

import util.ListenerSet;

public final class ListenerDispatcher implements ListenerSet.Event {
    private final int kind;

    /**
     * Only the kind is kept; none of the constructor arguments are stored.
     */
    public ListenerDispatcher(AnalyticsListener.EventTime eventTime, boolean withModel, int option) {
        kind = 1;
    }

    public ListenerDispatcher(AnalyticsListener.EventTime eventTime, int trackIndex, boolean enabled) {
        kind = 0;
    }

    @Override
    public void invoke(Object sink) {
        // A sink that is not an AnalyticsListener throws ClassCastException, and a null sink
        // throws NullPointerException from getClass.
        switch (kind) {
            case 0: {
                ((AnalyticsListener) sink).getClass();
                return;
            }
            default: {
                ((AnalyticsListener) sink).getClass();
                return;
            }
        }
    }
}
