/*
 * Records which data types can be converted to which resource types, and answers which requested
 * output classes are reachable from a given input class. The lookup returns classes, not
 * transcoders.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {

    public final ArrayList transcoders = new ArrayList<>();

    public final synchronized ArrayList findTranscoders(
            Class dataClass,
            Class resourceClass) {

        ArrayList list = new ArrayList<>();

        // If no conversion is needed, e.g. asking for Object from String, only resourceClass is
        // returned and the entries are not scanned.
        if (resourceClass.isAssignableFrom(dataClass)) {
            list.add(resourceClass);
            return list;
        }

        Iterator iterator = transcoders.iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();

            boolean match =
                    entry.dataClass.isAssignableFrom(dataClass) &&
                            resourceClass.isAssignableFrom(
                                    entry.resourceClass
                            );

            // The contains check keeps each output class once, even when several entries produce
            // it.
            if (match && !list.contains(entry.resourceClass)) {
                list.add(entry.resourceClass);
            }
        }

        return list;
    }

    public static final class Entry<Z, R> {

        public final Class<Z> dataClass;

        public final Class<R> resourceClass;

        public final ResourceTranscoder<Z, R> transcoder;


        public Entry(
                Class<Z> dataClass,
                Class<R> resourceClass,
                ResourceTranscoder<Z, R> transcoder) {

            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

}
