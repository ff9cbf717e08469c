/*
 * Takes a list position, looks up that row's item in the activity's list controller and writes the
 * item's label into the sticky header's title view, returning Unit. It reads the activity's
 * binding and listController fields again on every call, so the binding must be set before the
 * first invocation.
 */
package app.recover.list;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import databinding.RecycleListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.model.MediaEntry;

public final class BindTitleAction extends Lambda<Object> implements Function1<Object, Object> {
    public final RecoverableContentListActivity activity;

    @Override
    public final Object invoke(Object o) {
        MediaEntry mediaEntry;
        String str;
        // The argument must be a Number, and anything else throws ClassCastException here.
        int position = ((Number) o).intValue();
        RecoverableContentListActivity recoverableContentListActivity = this.activity;
        RecycleListBinding contentListBinding = recoverableContentListActivity.binding;
        // The title cannot be set before binding is initialized, so this throws instead.
        if (contentListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object info = recoverableContentListActivity.listController.getItem(position);
        // Items that are not MediaEntry are treated like a missing row rather than failing the
        // cast.
        if (!(info instanceof MediaEntry)) {
            info = null;
        }
        // A missing entry or null label sets an empty title, so text from an earlier row is
        // cleared.
        if ((mediaEntry = ((MediaEntry) info)) == null || (str = mediaEntry.label) == null) {
            str = "";
        }
        contentListBinding.stickyHeader.title.setText(str);
        return Unit.INSTANCE;
    }

    public BindTitleAction(RecoverableContentListActivity recoverableContentListActivity) {
        // An arity of 1 matches the single parameter of Function1.
        super(1);
        this.activity = recoverableContentListActivity;
    }
}
