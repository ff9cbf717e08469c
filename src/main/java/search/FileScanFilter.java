package search;

import java.io.File;
import java.io.FilenameFilter;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.tika.Tika;

import xf.FileUtils;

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
        ag.NullChecks.checkParameter(key, "$key");
        Tika tika = this.tika;
        ag.NullChecks.checkParameter(tika, "$tika");
        SearchViewModel viewModel = this.viewModel;
        ag.NullChecks.checkParameter(viewModel, "this$0");

        // Names containing the key and a dot are handled as candidate files. All other names are
        // tried as directories, so a directory whose name matches never gets scanned.
        if (dir != null && name != null) {
            /* If this file name contains the search query and a dot... */
            if (ig.Strings.contains(name, key) && ig.Strings.contains(name, ".")) {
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
                                ag.NullChecks.checkExpression(mimeType, "{\n                      …                        }");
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
                            ag.NullChecks.checkExpression(videoType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (!ig.Strings.contains(mimeType, videoType)) {
                                /* Do NOT include audio file. */
                                String audioType = "AUDIO".toLowerCase(locale);
                                ag.NullChecks.checkExpression(audioType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (!ig.Strings.contains(mimeType, audioType)) {
                                    /* Do NOT include picture or image. */
                                    String pictureType = "PICTURE".toLowerCase(locale);
                                    ag.NullChecks.checkExpression(pictureType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    if (!ig.Strings.contains(mimeType, pictureType)) {
                                        if (!ig.Strings.contains(mimeType, "image")) {

                                            // The path is recorded before the FileData is built,
                                            // so an exception below leaves it in foundPaths with
                                            // no matching FileData.
                                            viewModel.foundPaths.add(path);
                                            ArrayList fileDatas = viewModel.fileDatas;
                                            String fileName = file.getName();
                                            ag.NullChecks.checkExpression(fileName, "file.getName()");
                                            String md5 = FileUtils.md5(file);
                                            long length = file.length();
                                            /* File Last Modified */
                                            long lastModified = file.lastModified();
                                            // For example, "text/plain" gives the main type "text"
                                            // and the sub type "plain".
                                            String mainType = (String) ig.Strings.split(mimeType, new String[]{"/"}).get(0);
                                            String subType = (String) ig.Strings.split(mimeType, new String[]{"/"}).get(1);
                                            // Duration is always zero here.
                                            Duration duration = Duration.ZERO;
                                            ag.NullChecks.checkExpression(duration, "ZERO");
                                            // The created time is set to the same last-modified
                                            // instant as modified, and both are in UTC.
                                            OffsetDateTime ofInstant = OffsetDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneOffset.UTC);
                                            ag.NullChecks.checkExpression(ofInstant, "ofInstant(Instant.ofEpoc…ified()), ZoneOffset.UTC)");
                                            OffsetDateTime ofInstant_2 = OffsetDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()), ZoneOffset.UTC);
                                            ag.NullChecks.checkExpression(ofInstant_2, "ofInstant(Instant.ofEpoc…ified()), ZoneOffset.UTC)");
                                            fileDatas.add(new FileData(path, fileName, md5, mimeType, mainType, subType, duration, ofInstant, ofInstant_2));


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
