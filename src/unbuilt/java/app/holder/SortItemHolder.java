package app.holder;

import android.view.View;

import app.base.BaseViewHolder2;

import kotlin.jvm.internal.Intrinsics;

public final class SortItemHolder extends BaseViewHolder2 {

    public SortItemHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object data) {
        // Only rejects a null item; binding changes no views.
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
