/*
 * Maps search-list rows to view holders. getItemType assigns 1001 to FileData rows, 1002 to the
 * Empty placeholder and 1003 to NoSearch, and createViewHolder inflates the matching layout for
 * each code. Any other row object or code throws IllegalStateException, so every item given to the
 * controller must be one of these three kinds.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.SortItemHolder;
import app.search.SearchViewHolder;

import androidx.viewbinding.ViewBindings;

import databinding.SearchItemBinding;

import app.list.BaseViewHolder;
import app.list.RecycleListController;

import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

public final class SearchResultAdapter extends RecycleListController {

    /** Placeholder rows: Empty for no results, NoSearch when nothing is searched. */
    public enum SearchState { Empty, NoSearch }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder;
        switch (viewType) {
            case 1001: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
                View view = inflater.inflate(R.layout.ce, parent, false);
                /* Id reported when a required child view is missing. */
                int missingId = R.id.ep;
                TextView epView = (TextView) ViewBindings.findChildViewById(view, R.id.ep);
                if (epView != null) {
                    missingId = com.blankj.utilcode.R.id.icon;
                    if ((ImageView) ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.icon) != null) {
                        missingId = R.id.nl;
                        TextView nlView = (TextView) ViewBindings.findChildViewById(view, R.id.nl);
                        if (nlView != null) {
                            // The inflated root is cast directly, so the item layout's root must
                            // be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // The icon view must exist, but it is not passed into the binding.
                            SearchItemBinding binding = new SearchItemBinding(epView, nlView, layout);
                            holder = new SearchViewHolder(binding);
                            break;
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null, because the break
                // above skips this line on success.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1002: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ee, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layoutRes, this, false)");
                // Both placeholder types use SortItemHolder; only the inflated layout differs
                // between 1002 and 1003.
                holder = new SortItemHolder(view);
                break;
            }
            case 1003: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ef, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layoutRes, this, false)");
                holder = new SortItemHolder(view);
                break;
            }
            default: throw new IllegalStateException("no type".toString());
        }
        return holder;
    }

    @Override
    public final int getItemType(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof FileData) {
            return 1001;
        }
        // Identity comparison works here because SearchState values are enum constants.
        if (data == SearchState.Empty) {
            return 1002;
        } else if (data == SearchState.NoSearch) {
            return 1003;
        } else {
            throw new IllegalStateException("no type".toString());
        }
    }
}
