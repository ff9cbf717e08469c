/*
 * Holds the work database and task executor used for progress updates, and registers its logger
 * tag once when the class loads.
 */
package app.work.progress;

import androidx.work.impl.WorkDatabase;

import tasks.TaskExecutor;

import work.Logger;
import work.ProgressUpdater;

public final class WorkProgressUpdater implements ProgressUpdater {
    /**
     * Fixed at zero and never passed to the logger.
     */
    public static final int TAG_INDEX;
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    static {
        TAG_INDEX = 0;
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
