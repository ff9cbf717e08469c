/*
 * A FilesViewModel for the hidden files list. Construction takes the hidden file store from
 * ServiceLocator, seeds a state flow with an empty HiddenFileListState, and starts
 * ObserveDataCoroutine in viewModelScope for the given MIME main types. The static
 * copyToMediaStore copies a file from a path into a shared MediaStore collection. The collection
 * and its folder are chosen from a FileCategory looked up by name, with the location given
 * differently before and after Android Q.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelKt;
import app.data.HiddenFileRepository;
import app.files.model.FileCategory;
import app.files.model.FilesViewModel;
import app.startup.ServiceLocator;
import app.util.Texts;

import com.example.file_recovery.util.AppStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HiddenListViewModel extends FilesViewModel {

    /**
     * Taken once from ServiceLocator when the model is built.
     */
    public final HiddenFileRepository hiddenFileStore;

    /**
     * Starts as an empty list with SIZE and DESC, so collectors see an empty state before any new
     * value is emitted.
     */
    public final MutableStateFlow<HiddenFileListState> hiddenFilesFlow;


    /**
     * The mimeMainTypes list is passed unchanged to ObserveDataCoroutine.
     */
    public HiddenListViewModel(List mimeMainTypes) {
        super(0);
        this.hiddenFileStore = ServiceLocator.hiddenFileStore.getValue();
        this.hiddenFilesFlow = StateFlowKt.MutableStateFlow(new HiddenFileListState(0));

        // Starts ObserveDataCoroutine for the given MIME main types as soon as the model is built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveDataCoroutineKt.ObserveDataCoroutine(this, mimeMainTypes, continuation));
    }

    // Not supported: always fails.
    public HiddenListViewModel() {
        super();
        throw null;
    }

    /**
     * Opens the source file, inserts a MediaStore row for displayName, then copies the bytes into
     * that row's output stream. If the source can't be opened, the stack trace is printed and the
     * method returns before any row is inserted.
     */
    public static final void copyToMediaStore(HiddenListViewModel viewModel, String sourcePath, String displayName, String typeName) {
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(sourcePath);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ContentValues contentValues = new ContentValues();
        Uri uri = null;
        String upperCase = typeName.toUpperCase(Locale.ROOT);
        // The typeName is upper-cased with Locale.ROOT and must match a FileCategory constant
        // exactly; for example, "images" is looked up as "IMAGES". An unknown name makes valueOf
        // throw IllegalArgumentException, which this method does not catch.
        int ordinal = FileCategory.valueOf(upperCase).ordinal();
        Context context = viewModel.application;
        // Ordinal 0 goes to Images under Pictures, 1 to Video under DCIM, 2 to Audio under Music,
        // and 3 or 4 to Files ("external") under Documents. Any other ordinal leaves uri null, so
        // nothing is copied.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4) {
                        contentValues.put("_display_name", displayName);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From Q on, the location is the relative_path directory. Below Q, it is
                        // an absolute _data path built from rootPath, a separator, the directory,
                        // another separator and displayName.
                        if (sdkInt >= Build.VERSION_CODES.Q) {
                            contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append(AppStorage.rootPath);
                            String separator = File.separator;
                            builder.append(separator);
                            contentValues.put("_data", Texts.appendAll(builder,
                                    Environment.DIRECTORY_DOCUMENTS, separator, displayName));
                        }
                        try {
                            // Only this branch catches a failing insert and leaves uri null. In
                            // the other three branches an exception from insert reaches the
                            // caller.
                            uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    contentValues.put("_display_name", displayName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.put("relative_path", Environment.DIRECTORY_MUSIC);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(AppStorage.rootPath);
                        String separator = File.separator;
                        builder.append(separator);
                        contentValues.put("_data", Texts.appendAll(builder,
                                Environment.DIRECTORY_MUSIC, separator, displayName));
                    }
                    uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
            } else {
                contentValues.put("_display_name", displayName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppStorage.rootPath);
                    String separator = File.separator;
                    builder.append(separator);
                    contentValues.put("_data", Texts.appendAll(builder,
                            Environment.DIRECTORY_DCIM, separator, displayName));
                }
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
        } else {
            contentValues.put("_display_name", displayName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(AppStorage.rootPath);
                String separator = File.separator;
                builder.append(separator);
                contentValues.put("_data", Texts.appendAll(builder,
                        Environment.DIRECTORY_PICTURES, separator, displayName));
            }
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        // The copy runs only when a row was inserted. It works in 1024-byte chunks until read
        // returns -1, writing and flushing each chunk. A null output stream still reads the input
        // to its end but writes nothing.
        if (uri != null) {
            try {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    } else if (outputStream != null) {
                        outputStream.write(buffer, 0, read);
                        if (outputStream != null) {
                            outputStream.flush();
                        }
                    }
                }
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                // A failure while copying is printed and swallowed. The inserted row is not
                // removed here.
                e.printStackTrace();
            }
        }
    }
}
