/*
 * Reads one shape's path data (closed flag, vertices, in tangents and out tangents) from the
 * reader and turns it into an initial point, the closed flag and one curve entry per segment. Each
 * entry is built from two derived points and the segment's end vertex. Point lists are read
 * through u5.o_2.c with the given scale, and keys are matched by their index in PROPERTY_NAMES.
 */
package shape.parser;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shape.parser.e0_2;

public final class ShapeDataParser implements e0_2 {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final v5.b_2.a_2 PROPERTY_NAMES = v5.b_2.a_2.a("c", "v", "i", "o");

  @Override
  public Object a(v5.b_2 reader, float scale) throws b6.e_2 {
    if (reader.u() == 1) {
      reader.a();
    }
    reader.b();

    List<PointF> vertices = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.g()) {
      // Case numbers follow the PROPERTY_NAMES order: 0 "c" closed flag, 1 "v" vertices, 2 "i" in
      // tangents, 3 "o" out tangents. A repeated key overwrites the earlier value.
      switch (reader.A(PROPERTY_NAMES)) {
        case 0:
          closed = reader.l();
          break;
        case 1:
          vertices = u5.o_2.c(reader, scale);
          break;
        case 2:
          inTangents = u5.o_2.c(reader, scale);
          break;
        case 3:
          outTangents = u5.o_2.c(reader, scale);
          break;
        default:
          reader.D();
          reader.G();
          break;
      }
    }
    reader.e();
    if (reader.u() == 2) {
      reader.d();
    }

    // All three lists must be present, even if empty; the closed flag alone may be missing and
    // defaults to false.
    if (vertices == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices yields a start point at the origin, marked open, with no curves, whatever the
    // closed flag was.
    if (vertices.isEmpty()) {
      return new r5.l_2(new PointF(), false, Collections.emptyList());
    }
    int length = vertices.size();
    PointF initialPoint = vertices.get(0);
    ArrayList<p5.a_2> curves = new ArrayList<>(length);
    // Segment i joins vertex i-1 to vertex i, pairing the previous vertex with its out tangent and
    // the current vertex with its in tangent. Both tangent lists must be at least as long as
    // vertices, or get throws. Example: 3 vertices give 2 curves here.
    for (int i = 1; i < length; i++) {
      PointF vertex = vertices.get(i);
      PointF previousVertex = vertices.get(i - 1);
      PointF cp1 = w5.f_2.a(previousVertex, outTangents.get(i - 1));
      PointF cp2 = w5.f_2.a(vertex, inTangents.get(i));

      curves.add(new p5.a_2(cp1, cp2, vertex));
    }
    // Closing adds one more curve from the last vertex back to vertex 0, so 3 closed vertices give
    // 3 curves in total.
    if (closed) {
      PointF vertex = vertices.get(0);
      PointF previousVertex = vertices.get(length - 1);
      PointF cp1 = w5.f_2.a(previousVertex, outTangents.get(length - 1));
      PointF cp2 = w5.f_2.a(vertex, inTangents.get(0));

      curves.add(new p5.a_2(cp1, cp2, vertex));
    }

    return new r5.l_2(initialPoint, closed, curves);
  }
}
