/*
 * A Glide key that also transforms a resource to a target width and height and returns the result.
 */
package options;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer<T> extends Key {
    Resource transform(GlideContext context, Resource resource, int width, int height);
}
