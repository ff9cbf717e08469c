/*
 * Key names a fill's JSON reader matches, in this index order.
 */
package shape.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FillJsonKeys {

  public static final JsonReader.Options FILL_KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
