// Stand-in for Kawa's gnu.mapping.Procedure (see README): something that can be applied; the fixed
// arities pass their arguments on to applyN.
package gnu.mapping;

public abstract class Procedure {
  public abstract Object applyN(Object[] args) throws Throwable;

  public Object apply1(Object a) throws Throwable {
    return applyN(new Object[] { a });
  }

  public Object apply2(Object a, Object b) throws Throwable {
    return applyN(new Object[] { a, b });
  }

  public Object apply3(Object a, Object b, Object c) throws Throwable {
    return applyN(new Object[] { a, b, c });
  }
}
