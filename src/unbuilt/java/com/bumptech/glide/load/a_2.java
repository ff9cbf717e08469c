/*
 * Runs a list of image header parsers in order and returns the first definite answer: a() an
 * orientation from a stream, b() an image type from a stream, c() an image type from a ByteBuffer.
 * A null input, or no definite answer from any parser, yields -1 or UNKNOWN. The stream versions
 * mark once up front and reset after each parser, so every parser starts reading at the same
 * point.
 */
package com.bumptech.glide.load;

import e6.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import k6.v_2;

public final class a_2 {

    public static int a(b_2 byteArrayPool, InputStream is,
            List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        // 5 MB mark limit so each parser can reset the stream
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int orientation = -1;
            try {
                orientation = parser.c(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // In finally, so the stream is reset even when a parser throws or when the return
                // above is taken, handing the caller the stream back at its mark.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(b_2 byteArrayPool, InputStream is,
            List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageHeaderParser.ImageType parse;
            try {
                parse = parser.b(is);
            } finally {
                is.reset();
            }
            // Checked after the finally block, so the stream is already reset when the type is
            // returned.
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers,
            ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType parse;
            try {
                parse = parser.a(buffer);
            } finally {
                // Runs after every parser, including one that throws.
                w6.a_2.c(buffer);
            }
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
