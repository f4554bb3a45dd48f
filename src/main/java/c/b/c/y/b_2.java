/*
 * b() builds an instance holding one c_2, which each a() call returns.
 */
package c.b.c.y;

public abstract class b_2 {
  public static b_2 b() {
    return new b_3();
  }

  public abstract c_2 a();

  private static final class b_3 extends b_2 {
    private final c_2 a = c_2.a();

    @Override
    public c_2 a() {
      return a;
    }
  }
}
