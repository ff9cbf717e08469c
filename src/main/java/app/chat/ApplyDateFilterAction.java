/*
 * Stores a DateFilter chosen elsewhere on the fragment's ChatsViewModel and returns Unit, so it
 * can serve as a one-argument listener.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyDateFilterAction extends Lambda implements Function1 {

    public final ChatsFragment fragment;

    public ApplyDateFilterAction(ChatsFragment chatsFragment) {
        super(1);
        this.fragment = chatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-DateFilter argument throws ClassCastException here, and a null argument fails the
        // not-null check on the next line.
        DateFilter dateFilter = (DateFilter) obj;
        Intrinsics.checkNotNullParameter(dateFilter, "filter");
        this.fragment.getViewModel().setDateFilter(dateFilter);
        return Unit.INSTANCE;
    }
}
