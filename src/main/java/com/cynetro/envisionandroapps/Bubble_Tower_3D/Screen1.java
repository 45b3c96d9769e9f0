/*
 * Builds one App Inventor screen that shows a web page in a WebViewer, replaces it with an offline
 * notice when error 1101 arrives, and shows banner and interstitial ads on timers. The constructor
 * wraps every handler and thunk in a ModuleMethod. $define then calls run(), which fills queues of
 * components, events and deferred settings, and drains those queues in a fixed order to construct
 * the components, bind them in the form environment and apply their properties. At runtime
 * dispatchEvent maps each registered component event to the handler bound under the name
 * Component$Event. Handlers share state only through component properties; for example, Clock2's
 * TimerEnabled serves as the back-press latch.
 */
package com.cynetro.envisionandroapps.Bubble_Tower_3D;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.NiotronNetworkTools;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.UnityBannerAd;
import com.google.appinventor.components.runtime.UnityInterstitial;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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
import kawa.standard.require;

/**
 * The Screen1 class initializes the components and global variables, and
 * handles the default event-dispatching loop once the components are set up.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * The live form instance. run(ctx) clears it to null and $define assigns it only after run()
     * returns, so it is null while the queues are being filled.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument ModuleMethod queued by $define as the value thunk of the global
     * *the-null-value*. Like every static thunk here, it is null until a Screen1 has been
     * constructed.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Component init thunks come in pairs. The plain one goes to addComponentWithinRepl in the
     * REPL branch of run(ctx); the Fallback one is queued through addToComponents otherwise. They
     * are static and reassigned by each constructor call.
     */
    static ModuleMethod label3ThunkFallback = null;
    static ModuleMethod webViewThunk = null;
    static ModuleMethod webViewThunkFallback = null;
    static ModuleMethod bannerThunk = null;
    static ModuleMethod bannerThunkFallback = null;
    static ModuleMethod clock1Thunk = null;
    static ModuleMethod clock1ThunkFallback = null;
    static ModuleMethod clock2Thunk = null;
    static ModuleMethod clock2ThunkFallback = null;
    static ModuleMethod clock3Thunk = null;
    /**
     * Queued, wrapped in a Promise, as the only do-after-creation step outside the REPL; $define
     * forces it before any component is constructed.
     */
    static ModuleMethod screenSettingsThunk = null;
    static ModuleMethod clock3ThunkFallback = null;
    static ModuleMethod imageThunk = null;
    static ModuleMethod imageThunkFallback = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1ThunkFallback = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod label2ThunkFallback = null;
    static ModuleMethod label3Thunk = null;
    /**
     * anyType, textType, booleanType and numberType are the coercion type names passed with each
     * property value or argument. The other symbols name properties, methods, events, components
     * and handler bindings.
     */
    static final SimpleSymbol anyType;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    static final SimpleSymbol afterChoosingSymbol;
    static final SimpleSymbol notifier2AfterChoosingSymbol;
    /**
     * Each ...Loc is a list of argument type symbols carrying a source position. It is passed to
     * callYailPrimitive or callComponentMethod alongside an argument list of the same length.
     */
    static final PairWithPosition choiceEqualsLoc;
    static final SimpleSymbol choiceSymbol;
    static final FString notifier2ClassFallback;
    static final FString notifier2Class;
    static final SimpleSymbol gotTextSymbol;
    static final SimpleSymbol web1GotTextSymbol;
    static final FString webClassFallback;
    static final FString webClass;
    static final SimpleSymbol clock3TimerSymbol;
    static final SimpleSymbol textType;
    static final PairWithPosition clock3InterstitialTextLoc;
    static final SimpleSymbol booleanType;
    static final PairWithPosition clock3InterstitialCallLoc;
    static final PairWithPosition clock3BannerTextLoc;
    static final PairWithPosition clock3BannerCallLoc;
    static final SimpleSymbol initializeSdkSymbol;
    static final SimpleSymbol getSymbol;
    static final SimpleSymbol urlSymbol;
    static final SimpleSymbol web1Symbol;
    static final FString clock3ClassFallback;
    /**
     * TimerInterval values, in the milliseconds the Clock component uses: Clock3 500, Clock2 1500,
     * Clock1 120000. 120000 ms is two minutes between interstitial attempts.
     */
    static final IntNum clock3Interval;
    static final FString clock3Class;
    static final FString notifier1ClassFallback;
    static final FString notifier1Class;
    static final SimpleSymbol clock2TimerSymbol;
    static final FString clock2ClassFallback;
    static final IntNum clock2Interval;
    static final FString clock2Class;
    static final FString networkToolsClassFallback;
    static final SimpleSymbol networkTools1Symbol;
    static final FString networkToolsClass;
    static final SimpleSymbol timerSymbol;
    static final SimpleSymbol clock1TimerSymbol;
    static final SimpleSymbol showAdSymbol;
    static final FString clock1ClassFallback;
    static final IntNum clock1Interval;
    static final SimpleSymbol timerIntervalSymbol;
    static final SimpleSymbol clock1Symbol;
    static final FString clock1Class;
    static final SimpleSymbol adFailedToLoadSymbol;
    static final SimpleSymbol adFailedToLoadHandlerSymbol;
    static final PairWithPosition adFailedToLoadBannerLoc;
    static final PairWithPosition adFailedToLoadInterstitialLoc;
    static final SimpleSymbol adFailedToShowSymbol;
    static final SimpleSymbol adFailedToShowHandlerSymbol;
    static final PairWithPosition adFailedToShowBannerLoc;
    static final PairWithPosition adFailedToShowInterstitialLoc;
    static final SimpleSymbol adFinishedSymbol;
    static final SimpleSymbol adFinishedHandlerSymbol;
    static final PairWithPosition adFinishedBannerLoc;
    static final PairWithPosition adFinishedInterstitialLoc;
    static final SimpleSymbol loadAdSymbol;
    static final FString unityInterstitialClassFallback;
    static final SimpleSymbol unityInterstitial1Symbol;
    static final FString unityInterstitialClass;
    static final FString unityBannerClassFallback;
    static final FString unityBannerClass;
    static final FString webViewerClassFallback;
    static final SimpleSymbol zoomEnabledSymbol;
    static final SimpleSymbol heightSymbol;
    static final FString webViewerClass;
    static final FString label3ClassFallback;
    static final IntNum label3FontSize;
    static final SimpleSymbol clickableSymbol;
    static final FString label3Class;
    static final FString label2ClassFallback;
    static final FString label2Class;
    static final FString label1ClassFallback;
    static final IntNum label1TextColor;
    static final SimpleSymbol textColorSymbol;
    static final SimpleSymbol textSymbol;
    static final IntNum label1FontSize;
    static final SimpleSymbol fontSizeSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final FString label1Class;
    static final FString imageClassFallback;
    /**
     * Used as the Width of Image1 and as both Width and Height of Web_View1.
     */
    static final IntNum fillParentLength;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol pictureSymbol;
    static final FString imageClass;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol screen1BackPressedSymbol;
    static final PairWithPosition exitDialogLoc;
    static final SimpleSymbol showChooseDialogSymbol;
    static final SimpleSymbol notifier2Symbol;
    static final PairWithPosition backAgainLoc;
    static final SimpleSymbol showAlertSymbol;
    static final SimpleSymbol notifier1Symbol;
    static final PairWithPosition backPressedEqualsLoc;
    static final SimpleSymbol clock2Symbol;
    static final SimpleSymbol errorOccurredSymbol;
    static final SimpleSymbol screen1ErrorOccurredSymbol;
    static final SimpleSymbol label3Symbol;
    static final SimpleSymbol label2Symbol;
    static final SimpleSymbol label1Symbol;
    static final SimpleSymbol image1Symbol;
    static final SimpleSymbol unityBanner1Symbol;
    static final SimpleSymbol visibleSymbol;
    static final PairWithPosition errorEqualsLoc;
    /**
     * Compared with the error number in Screen1$ErrorOccurred; only this value switches the screen
     * to the offline notice.
     */
    static final IntNum noConnectionErrorNumber;
    static final SimpleSymbol errorNumberSymbol;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol screen1InitializeSymbol;
    static final SimpleSymbol homeUrlSymbol;
    static final SimpleSymbol webView1Symbol;
    static final SimpleSymbol timerEnabledSymbol;
    static final SimpleSymbol clock3Symbol;
    static final SimpleSymbol versionNameSymbol;
    static final IntNum versionCodeValue;
    static final SimpleSymbol versionCodeSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol sizingSymbol;
    static final SimpleSymbol showStatusBarSymbol;
    static final SimpleSymbol showListsAsJsonSymbol;
    static final SimpleSymbol screenOrientationSymbol;
    static final SimpleSymbol packageNameSymbol;
    static final IntNum navigationBarColorValue;
    static final SimpleSymbol navigationBarColorSymbol;
    static final SimpleSymbol iconSymbol;
    static final SimpleSymbol appNameSymbol;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSymbol;
    static final SimpleSymbol numberType;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol actionBarSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen1Symbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field stays null until $define constructs the component and stores it here
     * through SlotSet, using the name symbol from its queue entry. The names queued by run(ctx)
     * must therefore match these field names exactly.
     */
    public Clock Clock1;
    public Clock Clock2;
    public Clock Clock3;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public NiotronNetworkTools Network_Tools1;
    public Notifier Notifier1;
    public Notifier Notifier2;
    public UnityBannerAd Unity_Banner1;
    public UnityInterstitial Unity_Interstitial1;
    public Web Web1;
    public WebViewer Web_View1;
    /**
     * Queue of four-element entries (container, class name, component name, init thunk) built by
     * addToComponents. Consing puts the newest entry first, so $define reverses the queue to work
     * in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs built by addToEvents, newest first; $define registers
     * each pair with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or Promises that $define forces after event registration and before any component
     * exists.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each constructed component and to each event handler. It
     * is created fresh, named after the screen, on every run(ctx); dispatchEvent and $define read
     * it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the global variables listed in global$Mnvars$Mnto$Mncreate; $define fills it with the
     * result of each variable's thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethods for the form's procedures and event handlers, built once per instance in the
     * constructor. run(ctx) binds the handler ones in the form environment under names such as
     * Clock1$Timer.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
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
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$ErrorOccurred;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Unity_Interstitial1$AdFinished;
    public final ModuleMethod Unity_Interstitial1$AdFailedToShow;
    public final ModuleMethod Unity_Interstitial1$AdFailedToLoad;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod Clock2$Timer;
    public final ModuleMethod Clock3$Timer;
    public final ModuleMethod Web1$GotText;
    public final ModuleMethod Notifier2$AfterChoosing;

    static {
        try {
            // readResolve returns the canonical symbol for each name. This lets a symbol made
            // later with string->symbol, as dispatchEvent does, find the bindings made with these
            // fields.
            anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            afterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            notifier2AfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("Notifier2$AfterChoosing").readResolve();
            // (any any): operand types for the = test on the dialog choice in
            // Notifier2$AfterChoosing.
            choiceEqualsLoc = PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    680035),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    680030);
            choiceSymbol = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            notifier2ClassFallback = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier2Class = new FString("com.google.appinventor.components.runtime.Notifier");
            gotTextSymbol = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            web1GotTextSymbol = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
            webClassFallback = new FString("com.google.appinventor.components.runtime.Web");
            webClass = new FString("com.google.appinventor.components.runtime.Web");
            clock3TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock3$Timer").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // (text): type of the single placement-name argument to the interstitial's LoadAd in
            // Clock3$Timer.
            clock3InterstitialTextLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    623144);
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // (text boolean): types of InitializeSdk's game id string and boolean flag for the
            // interstitial in Clock3$Timer.
            clock3InterstitialCallLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(booleanType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    623030),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    623024);
            // The banner counterparts of the two interstitial type lists above, used by the same
            // handler.
            clock3BannerTextLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    622922);
            clock3BannerCallLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(booleanType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    622820),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    622814);
            initializeSdkSymbol = (SimpleSymbol) new SimpleSymbol("InitializeSdk").readResolve();
            getSymbol = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            urlSymbol = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            web1Symbol = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            clock3ClassFallback = new FString("com.google.appinventor.components.runtime.Clock");
            clock3Interval = IntNum.make(500);
            clock3Class = new FString("com.google.appinventor.components.runtime.Clock");
            notifier1ClassFallback = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1Class = new FString("com.google.appinventor.components.runtime.Notifier");
            clock2TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            clock2ClassFallback = new FString("com.google.appinventor.components.runtime.Clock");
            clock2Interval = IntNum.make(1500);
            clock2Class = new FString("com.google.appinventor.components.runtime.Clock");
            networkToolsClassFallback = new FString("com.google.appinventor.components.runtime.NiotronNetworkTools");
            networkTools1Symbol = (SimpleSymbol) new SimpleSymbol("Network_Tools1").readResolve();
            networkToolsClass = new FString("com.google.appinventor.components.runtime.NiotronNetworkTools");
            timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            showAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            clock1ClassFallback = new FString("com.google.appinventor.components.runtime.Clock");
            clock1Interval = IntNum.make(120000);
            timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock1Class = new FString("com.google.appinventor.components.runtime.Clock");
            adFailedToLoadSymbol = (SimpleSymbol) new SimpleSymbol("AdFailedToLoad").readResolve();
            adFailedToLoadHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Unity_Interstitial1$AdFailedToLoad").readResolve();
            // Six (text) lists, one for each LoadAd call in the three interstitial handlers; each
            // handler reloads one interstitial and one banner.
            adFailedToLoadBannerLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    463058);
            adFailedToLoadInterstitialLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    462958);
            adFailedToShowSymbol = (SimpleSymbol) new SimpleSymbol("AdFailedToShow").readResolve();
            adFailedToShowHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Unity_Interstitial1$AdFailedToShow").readResolve();
            adFailedToShowBannerLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    454866);
            adFailedToShowInterstitialLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    454766);
            adFinishedSymbol = (SimpleSymbol) new SimpleSymbol("AdFinished").readResolve();
            adFinishedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Unity_Interstitial1$AdFinished").readResolve();
            adFinishedBannerLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    446674);
            adFinishedInterstitialLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    446574);
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            unityInterstitialClassFallback = new FString("com.google.appinventor.components.runtime.UnityInterstitial");
            unityInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("Unity_Interstitial1").readResolve();
            unityInterstitialClass = new FString("com.google.appinventor.components.runtime.UnityInterstitial");
            unityBannerClassFallback = new FString("com.google.appinventor.components.runtime.UnityBannerAd");
            unityBannerClass = new FString("com.google.appinventor.components.runtime.UnityBannerAd");
            webViewerClassFallback = new FString("com.google.appinventor.components.runtime.WebViewer");
            zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
            label3ClassFallback = new FString("com.google.appinventor.components.runtime.Label");
            label3FontSize = IntNum.make(15);
            clickableSymbol = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            label3Class = new FString("com.google.appinventor.components.runtime.Label");
            label2ClassFallback = new FString("com.google.appinventor.components.runtime.Label");
            label2Class = new FString("com.google.appinventor.components.runtime.Label");
            label1ClassFallback = new FString("com.google.appinventor.components.runtime.Label");
            // Two words so that the colour stays an unsigned ARGB value
            int[] greenWords = new int[2];
            greenWords[0] = -16711936;
            label1TextColor = IntNum.make(greenWords);
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1FontSize = IntNum.make(18);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label1Class = new FString("com.google.appinventor.components.runtime.Label");
            imageClassFallback = new FString("com.google.appinventor.components.runtime.Image");
            fillParentLength = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            imageClass = new FString("com.google.appinventor.components.runtime.Image");
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screen1BackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            // (text text text text boolean): types of ShowChooseDialog's message, title and two
            // button labels plus the cancelable flag, built in Screen1$BackPressed.
            exitDialogLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(booleanType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131518),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131513),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131508),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131503),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131497);
            showChooseDialogSymbol = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            notifier2Symbol = (SimpleSymbol) new SimpleSymbol("Notifier2").readResolve();
            // (text): type of the message argument to Notifier1.ShowAlert.
            backAgainLoc = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131354);
            showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            // (any any): operand types for the test of Clock2's TimerEnabled against FALSE in
            // Screen1$BackPressed.
            backPressedEqualsLoc = PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131181),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    131176);
            clock2Symbol = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            errorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            screen1ErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
            label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            unityBanner1Symbol = (SimpleSymbol) new SimpleSymbol("Unity_Banner1").readResolve();
            visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            // (any any): operand types for the error-number test in Screen1$ErrorOccurred.
            errorEqualsLoc = PairWithPosition.make(anyType,
                    PairWithPosition.make(anyType, LList.Empty,
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    122983),
                    "/tmp/1608826549974_0.7899759111145918-0/youngandroidproject/../src/com/cynetro/examplestudio/Bubble_Tower_3D/Screen1.yail",
                    122978);
            noConnectionErrorNumber = IntNum.make(1101);
            errorNumberSymbol = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webView1Symbol = (SimpleSymbol) new SimpleSymbol("Web_View1").readResolve();
            timerEnabledSymbol = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            clock3Symbol = (SimpleSymbol) new SimpleSymbol("Clock3").readResolve();
            versionNameSymbol = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            versionCodeValue = IntNum.make(4);
            versionCodeSymbol = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            packageNameSymbol = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
            int[] blackWords = new int[2];
            blackWords[0] = -16777216;
            // Built in the same two-word form as label1TextColor and applied as Screen1's
            // NavigationBarColor.
            navigationBarColorValue = IntNum.make(blackWords);
            navigationBarColorSymbol = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            alignVerticalValue = IntNum.make(2);
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // Name of the only global variable that $define creates.
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable t) {
            // Any failure while building these constants leaves the block unwrapped by rethrow,
            // and the JVM then reports it as a failed class initialization.
            throw rethrow(t);
        }
    }

    /**
     * Fills this form's queues and environments. It is called by run() after $ctx.consumer has
     * been replaced, so anything written with Values.writeValues here is dropped. Every component
     * and handler step branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: in the REPL the step is
     * applied to the running form at once, otherwise it is only queued for $define. Queue order
     * fixes the order in which $define constructs, initializes and calls Initialize on the
     * components.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module is loaded and run before any of its fields are read. A module that is
        // not Runnable raises WrongType rather than a bare ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are rebuilt on every call, which drops any earlier bindings. The
        // global one is named by appending "-global-vars" to "Screen1", giving
        // Screen1-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = screen1Symbol;
        // All four queues start empty on each run; the add... methods cons onto them.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // In the companion (REPL) properties are applied at once; otherwise after the form is created
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarSymbol, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, alignVerticalSymbol, alignVerticalValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Bubble Tower Legend", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "logo.png", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, navigationBarColorSymbol, navigationBarColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, packageNameSymbol, "example.bubbletower3d", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonSymbol, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, showStatusBarSymbol, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCodeValue, numberType);
            // Only the last setter's result is written out, and run() discards it.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "4.0", textType), $result);
        } else {
            // Outside the REPL the screen settings are wrapped in a Promise, which $define forces
            // with misc.force before creating any component.
            addToFormDoAfterCreation(new Promise(screenSettingsThunk));
        }
        // Each handler is bound under a Component$Event symbol, and the matching (component,
        // event) pair is registered. dispatchEvent rebuilds that name to find the handler, so
        // Screen1$Initialize must pair with Screen1 and Initialize.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(screen1Symbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1ErrorOccurredSymbol, Screen1$ErrorOccurred);
        } else {
            addToFormEnvironment(screen1ErrorOccurredSymbol, Screen1$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "ErrorOccurred");
        } else {
            addToEvents(screen1Symbol, errorOccurredSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        } else {
            addToFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(screen1Symbol, backPressedSymbol);
        }
        // The component field is reset to null before the component is queued. In the REPL,
        // addComponentWithinRepl creates the component at once with the plain init thunk;
        // otherwise addToComponents records container Screen1, the class name, the component name
        // and the Fallback thunk.
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, imageClass, image1Symbol, imageThunk), $result);
        } else {
            addToComponents(screen1Symbol, imageClassFallback, image1Symbol, imageThunkFallback);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label1Class, label1Symbol, label1Thunk), $result);
        } else {
            addToComponents(screen1Symbol, label1ClassFallback, label1Symbol, label1ThunkFallback);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label2Class, label2Symbol, label2Thunk), $result);
        } else {
            addToComponents(screen1Symbol, label2ClassFallback, label2Symbol, label2ThunkFallback);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, label3Class, label3Symbol, label3Thunk), $result);
        } else {
            addToComponents(screen1Symbol, label3ClassFallback, label3Symbol, label3ThunkFallback);
        }
        Web_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webViewerClass, webView1Symbol, webViewThunk), $result);
        } else {
            addToComponents(screen1Symbol, webViewerClassFallback, webView1Symbol, webViewThunkFallback);
        }
        Unity_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, unityBannerClass, unityBanner1Symbol, bannerThunk), $result);
        } else {
            addToComponents(screen1Symbol, unityBannerClassFallback, unityBanner1Symbol, bannerThunkFallback);
        }
        Unity_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Components with no design-time properties pass FALSE as the init thunk, and $define
            // skips FALSE when running init thunks. This applies to Unity_Interstitial1,
            // Network_Tools1, Notifier1, Web1 and Notifier2.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, unityInterstitialClass, unityInterstitial1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, unityInterstitialClassFallback, unityInterstitial1Symbol, Boolean.FALSE);
        }
        // As with every component here, the component is queued before its handlers are bound and
        // its events registered.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adFinishedHandlerSymbol, Unity_Interstitial1$AdFinished);
        } else {
            addToFormEnvironment(adFinishedHandlerSymbol, Unity_Interstitial1$AdFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Unity_Interstitial1", "AdFinished");
        } else {
            addToEvents(unityInterstitial1Symbol, adFinishedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adFailedToShowHandlerSymbol, Unity_Interstitial1$AdFailedToShow);
        } else {
            addToFormEnvironment(adFailedToShowHandlerSymbol, Unity_Interstitial1$AdFailedToShow);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Unity_Interstitial1", "AdFailedToShow");
        } else {
            addToEvents(unityInterstitial1Symbol, adFailedToShowSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adFailedToLoadHandlerSymbol, Unity_Interstitial1$AdFailedToLoad);
        } else {
            addToFormEnvironment(adFailedToLoadHandlerSymbol, Unity_Interstitial1$AdFailedToLoad);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Unity_Interstitial1", "AdFailedToLoad");
        } else {
            addToEvents(unityInterstitial1Symbol, adFailedToLoadSymbol);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clock1Class, clock1Symbol, clock1Thunk), $result);
        } else {
            addToComponents(screen1Symbol, clock1ClassFallback, clock1Symbol, clock1ThunkFallback);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(clock1Symbol, timerSymbol);
        }
        Network_Tools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, networkToolsClass, networkTools1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, networkToolsClassFallback, networkTools1Symbol, Boolean.FALSE);
        }
        Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clock2Class, clock2Symbol, clock2Thunk), $result);
        } else {
            addToComponents(screen1Symbol, clock2ClassFallback, clock2Symbol, clock2ThunkFallback);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock2TimerSymbol, Clock2$Timer);
        } else {
            addToFormEnvironment(clock2TimerSymbol, Clock2$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2",
                    "Timer");
        } else {
            addToEvents(clock2Symbol, timerSymbol);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifier1Class, notifier1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, notifier1ClassFallback, notifier1Symbol, Boolean.FALSE);
        }
        Clock3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clock3Class, clock3Symbol, clock3Thunk), $result);
        } else {
            addToComponents(screen1Symbol, clock3ClassFallback, clock3Symbol, clock3ThunkFallback);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock3TimerSymbol, Clock3$Timer);
        } else {
            addToFormEnvironment(clock3TimerSymbol, Clock3$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock3",
                    "Timer");
        } else {
            addToEvents(clock3Symbol, timerSymbol);
        }
        Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webClass, web1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, webClassFallback, web1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(web1GotTextSymbol, Web1$GotText);
        } else {
            addToFormEnvironment(web1GotTextSymbol, Web1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
                    "GotText");
        } else {
            addToEvents(web1Symbol, gotTextSymbol);
        }
        Notifier2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifier2Class, notifier2Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, notifier2ClassFallback, notifier2Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(notifier2AfterChoosingSymbol, Notifier2$AfterChoosing);
        } else {
            addToFormEnvironment(notifier2AfterChoosingSymbol, Notifier2$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier2",
                    "AfterChoosing");
        } else {
            addToEvents(notifier2Symbol, afterChoosingSymbol);
        }
        // Called last, after all components, handlers and events have been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Sets the same fifteen Screen1 properties, in the same order and with the same values, as the
     * REPL branch of run(ctx). The two lists must be kept in step. Returns the result of the
     * VersionName setter.
     */
    static Object applyScreenSettings() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, alignVerticalSymbol, alignVerticalValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Bubble Tower Legend", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "logo.png", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, navigationBarColorSymbol, navigationBarColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, packageNameSymbol, "example.bubbletower3d", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, showStatusBarSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCodeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "4.0", textType);
    }

    /**
     * Screen1.Initialize handler. It enables Clock3, whose ticks start the connectivity check, and
     * sets Web_View1's HomeUrl to the address webViewInit already gave it. Every handler here
     * calls setThisForm before touching any component.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(clock3Symbol, timerEnabledSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(webView1Symbol, homeUrlSymbol, "https://play.famobi.com/bubble-tower-3d/YOUR_AFFILIATE_ID", textType);
    }

    /**
     * Screen1.ErrorOccurred handler. Only the error number is used; the component, function name
     * and message are sanitized and dropped. With error 1101 it hides Web_View1 and the banner and
     * shows Image1 and the three labels, which is the exact reverse of Web1$GotText. Any other
     * number returns Values.empty and leaves the screen unchanged.
     */
    public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message)
            throws Throwable {
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        Object sanitizedErrorNumber = runtime.sanitizeComponentData($errorNumber);
        runtime.sanitizeComponentData($message);
        runtime.setThisForm();
        // A sanitized value that is a Package is reported as an unbound $errorNumber through
        // signalRuntimeError instead of being compared.
        if (sanitizedErrorNumber instanceof Package) {
            sanitizedErrorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberSymbol), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object result;
        // Without a connection the game view is swapped for the offline notice
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedErrorNumber, noConnectionErrorNumber), errorEqualsLoc, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(webView1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(unityBanner1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(image1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(label1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(label2Symbol, visibleSymbol, Boolean.TRUE, booleanType);
            result = runtime.setAndCoerceProperty$Ex(label3Symbol, visibleSymbol, Boolean.TRUE, booleanType);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Screen1.BackPressed handler. Clock2's TimerEnabled starts FALSE (see clock2Init), so the
     * first press sets it TRUE and shows the alert. A second press inside Clock2's 1500 ms
     * interval finds it still TRUE and opens the exit dialog. When Clock2 ticks, Clock2$Timer
     * resets the flag to FALSE, and the next press starts over.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        Object result;
        // First press arms Clock2; a second press before it fires asks to exit
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(clock2Symbol, timerEnabledSymbol), Boolean.FALSE), backPressedEqualsLoc, "=") != Boolean.FALSE) {
            // Enabling Clock2 both records the first press and starts the 1500 ms window.
            runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.TRUE, booleanType);
            result = runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Press Back Again to Exit"), backAgainLoc);
        } else {
            // LList.chain4 appends four items to the one-element list, giving (message, "Exit",
            // "Yes", "", TRUE). This matches the five types in exitDialogLoc: title, one button
            // label, an empty second label and the cancelable flag.
            Pair args = LList.list1("Do You Want To Exit Game?");
            LList.chain4(args, "Exit", "Yes", "", Boolean.TRUE);
            result = runtime.callComponentMethod(notifier2Symbol, showChooseDialogSymbol, args, exitDialogLoc);
        }
        return result;
    }

    /**
     * Design-time properties for Image1: the picture file, hidden at start, and full width.
     * imageInit and imageInitFallback are identical and each is used by one branch of run(ctx), so
     * an edit must go into both. The same holds for every Init/InitFallback pair below.
     */
    static Object imageInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "nointernet.png", textType);
        runtime.setAndCoerceProperty$Ex(image1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParentLength, numberType);
    }

    static Object imageInitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "nointernet.png", textType);
        runtime.setAndCoerceProperty$Ex(image1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, fillParentLength, numberType);
    }

    /**
     * Label1 starts hidden, with bold text at font size 18 in label1TextColor. It and the other
     * two labels stay hidden until Screen1$ErrorOccurred receives 1101.
     */
    static Object label1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "NO CONECTIVITY", textType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    static Object label1InitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "NO CONECTIVITY", textType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Label2 gets its message text and starts hidden.
     */
    static Object label2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "it seems like no data connection!!!", textType);
        return runtime.setAndCoerceProperty$Ex(label2Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    static Object label2InitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "it seems like no data connection!!!", textType);
        return runtime.setAndCoerceProperty$Ex(label2Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Label3 is not clickable, uses font size 15 and starts hidden.
     */
    static Object label3Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, clickableSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Please Turn On Your data connection", textType);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    static Object label3InitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Symbol, clickableSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, label3FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "Please Turn On Your data connection", textType);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Web_View1 fills both dimensions, has zoom disabled and starts hidden; only Web1$GotText
     * makes it visible. Screen1$Initialize sets the same HomeUrl again.
     */
    static Object webViewInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webView1Symbol, heightSymbol, fillParentLength, numberType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, homeUrlSymbol, "https://play.famobi.com/bubble-tower-3d/YOUR_AFFILIATE_ID", textType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, widthSymbol, fillParentLength, numberType);
        return runtime.setAndCoerceProperty$Ex(webView1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanType);
    }

    static Object webViewInitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webView1Symbol, heightSymbol, fillParentLength, numberType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, homeUrlSymbol, "https://play.famobi.com/bubble-tower-3d/YOUR_AFFILIATE_ID", textType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(webView1Symbol, widthSymbol, fillParentLength, numberType);
        return runtime.setAndCoerceProperty$Ex(webView1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Unity_Banner1 starts hidden. Web1$GotText shows it, and error 1101 hides it again.
     */
    static Object bannerInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(unityBanner1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    static Object bannerInitFallback() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(unityBanner1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * After the interstitial finishes, both the interstitial and the banner are reloaded with
     * their placement names, so Clock1's next ShowAd call comes after a fresh request. Each call
     * uses its own (text) type list.
     */
    public Object Unity_Interstitial1$AdFinished() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(unityInterstitial1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_Interstitial"), adFinishedInterstitialLoc);
        return runtime.callComponentMethod(unityBanner1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_banner"), adFinishedBannerLoc);
    }

    /**
     * Runs the same two reloads after a show failure; the error message is sanitized and otherwise
     * ignored.
     */
    public Object Unity_Interstitial1$AdFailedToShow(Object $errorMessage) throws Throwable {
        runtime.sanitizeComponentData($errorMessage);
        runtime.setThisForm();
        runtime.callComponentMethod(unityInterstitial1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_Interstitial"), adFailedToShowInterstitialLoc);
        return runtime.callComponentMethod(unityBanner1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_banner"), adFailedToShowBannerLoc);
    }

    /**
     * Runs the same two reloads after a load failure; the error message is ignored.
     */
    public Object Unity_Interstitial1$AdFailedToLoad(Object $errorMessage) throws Throwable {
        runtime.sanitizeComponentData($errorMessage);
        runtime.setThisForm();
        runtime.callComponentMethod(unityInterstitial1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_Interstitial"), adFailedToLoadInterstitialLoc);
        return runtime.callComponentMethod(unityBanner1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_banner"), adFailedToLoadBannerLoc);
    }

    /**
     * Sets Clock1's interval to 120000 ms; its TimerEnabled is not set here.
     */
    static Object clock1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clock1Interval, numberType);
    }

    static Object clock1InitFallback() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clock1Interval, numberType);
    }

    /**
     * On every Clock1 tick the interstitial is asked to show. ShowAd takes no arguments, so both
     * the argument list and the type list are empty.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(unityInterstitial1Symbol, showAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Clock2 starts disabled with a 1500 ms interval; that interval is the window for a second
     * Back press.
     */
    static Object clock2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, clock2Interval, numberType);
    }

    static Object clock2InitFallback() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, clock2Interval, numberType);
    }

    /**
     * Disables Clock2 on its first tick after being enabled, so each arming produces exactly one
     * tick and clears the back-press latch.
     */
    public Object Clock2$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Gives Clock3 a 500 ms interval; Screen1$Initialize is what enables it.
     */
    static Object clock3Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock3Symbol, timerIntervalSymbol, clock3Interval, numberType);
    }

    static Object clock3InitFallback() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock3Symbol, timerIntervalSymbol, clock3Interval, numberType);
    }

    /**
     * Runs on each Clock3 tick, starting about 500 ms after Initialize. It checks connectivity by
     * requesting a fixed URL through Web1, then initializes the ad SDK on both ad components and
     * loads one ad for each. A reply arrives as Web1$GotText and reveals the page; error 1101
     * reaching Screen1$ErrorOccurred shows the offline notice instead.
     */
    public Object Clock3$Timer() throws Throwable {
        runtime.setThisForm();
        // Url is set before Get because Get requests the component's current Url.
        runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com/", textType);
        runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
        // The game id string and FALSE are typed by clock3BannerCallLoc as (text boolean); the
        // interstitial call below uses its own list with the same types.
        runtime.callComponentMethod(unityBanner1Symbol, initializeSdkSymbol, LList.list2("YOUR_UNITY_GAME_ID", Boolean.FALSE), clock3BannerCallLoc);
        runtime.callComponentMethod(unityBanner1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_banner"), clock3BannerTextLoc);
        runtime.callComponentMethod(unityInterstitial1Symbol, initializeSdkSymbol, LList.list2("YOUR_UNITY_GAME_ID", Boolean.FALSE), clock3InterstitialCallLoc);
        return runtime.callComponentMethod(unityInterstitial1Symbol, loadAdSymbol, LList.list1("bubble_tower_3d_Interstitial"), clock3InterstitialTextLoc);
    }

    /**
     * Any response, whatever its code, type or content, switches to the page: Web_View1 and the
     * banner become visible, and the image and three labels are hidden. This list is the exact
     * reverse of the 1101 branch in Screen1$ErrorOccurred, so the two must stay in step.
     */
    public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent)
            throws Throwable {
        runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($responseCode);
        runtime.sanitizeComponentData($responseType);
        runtime.sanitizeComponentData($responseContent);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(webView1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(unityBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(image1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(label2Symbol, visibleSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(label3Symbol, visibleSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Closes the application when the chosen button text equals "Yes", the only non-empty button
     * that Screen1$BackPressed offers; any other choice returns Values.empty. A Package value is
     * reported as an unbound $choice instead of being compared.
     */
    public Object Notifier2$AfterChoosing(Object $choice) throws Throwable {
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context"), "Unbound Variable")
                : choice, "Yes"), choiceEqualsLoc, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application")
                : Values.empty;
    }

    /**
     * Returns the unqualified class name of the argument, e.g. "Clock" for a Clock;
     * dispatchGenericEvent uses it to build the any$ handler name. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Selects classic mode before the activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The classic-mode flag is set before delegating to super.onCreate, so it is already in
        // place for the rest of creation.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty body: the formatted messages from addToFormEnvironment, addToGlobalVarEnvironment and
     * the exception paths are discarded.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds name in the form environment, replacing any earlier value under the same symbol.
     * run(ctx) must already have created form$Mnenvironment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns default$Mnvalue when the environment has not been created yet or the name is
     * unbound, so it is usable before run(ctx).
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does no null check on the environment, so it requires
     * run(ctx) to have built it first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Does for the global-variable environment what addToFormEnvironment does for the form
     * environment; $define calls it once for each evaluated global thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends the pair (component . event); $define walks the list in this newest-first order.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Prepends the list (container, type, name, thunk). $define reads it by position with car,
     * cadr, caddr and cadddr, so the argument order here is fixed.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk); $define reverses the list and calls each thunk with no arguments.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or Promise; $define reverses the list and forces each item in insertion
     * order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's text to RetValManager, passing null when the error is null instead of
     * calling toString on it.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for any exception. The message comes from the exception's
     * getMessage, the title is the YailRuntimeError's error type or "Runtime Error" for anything
     * else, and the button reads "End Application". Any failure while building the alert is
     * rethrown unchanged.
     */
    public void processException(Object ex) {
        try {
            // getNamedPart with getMessage yields a method reference bound to ex, which
            // applyToArgs then calls with no arguments.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles one delegated component event and returns true only when a handler ran without
     * throwing. If registeredComponentName is unbound, the delegation is removed and the method
     * returns false. If the name is bound to an object other than componentObject, it returns
     * false without calling anything. Otherwise it applies the Component$Event handler to the
     * event arguments.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // handled starts true and is cleared on every path that does not run a handler to
        // completion.
        boolean handled = true;
        // string->symbol yields the same symbol that $define used when binding the component, so
        // the environment lookups below find it.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The identity check ensures that only the exact object bound under this name can run
            // the handler.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // For component Clock1 and event Timer, the rebuilt name must equal the symbol
                // run(ctx) bound, Clock1$Timer.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes the handler's argument list in order, e.g. url,
                    // response code, response type and content for Web1$GotText.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // PermissionDenied is called unless this form itself raised "PermissionNeeded".
                    // A failure inside the form's own PermissionNeeded handler goes to
                    // processException instead, so a permission failure cannot re-enter the same
                    // event.
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    // Any caught exception marks the event as unhandled, whichever branch reported
                    // it.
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
            // With no binding for the name, the delegation is removed, so later events for this
            // component and event are no longer sent to this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Runs a catch-all handler shared by every component of one class, if such a handler is bound.
     * Its exception handling matches dispatchEvent, but it returns nothing.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // For a Clock firing Timer, the name looked up is any$Clock$Timer.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        // An unbound name comes back as FALSE from lookupInFormEnvironment, which skips the call.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then TRUE or FALSE for notAlreadyHandled,
                // then the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name from the two names and returns its binding, or FALSE if it is
     * unbound. A null name is passed on as null rather than converted with toString.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Creates the screen in a fixed order: run() fills the queues, the form binds itself, events
     * are registered, deferred thunks are forced, components are constructed and bound, globals
     * are set, init thunks run, and finally each component's Initialize is called. Each stage
     * needs the ones before it: construction looks the container up in the form environment, and
     * init thunks set properties on components that must already exist.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() executes any Kawa procedure.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported through processException, and creation
                // continues with whatever had been queued by then.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Every queued component names Screen1 as its container, so this binding must exist
            // before construction. Without it, lookupInFormEnvironment would return FALSE as the
            // container.
            addToFormEnvironment(screen1Symbol, this);
            Pair eventPair;
            // Registers each queued (component . event) pair with EventDispatcher for this form,
            // walking the list newest first.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // One reversed copy of the component queue drives all three component passes, so
                // outside the REPL each pass sees Image1, Label1, Label2, Label3, Web_View1,
                // Unity_Banner1, Unity_Interstitial1, Clock1, Network_Tools1, Clock2, Notifier1,
                // Clock3, Web1, Notifier2 in that order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run(), so *the-null-value* takes part in the globals pass below as
                // the only global.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                // Forced before any component exists, so outside the REPL the Screen1 properties
                // are applied first.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair createPair;
                for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = createPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the type string with the container
                    // as its single argument, e.g. a Clock built with this form for Clock1.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the field with the same name, e.g. this.Clock1,
                    // which is why the queued names must match the field names.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // This binding is what dispatchEvent compares with componentObject, and what
                    // handlers use to reach components by symbol.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Globals are evaluated after every component has been constructed; the only
                // global here has a thunk that returns null.
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk's result becomes the variable's value; for *the-null-value* that
                    // result is null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair initPair;
                // Second pass: runs each component's init thunk to apply its design-time
                // properties, e.g. Clock2 disabled with a 1500 ms interval.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // FALSE marks a component that has no init thunk, and it is skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // Third pass: callInitialize runs only after every init thunk has set properties
                // on every component.
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol, e.g. Clock1 and $Timer give
     * Clock1$Timer. Names are collected in reverse order and restored with reverseInPlace before
     * string-append. Any non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Builds the ModuleMethod for every procedure, handler and thunk, all on one shared frame with
     * a distinct index. run(ctx) and $define read these objects, so a Screen1 must be constructed
     * before either runs. Handler methods are named by their Component$Event symbol; the thunks
     * have no name.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame keeps a reference back to this form, and every ModuleMethod below is built on
        // that frame.
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // These thunks are static, so each construction replaces the ones made by an earlier
        // instance.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime9102441642892348264.scm:622");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        screenSettingsThunk = new ModuleMethod(frame, 20, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeSymbol, 0);
        Screen1$ErrorOccurred = new ModuleMethod(frame, 22, screen1ErrorOccurredSymbol, 16388);
        Screen1$BackPressed = new ModuleMethod(frame, 23, screen1BackPressedSymbol, 0);
        imageThunk = new ModuleMethod(frame, 24, null, 0);
        imageThunkFallback = new ModuleMethod(frame, 25, null, 0);
        label1Thunk = new ModuleMethod(frame, 26, null, 0);
        label1ThunkFallback = new ModuleMethod(frame, 27, null, 0);
        label2Thunk = new ModuleMethod(frame, 28, null, 0);
        label2ThunkFallback = new ModuleMethod(frame, 29, null, 0);
        label3Thunk = new ModuleMethod(frame, 30, null, 0);
        label3ThunkFallback = new ModuleMethod(frame, 31, null, 0);
        webViewThunk = new ModuleMethod(frame, 32, null, 0);
        webViewThunkFallback = new ModuleMethod(frame, 33, null, 0);
        bannerThunk = new ModuleMethod(frame, 34, null, 0);
        bannerThunkFallback = new ModuleMethod(frame, 35, null, 0);
        Unity_Interstitial1$AdFinished = new ModuleMethod(frame, 36, adFinishedHandlerSymbol, 0);
        Unity_Interstitial1$AdFailedToShow = new ModuleMethod(frame, 37, adFailedToShowHandlerSymbol, 4097);
        Unity_Interstitial1$AdFailedToLoad = new ModuleMethod(frame, 38, adFailedToLoadHandlerSymbol, 4097);
        clock1Thunk = new ModuleMethod(frame, 39, null, 0);
        clock1ThunkFallback = new ModuleMethod(frame, 40, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 41, clock1TimerSymbol, 0);
        clock2Thunk = new ModuleMethod(frame, 42, null, 0);
        clock2ThunkFallback = new ModuleMethod(frame, 43, null, 0);
        Clock2$Timer = new ModuleMethod(frame, 44, clock2TimerSymbol, 0);
        clock3Thunk = new ModuleMethod(frame, 45, null, 0);
        clock3ThunkFallback = new ModuleMethod(frame, 46, null, 0);
        Clock3$Timer = new ModuleMethod(frame, 47, clock3TimerSymbol, 0);
        Web1$GotText = new ModuleMethod(frame, 48, web1GotTextSymbol, 16388);
        Notifier2$AfterChoosing = new ModuleMethod(frame, 49, notifier2AfterChoosingSymbol, 4097);
    }

    /**
     * Retrieves and returns the value bound to the given symbol in the
     * currently running form's environment, or false if the symbol is unbound.
     *
     * @param symbol  the symbol to lookup
     * @return the value bound to the symbol, or else false.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry point called by $define. While run(ctx) runs, output goes to VoidConsumer;
     * any Throwable is caught rather than thrown here, and the saved consumer and the error are
     * passed to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer savedConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(ctx);
            error = null;
        } catch (Throwable t) {
            error = t;
        }
        ModuleBody.runCleanup(ctx, error, savedConsumer);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it: the cast to T is unchecked and
     * erased, so Java's checks accept it. The RuntimeException return type lets callers write
     * throw rethrow(t), so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
