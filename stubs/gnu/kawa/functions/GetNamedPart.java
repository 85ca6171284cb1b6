// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (see README): (object:name) gives a procedure
// that calls the object's method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    Object name = args[1];
    return new Procedure() {
      @Override
      public Object applyN(Object[] callArgs) throws Throwable {
        Object[] all = new Object[callArgs.length + 2];
        all[0] = target;
        all[1] = name;
        System.arraycopy(callArgs, 0, all, 2, callArgs.length);
        return Invoke.invoke.applyN(all);
      }
    };
  }
}
