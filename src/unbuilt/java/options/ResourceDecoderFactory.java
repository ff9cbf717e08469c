package options;

import engine.Resource;

public interface ResourceDecoderFactory <T> extends Encoder<Resource<T>> {
    /**
     * Returns the strategy chosen for the given options.
     */
    EncodeStrategy createDecoder(Options options);
}
