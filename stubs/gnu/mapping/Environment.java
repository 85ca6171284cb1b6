// Stand-in for Kawa's gnu.mapping.Environment (see README): a named table of bindings by symbol.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  final String name;
  final Map<Symbol, Object> bindings = new HashMap<>();

  Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  /**
   * An unbound symbol gives null here, unlike Kawa, which throws.
   */
  public Object get(Symbol symbol) {
    return bindings.get(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
