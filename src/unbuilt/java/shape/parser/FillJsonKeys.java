package shape.parser;

public final class FillJsonKeys {

  /**
   * The position of each key is the index the selector returns, so reordering changes which field
   * each case reads.
   */
  public static final v5.b_2.a_2 FILL_KEYS = v5.b_2.a_2.a("nm", "c", "o", "fillEnabled", "r", "hd");
}
