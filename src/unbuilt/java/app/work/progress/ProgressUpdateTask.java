/*
 * Saves a worker's reported progress in a transaction on the updater's work database. It looks up
 * the WorkSpec by id and inserts a progress row only when the work is RUNNING. It completes the
 * future with null whether the row is written or skipped. A missing spec or any thrown error fails
 * the future instead. The progress insert runs in its own nested transaction on the progress DAO's
 * database, and the outer transaction is ended on every path.
 */
package app.work.progress;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import common.Database;

import futures.SettableFuture;

import java.util.UUID;

import model.WorkProgress;
import model.WorkProgressDaoImpl;
import model.WorkSpec;
import model.WorkSpecDaoImpl;

import work.Logger;
import work.WorkState;

public final class ProgressUpdateTask implements Runnable {
    public final WorkProgressUpdater updater;
    public final UUID workSpecId;
    public final Data data;
    public final SettableFuture future;

    public ProgressUpdateTask(WorkProgressUpdater updater, UUID workSpecId, Data data, SettableFuture future) {
        this.updater = updater;
        this.workSpecId = workSpecId;
        this.data = data;
        this.future = future;
    }

    @Override
    public void run() {
        SettableFuture future = this.future;
        UUID workSpecId = this.workSpecId;
        String uuid = workSpecId.toString();
        Logger logger = Logger.get();
        int tagIndex = WorkProgressUpdater.TAG_INDEX;
        // The formatted log messages are discarded; the logger calls take no arguments.
        String.format("Updating progress for %s (%s)", new Object[]{workSpecId, this.data});
        logger.debug();
        WorkProgressUpdater updater = this.updater;
        // Both variables hold the same object, seen as two types: one begins the transaction and
        // the other reaches the DAOs and ends it.
        Database database = updater.workDatabase;
        WorkDatabase workDatabase = updater.workDatabase;
        database.beginTransaction();
        try {
            WorkSpec workSpec = ((WorkSpecDaoImpl) workDatabase.workSpecDao()).getWorkSpec(uuid);
            // The throw is caught below, so a missing spec fails the future rather than escaping
            // run.
            if (workSpec == null) {
                throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // In any other state the progress is dropped with a warning, but the future still
            // completes successfully.
            if (workSpec.state == WorkState.RUNNING) {
                WorkProgress progress = new WorkProgress(uuid, this.data);
                WorkProgressDaoImpl progressDao = (WorkProgressDaoImpl) workDatabase.workProgressDao();
                Database progressDb = progressDao.database;
                progressDb.assertNotSuspendingTransaction();
                progressDb.beginTransaction();
                try {
                    progressDao.insertionAdapter.insert(progress);
                    progressDb.setTransactionSuccessful();
                } finally {
                    progressDb.endTransaction();
                }
            } else {
                Logger warningLogger = Logger.get();
                String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", uuid);
                warningLogger.warning();
            }
            future.set(null);
            workDatabase.setTransactionSuccessful();
        } catch (Throwable e) {
            try {
                Logger errorLogger = Logger.get();
                int errorTagIndex = WorkProgressUpdater.TAG_INDEX;
                errorLogger.error(e);
                future.setException(e);
            } catch (Throwable inner) {
                workDatabase.endTransaction();
                throw inner;
            }
        }
        workDatabase.endTransaction();
    }
}
