package search;

import java.io.File;
import java.io.FilenameFilter;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Locale;

import com.blankj.utilcode.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.apache.tika.Tika;

/**
 * A File Scanning Filter that checks file names and
 * file types and creates new FileData to store
 * into SearchViewModel.
 *
 * Sub directories are scanned with a new FileScanFilter,
 * so every file under the given directory is visited.
 * The filter itself accepts nothing.
 */
public final class FileScanFilter implements FilenameFilter {
    public final String key;
    public final Tika tika;
    public final SearchViewModel viewModel;

    public FileScanFilter(String key, Tika tika, SearchViewModel viewModel) {
        this.key = key;
        this.tika = tika;
        this.viewModel = viewModel;
    }

    /**
     * Always returns false, so list() yields no names; the filter is used only for what it adds to
     * the view model.
     */
    @Override
    public final boolean accept(File dir, String name) {
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "$key");
        Tika tika = this.tika;
        Intrinsics.checkNotNullParameter(tika, "$tika");
        SearchViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // Names containing the key and a dot are handled as candidate files. All other names are
        // tried as directories, so a directory whose name matches never gets scanned.
        if (dir != null && name != null) {
            /* If this file name contains the search query and a dot... */
            if (StringsKt.contains(name, key, false) && StringsKt.contains(name, ".", false)) {
                /* Record the path of the file. */
                String path = dir.getAbsolutePath() + "/" + name;

                if (path.length() > 0) {
                    try {
                        // Any exception from the file checks, MD5 or type splitting skips only
                        // this entry, and the scan continues.
                        File file = new File(path);

                        if (file.isFile()) {
                            String mimeType;
                            try {
                                /* Detect the MIME type of the file. */
                                mimeType = tika.detect(file);
                                Intrinsics.checkNotNullExpressionValue(mimeType, "{\n                      …                        }");
                            } catch (Throwable th) {
                                th.printStackTrace();
                                /* N/A as default. */
                                mimeType = "N/A";
                            }

                            /* Do NOT include video file. */
                            Locale locale = Locale.ROOT;
                            // Lowercase constants match detected MIME types such as video/mp4 or
                            // audio/mpeg, which are lowercase.
                            String videoType = "VIDEO".toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(videoType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (!StringsKt.contains(mimeType, videoType, false)) {
                                /* Do NOT include audio file. */
                                String audioType = "AUDIO".toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(audioType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (!StringsKt.contains(mimeType, audioType, false)) {
                                    /* Do NOT include picture or image. */
                                    String pictureType = "PICTURE".toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(pictureType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    if (!StringsKt.contains(mimeType, pictureType, false)) {
                                        if (!StringsKt.contains(mimeType, "image", false)) {

                                            // The path is recorded before the FileData is built,
                                            // so an exception below leaves it in foundPaths with
                                            // no matching FileData.
                                            viewModel.foundPaths.add(path);
                                            ArrayList fileDatas = viewModel.fileDatas;
                                            String fileName = file.getName();
                                            Intrinsics.checkNotNullExpressionValue(fileName, "file.getName()");
                                            String md5 = FileUtils.getFileMD5ToString(file);
                                            long length = file.length();
                                            /* File Last Modified */
                                            long lastModified = file.lastModified();
                                            // For example, "text/plain" gives the main type "text"
                                            // and the sub type "plain".
                                            String mainType = StringsKt.split(mimeType, new String[]{"/"}, false, 0).get(0);
                                            String subType = StringsKt.split(mimeType, new String[]{"/"}, false, 0).get(1);
                                            // Duration is always zero here.
                                            Duration duration = Duration.ZERO;
                                            Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
                                            // The created time is set to the same last-modified
                                            // instant as modified, and both are in UTC.
                                            OffsetDateTime created = OffsetDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneOffset.UTC);
                                            Intrinsics.checkNotNullExpressionValue(created, "ofInstant(Instant.ofEpoc…ified()), ZoneOffset.UTC)");
                                            OffsetDateTime modified = OffsetDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneOffset.UTC);
                                            Intrinsics.checkNotNullExpressionValue(modified, "ofInstant(Instant.ofEpoc…ified()), ZoneOffset.UTC)");
                                            fileDatas.add(new FileData(path, fileName, md5, mimeType, mainType, subType, duration, created, modified));


                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        /* A failing entry is skipped. */
                    }
                }
            } else {
                try {
                    /* If this file is a sub directory, scan it too. */
                    File file = new File(dir, name);
                    if (file.isDirectory()) {
                        Tika subTika = new Tika();
                        // Recursion goes as deep as the directory tree. The returned array is
                        // discarded because matches go to the view model.
                        file.list(new FileScanFilter(key, subTika, viewModel));
                    }
                } catch (Exception e) {
                    /* A failing entry is skipped. */
                }
            }

        }
        /* Matches are collected in the view model, nothing is accepted here. */
        return false;
    }
}
