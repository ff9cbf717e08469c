/*
 * Creates a RestoreViewModel for the file type given at construction, turning the type's ordinal
 * into the list of lower-case MIME main types the view model loads. Whatever class is requested, a
 * RestoreViewModel is returned.
 */
package app.recycle.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.files.model.FileType;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FileTypeViewModelFactory implements ViewModelProvider.Factory {
    public final FileType fileType;

    public FileTypeViewModelFactory(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language.
        Locale locale = Locale.ROOT;
        List list;
        // Ordinals 0, 1 and 2 map to one type each ("image", "video", "audio"); 3 maps to both
        // "text" and "application"; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.fileType.ordinal();
        if (ordinal == 0) {
            list = CollectionsKt.listOf("IMAGE".toLowerCase(locale));
        } else if (ordinal == 1) {
            list = CollectionsKt.listOf("VIDEO".toLowerCase(locale));
        } else if (ordinal == 2) {
            list = CollectionsKt.listOf("AUDIO".toLowerCase(locale));
        } else if (ordinal == 3) {
            String[] strArr = new String[2];
            String lowerCase = "TEXT".toLowerCase(locale);
            strArr[0] = lowerCase;
            String lowerCase2 = "APPLICATION".toLowerCase(locale);
            strArr[1] = lowerCase2;
            list = CollectionsKt.listOf(strArr);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return (T) new RestoreViewModel(list);
    }
}
