// Stand-in for Kawa's gnu.expr.ModuleInfo (see README): the registry of module instances by class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  static final Map<String, Object> instances = new HashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }
}
