/*
 * Holds a media file list in a ViewModel, starting from Kotlin's empty list.
 */
package app.recovering;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.EmptyList;
import media.file.MediaFile;

public final class ItemListViewModel extends ViewModel {
    public List<MediaFile> items = EmptyList.INSTANCE;

}
