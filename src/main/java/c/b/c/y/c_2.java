package c.b.c.y;

import c.b.c.r;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registry for span names.
 */
public abstract class c_2 {
  protected c_2() {}

  static c_2 a() {
    return new b_2();
  }

  /**
   * Registers a set of span names with the system.
   *
   * @param spanNames the set of names of spans which should be tracked.
   */
  @Deprecated
  public abstract void b(Collection<String> spanNames);

  // In-process implementation that collects the registered span names.
  private static final class b_2 extends c_2 {
    static {
      c_3.a(
          Collections.<Object, Integer>emptyMap(),
          Collections.<r.a_2, Integer>emptyMap());
    }

    /**
     * Names only accumulate. Nothing in this class removes them.
     */
    private final Set<String> a = new HashSet<String>();

    @Override
    public void b(Collection<String> spanNames) {
      // A null collection fails here, before the set is touched. Duplicate names collapse into one
      // entry.
      c.b.b.b_2.b(spanNames, "spanNames");
      // HashSet is not thread-safe, so concurrent registrations lock on the set itself.
      synchronized (this.a) {
        this.a.addAll(spanNames);
      }
    }
  }

  /**
   * The number of sampled spans by type.
   */
  public abstract static class c_3 {
    c_3() {}

    /**
     * Creates the sampled span counts.
     *
     * @param latencySampledSpanCounts the number of latency sampled spans.
     * @param errorSampledSpanCounts the number of error sampled spans.
     */
    public static c_3 a(
        Map<Object, Integer> latencySampledSpanCounts,
        Map<r.a_2, Integer> errorSampledSpanCounts) {
      // Both maps are copied and wrapped read-only, so later changes to the caller's maps never
      // show through. Null maps are rejected.
      return new a_2(
          Collections.unmodifiableMap(
              new HashMap<Object, Integer>(
                  c.b.b.b_2.b(latencySampledSpanCounts,
                      "numbersOfLatencySampledSpans"))),
          Collections.unmodifiableMap(
              new HashMap<r.a_2, Integer>(
                  c.b.b.b_2.b(errorSampledSpanCounts,
                      "numbersOfErrorSampledSpans"))));
    }

    /**
     * Returns the sampled span count keyed on latency sampled span type.
     *
     * @return the number of latency sampled spans.
     */
    public abstract Map<Object, Integer> c();

    /**
     * Returns the sampled span count keyed on error sampled span type.
     *
     * @return the number of error sampled spans.
     */
    public abstract Map<r.a_2, Integer> b();
  }
}
