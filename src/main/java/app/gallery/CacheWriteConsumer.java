/*
 * Hands each HiddenFile's path, name and media type to HiddenListViewModel.copyToMediaStore
 * together with the stored target, printing any exception so that a failing file returns normally
 * from accept.
 */
package app.gallery;

import java.util.function.Consumer;

public final class CacheWriteConsumer implements Consumer<HiddenFile> {
    public final HiddenListViewModel target;

    @Override
    public final void accept(HiddenFile hf) {
        try {
            HiddenListViewModel.copyToMediaStore(target, hf.path, hf.name, hf.mediaType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CacheWriteConsumer(HiddenListViewModel target) {
        this.target = target;
    }
}
