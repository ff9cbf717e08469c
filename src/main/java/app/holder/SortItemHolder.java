/*
 * A list view holder whose bind only checks that its item is non-null and fills in no views.
 */
package app.holder;

import android.view.View;

import app.list.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SortItemHolder extends BaseViewHolder<Object> {

    public SortItemHolder(View view) {
        super(view);
    }

    @Override
    public void bind() {
        Intrinsics.checkNotNullParameter(getItem(), "data");
    }
}
