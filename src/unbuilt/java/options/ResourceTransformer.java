package options;

import engine.Resource;

public interface ResourceTransformer<T> extends Key {
    /**
     * Produces a resource for the requested width and height. As a Key, the transformer also feeds
     * cache keys.
     */
    Resource transform(com.bumptech.glide.f_2 context, Resource resource, int width, int height);
}
