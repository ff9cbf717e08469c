/*
 * Groups recycle file entities into image, video, audio and document lists held in final fields.
 * The no-argument path yields four empty lists, and the full constructor rejects null lists.
 */
package app.recycle;

import app.data.entity.RecycleFileEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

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
     * The int argument is ignored, and all four fields share Kotlin's EmptyList singleton.
     */
    public CategorizedFiles(int dummy) {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * Arguments arrive as image, video, audio, document, which is not the field declaration order,
     * so callers must pass them positionally in this order.
     */
    public CategorizedFiles(
            List<RecycleFileEntity> imageFiles,
            List<RecycleFileEntity> videoFiles,
            List<RecycleFileEntity> audioFiles,
            List<RecycleFileEntity> docFiles
    ) {
        // A null list throws NullPointerException through Intrinsics, with the parameter name as
        // the message.
        Intrinsics.checkNotNull(imageFiles, "imageFiles");
        Intrinsics.checkNotNull(videoFiles, "videoFiles");
        Intrinsics.checkNotNull(audioFiles, "audioFiles");
        Intrinsics.checkNotNull(docFiles, "docFiles");
        this.imageFiles = imageFiles;
        this.videoFiles = videoFiles;
        this.audioFiles = audioFiles;
        this.documentFiles = docFiles;
    }
}
