/*
 * Decides whether scheduled work may run under seven device constraints, each watched by a
 * controller built on the application context. replaceWorkSpecs gives the new work specs to every
 * controller while this tracker is detached as callback, then attaches it again.
 * areAllConstraintsMet returns false once any controller both holds a constraining value and
 * matches the given id. reset clears each controller's matches and stops a tracker when that
 * controller was its last listener. All three methods hold mLock.
 */
package work.constraints;

import android.content.Context;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;
import logging.Logger;
import taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public final WorkConstraintsCallback mCallback;
    public final ConstraintController<?>[] mConstraintControllers;
    public final Object mLock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {
        // Using the application context keeps the controllers from holding a shorter-lived context
        // such as an activity.
        context = context.getApplicationContext();
        mCallback = callback;
        mConstraintControllers = new ConstraintController<?>[]{
                new BatteryChargingController(context, taskExecutor),
                new BatteryNotLowController(context, taskExecutor),
                new StorageNotLowController(context, taskExecutor),
                new NetworkConnectedController(context, taskExecutor),
                new NetworkUnmeteredController(context, taskExecutor),
                new NetworkNotRoamingController(context, taskExecutor),
                new NetworkMeteredController(context, taskExecutor),
        };

        // This is the single lock for the three public methods, so a swap, a check and a reset
        // never interleave.
        mLock = new Object();
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                // A null current value never blocks work.
                Object currentValue = controller.mCurrentValue;
                // For example, if the charging controller's value is constraining but workSpecId
                // is not among its matching ids, the loop moves on to the next controller.
                if (currentValue != null && controller.isConstrained(currentValue)
                        && controller.mMatchingWorkSpecIds.contains(workSpecId)) {
                    Logger logger = Logger.get();
                    String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
                    logger.debug();
                    return false;
                }
            }
            return true;
        }
    }

    public void replaceWorkSpecs(Collection workSpecs) {
        synchronized (mLock) {
            // Detach the callback while the tracked work specs are swapped, then attach it again.
            for (ConstraintController controller : mConstraintControllers) {
                // Only controllers that still have a callback are notified, so an already detached
                // controller gets no extra updateCallback call.
                if (controller.mCallback != null) {
                    controller.mCallback = null;
                    controller.updateCallback(null, controller.mCurrentValue);
                }
            }
            for (ConstraintController<?> controller : mConstraintControllers) {
                // Every controller receives the same collection while no callback is attached.
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : mConstraintControllers) {
                // Controllers already pointing at this tracker are skipped; the others are
                // reattached with their current value.
                if (controller.mCallback != this) {
                    controller.mCallback = this;
                    controller.updateCallback(this, controller.mCurrentValue);
                }
            }
        }
    }

    public void reset() {
        synchronized (mLock) {
            for (ConstraintController<?> controller : mConstraintControllers) {
                // Controllers with no matches are skipped, which leaves their tracker's listeners
                // untouched.
                if (!controller.mMatchingWorkSpecIds.isEmpty()) {
                    controller.mMatchingWorkSpecIds.clear();
                    ConstraintTracker tracker = controller.mTracker;
                    // The tracker's own lock is taken inside mLock; any other code that holds both
                    // must take them in the same order, or the two can deadlock.
                    synchronized (tracker.mLock) {
                        // remove is true only if this controller was registered, and the tracker
                        // stops only when that removal leaves no listeners.
                        if (tracker.mListeners.remove(controller) && tracker.mListeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
