package app.data.store;

import java.util.ArrayList;
import java.util.List;

import ng.x0_2;

import app.data.entity.HiddenFileEntity;
import kotlin.coroutines.Continuation;

/**
 * Hidden-file rows in t_hidden_file, queried by mime main type and deleted by hidden path.
 */
public abstract class HiddenFileDao {
    public abstract x0_2 observeByMimeMainTypes(List<String> mimeMainTypes);

    public abstract Object insertHiddenFile(HiddenFileEntity entity, Continuation<? super Long> continuation);

    public abstract Object deleteByHiddenPaths(ArrayList<String> paths, Continuation<? super Integer> continuation);
}
