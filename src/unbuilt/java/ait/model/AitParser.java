/*
 * Reads a section from a buffer and turns each application in it into an AitItem, returning them
 * all together or null. A section whose first byte is not 116 is rejected at once. For each
 * application the code reads a control code and then walks its descriptors. A tag-2 descriptor
 * with profile value 3 supplies a text prefix and a tag-21 descriptor supplies URL text. An item
 * is kept only when both were found, with the prefix joined in front of the URL.
 */
package ait.model;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.n_2;

import fd.c_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import wa.v_2;

import y9.d_2;

public final class AitParser
    extends n_2 {

    @Override
    public final y9.a_2 b(@NonNull final d_2 inputBuffer, @NonNull final ByteBuffer buffer) {
        byte tableId = buffer.get();

        if (tableId != 116) {
            return null;
        }

        v_2 reader = new v_2(buffer.array(), buffer.limit());
        reader.m(12);

        int sectionLength = reader.g(12);
        // sectionEnd stops 4 short of the stated length, so the section's last 4 are never read as
        // applications.
        int sectionEnd = reader.d() + sectionLength - 4;
        reader.m(44);
        int skippedLength = reader.g(12);
        reader.n(skippedLength);
        reader.m(16);

        ArrayList entries = new ArrayList();

        while (reader.d() < sectionEnd) {
            reader.m(48);
            int controlCode = reader.g(8);
            reader.m(4);
            int descriptorsLength = reader.g(12);
            int descriptorsEnd = reader.d() + descriptorsLength;
            // Both values are reset for each application, so a prefix or URL from one application
            // never carries over into the next.
            String applicationProfile = null;
            String url = null;

            while (reader.d() < descriptorsEnd) {
                int descriptorTag = reader.g(8);
                int descriptorLength = reader.g(8);
                int descriptorEnd = reader.d() + descriptorLength;

                if (descriptorTag == 2) {
                    int applicationProfileValue = reader.g(16);
                    reader.m(8);
                    if (applicationProfileValue == 3) {
                        while (reader.d() < descriptorEnd) {
                            int applicationDescriptorLength = reader.g(8);
                            Charset applicationDescriptor = c_2.a;
                            byte[] applicationDescriptorBytes = new byte[applicationDescriptorLength];
                            reader.i(applicationDescriptorBytes, applicationDescriptorLength);
                            // When a tag-2 descriptor holds several entries, each pass overwrites
                            // the prefix, so only the last one is kept.
                            applicationProfile = new String(applicationDescriptorBytes, applicationDescriptor);

                            int urlLength = reader.g(8);
                            for (int i = 0; i < urlLength; ++i) {

                                int length = reader.g(8);
                                reader.n(length);
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset = c_2.a;
                    byte[] localBytes = new byte[descriptorLength];
                    reader.i(localBytes, descriptorLength);
                    // A later tag-21 descriptor in the same application replaces an earlier URL.
                    url = new String(localBytes, charset);
                }

                // Resetting the position from descriptorEnd, which comes from the stated length,
                // passes over tags other than 2 and 21 and any unread rest of a body.
                reader.k(descriptorEnd * 8);
            }

            reader.k(descriptorsEnd * 8);
            // Example: prefix "ab" and URL "c/d" give the URL "abc/d"; an application that has
            // only one of the two yields no item.
            if (applicationProfile != null && url != null) {
                entries.add(new AitItem(controlCode, applicationProfile.concat(url)));
            }
        }

        // An empty result is reported as null rather than as an empty list.
        if (entries.isEmpty()) {
            return null;
        }

        return new y9.a_2(entries);
    }
}
