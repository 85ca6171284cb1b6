/*
 * Builds one App Inventor screen that plays an HLS stream, with a play/pause button, a loading
 * animation and a title label filled from TinyDB. The runtime calls $define, which calls run to
 * queue global variables, screen settings, event registrations and component descriptors. $define
 * then replays those queues: it registers events, binds globals, forces the settings, constructs
 * components parent-first, applies their property thunks and calls each component's Initialize.
 * When the REPL flag is set, run applies each definition at once instead of queuing it. Afterwards
 * dispatchEvent routes each component event to the handler stored in the form environment under
 * its component$Event name. The handlers swap the button image and the visibility of the loading
 * row as the player pauses, plays or buffers.
 */
package io.zaldatec.Rusikakisku.GridView;

import co.com.Caltavo.HLSPlayer.HLSPlayer;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.jerin.progressbar.InfiniteProgressBars;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Import5H092G extends Form implements Runnable {
  /**
   * Holds the running instance. run resets it to null, and $define stores this instance once run
   * returns.
   */
  public static Import5H092G Import5H092G;
  /**
   * Each static thunk is built in the constructor with its own index on the shared frame and takes
   * zero arguments. The runtime calls these thunks to produce a value or to apply a component's
   * properties.
   */
  static ModuleMethod nullValueThunk;
  /**
   * Produces the initial value of g$playlist. run queues it with addToGlobalVars, and $define
   * evaluates it.
   */
  static ModuleMethod playlistCountThunk;
  /**
   * run wraps this thunk in a Promise and queues it, so $define forces the form settings only
   * after the global variables are bound.
   */
  static ModuleMethod screenSettingsThunk;
  /**
   * The Repl variants go to addComponentWithinRepl. The plain ones become the fourth element of a
   * queued component descriptor, which $define applies in its second pass.
   */
  static ModuleMethod horizontalArrangement1ReplThunk;
  static ModuleMethod horizontalArrangement1Thunk;
  static ModuleMethod verticalArrangement1ReplThunk;
  static ModuleMethod verticalArrangement1Thunk;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod horizontalArrangement2Thunk;
  static ModuleMethod label3ReplThunk;
  static ModuleMethod label3Thunk;
  static ModuleMethod label4ReplThunk;
  static ModuleMethod label4Thunk;
  static ModuleMethod logoReplThunk;
  static ModuleMethod logoThunk;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod horizontalArrangement3Thunk;
  static ModuleMethod horizontalArrangement4ReplThunk;
  static ModuleMethod horizontalArrangement4Thunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod label1Thunk;
  static ModuleMethod playPauseBtnReplThunk;
  static ModuleMethod playPauseBtnThunk;
  static ModuleMethod label2ReplThunk;
  static ModuleMethod label2Thunk;
  static ModuleMethod hlsPlayer1ReplThunk;
  static ModuleMethod hlsPlayer1Thunk;
  static ModuleMethod progressBars1ReplThunk;
  static ModuleMethod progressBars1Thunk;
  /**
   * The symbols below name runtime procedures, component fields, properties and events. The
   * FString constants hold the Java class names that $define passes to Invoke.make to construct
   * each component.
   */
  static final SimpleSymbol COMPONENT_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final FString TINY_DB1_TYPE;
  static final FString TINY_DB1_REPL_TYPE;
  static final FString PROGRESS_BARS1_TYPE;
  static final SimpleSymbol PROGRESS_STYLE;
  static final IntNum PROGRESS_COLOR_VALUE;
  static final SimpleSymbol PROGRESS_COLOR;
  static final FString PROGRESS_BARS1_REPL_TYPE;
  static final SimpleSymbol ON_BUFFERING;
  static final SimpleSymbol HLS_ON_BUFFERING_HANDLER;
  static final SimpleSymbol ON_PLAY;
  static final SimpleSymbol HLS_ON_PLAY_HANDLER;
  static final SimpleSymbol ON_PAUSE;
  static final SimpleSymbol HLS_ON_PAUSE_HANDLER;
  static final FString HLS_PLAYER1_TYPE;
  static final SimpleSymbol A_KEY;
  static final IntNum HLS_SECOND_COLOR;
  static final SimpleSymbol SECOND_COLOR_PROGRESS;
  static final IntNum HIDE_CONTROLER_DELAY;
  static final SimpleSymbol HIDE_CONTROLER_TIME;
  static final IntNum HLS_BOTTOM_TEXT_COLOR;
  static final SimpleSymbol BOTTOM_TEXT_COLOR_PROGRESS;
  static final FString HLS_PLAYER1_REPL_TYPE;
  static final FString LABEL2_TYPE;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_REPL_TYPE;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol PLAY_PAUSE_BTN_CLICK_HANDLER;
  static final FString PLAY_PAUSE_BTN_TYPE;
  static final FString PLAY_PAUSE_BTN_REPL_TYPE;
  static final FString LABEL1_TYPE;
  static final IntNum LABEL1_TEXT_COLOR;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT4_TYPE;
  static final IntNum COLOR_BLACK;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
  static final FString HORIZONTAL_ARRANGEMENT4_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT5_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT5_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT3_REPL_TYPE;
  static final FString LOGO_TYPE;
  static final IntNum BUTTON_SIZE;
  static final SimpleSymbol LOGO;
  static final FString LOGO_REPL_TYPE;
  static final FString LABEL4_TYPE;
  static final SimpleSymbol LABEL4;
  static final FString LABEL4_REPL_TYPE;
  static final FString LABEL3_TYPE;
  static final IntNum COLOR_WHITE;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol MARQUEE;
  static final IntNum LABEL_FONT_SIZE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final FString LABEL3_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_TYPE;
  static final FString VERTICAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol VISIBLE;
  static final IntNum VERTICAL_ARRANGEMENT1_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final FString VERTICAL_ARRANGEMENT1_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_TYPE;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol FULL_SCREEN_CLICK;
  static final PairWithPosition STYLED_PROGRESS_ARG_TYPES;
  static final SimpleSymbol STYLED_PROGRESS;
  static final SimpleSymbol INFINITE_PROGRESS_BARS1;
  static final SimpleSymbol RESUME;
  static final SimpleSymbol IMAGE;
  static final SimpleSymbol PLAY_PAUSE_BTN;
  static final SimpleSymbol PAUSE;
  static final SimpleSymbol IS_PLAYING;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum THREE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final SimpleSymbol TEXT_TYPE;
  static final PairWithPosition INIT_PLAYER_ARG_TYPES;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final SimpleSymbol INIT_PLAYER;
  static final SimpleSymbol HLS_PLAYER1;
  static final PairWithPosition GET_VALUE_ARG_TYPES;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol TINY_DB1;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol LABEL3;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol BACK_PRESSED_HANDLER;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final IntNum TWO;
  static final SimpleSymbol GLOBAL_PLAYLIST;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  /**
   * Debug flag, set to false on every run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define sets these component fields reflectively by name through SlotSet. Each field name must
   * therefore equal the name in its symbol, for example HLSPlayer1 for HLS_PLAYER1.
   */
  public HLSPlayer HLSPlayer1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public HorizontalArrangement Horizontal_Arrangement3;
  public HorizontalArrangement Horizontal_Arrangement4;
  public HorizontalArrangement Horizontal_Arrangement5;
  public InfiniteProgressBars InfiniteProgressBars1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public TinyDB Tiny_DB1;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * Queues filled by the add-to methods during run. Each call prepends its entry, so $define
   * reverses the queues wherever definition order matters.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to handler methods, to the form itself and to the created components.
   * dispatchEvent, lookupHandler and the component-creation pass all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global variables, such as g$playlist and *the-null-value*, once $define has
   * evaluated their thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Button logo;
  public Button play_pause_btn;
  /**
   * Procedure wrappers for the form's own methods. The last ModuleMethod argument packs the
   * maximum and minimum argument counts as max<<12 | min. For example, 4097 means exactly one
   * argument, 8193 means one or two, and 16388 means exactly four.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Import5H092G$BackPressed;
  public final ModuleMethod Import5H092G$Initialize;
  public final ModuleMethod play_pause_btn$Click;
  public final ModuleMethod HLSPlayer1$OnPause;
  public final ModuleMethod HLSPlayer1$OnPlay;
  public final ModuleMethod HLSPlayer1$OnBuffering;

  static {
    // Builds every constant once, when the class loads. Any throwable is rethrown unchecked
    // through rethrow.
    try {
      // readResolve swaps each new symbol for the shared interned one. Equal names therefore yield
      // the same object, which the identity comparisons in this class rely on.
      COMPONENT_TYPE = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Each TYPE and REPL_TYPE pair carries the same class name. The TYPE string goes into queued
      // descriptors, and the REPL_TYPE string goes to addComponentWithinRepl.
      TINY_DB1_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      PROGRESS_BARS1_TYPE = new FString("com.jerin.progressbar.InfiniteProgressBars");
      PROGRESS_STYLE = (SimpleSymbol) new SimpleSymbol("ProgressStyle").readResolve();
      // Colors are stored as two-word unsigned values
      int[] progressColorWords = new int[2];
      // The high word stays zero, so the resulting IntNum is positive even though the low word is
      // negative as a Java int.
      progressColorWords[0] = -16738680;
      PROGRESS_COLOR_VALUE = IntNum.make(progressColorWords);
      PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
      PROGRESS_BARS1_REPL_TYPE = new FString("com.jerin.progressbar.InfiniteProgressBars");
      ON_BUFFERING = (SimpleSymbol) new SimpleSymbol("OnBuffering").readResolve();
      HLS_ON_BUFFERING_HANDLER = (SimpleSymbol) new SimpleSymbol("HLSPlayer1$OnBuffering").readResolve();
      ON_PLAY = (SimpleSymbol) new SimpleSymbol("OnPlay").readResolve();
      HLS_ON_PLAY_HANDLER = (SimpleSymbol) new SimpleSymbol("HLSPlayer1$OnPlay").readResolve();
      ON_PAUSE = (SimpleSymbol) new SimpleSymbol("OnPause").readResolve();
      HLS_ON_PAUSE_HANDLER = (SimpleSymbol) new SimpleSymbol("HLSPlayer1$OnPause").readResolve();
      HLS_PLAYER1_TYPE = new FString("co.com.Caltavo.HLSPlayer.HLSPlayer");
      A_KEY = (SimpleSymbol) new SimpleSymbol("a_Key").readResolve();
      // A positive int value needs no two-word form and is made directly.
      HLS_SECOND_COLOR = IntNum.make(16777215);
      SECOND_COLOR_PROGRESS = (SimpleSymbol) new SimpleSymbol("SecondColorProgress").readResolve();
      HIDE_CONTROLER_DELAY = IntNum.make(5000);
      HIDE_CONTROLER_TIME = (SimpleSymbol) new SimpleSymbol("HideControlerTime").readResolve();
      HLS_BOTTOM_TEXT_COLOR = IntNum.make(16777215);
      BOTTOM_TEXT_COLOR_PROGRESS = (SimpleSymbol) new SimpleSymbol("BottomTextColorProgress").readResolve();
      HLS_PLAYER1_REPL_TYPE = new FString("co.com.Caltavo.HLSPlayer.HLSPlayer");
      LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      PLAY_PAUSE_BTN_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("play_pause_btn$Click").readResolve();
      PLAY_PAUSE_BTN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      PLAY_PAUSE_BTN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] labelColorWords = new int[2];
      labelColorWords[0] = -834762;
      LABEL1_TEXT_COLOR = IntNum.make(labelColorWords);
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      int[] blackWords = new int[2];
      blackWords[0] = -16777216;
      COLOR_BLACK = IntNum.make(blackWords);
      HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
      HORIZONTAL_ARRANGEMENT4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT5_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT5_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LOGO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON_SIZE = IntNum.make(40);
      LOGO = (SimpleSymbol) new SimpleSymbol("logo").readResolve();
      LOGO_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      LABEL4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] whiteWords = new int[2];
      whiteWords[0] = -1;
      COLOR_WHITE = IntNum.make(whiteWords);
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      MARQUEE = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
      LABEL_FONT_SIZE = IntNum.make(23);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      VERTICAL_ARRANGEMENT1_COLOR = IntNum.make(16777215);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      VERTICAL_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Used as both Width and Height by the components that should fill their container.
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Import5H092G$Initialize").readResolve();
      FULL_SCREEN_CLICK = (SimpleSymbol) new SimpleSymbol("FullScreenClick").readResolve();
      // Argument type list for StyledProgress: a single component.
      STYLED_PROGRESS_ARG_TYPES = PairWithPosition.make(COMPONENT_TYPE, LList.Empty,
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          87058);
      STYLED_PROGRESS = (SimpleSymbol) new SimpleSymbol("StyledProgress").readResolve();
      INFINITE_PROGRESS_BARS1 = (SimpleSymbol) new SimpleSymbol("InfiniteProgressBars1").readResolve();
      RESUME = (SimpleSymbol) new SimpleSymbol("Resume").readResolve();
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      PLAY_PAUSE_BTN = (SimpleSymbol) new SimpleSymbol("play_pause_btn").readResolve();
      PAUSE = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
      IS_PLAYING = (SimpleSymbol) new SimpleSymbol("IsPlaying").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      THREE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The nested pairs build the list (component component component text text).
      INIT_PLAYER_ARG_TYPES = PairWithPosition.make(COMPONENT_TYPE,
          PairWithPosition.make(COMPONENT_TYPE,
          PairWithPosition.make(COMPONENT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86484),
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86479),
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86469),
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86459),
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86448);
      HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5").readResolve();
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      INIT_PLAYER = (SimpleSymbol) new SimpleSymbol("InitPlayer").readResolve();
      HLS_PLAYER1 = (SimpleSymbol) new SimpleSymbol("HLSPlayer1").readResolve();
      // Argument types for TinyDB GetValue: a text tag and a default value of any type. These
      // match the two arguments built in Initialize.
      GET_VALUE_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty,
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86160),
          "/tmp/1552668985066_0.03014458411063481-0/youngandroidproject/../src/io/zaldatec/Rusikakisku/GridView/Import5H092G.yail",
          86154);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Import5H092G$BackPressed").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      TWO = IntNum.make(2);
      // Name under which the global bound to TWO is stored.
      GLOBAL_PLAYLIST = (SimpleSymbol) new SimpleSymbol("g$playlist").readResolve();
      // $define binds this global to null through nullValueThunk, after all other globals.
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Serves as the form's own key in the form environment and as the container name for
      // top-level components.
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("Import5H092G").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Each block either applies the definition directly in the REPL or queues it for $define()
  public final void run(CallContext context) throws Throwable {
    // When run() calls this method, the consumer is VoidConsumer, so the values written by the
    // REPL branches are discarded.
    Consumer result = context.consumer;
    // Runs the runtime module so that its helpers and the REPL flag are set up before they are
    // read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments on each run, named after the form: Import5H092G and
    // Import5H092G-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalEnvironmentName = strings.stringAppend(new Object[] { misc.symbol$To$String(FORM_NAME), "-global-vars" });
    // The null check only guards toString; a null name is passed on to Environment.make as null.
    global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // Cleared here until $define stores this instance after run finishes.
    Import5H092G = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    // Starts with empty queues; each add-to call below prepends one entry.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every block below tests the same REPL flag. When the flag is not FALSE, the definition takes
    // effect on the live form at once; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, g$playlist is set to 2 directly. Otherwise playlistCountThunk yields 2 when
      // $define evaluates the globals.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_PLAYLIST, TWO), result);
    } else {
      addToGlobalVars(GLOBAL_PLAYLIST, playlistCountThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Applies the same five settings as screenSettingsBody; only the last result is written out.
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "newddlivetv", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
    } else {
      // The Promise defers these settings until $define forces it, which happens after the globals
      // are bound.
      addToFormDoAfterCreation(new Promise(screenSettingsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A handler needs two steps. It is stored under its component$Event name so dispatchEvent
      // can find it, and it is registered with EventDispatcher so the event is delivered at all.
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, Import5H092G$BackPressed);
    } else {
      addToFormEnvironment(BACK_PRESSED_HANDLER, Import5H092G$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Import5H092G", "BackPressed");
    } else {
      addToEvents(FORM_NAME, BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, Import5H092G$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, Import5H092G$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Import5H092G", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Each component field is cleared before its descriptor is queued; $define later fills it
    // through SlotSet.
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The first argument is the container. Top-level components use FORM_NAME, and nested ones
      // must name a container queued earlier, because $define looks each container up when it
      // builds the child.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT1_REPL_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), result);
    } else {
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
    }
    Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT1_REPL_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangement1ReplThunk), result);
    } else {
      addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk);
    }
    // Nested in Vertical_Arrangement1, which was queued just above.
    Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT2_REPL_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
    }
    // Label3, Label4 and logo go into Horizontal_Arrangement2 in this order.
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LABEL3_REPL_TYPE, LABEL3, label3ReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, LABEL3_TYPE, LABEL3, label3Thunk);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LABEL4_REPL_TYPE, LABEL4, label4ReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, LABEL4_TYPE, LABEL4, label4Thunk);
    }
    logo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LOGO_REPL_TYPE, LOGO, logoReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, LOGO_TYPE, LOGO, logoThunk);
    }
    Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT3_REPL_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplThunk), result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
    }
    // Boolean.FALSE takes the place of a thunk, so this arrangement keeps its default properties
    // and $define skips it in the property pass. Initialize later passes it to InitPlayer and
    // StyledProgress.
    Horizontal_Arrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, HORIZONTAL_ARRANGEMENT5_REPL_TYPE, HORIZONTAL_ARRANGEMENT5, Boolean.FALSE), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, HORIZONTAL_ARRANGEMENT5_TYPE, HORIZONTAL_ARRANGEMENT5, Boolean.FALSE);
    }
    // Horizontal_Arrangement4 holds Label1, play_pause_btn and Label2.
    Horizontal_Arrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT4_REPL_TYPE, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4ReplThunk), result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT4_TYPE, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, LABEL1_REPL_TYPE, LABEL1, label1ReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4, LABEL1_TYPE, LABEL1, label1Thunk);
    }
    play_pause_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, PLAY_PAUSE_BTN_REPL_TYPE, PLAY_PAUSE_BTN, playPauseBtnReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4, PLAY_PAUSE_BTN_TYPE, PLAY_PAUSE_BTN, playPauseBtnThunk);
    }
    // The handler is looked up by name only when an event arrives, so it can be bound before the
    // button exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(PLAY_PAUSE_BTN_CLICK_HANDLER, play_pause_btn$Click);
    } else {
      addToFormEnvironment(PLAY_PAUSE_BTN_CLICK_HANDLER, play_pause_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "play_pause_btn", "Click");
    } else {
      addToEvents(PLAY_PAUSE_BTN, CLICK);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, LABEL2_REPL_TYPE, LABEL2, label2ReplThunk), result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT4, LABEL2_TYPE, LABEL2, label2Thunk);
    }
    // The player, the progress bar and TinyDB are queued last, all directly on the form.
    HLSPlayer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HLS_PLAYER1_REPL_TYPE, HLS_PLAYER1, hlsPlayer1ReplThunk), result);
    } else {
      addToComponents(FORM_NAME, HLS_PLAYER1_TYPE, HLS_PLAYER1, hlsPlayer1Thunk);
    }
    // Binds and registers three player events: OnPause, OnPlay and OnBuffering.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HLS_ON_PAUSE_HANDLER, HLSPlayer1$OnPause);
    } else {
      addToFormEnvironment(HLS_ON_PAUSE_HANDLER, HLSPlayer1$OnPause);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "HLSPlayer1", "OnPause");
    } else {
      addToEvents(HLS_PLAYER1, ON_PAUSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HLS_ON_PLAY_HANDLER, HLSPlayer1$OnPlay);
    } else {
      addToFormEnvironment(HLS_ON_PLAY_HANDLER, HLSPlayer1$OnPlay);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "HLSPlayer1", "OnPlay");
    } else {
      addToEvents(HLS_PLAYER1, ON_PLAY);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HLS_ON_BUFFERING_HANDLER, HLSPlayer1$OnBuffering);
    } else {
      addToFormEnvironment(HLS_ON_BUFFERING_HANDLER, HLSPlayer1$OnBuffering);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "HLSPlayer1", "OnBuffering");
    } else {
      addToEvents(HLS_PLAYER1, ON_BUFFERING);
    }
    InfiniteProgressBars1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, PROGRESS_BARS1_REPL_TYPE, INFINITE_PROGRESS_BARS1, progressBars1ReplThunk), result);
    } else {
      addToComponents(FORM_NAME, PROGRESS_BARS1_TYPE, INFINITE_PROGRESS_BARS1, progressBars1Thunk);
    }
    Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB also has no property thunk.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TINY_DB1_REPL_TYPE, TINY_DB1, Boolean.FALSE), result);
    } else {
      addToComponents(FORM_NAME, TINY_DB1_TYPE, TINY_DB1, Boolean.FALSE);
    }
    // Runs once every definition has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Initial value of g$playlist.
   */
  static IntNum playlistCountBody() {
    return TWO;
  }

  /**
   * Body of screenSettingsThunk. It sets the app name and landscape orientation, then hides the
   * options menu, status bar and title. It returns the result of the last setter.
   */
  static Object screenSettingsBody() {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "newddlivetv", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Handler for the form's BackPressed event; it closes this screen. setThisForm comes first so
   * that the runtime acts on this form.
   */
  public Object Import5H092G$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Import5H092G$Initialize() throws Throwable {
    // Makes the runtime lookups below act on this form.
    runtime.setThisForm();
    // Sets Label3's text to the TinyDB value stored under "tag", or to the empty string when that
    // tag is absent.
    runtime.setAndCoerceProperty$Ex(LABEL3, TEXT,
        runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("tag", ""), GET_VALUE_ARG_TYPES), TEXT_TYPE);
    // Builds the five InitPlayer arguments: three arrangements, the start value passed to this
    // screen, and an empty string. chain4 appends four cells after the first, matching
    // INIT_PLAYER_ARG_TYPES.
    Pair initPlayerArgs = LList.list1(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT1));
    LList.chain4(initPlayerArgs,
        runtime.lookupInCurrentFormEnvironment(VERTICAL_ARRANGEMENT1),
        runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT5),
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "");
    runtime.callComponentMethod(HLS_PLAYER1, INIT_PLAYER, initPlayerArgs, INIT_PLAYER_ARG_TYPES);
    // Sets Horizontal_Arrangement3's horizontal alignment to 3 again, the same value its thunk
    // gave.
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    // Uses the same toggle as the Click handler. Any value other than FALSE counts as playing, so
    // the stream is paused and the button shows play.png; otherwise the stream resumes and the
    // button shows pause.png.
    if (runtime.callComponentMethod(HLS_PLAYER1, IS_PLAYING, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.callComponentMethod(HLS_PLAYER1, PAUSE, LList.Empty, LList.Empty);
      runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "play.png", TEXT_TYPE);
    } else {
      runtime.callComponentMethod(HLS_PLAYER1, RESUME, LList.Empty, LList.Empty);
      runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "pause.png", TEXT_TYPE);
    }
    // Passes Horizontal_Arrangement5 as the holder of the loading animation. OnBuffering shows
    // that arrangement and OnPlay hides it.
    runtime.callComponentMethod(INFINITE_PROGRESS_BARS1, STYLED_PROGRESS,
        LList.list1(runtime.lookupInCurrentFormEnvironment(HORIZONTAL_ARRANGEMENT5)), STYLED_PROGRESS_ARG_TYPES);
    // The handler returns the result of FullScreenClick.
    return runtime.callComponentMethod(HLS_PLAYER1, FULL_SCREEN_CLICK, LList.Empty, LList.Empty);
  }

  /**
   * Each property thunk exists twice, once for the REPL and once for $define, with identical
   * settings. A change to one must be copied to the other.
   */
  static Object horizontalArrangement1ReplBody() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement1Body() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Starts hidden, with a full-size layout and background color; Initialize hands it to
   * InitPlayer.
   */
  static Object verticalArrangement1ReplBody() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object verticalArrangement1Body() {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT1_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Spans the full width and uses the same alignment codes 3 and 2 as the other arrangements.
   */
  static Object horizontalArrangement2Body() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement2ReplBody() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Bold white text at size 23. The text is two spaces until Initialize replaces it with the
   * TinyDB value.
   */
  static Object label3ReplBody() {
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_SIZE, LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, MARQUEE, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "  ", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT_COLOR, COLOR_WHITE, NUMBER_TYPE);
  }

  static Object label3Body() {
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_SIZE, LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, MARQUEE, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "  ", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT_COLOR, COLOR_WHITE, NUMBER_TYPE);
  }

  /**
   * Fills the height and width left over in Horizontal_Arrangement2.
   */
  static Object label4ReplBody() {
    runtime.setAndCoerceProperty$Ex(LABEL4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label4Body() {
    runtime.setAndCoerceProperty$Ex(LABEL4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * A 40 by 40 button showing ddicon.png.
   */
  static Object logoReplBody() {
    runtime.setAndCoerceProperty$Ex(LOGO, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LOGO, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LOGO, IMAGE, "ddicon.png", TEXT_TYPE);
  }

  static Object logoBody() {
    runtime.setAndCoerceProperty$Ex(LOGO, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LOGO, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LOGO, IMAGE, "ddicon.png", TEXT_TYPE);
  }

  /**
   * Fills its container in both directions; Initialize re-applies its horizontal alignment.
   */
  static Object horizontalArrangement3ReplBody() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement3Body() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Full-width bar with a black background that holds Label1, play_pause_btn and Label2.
   */
  static Object horizontalArrangement4ReplBody() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, BACKGROUND_COLOR, COLOR_BLACK, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement4Body() {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, BACKGROUND_COLOR, COLOR_BLACK, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Bold, size 23, with the text .Live and its own text color.
   */
  static Object label1ReplBody() {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, ".Live", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object label1Body() {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, ".Live", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * The same 40 by 40 size as logo; the handlers are the only code that sets its Image.
   */
  static Object playPauseBtnReplBody() {
    runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
  }

  static Object playPauseBtnBody() {
    runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, HEIGHT, BUTTON_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, WIDTH, BUTTON_SIZE, NUMBER_TYPE);
  }

  /**
   * Toggles playback from the button, with IsPlaying deciding whether Pause or Resume runs.
   * OnPause and OnPlay set the same images, so the button image agrees whichever way the player's
   * state changes.
   */
  public Object play_pause_btn$Click() {
    runtime.setThisForm();
    // Any value other than Boolean.FALSE counts as playing.
    if (runtime.callComponentMethod(HLS_PLAYER1, IS_PLAYING, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.callComponentMethod(HLS_PLAYER1, PAUSE, LList.Empty, LList.Empty);
      return runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "play.png", TEXT_TYPE);
    } else {
      runtime.callComponentMethod(HLS_PLAYER1, RESUME, LList.Empty, LList.Empty);
      return runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "pause.png", TEXT_TYPE);
    }
  }

  /**
   * Takes the rest of Horizontal_Arrangement4's width.
   */
  static Object label2ReplBody() {
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label2Body() {
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Sets two progress colors, the HideControlerTime value of 5000 and the a_Key text on the
   * player.
   */
  static Object hlsPlayer1ReplBody() {
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, BOTTOM_TEXT_COLOR_PROGRESS, HLS_BOTTOM_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, HIDE_CONTROLER_TIME, HIDE_CONTROLER_DELAY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, SECOND_COLOR_PROGRESS, HLS_SECOND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, A_KEY, "YOUR_HLS_PLAYER_KEY", TEXT_TYPE);
  }

  static Object hlsPlayer1Body() {
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, BOTTOM_TEXT_COLOR_PROGRESS, HLS_BOTTOM_TEXT_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, HIDE_CONTROLER_TIME, HIDE_CONTROLER_DELAY, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, SECOND_COLOR_PROGRESS, HLS_SECOND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HLS_PLAYER1, A_KEY, "YOUR_HLS_PLAYER_KEY", TEXT_TYPE);
  }

  /**
   * Keeps the button image in step when the player pauses by itself.
   */
  public Object HLSPlayer1$OnPause() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "play.png", TEXT_TYPE);
  }

  /**
   * When playback starts, the button is shown again and the loading row holding the progress
   * animation is hidden.
   */
  public Object HLSPlayer1$OnPlay() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, IMAGE, "pause.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * While the player buffers, the button is hidden and the loading row is shown, the reverse of
   * OnPlay.
   */
  public Object HLSPlayer1$OnBuffering() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAY_PAUSE_BTN, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Sets the progress color and the DoubleBounce style.
   */
  static Object progressBars1ReplBody() {
    runtime.setAndCoerceProperty$Ex(INFINITE_PROGRESS_BARS1, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(INFINITE_PROGRESS_BARS1, PROGRESS_STYLE, "DoubleBounce", TEXT_TYPE);
  }

  static Object progressBars1Body() {
    runtime.setAndCoerceProperty$Ex(INFINITE_PROGRESS_BARS1, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(INFINITE_PROGRESS_BARS1, PROGRESS_STYLE, "DoubleBounce", TEXT_TYPE);
  }

  public void androidLogForm(Object message) {}

  /**
   * Logs the binding, then stores it in the form environment.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue for unbound names. dispatchEvent uses the one-argument overload, whose
   * default FALSE never equals a component object.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // A null environment returns defaultValue without calling isBound.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so run must have
   * created one first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Logs the binding, then stores it in the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair; $define reads its car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Descriptor layout is (container type name thunk); $define reads the parts with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Stores (var thunk); $define reads car for the name and cadr for the thunk.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses this list, so the queued thunks are forced in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the text of error, or null when error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on the exception through a named-part lookup. It then shows an alert titled
   * with the YAIL error type, or Runtime Error for other throwables, with End Application as the
   * button text.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Converts the registered name to a symbol so the component can be found in the form
    // environment.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // An unbound name means the component is not in this form's environment, so the event is
    // unregistered and reported as unhandled.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: only the exact object stored under the name is accepted. Another object
      // registered with the same name leaves the event unhandled.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // For play_pause_btn and Click, this finds the method stored as play_pause_btn$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list applied to the handler; every handler in this
          // form takes none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == componentObject;
          if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Handlers are stored under names of the form component$Event, such as HLSPlayer1$OnPlay. The
   * name built here from the two strings must match that form; an unbound name yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run, so the calls made inside it are applied as
      // Scheme.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is logged and alerted, but the rest of setup still proceeds.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is stored under its own name before any component is created, so components whose
      // container is FORM_NAME find this instance.
      Import5H092G = this;
      addToFormEnvironment(FORM_NAME, this);
      Pair eventCell;
      // Registers every queued event. Order does not matter here, so the list is not reversed.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventCell.getCdr()) {
        try {
          eventCell = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventCell.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Queued at the head, so after reversal *the-null-value* is bound after every global
        // queued by run.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair varCell;
        // Reversed so that globals are bound in the order run queued them.
        for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varCell.getCdr()) {
          try {
            varCell = (Pair) vars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          Object varVal = varCell.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value is the result of calling its thunk; for example, g$playlist gets 2 from
          // playlistCountThunk.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkCell;
        // Forces the queued promises, here the screen settings, after the globals exist.
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkCell.getCdr()) {
          try {
            thunkCell = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkCell.getCar());
        }
        // One reversed list drives three passes: create all components, then apply property
        // thunks, then call Initialize. Every component therefore exists before any property thunk
        // runs.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createCell;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createCell.getCdr()) {
          try {
            createCell = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = createCell.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container was added by an earlier iteration or, for FORM_NAME, by the call above;
          // a container that is not bound gives FALSE here.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its class name, with the container as the only
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the public field of the same name, such as play_pause_btn, for
          // the Initialize pass to read back.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initCell;
        // Second pass over the same list: it applies the property thunks in creation order.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initCell.getCdr()) {
          try {
            initCell = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initCell.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component with no property thunk, such as Horizontal_Arrangement5 and
          // Tiny_DB1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callCell;
        // Third pass: it calls Initialize on each component, again in creation order.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = callCell.getCdr()) {
          try {
            callCell = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = callCell.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and hands it to callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        // A YAIL error in any of the later steps is alerted and stops the remaining steps.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for symbols a and b the result is ab. A
   * non-symbol argument throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList names = LList.Empty;
      // An empty argument array gives an empty list, so the result is the symbol with the empty
      // name.
      Object rest = LList.makeList(symbolArgs, 0);
      while (rest != LList.Empty) {
        Pair cell;
        try {
          cell = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = cell.getCdr();
        Object element = cell.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        // Prepending builds the names backwards; reverseInPlace below restores their order.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // Applying string-append to the whole list concatenates all names at once.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      // Turns the joined text back into a symbol.
      return misc.string$To$Symbol(sequence);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Value bound to *the-null-value*.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Registers the module, then creates one frame shared by every ModuleMethod below. frame.$main
   * points back to this form, and each ModuleMethod gets its own index on that frame.
   */
  public Import5H092G() {
    ModuleInfo.register(this);
    Import5H092G$frame frame = new Import5H092G$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // The static thunk fields are reassigned on every construction, so they refer to the frame of
    // the most recently constructed instance.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8645943936746769338.scm:574");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    playlistCountThunk = new ModuleMethod(frame, 17, null, 0);
    screenSettingsThunk = new ModuleMethod(frame, 18, null, 0);
    Import5H092G$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER, 0);
    Import5H092G$Initialize = new ModuleMethod(frame, 20, INITIALIZE_HANDLER, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 22, null, 0);
    verticalArrangement1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 25, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 26, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 27, null, 0);
    label3Thunk = new ModuleMethod(frame, 28, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 29, null, 0);
    label4Thunk = new ModuleMethod(frame, 30, null, 0);
    logoReplThunk = new ModuleMethod(frame, 31, null, 0);
    logoThunk = new ModuleMethod(frame, 32, null, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(frame, 33, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(frame, 34, null, 0);
    horizontalArrangement4ReplThunk = new ModuleMethod(frame, 35, null, 0);
    horizontalArrangement4Thunk = new ModuleMethod(frame, 36, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 37, null, 0);
    label1Thunk = new ModuleMethod(frame, 38, null, 0);
    playPauseBtnReplThunk = new ModuleMethod(frame, 39, null, 0);
    playPauseBtnThunk = new ModuleMethod(frame, 40, null, 0);
    play_pause_btn$Click = new ModuleMethod(frame, 41, PLAY_PAUSE_BTN_CLICK_HANDLER, 0);
    label2ReplThunk = new ModuleMethod(frame, 42, null, 0);
    label2Thunk = new ModuleMethod(frame, 43, null, 0);
    hlsPlayer1ReplThunk = new ModuleMethod(frame, 44, null, 0);
    hlsPlayer1Thunk = new ModuleMethod(frame, 45, null, 0);
    HLSPlayer1$OnPause = new ModuleMethod(frame, 46, HLS_ON_PAUSE_HANDLER, 0);
    HLSPlayer1$OnPlay = new ModuleMethod(frame, 47, HLS_ON_PLAY_HANDLER, 0);
    HLSPlayer1$OnBuffering = new ModuleMethod(frame, 48, HLS_ON_BUFFERING_HANDLER, 0);
    progressBars1ReplThunk = new ModuleMethod(frame, 49, null, 0);
    progressBars1Thunk = new ModuleMethod(frame, 50, null, 0);
  }

  /**
   * Uses FALSE as the default, so an unbound name returns Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Runs the module body with its output sent to VoidConsumer. Any throwable is caught and
    // passed, with the saved consumer, to runCleanup.
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the type variable lets a checked exception leave a method that does
    // not declare it. The RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
