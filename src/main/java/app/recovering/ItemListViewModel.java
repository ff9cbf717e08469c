package app.recovering;

import androidx.lifecycle.j0_2;

import java.util.List;

import lists.EmptyListHolder;
import media.file.MediaFile;

public final class ItemListViewModel extends j0_2 {
    /**
     * Starts as the shared empty list, so it is non-null until items are assigned.
     */
    public List<MediaFile> items = EmptyListHolder.EMPTY;

}
