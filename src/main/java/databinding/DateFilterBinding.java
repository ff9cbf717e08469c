/*
 * Keeps the CardView root of layout e9 and its four filter text views (all, one week, one month
 * and customize) in final fields. getRoot returns the card, and the constructor only stores what
 * it is given.
 */
package databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout e9.
 */
public final class DateFilterBinding implements ViewBinding {
    public final CardView root;
    public final TextView allText;
    public final TextView customizeText;
    public final TextView oneMonthText;
    public final TextView oneWeekText;

    public DateFilterBinding(CardView root, TextView allText, TextView customizeText, TextView oneMonthText, TextView oneWeekText) {
        this.root = root;
        this.allText = allText;
        this.customizeText = customizeText;
        this.oneMonthText = oneMonthText;
        this.oneWeekText = oneWeekText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
