// Stand-in for Kawa's gnu.kawa.reflect.Invoke (see README): make builds an instance of the class
// that args[0] names from the other arguments; invoke calls the method named args[1] of args[0].
// Numbers are narrowed to the parameter types and texts become Strings.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);
  final boolean construct;

  Invoke(boolean construct) {
    this.construct = construct;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] rest = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
    try {
      if (construct) {
        // make finds the class only by name, through Class.forName of args[0]'s text, and takes
        // the first constructor that fits, whereas Kawa also accepts a class object and picks the
        // most specific one.
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
          if (fits(constructor.getParameterTypes(), rest)) {
            return constructor.newInstance(convert(constructor.getParameterTypes(), rest));
          }
        }
      } else {
        // The first method in reflection order whose name and types fit is called, where Kawa
        // picks the most specific applicable method.
        for (Method method : args[0].getClass().getMethods()) {
          if (method.getName().equals(args[1].toString()) && fits(method.getParameterTypes(), rest)) {
            Object result = method.invoke(args[0], convert(method.getParameterTypes(), rest));
            // Reflection may box a boolean afresh; Scheme's #f is the one Boolean.FALSE.
            return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
          }
        }
      }
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    throw new IllegalArgumentException("no " + (construct ? "constructor of " + args[0] : "method " + args[1] + " of " + args[0])
        + " takes " + Arrays.toString(rest));
  }

  static boolean fits(Class<?>[] types, Object[] values) {
    if (types.length != values.length) return false;
    for (int i = 0; i < types.length; i++) {
      Class<?> type = types[i];
      Object value = values[i];
      boolean fit = type == boolean.class ? value instanceof Boolean
          : type.isPrimitive() ? value instanceof Number
          : value == null || type.isInstance(value) || (type == String.class && value instanceof CharSequence);
      if (!fit) return false;
    }
    return true;
  }

  static Object[] convert(Class<?>[] types, Object[] values) {
    Object[] converted = values.clone();
    for (int i = 0; i < types.length; i++) {
      Object value = values[i];
      if (value instanceof Number) {
        Number number = (Number) value;
        if (types[i] == int.class) converted[i] = number.intValue();
        else if (types[i] == long.class) converted[i] = number.longValue();
        else if (types[i] == float.class) converted[i] = number.floatValue();
        else if (types[i] == double.class) converted[i] = number.doubleValue();
      } else if (types[i] == String.class && value != null) {
        converted[i] = value.toString();
      }
    }
    return converted;
  }
}
