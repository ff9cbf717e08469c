package app.chat;

import android.view.View;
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
import kotlin.reflect.KProperty;
import net.fileminer.android.R;
import util.FragmentArguments;

/**
 * Click handler for the date-filter label. It builds a drop-down popup of date choices, highlights
 * the filter in effect, and wires each choice to the view model.
 */
public final class ShowDateFilterAction extends Lambda implements Function0 {

    public final ChatsFragment fragment;

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = ChatsFragment.delegatedProperties;
        final ChatsFragment chatsFragment = this.fragment;
        chatsFragment.getClass();
        // The binding is held in a Ref so the dismiss listener reaches the same holder after this
        // method has returned.
        final Ref.ObjectRef bindingRef = new Ref.ObjectRef();
        View viewInflate = chatsFragment.getLayoutInflater().inflate(R.layout.e9, null, false);
        // missingId is set before each lookup, so the exception at the end names the first child
        // the inflated layout lacks.
        int missingId = R.id.bp;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.bp);
        if (textView != null) {
            missingId = R.id.ev;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.ev);
            if (textView2 != null) {
                missingId = R.id.n7;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.n7);
                if (textView3 != null) {
                    missingId = R.id.n8;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.n8);
                    if (textView4 != null) {
                        CardView cardView = (CardView) viewInflate;
                        bindingRef.element = new DateFilterBinding(cardView, textView, textView2, textView3, textView4);
                        Object binding = bindingRef.element;
                        Intrinsics.checkNotNull(binding);
                        CardView root = ((DateFilterBinding) binding).root;
                        // -2 is WRAP_CONTENT, so the popup sizes to its content; true makes it
                        // focusable.
                        final PopupWindow popupWindow = new PopupWindow(root, -2, -2, true);
                        DateFilter dateFilter = (DateFilter) chatsFragment.getViewModel().dateFilterFlow.getValue();
                        int color = chatsFragment.requireContext().getColor(R.color.qz);
                        // Only one label gets the highlight. ALL is matched by equality, the
                        // others by type, since new OneWeek, OneMonth and Custom instances are
                        // made per choice. Any other value leaves every label uncolored.
                        TextView textView5 = Intrinsics.areEqual(dateFilter, DateFilter.DatePreset.ALL) ? ((DateFilterBinding) bindingRef.element).allText : dateFilter instanceof DateFilter.OneWeek ? ((DateFilterBinding) bindingRef.element).oneWeekText : dateFilter instanceof DateFilter.OneMonth ? ((DateFilterBinding) bindingRef.element).oneMonthText : dateFilter instanceof DateFilter.Custom ? ((DateFilterBinding) bindingRef.element).customizeText : null;
                        if (textView5 != null) {
                            textView5.setTextColor(color);
                        }
                        TextView textView6 = ((DateFilterBinding) bindingRef.element).allText;
                        Intrinsics.checkNotNullExpressionValue(textView6, "dateFilterBinding.all");
                        FragmentArguments.setOnClick(textView6, new SelectAllFilterAction(chatsFragment, popupWindow));
                        TextView textView7 = ((DateFilterBinding) bindingRef.element).oneWeekText;
                        Intrinsics.checkNotNullExpressionValue(textView7, "dateFilterBinding.oneWeek");
                        FragmentArguments.setOnClick(textView7, new OneWeekFilterAction(chatsFragment, popupWindow));
                        TextView textView8 = ((DateFilterBinding) bindingRef.element).oneMonthText;
                        Intrinsics.checkNotNullExpressionValue(textView8, "dateFilterBinding.oneMonth");
                        FragmentArguments.setOnClick(textView8, new OneMonthFilterAction(chatsFragment, popupWindow));
                        TextView textView9 = ((DateFilterBinding) bindingRef.element).customizeText;
                        Intrinsics.checkNotNullExpressionValue(textView9, "dateFilterBinding.customize");
                        FragmentArguments.setOnClick(textView9, new ShowCustomFilterAction(chatsFragment, popupWindow));
                        // The listener gets the Ref itself, not the binding, so it acts on the
                        // shared holder.
                        popupWindow.setOnDismissListener(new DateFilterDismissListener(bindingRef));
                        popupWindow.setElevation(SizeUtils.dp2px(3.0f));
                        // Elevation is 3dp, and the popup sits 4dp right and 5dp below the
                        // date-filter label it drops from.
                        popupWindow.showAsDropDown(chatsFragment.getBinding().dateFilter, SizeUtils.dp2px(4.0f), SizeUtils.dp2px(5.0f));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached only when one of the four labels is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public ShowDateFilterAction(ChatsFragment chatsFragment) {
        super(0);
        this.fragment = chatsFragment;
    }
}
