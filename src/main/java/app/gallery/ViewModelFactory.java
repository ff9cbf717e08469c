package app.gallery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.files.model.FileType;

import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final FileType mediaType;

    public ViewModelFactory(FileType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so this always builds a HiddenListViewModel. DOCUMENT also passes the
        // application type, and Locale.ROOT keeps lowercasing from depending on the device locale.
        return (T) new HiddenListViewModel(switch (mediaType) {
            case PICTURE -> CollectionsKt.listOf(
                    "IMAGE".toLowerCase(Locale.ROOT));
            case VIDEO -> CollectionsKt.listOf(
                    "VIDEO".toLowerCase(Locale.ROOT));
            case AUDIO -> CollectionsKt.listOf(
                    "AUDIO".toLowerCase(Locale.ROOT));
            case DOCUMENT -> CollectionsKt.listOf(new String[]{
                    "TEXT".toLowerCase(Locale.ROOT),
                    "APPLICATION".toLowerCase(Locale.ROOT)});
        });
    }
}
