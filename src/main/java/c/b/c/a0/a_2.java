package c.b.c.a0;

import c.a.b_2;
import c.b.c.i;
import c.b.c.n;

/**
 * The utilities to interact with the context for spans.
 */
public final class a_2 {
  private static final b_2.d_2<n> a = b_2.Z("opencensus-trace-span-key");

  /**
   * Returns the current span if available. Otherwise returns the blank span.
   */
  public static n a(b_2 context) {
    n span = a.a((b_2) c.b.b.b_2.b(context, "context"));
    // When the context holds no span, i.e is returned instead, so callers never get null.
    return span == null ? i.e : span;
  }

  /**
   * Returns a new context with the given span.
   */
  public static b_2 b(b_2 context, n span) {
    return c.b.b.b_2.b(context, "context").f0(a, span);
  }
}
