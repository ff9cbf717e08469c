/*
 * Holds an untyped target and a type code, and each method casts target to the kind it needs, so
 * an instance only supports the methods that match how it was built. The constructors choose
 * target: a Store or HashMap by type code, a FloatRow array for a grid, a z_2 built from text and
 * locale, or any object passed in. The cache methods build file names, prepare the network cache
 * directory and stream downloads into temp files there. The callback methods forward results to
 * target and log any RemoteException instead of throwing it.
 */
package app.lottie;

import ad.RecycleListViewModel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.compose.ui.platform.z_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.zzbph;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzdtj;
import com.google.android.gms.internal.ads.zzedn;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzeqt;
import com.google.android.gms.internal.ads.zzfgy;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzfvn;
import com.google.android.gms.internal.ads.zzfvo;
import com.google.android.gms.internal.ads.zzfvp;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfvs;
import com.google.android.gms.internal.ads.zzfvt;
import com.google.android.gms.internal.ads.zzfwe;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import dd.SuccessListener;

import g0.FloatRow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import k5.ContextHolder;
import w0.Store;
import xc.ContextProvider;
import xc.CacheCleaner;

public final class LottieFileCache implements InitializationCompleteCallback, SignalCallbacks, zzbvx, zzgej, zzeqt,
        zzfvd, Continuation, SuccessListener, RecycleListViewModel {
    // Selects the behaviour where a method serves more than one kind of target.
    public final int type;
    /**
     * Each constructor sets this, and its runtime class decides which methods can run without a
     * ClassCastException.
     */
    public Object target;

    /**
     * Type 4 gets an empty HashMap and every other code a new Store; the early return keeps the
     * Store from being replaced.
     */
    public LottieFileCache(int type) {
        this.type = type;
        if (type != 4) {
            target = new Store();
            return;
        }
        target = new HashMap<>();
    }

    /**
     * Builds a grid with type fixed to 2 and one FloatRow of the given width per row, so (3, 4)
     * gives three rows of four columns; a negative rows count throws NegativeArraySizeException.
     */
    public LottieFileCache(int rows, int columns) {
        type = 2;
        FloatRow[] floatRows = new FloatRow[rows];
        for (int row = 0; row < rows; row++) {
            floatRows[row] = new FloatRow(columns);
        }
        target = floatRows;
    }

    /**
     * Keeps the type code as given, since methods such as zzb_3 switch on it.
     */
    public LottieFileCache(IInterface target, int type) {
        this.type = type;
        this.target = target;
    }

    public LottieFileCache(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 3; the full sequence length and the locale are passed along, so a null sequence throws
     * before target is set.
     */
    public LottieFileCache(Locale locale, CharSequence sequence) {
        type = 3;
        target = new z_2(sequence, sequence.length(), locale);
    }

    public LottieFileCache() {
        throw null;
    }

    public static String cacheFileName(String cacheKey, FileType fileType, boolean isTemp) {
        String safeKey = cacheKey.replaceAll("\\W+", "");
        return "lottie_cache_" + safeKey + (isTemp ? ".temp" + fileType : fileType);
    }

    /**
     * Needs the grid constructor's FloatRow array as target; a row or column outside the grid
     * throws ArrayIndexOutOfBoundsException.
     */
    public final float getValue(int row, int column) {
        return ((Float[]) ((FloatRow[]) target)[row].values)[column];
    }

    /**
     * Writes into the row's own values array, so getRow sees the change.
     */
    public final void setValue(float value, int row, int column) {
        ((Float[]) ((FloatRow[]) target)[row].values)[column] = value;
    }

    /**
     * Works when target is a Store, as the single-int constructor makes for every code but 4.
     */
    public final Store getStore() {
        return (Store) target;
    }

    public final FloatRow getRow(int row) {
        return ((FloatRow[]) target)[row];
    }

    /**
     * Uses lottie_network_cache inside the context's cache directory, first deleting a plain file
     * with that name so a directory can take its place.
     */
    public final File getNetworkCacheDir() {
        ContextHolder contextHolder = (ContextHolder) target;
        File file = new File(contextHolder.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            // noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        // The mkdirs result is ignored, so a failed creation shows up later as an error when a
        // file inside is opened.
        if (!file.exists()) {
            // noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the stream in 1 KB chunks into the temp file for url, overwriting any earlier one,
     * and returns it. The input is closed even when opening the output fails, and an IOException
     * from reading or writing reaches the caller.
     */
    public final File writeTempCacheFile(String url, InputStream stream, FileType fileType) throws IOException {
        String fileName = cacheFileName(url, fileType, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Only -1 means end of stream; a count of 0 writes nothing and reads again.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * Casts target to CacheCleaner and result to the list of names to keep; the version is read
     * once so every file is compared with the same value. With version 3, an unlisted file whose
     * readVersion gives 2 is deleted, while an unlisted version-3 file stays.
     */
    @Override
    public final void onSuccess(Object result) {
        CacheCleaner cleaner = (CacheCleaner) target;
        List keptNames = (List) result;
        int version = cleaner.versionSource.getVersion();
        // Deletes files that are neither kept by name nor of the current version.
        for (File file : (ArrayList<File>) cleaner.listFiles()) {
            // The && skips readVersion for files whose names are kept.
            if (!keptNames.contains(file.getName()) && CacheCleaner.readVersion(file, true) != version) {
                CacheCleaner.delete(file);
            }
        }
    }

    /**
     * Asks for this app's own ApplicationInfo with flag 128 (PackageManager.GET_META_DATA) so its
     * meta-data bundle is filled, and returns local_testing_dir from it; a missing package,
     * missing meta-data or missing key all give null.
     */
    @Override
    public final Object zza_4() {
        Context context = ((ContextProvider) target).getContext();
        BaseBundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        return metaData.getString("local_testing_dir");
    }

    @Override
    public final void zzb() {
        ((zzdtj) this.target).c.zza();
    }

    /**
     * The four ints are unused; the call is forwarded the same way whatever their values.
     */
    @Override
    public final void zza(int i, int i2, int i3, int i4) {
        ((zzdtj) this.target).c.zzc();
    }

    @Override
    public final void zzc() {
        ((zzdtj) this.target).m.zza();
    }

    /**
     * With a null service field it logs and returns without calling back. A request whose zzg is
     * null gets a result built with 8160, handed to callback. Otherwise one new
     * TaskCompletionSource goes twice into ok and again as the second argument of zzs.
     */
    @Override
    public final void zzd(zzfvn request, zzfvq callback) {
        sk client = (sk) this.target;
        zzfvt logger = sk.c;
        zzfwe playStoreService = client.a;
        if (playStoreService == null) {
            String[] args = {"Play Store not found."};
            logger.zza("error: %s", args);
            return;
        }
        String appId = request.zzg();
        if (appId == null) {
            logger.zza("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
            zzfvo builder = zzfvp.zzc();
            builder.zzb(8160);
            callback.zza(builder.zzc());
            return;
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        playStoreService.zzs(new ok(client, source, request, callback, source), source);
    }

    /**
     * Clears u under the target's monitor, the lock zzb_3 holds while it sets u.
     */
    @Override
    public final void zza_5() {
        synchronized ((zzeqm) target) {
            ((zzeqm) target).u = null;
        }
    }

    /**
     * Same null-service check as zzd but without the app id check: the request goes straight to
     * zzs wrapped in pk.
     */
    @Override
    public final void zzb(zzfvc request, zzfvq callback) {
        sk client = (sk) this.target;
        zzfwe playStoreService = client.a;
        if (playStoreService == null) {
            Object[] args = {"Play Store not found."};
            sk.c.zza("error: %s", args);
            return;
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        playStoreService.zzs(new pk(client, source, request, callback, source), source);
    }

    /**
     * Code 9 hands result to the owner's field a. Any other code stores result as u and calls zzj
     * while holding the target's lock, so zza_5 cannot clear u between the store and the call.
     */
    @Override
    public final void zzb_3(Object result) {
        switch (type) {
            case 9: {
                zzedn owner = (zzedn) target;
                owner.a.zzbx((zzfgy) result);
                return;
            }
            default: {
                zzeqm owner = (zzeqm) target;
                zzdjn value = (zzdjn) result;
                synchronized (owner) {
                    ((zzeqm) target).u = value;
                    ((zzeqm) target).u.zzj();
                }
                return;
            }
        }
    }

    /**
     * Passes on the value of error.zza(); a RemoteException is logged with an empty message, as in
     * the callbacks below.
     */
    @Override
    public final void onFailure(AdError error) {
        try {
            ((zzbuv) target).zzg(error.zza());
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        try {
            ((zzbuv) target).zzf(message);
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    /**
     * Forwards the message to the zzbph target that onInitializationSucceeded also uses.
     */
    @Override
    public final void onInitializationFailed(String message) {
        try {
            ((zzbph) target).zze(message);
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            ((zzbph) target).zzf();
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    @Override
    public final void onSuccess(String signals) {
        try {
            ((zzbuv) target).zze(signals);
        } catch (RemoteException e) {
            zzcec.zzh("", e);
        }
    }

    /**
     * Ignores task and returns a completed Task holding a new ArrayList copied from target, so
     * changes to that list leave target's collection untouched.
     */
    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.addAll((Collection) this.target);
        return Tasks.forResult(arrayList);
    }

    /**
     * Calls the same method a on target as zzc does, but passes 2 where zzc passes 1.
     */
    @Override
    public final void zza(zzfvs request, zzfvq callback) {
        ((sk) target).a(request, callback, 2);
    }

    @Override
    public final void zza(Throwable error) {
    }

    @Override
    public final void zzc(zzfvs request, zzfvq callback) {
        ((sk) target).a(request, callback, 1);
    }
}
