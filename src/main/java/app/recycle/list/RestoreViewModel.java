/*
 * View model for the recycle list. On creation it takes the recycle file repository from the
 * service locator and launches RecycleListViewModelInit in its own scope with the MIME main types
 * to show; recycleState starts empty for collectors. restoreToMediaStore copies a file into the
 * shared media collection for its category through the content resolver, then deletes the source
 * path. Before Android Q the target is an absolute _data path under AppStorage.rootPath; from Q on
 * it is a relative_path folder.
 */
package app.recycle.list;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelKt;
import com.example.file_recovery.util.AppStorage;
import app.data.RecycleFileRepository;
import app.files.model.FileCategory;
import app.files.model.FilesViewModel;
import app.startup.ServiceLocator;
import app.util.Texts;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RestoreViewModel extends FilesViewModel {
    public final RecycleFileRepository recycleFileStore;
    /**
     * Starts from the no-argument RecycleState, so collectors first see an empty file list.
     */
    public final MutableStateFlow<RecycleState> recycleState = StateFlowKt.MutableStateFlow(new RecycleState());

    public RestoreViewModel(List mimeMainTypes) {
        super(0);
        this.recycleFileStore = ServiceLocator.recycleFileStore.getValue();
        // Launched in viewModelScope, so the init work is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecycleListViewModelInit(this, mimeMainTypes));
    }

    // Copies the file into the MediaStore collection matching its MIME main type, then deletes the source.
    public static final void restoreToMediaStore(RestoreViewModel restoreViewModel, String path, String displayName, String mimeMainType) {
        // Throws a NullPointerException at once when no view model is passed.
        restoreViewModel.getClass();
        FileInputStream fileInputStream = null;
        // An unreadable path only prints the stack trace; fileInputStream stays null and the
        // method does nothing more, the delete included.
        try {
            fileInputStream = new FileInputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContentValues contentValues = new ContentValues();
        if (fileInputStream != null) {
            // mimeMainType is upper-cased, so "video" is looked up as "VIDEO"; a name with no
            // FileCategory constant makes valueOf throw IllegalArgumentException. Ordinal 0 goes
            // to Pictures with the images collection, 1 to DCIM with video, 2 to Music with audio,
            // and 3 or 4 to Documents in the generic files collection; any other ordinal leaves
            // uri null.
            int category = FileCategory.valueOf(mimeMainType.toUpperCase(Locale.ROOT)).ordinal();
            Context context = restoreViewModel.application;
            Uri uri;
            if (category != 0) {
                if (category != 1) {
                    if (category != 2) {
                        if (category == 3 || category == 4) {
                            contentValues.put("_display_name", displayName);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // From Q on, relative_path names only the folder; before Q, _data is
                            // built from AppStorage.rootPath, a separator, the Documents folder
                            // name, another separator and the display name.
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
                            } else {
                                StringBuilder builder = new StringBuilder().append(AppStorage.rootPath);
                                String separator = File.separator;
                                contentValues.put("_data", Texts.appendAll(builder.append(separator), Environment.DIRECTORY_DOCUMENTS, separator, displayName));
                            }
                            // Only this insert is wrapped so a failure becomes a null uri; the
                            // image, video and audio inserts let exceptions reach the caller.
                            try {
                                uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                            } catch (Exception e) {
                                e.printStackTrace();
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    } else {
                        contentValues.put("_display_name", displayName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put("relative_path", Environment.DIRECTORY_MUSIC);
                        } else {
                            StringBuilder builder = new StringBuilder().append(AppStorage.rootPath);
                            String separator = File.separator;
                            contentValues.put("_data", Texts.appendAll(builder.append(separator), Environment.DIRECTORY_MUSIC, separator, displayName));
                        }
                        uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                    }
                } else {
                    contentValues.put("_display_name", displayName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
                    } else {
                        StringBuilder builder = new StringBuilder().append(AppStorage.rootPath);
                        String separator = File.separator;
                        contentValues.put("_data", Texts.appendAll(builder.append(separator), Environment.DIRECTORY_DCIM, separator, displayName));
                    }
                    uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
            } else {
                contentValues.put("_display_name", displayName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                } else {
                    StringBuilder builder = new StringBuilder().append(AppStorage.rootPath);
                    String separator = File.separator;
                    contentValues.put("_data", Texts.appendAll(builder.append(separator), Environment.DIRECTORY_PICTURES, separator, displayName));
                }
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            // A null uri, from an insert that returned null or an unmatched category, skips both
            // the copy and the delete.
            if (uri != null) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
                    byte[] buffer = new byte[1024];
                    int read;
                    do {
                        read = fileInputStream.read(buffer);
                        if (read != -1) {
                            if (outputStream != null) {
                                outputStream.write(buffer, 0, read);
                            }
                            if (outputStream != null) {
                                outputStream.flush();
                            }
                        }
                    } while (read != -1);
                    fileInputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy keeps the source, so the file is not lost.
                    return;
                }
                // The source is deleted once the copy has finished.
                File file = new File(path);
                // A Throwable from delete is wrapped by createFailure and not rethrown, so a
                // failed delete does not reach the caller.
                try {
                    file.delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
