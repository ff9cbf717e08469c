package ui.vault;

import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.vault.result.ImportResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.RecycleListViewModel;

/**
 * Opens the hub (MainActivity) from the import result screen with the first main tab selected.
 */
public final class GoHomeAction extends Lambda implements Function0 {
	public final ImportResultActivity activity;

	@Override
	public final Object invoke() {
		Context context = this.activity;
		Intrinsics.checkNotNullParameter(context, "<this>");
		// Set before startActivity, so the static index is already 0 when the hub is created.
		RecycleListViewModel.selectedMainTabIndex = 0;
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
		return Unit.INSTANCE;
	}

	public GoHomeAction(ImportResultActivity activity) {
		super(0);
		this.activity = activity;
	}
}
