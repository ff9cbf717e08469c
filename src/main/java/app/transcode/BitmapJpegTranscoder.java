/*
 * Turns a decoded bitmap resource into an in-memory JPEG byte resource at quality 100, the highest
 * setting.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegTranscoder
        implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(
            Resource<Bitmap> resource,
            Options options) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap must be read and compressed before recycle below hands it back, so these two
        // lines cannot swap.
        resource.get().compress(format, quality, baos);
        resource.recycle();

        return new BytesResource(baos.toByteArray());
    }
}
