package app.recycle;

import app.data.entity.RecycleFileEntity;

import checks.Checks;

import java.util.List;

import lists.EmptyItems;

/**
 * Category files
 */
public final class CategorizedFiles {
    public final List<RecycleFileEntity> audioFiles;
    public final List<RecycleFileEntity> documentFiles;
    public final List<RecycleFileEntity> imageFiles;
    public final List<RecycleFileEntity> videoFiles;

    public CategorizedFiles() {
        this(0);
    }

    /**
     * The int only selects this overload. All four lists are the shared EmptyItems instance.
     */
    public CategorizedFiles(int dummy) {
        this(EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE);
    }

    /**
     * The argument order is image, video, audio, documents, and docFiles is stored as
     * documentFiles.
     */
    public CategorizedFiles(
            List<RecycleFileEntity> imageFiles,
            List<RecycleFileEntity> videoFiles,
            List<RecycleFileEntity> audioFiles,
            List<RecycleFileEntity> docFiles
    ) {
        // No list may be null, so readers never need a null check.
        Checks.checkNotNull(imageFiles, "imageFiles");
        Checks.checkNotNull(videoFiles, "videoFiles");
        Checks.checkNotNull(audioFiles, "audioFiles");
        Checks.checkNotNull(docFiles, "docFiles");
        this.imageFiles = imageFiles;
        this.videoFiles = videoFiles;
        this.audioFiles = audioFiles;
        this.documentFiles = docFiles;
    }
}
