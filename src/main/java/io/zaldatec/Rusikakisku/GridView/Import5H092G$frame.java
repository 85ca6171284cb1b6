/*
 * Routes Kawa ModuleMethod calls for the Import5H092G screen to that screen's code by selector
 * number. Selectors 1 to 16 reach the form's environment, event and error plumbing, mostly on
 * $main; from 17 on they reach the static builders of the screen settings and of each component,
 * mostly in pairs of a Repl body then a plain body, mixed with the screen's and components' event
 * handlers. A selector not listed, such as 4, goes to ModuleBody's own applyN.
 */
package io.zaldatec.Rusikakisku.GridView;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Module body of Import5H092G. Each ModuleMethod that the screen's constructor creates reaches its
 * body here by selector, after ModuleMethod has checked its arity.
 */
public class Import5H092G$frame extends ModuleBody {
  /**
   * Has to be set before any call, because the cases that call instance methods dereference it.
   */
  Import5H092G $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return null;
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return null;
      case 3:
        // Selector 3 serves two arities: with one argument it looks the symbol up alone, with two
        // it passes args[1] along as a second argument.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      // The boolean result is boxed to fit the Object return type.
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return null;
      case 7: $main.addToEvents(args[0], args[1]); return null;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return null;
      case 9: $main.addToGlobalVars(args[0], args[1]); return null;
      case 10: $main.addToFormDoAfterCreation(args[0]); return null;
      case 11: $main.sendError(args[0]); return null;
      case 12: $main.processException(args[0]); return null;
      // These casts throw ClassCastException if a caller passes other types, and args[3] has to be
      // an Object[].
      case 13: return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14: return $main.lookupHandler(args[0], args[1]);
      // Static bodies like this one do not touch $main.
      case 15: return Import5H092G.nullValueBody();
      case 16: $main.$define(); return null;
      case 17: return Import5H092G.playlistCountBody();
      case 18: return Import5H092G.screenSettingsBody();
      case 19: return $main.Import5H092G$BackPressed();
      case 20: return $main.Import5H092G$Initialize();
      case 21: return Import5H092G.horizontalArrangement1ReplBody();
      case 22: return Import5H092G.horizontalArrangement1Body();
      case 23: return Import5H092G.verticalArrangement1ReplBody();
      case 24: return Import5H092G.verticalArrangement1Body();
      case 25: return Import5H092G.horizontalArrangement2ReplBody();
      case 26: return Import5H092G.horizontalArrangement2Body();
      case 27: return Import5H092G.label3ReplBody();
      case 28: return Import5H092G.label3Body();
      case 29: return Import5H092G.label4ReplBody();
      case 30: return Import5H092G.label4Body();
      case 31: return Import5H092G.logoReplBody();
      case 32: return Import5H092G.logoBody();
      case 33: return Import5H092G.horizontalArrangement3ReplBody();
      case 34: return Import5H092G.horizontalArrangement3Body();
      case 35: return Import5H092G.horizontalArrangement4ReplBody();
      case 36: return Import5H092G.horizontalArrangement4Body();
      case 37: return Import5H092G.label1ReplBody();
      case 38: return Import5H092G.label1Body();
      case 39: return Import5H092G.playPauseBtnReplBody();
      case 40: return Import5H092G.playPauseBtnBody();
      case 41: return $main.play_pause_btn$Click();
      case 42: return Import5H092G.label2ReplBody();
      case 43: return Import5H092G.label2Body();
      case 44: return Import5H092G.hlsPlayer1ReplBody();
      case 45: return Import5H092G.hlsPlayer1Body();
      case 46: return $main.HLSPlayer1$OnPause();
      case 47: return $main.HLSPlayer1$OnPlay();
      case 48: return $main.HLSPlayer1$OnBuffering();
      case 49: return Import5H092G.progressBars1ReplBody();
      case 50: return Import5H092G.progressBars1Body();
      // Unmatched selectors are left to ModuleBody's own applyN.
      default: return super.applyN(method, args);
    }
  }
}
