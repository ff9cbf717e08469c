package app.data.store;

import g4.b0_2;

import app.data.entity.HiddenFileEntity;

import java.util.concurrent.Callable;

public final class HiddenFileInsertCallable implements Callable<Long> {
    public final HiddenFileDaoImpl this$0;
    public final HiddenFileEntity entity;

    public HiddenFileInsertCallable(HiddenFileDaoImpl this$0, HiddenFileEntity entity) {
        this.this$0 = this$0;
        this.entity = entity;
    }

    @Override
    public final Long call() {
        HiddenFileDaoImpl dao = this$0;
        b0_2 db = dao.__db;
        // c() comes before the try; o() runs only after the insert returns, and k() always runs.
        db.c();
        try {
            long id = dao.__insertAdapterOfHiddenFileEntity.f(entity);
            db.o();
            return id;
        } finally {
            db.k();
        }
    }
}
