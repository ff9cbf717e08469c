// Adapter for androidx.room.util.DBUtil: a = dropFtsSyncTriggers.
package j4;

import androidx.room.util.DBUtil;

public final class c_2 {
    public static void a(m4.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}
