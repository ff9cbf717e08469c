/*
 * Runnable whose kind picks what target is. Kind 0 treats it as an analytics collector and sends
 * one event before releasing its listeners; any other kind treats it as a control view manager and
 * starts its show animation.
 */
package app.media.analytics;

import events.ListenerEvent;

import ui.ControlViewManager;

public final class RunnableTask implements Runnable {

    private final Object target;
    private final int kind;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AnalyticsCollector collector = (AnalyticsCollector) target;

                AnalyticsListener.EventTime eventTime = collector.currentEventTime();
                // The event is sent before the listener set is released, so the listeners still
                // receive it.
                collector.sendEvent(eventTime, 1028, new ListenerEvent(eventTime, 1));
                collector.listeners.release();
                break;
            }
            default: {
                ControlViewManager controls = (ControlViewManager) target;

                controls.showAnimator.start();
                // Once the show animation starts, the hide action is scheduled 2000 ms later.
                controls.scheduleDelayed(controls.hideAction, 2000L);
                break;
            }
        }
    }
}
