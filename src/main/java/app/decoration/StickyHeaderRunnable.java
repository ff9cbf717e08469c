/*
 * Deferred step that makes a header react to scrolling. It records the header's measured height
 * and collapses the header to zero height. It then registers a GroupHeaderScrollListener that
 * receives the RecyclerView, the caller's scroll callback, that height and the header.
 */
package app.decoration;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderRunnable implements Runnable {
    public final View headerView;
    public final RecyclerView recyclerView;
    public final Function1 scrollListener;

    public StickyHeaderRunnable(ConstraintLayout constraintLayout, RecyclerView recyclerView, Function1 scrollListener) {
        this.headerView = constraintLayout;
        this.recyclerView = recyclerView;
        this.scrollListener = scrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.headerView;
        Intrinsics.checkNotNullParameter(view, "$headerView");
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView, "$this_addStickyHeader");
        Function1 scrollListener = this.scrollListener;
        Intrinsics.checkNotNullParameter(scrollListener, "$scrollListener");
        // The height must be read before setHeight(0), or the listener would get 0. It is only
        // nonzero once the header has been measured, so this must run after a layout pass.
        int measuredHeight = view.getMeasuredHeight();
        ViewExtensionsKt.setHeight(view, 0);
        // Each run adds another listener, so running this twice registers two.
        recyclerView.addOnScrollListener(new GroupHeaderScrollListener(recyclerView, scrollListener, measuredHeight, view));
    }
}
