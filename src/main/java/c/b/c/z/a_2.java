package c.b.c.z;

import c.b.b.b_2;
import c.b.c.g;
import c.b.c.l;
import c.b.c.m;

/**
 * Utils for converting between the two kinds of message events.
 */
public final class a_2 {

  /**
   * Converts the given event to an {@code l}, building one from an {@code m} if needed.
   *
   * @param event the event that will be converted.
   * @return the converted event.
   */
  public static l a(g event) {
    b_2.b(event, "event");
    if (event instanceof l) {
      return (l) event;
    }
    // Any g that is not an l is taken to be an m. Any other subtype throws ClassCastException
    // here.
    m sourceEvent = (m) event;
    // Only RECV maps to RECEIVED. Every other type becomes SENT.
    l.a_2 builder =
        l.a(
            sourceEvent.e() == m.b_2.RECV
                ? l.b_2.RECEIVED
                : l.b_2.SENT,
            sourceEvent.d());
    builder.d(sourceEvent.f());
    builder.b(sourceEvent.b());
    return builder.a();
  }

  /**
   * Converts the given event to an {@code m}, building one from an {@code l} if needed.
   *
   * @param event the event that will be converted.
   * @return the converted event.
   */
  public static m b(g event) {
    b_2.b(event, "event");
    if (event instanceof m) {
      return (m) event;
    }
    l sourceEvent = (l) event;
    // Only RECEIVED maps to RECV. Every other type becomes SENT.
    m.a_2 builder =
        m.a(
            sourceEvent.d() == l.b_2.RECEIVED
                ? m.b_2.RECV
                : m.b_2.SENT,
            sourceEvent.c());
    builder.d(sourceEvent.e());
    builder.b(sourceEvent.b());
    return builder.a();
  }
}
