// Adapter for kotlinx.coroutines builders under their R8 name: e = launch (CoroutineStart unboxed to its ordinal), a = SupervisorJob().
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class y2_2 {
    public static Job e(CoroutineScope scope, CoroutineContext context, int start,
                        Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
