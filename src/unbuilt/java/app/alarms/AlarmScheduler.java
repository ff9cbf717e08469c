/*
 * Sets an exact AlarmManager alarm for a work spec id, using a system id stored for that spec as
 * the PendingIntent request code. scheduleAlarm looks up an existing id through the DAO taken from
 * the WorkDatabase. If one exists, it cancels the old alarm and sets a new one with the same code.
 * Otherwise it takes the next value of the counter stored under next_alarm_manager_id and saves
 * the new spec-to-id pairing in a separate transaction. Then it sets the alarm.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import f5.d_2;
import f5.f_2;
import f5.g_2;

import g4.b0_2;

import app.work.progress.h_2;

import w4.i_2;

import x4.j_2;

public final class AlarmScheduler {
    public static final int DEFAULT_VALUE = 0;

    static {
        i_2.e("Alarms");
    }

    public static void scheduleAlarm(Context context, j_2 workManager, String workSpecId, long triggerAtMillis) {
        int alarmId;
        WorkDatabase workDatabase = workManager.c;
        f5.i_2 systemIdInfoDao = (f5.i_2) workDatabase.s();
        g_2 systemIdInfo = systemIdInfoDao.a(workSpecId);
        // With an id already stored, the alarm is cancelled and set again under the same request
        // code, so only its trigger time changes.
        if (systemIdInfo != null) {
            AlarmScheduler.cancelAlarm(context, systemIdInfo.b, workSpecId);
            int existingId = systemIdInfo.b;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, existingId,
                    androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAtMillis, service);
            }
        } else {
            // The class lock together with the transaction keeps two callers of this method from
            // taking the same counter value.
            synchronized (h_2.class) {
                workDatabase.c();
                try {
                    // A missing counter starts at 0. The value read becomes the alarm id and the
                    // stored counter moves one ahead: stored 5 gives id 5 and stores 6.
                    Long storedId = ((f_2) workDatabase.r()).a("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Wrap around to 0 instead of overflowing
                    int nextId;
                    if (alarmId == Integer.MAX_VALUE) {
                        nextId = 0;
                    } else {
                        nextId = alarmId + 1;
                    }
                    ((f_2) workDatabase.r()).b(new d_2("next_alarm_manager_id", nextId));
                    workDatabase.o();
                } finally {
                    workDatabase.k();
                }
            }
            // The pairing is saved only after the counter transaction has ended, in a transaction
            // of its own.
            g_2 newSystemIdInfo = new g_2(workSpecId, alarmId);
            b0_2 database = systemIdInfoDao.a;
            database.b();
            database.c();
            try {
                systemIdInfoDao.b.e(newSystemIdInfo);
                database.o();
            } finally {
                database.k();
            }
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service2 = PendingIntent.getService(context, alarmId,
                    androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), 201326592);
            if (alarmManager2 != null) {
                alarmManager2.setExact(0, triggerAtMillis, service2);
            }
        }
    }

    public static void cancelAlarm(Context context, int systemId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, systemId,
                androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), 603979776);
        // Nothing is cancelled unless both a PendingIntent and the AlarmManager are obtained.
        if (service != null && alarmManager != null) {
            i_2 logger = i_2.c();
            String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(systemId));
            logger.a();
            alarmManager.cancel(service);
        }
    }
}
