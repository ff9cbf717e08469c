/*
 * Lists a fixed set of eight languages for selection in a RecyclerView and tracks which one is
 * chosen. The constructor builds the locale list with the system language moved to the front, and
 * starts selectedIndex at the applied language or at 0. A tap clears the old row through a partial
 * rebind with payload 1000, highlights the tapped row directly, stores its position and reports it
 * through onItemSelected. Full binds redraw each row from selectedIndex, so the field and the
 * visible highlight stay in step.
 */
package app.ui.lang;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Time in milliseconds of the last accepted tap, used to drop taps that come too close
     * together.
     */
    public long lastClickTime;

    /**
     * Position in locales of the highlighted row; the confirm click listener reads the locale at
     * this index.
     */
    public int selectedIndex;

    /**
     * Locales in display order, fixed after construction; each is built from a bare language code.
     */
    public final ArrayList locales;

    /**
     * Called with the new position after a tap changes the selection; when null, taps still move
     * the selection but notify no one.
     */
    public Function1<? super Integer, Unit> onItemSelected;

    public LanguageAdapter() {
        String[] codes = {"en", "fr", "es", "pt", "de", "ar", "in", "fa"};
        ArrayList localeList = new ArrayList();
        String language = LanguageUtils.getSystemLanguage().getLanguage();
        // The system language, when it is offered, is listed first.
        for (int i = 0; i < 8; i++) {
            String code = codes[i];
            // For example, with a system language of "de", German is inserted at index 0 and the
            // rest keep their order: de, en, fr, es, pt, ar, in, fa.
            if (Intrinsics.areEqual(code, language)) {
                localeList.add(0, new Locale(code));
            } else {
                localeList.add(new Locale(code));
            }
        }
        this.locales = localeList;
        // indexOf relies on Locale equality; an applied language that is not in the list gives -1
        // and the selection falls back to the first row.
        int appliedIndex = localeList.indexOf(LanguageUtils.getAppliedLanguage());
        this.selectedIndex = appliedIndex >= 0 ? appliedIndex : 0;
    }

    @Override
    public final int getItemCount() {
        return this.locales.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Locale locale = (Locale) this.locales.get(position);
        // Each name is shown in its own language, so French appears as français whatever the
        // device language.
        String displayLanguage = locale.getDisplayLanguage(locale);
        languageViewHolder.languageName.setText(displayLanguage);
        if (this.selectedIndex == position) {
            languageViewHolder.highlight();
            return;
        }
        // Unselected rows are reset explicitly because recycled views may still carry the
        // highlight from an earlier position.
        languageViewHolder.languageName.setTextColor(Color.BLACK);
        languageViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        languageViewHolder.selector.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payload 1000 only clears the highlight of the previously selected item.
        if (list.contains(1000)) {
            languageViewHolder.languageName.setTextColor(Color.BLACK);
            languageViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            languageViewHolder.selector.setVisibility(View.INVISIBLE);
            return;
        }
        // Payloads without 1000 fall back to a full bind.
        onBindViewHolder(languageViewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return new LanguageViewHolder(root);
    }


    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView languageName;
        public final ImageView selector;

        @Override
        public final void onClick(View view) {
            if (Intrinsics.areEqual(view, this.itemView)) {
                LanguageAdapter languageAdapter = LanguageAdapter.this;
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 100 ms of the previous one are ignored.
                if (currentTimeMillis - languageAdapter.lastClickTime >= 100) {
                    languageAdapter.lastClickTime = System.currentTimeMillis();
                    int previousIndex = languageAdapter.selectedIndex;
                    // Tapping the row that is already selected changes nothing and does not fire
                    // the callback.
                    if (previousIndex != getAdapterPosition()) {
                        // The old row is rebound with payload 1000 so only its highlight is
                        // cleared, while the tapped row is highlighted at once instead of waiting
                        // for a rebind.
                        languageAdapter.notifyItemChanged(previousIndex, 1000);
                        highlight();
                        languageAdapter.selectedIndex = getAdapterPosition();
                        Function1 callback = languageAdapter.onItemSelected;
                        if (callback != null) {
                            callback.invoke(Integer.valueOf(getAdapterPosition()));
                        }
                    }
                }
            }
        }

        public LanguageViewHolder(View view) {
            super(view);
            View nameView = view.findViewById(R.id.language_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.language_name)");
            this.languageName = (TextView) nameView;
            View selectorView = view.findViewById(R.id.selector);
            Intrinsics.checkNotNullExpressionValue(selectorView, "itemView.findViewById(R.id.selector)");
            this.selector = (ImageView) selectorView;
            // The whole row is the click target; onClick checks that the view is itemView before
            // acting.
            view.setOnClickListener(this);
        }

        public final void highlight() {
            // The background uses the same blue as the text with an alpha prefix, giving a
            // translucent tint behind the row.
            this.languageName.setTextColor(Color.parseColor("#1778FD"));
            this.itemView.setBackgroundColor(Color.parseColor("#301778FD"));
            this.selector.setVisibility(View.VISIBLE);
        }
    }
}
