/*
 * Builds and shows the date filter popup under the fragment's date filter label. It inflates the
 * popup layout and binds its four option labels by ID. It highlights the label that matches the
 * view model's current filter. Each label gets an action that updates the filter or opens the
 * custom dialog, then dismisses the popup. The binding is kept in a Ref that the dismiss listener
 * also receives.
 */
package app.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;

import databinding.DateFilterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import net.fileminer.android.R;
import util.ThrottledClicks;

public final class ShowDateFilterAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;

    @Override
    public final Object invoke() {
        final ChatsFragment chatsFragment = this.fragment;
        // Shared holder for the popup binding; the same Ref is handed to
        // DateFilterDismissListener.
        final Ref.ObjectRef bindingRef = new Ref.ObjectRef();
        // Inflated without a parent, so the content's size comes from the WRAP_CONTENT dimensions
        // given to the PopupWindow below.
        View viewInflate = chatsFragment.getLayoutInflater().inflate(R.layout.e9, null, false);
        // Same pattern as the fragment binding: missingId tracks the lookup in progress, so the
        // thrown message names the absent view.
        int missingId = R.id.bp;
        TextView allText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.bp);
        if (allText != null) {
            missingId = R.id.ev;
            TextView customizeText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.ev);
            if (customizeText != null) {
                missingId = R.id.n7;
                TextView oneMonthText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.n7);
                if (oneMonthText != null) {
                    missingId = R.id.n8;
                    TextView oneWeekText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.n8);
                    if (oneWeekText != null) {
                        // The layout root must be a CardView; any other root type throws
                        // ClassCastException here.
                        CardView cardView = (CardView) viewInflate;
                        bindingRef.element = new DateFilterBinding(cardView, allText, customizeText, oneMonthText, oneWeekText);
                        Object binding = bindingRef.element;
                        Intrinsics.checkNotNull(binding);
                        CardView root = ((DateFilterBinding) binding).root;
                        // The popup sizes to its content; true makes it focusable.
                        final PopupWindow popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        // The filter is read once when the popup opens, so later filter changes do
                        // not re-highlight labels while it is shown.
                        DateFilter dateFilter = (DateFilter) chatsFragment.getViewModel().dateFilterFlow.getValue();
                        int color = chatsFragment.requireContext().getColor(R.color.qz);
                        // Maps the current filter to its label: ALL by equality, the other three
                        // by type. Any other filter gives null and no label is colored. Example: a
                        // OneWeek filter colors oneWeekText.
                        TextView activeLabel = Intrinsics.areEqual(dateFilter, DateFilter.DatePreset.ALL) ? ((DateFilterBinding) bindingRef.element).allText : dateFilter instanceof DateFilter.OneWeek ? ((DateFilterBinding) bindingRef.element).oneWeekText : dateFilter instanceof DateFilter.OneMonth ? ((DateFilterBinding) bindingRef.element).oneMonthText : dateFilter instanceof DateFilter.Custom ? ((DateFilterBinding) bindingRef.element).customizeText : null;
                        if (activeLabel != null) {
                            activeLabel.setTextColor(color);
                        }
                        TextView allLabel = ((DateFilterBinding) bindingRef.element).allText;
                        Intrinsics.checkNotNullExpressionValue(allLabel, "dateFilterBinding.all");
                        // Each option action receives the popup so it can dismiss it after acting.
                        ThrottledClicks.setOnClick(allLabel, new SelectAllFilterAction(chatsFragment, popupWindow));
                        TextView oneWeekLabel = ((DateFilterBinding) bindingRef.element).oneWeekText;
                        Intrinsics.checkNotNullExpressionValue(oneWeekLabel, "dateFilterBinding.oneWeek");
                        ThrottledClicks.setOnClick(oneWeekLabel, new OneWeekFilterAction(chatsFragment, popupWindow));
                        TextView oneMonthLabel = ((DateFilterBinding) bindingRef.element).oneMonthText;
                        Intrinsics.checkNotNullExpressionValue(oneMonthLabel, "dateFilterBinding.oneMonth");
                        ThrottledClicks.setOnClick(oneMonthLabel, new OneMonthFilterAction(chatsFragment, popupWindow));
                        TextView customizeLabel = ((DateFilterBinding) bindingRef.element).customizeText;
                        Intrinsics.checkNotNullExpressionValue(customizeLabel, "dateFilterBinding.customize");
                        ThrottledClicks.setOnClick(customizeLabel, new ShowCustomFilterAction(chatsFragment, popupWindow));
                        popupWindow.setOnDismissListener(new DateFilterDismissListener(bindingRef));
                        // An elevation of 3dp, converted to pixels for the screen density.
                        popupWindow.setElevation(SizeUtils.dp2px(3.0f));
                        // Anchored below the fragment's date filter label, offset 4dp right and
                        // 5dp down; this needs the fragment's view to exist, because getBinding
                        // calls requireView.
                        popupWindow.showAsDropDown(chatsFragment.getBinding().dateFilter, SizeUtils.dp2px(4.0f), SizeUtils.dp2px(5.0f));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; missingId names the first one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public ShowDateFilterAction(ChatsFragment chatsFragment) {
        super(0);
        this.fragment = chatsFragment;
    }
}
