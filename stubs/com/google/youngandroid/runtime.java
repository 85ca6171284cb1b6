// Stand-in for App Inventor's Scheme runtime, com.google.youngandroid.runtime (see README): the
// current form, its environments, properties and methods of components called by name with their
// values coerced to the given types, and the primitives close-screen and get-start-value.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /** The program runs on the phone, outside the REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    Form form = (Form) $Stthis$Mnform$St;
    if (method == close$Mnscreen) {
      form.finish();
      return null;
    }
    // Every selector other than close-screen gives the start value in this stub, unlike the real
    // runtime, where each primitive has its own selector and body.
    return form.getStartValue();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment environment = environment("form$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /** Builds a component at once, as the REPL does: created, bound, its properties set, initialized. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      // The thunk and Initialize run at once in this stub; App Inventor's
      // add-component-within-repl instead registers them as an init thunk that runs later.
      if (initThunk != Boolean.FALSE) Scheme.applyToArgs.apply1(initThunk);
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return null;
    } catch (Throwable thrown) {
      throw unchecked(thrown);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component, property, coerce(property, new Object[] { value }, new Object[] { type }));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(component, method, coerce(method, ((LList) args).toArray(), ((LList) types).toArray()));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(primitive, LList.makeList(coerce(name, ((LList) args).toArray(), ((LList) types).toArray()), 0));
  }

  static Object invoke(Object component, Object name, Object[] values) {
    Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(values);
    } catch (Throwable thrown) {
      throw unchecked(thrown);
    }
  }

  /** Coerces each value to its type: number, text, boolean, component or any. */
  static Object[] coerce(Object operation, Object[] values, Object[] types) {
    Object[] coerced = values.clone();
    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      String type = types[i].toString();
      if (type.equals("text")) coerced[i] = value == null ? "" : value.toString();
      else if (type.equals("component") && value instanceof Symbol) coerced[i] = lookupInCurrentFormEnvironment((Symbol) value);
      // A number must already be a Number here, so text such as "12" is refused, unlike App
      // Inventor's coerce-to-number, which turns numeric text into a number.
      boolean fits = type.equals("number") ? value instanceof Number
          : type.equals("boolean") ? value instanceof Boolean
          : !type.equals("component") || coerced[i] instanceof Component;
      if (!fits) {
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + value, "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable thrown) {
      throw unchecked(thrown);
    }
  }

  static RuntimeException unchecked(Throwable thrown) {
    if (thrown instanceof Error) throw (Error) thrown;
    return thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
  }
}
