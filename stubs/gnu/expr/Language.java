// Stand-in for Kawa's gnu.expr.Language (see README): the language that compiled code runs under.
package gnu.expr;

public abstract class Language {
  static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
