/*
 * Holds the app-wide shared values as static members with no methods: preference keys, fragment
 * and dialog tags, intent and bundle keys, integer request, result and type codes, status strings
 * and date patterns. Most are compile-time constants, which Java inlines into each class that
 * reads them, so a changed value reaches a caller only once that caller is recompiled.
 * IS_NEXT_POINTS, SMILEY, ADD_CASH_URL, transactionConstMap and EMAIL_BODY_SUPPORT are set when
 * the class initializes instead. The first three can be reassigned by any code, so they act as
 * process-wide shared state. Several unrelated groups reuse the same number or string, so a value
 * has meaning only together with the key or field it travels in.
 */
package com.torbedor.rummy.utility;

import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

import org.cocos2dx.javascript.KPRApp;

public class KhelConstants {

    /**
     * Three states in declaration order, so ordinal() gives 0 for eSplashActivity, 1 for
     * eLobbyActivity and 2 for ePlayActivity. Inserting or reordering values shifts those numbers
     * for any code that stores or compares ordinals.
     */
    public enum KhelActivityState {
        eSplashActivity,
        eLobbyActivity,
        ePlayActivity
    }

    /**
     * Mutable and starts as true. Nothing in this class changes it, so at any moment it holds
     * whatever code elsewhere last assigned.
     */
    public static boolean IS_NEXT_POINTS = true;

    //Shared Preference Constants
    public static final String SHARED_PREF_IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    /**
     * Each SHARED_PREF_ value is a storage key, not a label. Saved data can be read back only with
     * the identical string, so editing a value here leaves data saved earlier under the old key,
     * where the new key cannot reach it.
     */
    public static final String SHARED_PREF_LOGIN_RESP = "LOGIN_RESP";
    public static final String SHARED_PREF_INBOX_RESPONSE_MODEL = "INBOX_RESP";
    public static final String SHARED_PREF_PASSWORD = "LAST_PASSWORD";
    public static final String SHARED_PREF_USERNAME = "LAST_USERNAME";
    public static final String SHARED_PREF_DEFAULT_LANGUAGE = "DEFAULT_LANGUAGE";
    public static final String SHARED_PREF_LANGUAGE = "LANGUAGE";
    public static final String SHARED_PREF_ISUPDATEAVAILABLE = "IS_UPDATE_AVAILABLE";
    public static final String SHARED_PREF_APPDOWNLOADURL = "APP_DOWNLOAD_URL";
    public static final String SHARED_PREF_FB_LOGIN = "IS_FB_LOGIN";
    /**
     * The stored key is REMEMBER, not the field name; code reading the raw preferences file sees
     * only the string value.
     */
    public static final String SHARED_PREF_R_PASSWORD = "REMEMBER";
    public static final String SHARED_PREF_LAUNCH_COUNT = "LAUNCH_COUNT";
    public static final String SHARED_PREF_NEVER = "NEVER";
    public static final String SHARED_PREF_NOT_REALLY_COUNT = "NOT_REALLY_COUNT";
    public static final String SHARED_PREF_SOUND = "SOUND_SFX";
    public static final String SHARED_PREF_VIBRATE = "VIBRATE";
    public static final String SHARED_PREF_ISFINGER_REGISTERED = "ISFINGER_REGISTERED";
    public static final String SHARED_PREF_FP_USERNAME = "FINGERPRINT_USERNAME";
    public static final String SHARED_PREF_FP_PASSWORD = "FINGERPRINT_PASSWORD";

    /**
     * These two keys are mixed case. Preference keys compare case-sensitively, so Theme_Deck here
     * and theme_deck in THEME_DECK further down name different entries.
     */
    public static final String SHARED_PREF_THEME_DECK = "Theme_Deck";
    public static final String SHARED_PREF_THEME_BG = "Theme_Bg";


    public static final String SHARED_PREF_LAST_VISITED_SCREEN = "LAST_VISITED_SCREEN";

    public static final String SHARED_PREF_CHAT = "CHAT";

    public static final String SHARED_PREF_PLAYER_TOKEN = "PLAYER_TOKEN";

    public static final String SHARED_PREF_SERVER_IP = "SERVER_IP";
    public static final String SHARED_PREF_SERVER_PORT = "SERVER_PORT";
    public static final String SHARED_PREF_SERVER_URL = "SERVER_URL";

    public static final String SHARED_PREF_CONTENT_PATH = "CONTENT_PATH";

    public static final String SHARED_PREF_SHOW_TUTORIAL = "SHOW_TUTORIAL";
    /**
     * Unlike most keys above, the value repeats the field name itself, as do
     * SHARED_PREF_CONFIG_ROOM_GROUP_IDS and SHARED_PREF_USE_ENCRYPTION.
     */
    public static final String SHARED_PREF_RUMMY_URL = "SHARED_PREF_RUMMY_URL";

    public static final String SHARED_PREF_FIRST_LAUNCH_DATE = "FIRST_LAUNCH_DATE";
    public static final String SHARED_PREF_FIRST_LAUNCH_LOTAME = "FIRST_LAUNCH_LOTAME";
    public static final String SHARED_PREF_AFTER_FIRST_DAY_LAUNCH_LOTAME = "AFTER_FIRST_DAY_LAUNCH_LOTAME";

    public static final String SHARED_PREF_CONFIG_ROOM_GROUP_IDS = "SHARED_PREF_CONFIG_ROOM_GROUP_IDS";

    public static final String SHARED_PREF_VERSION_LAUNCH_DATE = "VERSION_LAUNCH_DATE";
    public static final String SHARED_PREF_USE_ENCRYPTION = "SHARED_PREF_USE_ENCRYPTION";
    /**
     * Camel-case value without the SHARED_PREF_ prefix, so it does not follow the key style of its
     * block; match it exactly as written.
     */
    public static final String SERVER_RESTART = "serverRestart";

    public static final String TAG_CONTACTS = "CONTACTS";
    /**
     * The four-letter text null, not a null reference. A field holding null fails equals against
     * it, while text produced by concatenating a null, as EMAIL_BODY_SUPPORT can contain, does
     * include it.
     */
    public static final String TAG_NULL = "null";
    public static final String TAG_STORAGE = "STORAGE";
    public static final String TAG_GPS = "GPS";
    public static final String TAG_PHONE = "PHONE";
    public static final String TAG_REPORTBUG_FRAG = "REPORT_BUG_FRAG";
    public static final String TAG_SCROREBOARD_FRAG = "SCOREBOARD_FRAG";

    public static final String TAG_CALL = "CALL";
    /**
     * DIALOG_ values are short argument keys and each differs from the others. This matters
     * because a second put into a bundle under the same key replaces the first.
     */
    public static final String DIALOG_GROUP_TYPE_TAG = "GROUP";
    public static final String DIALOG_ENTRY_FEE_TAG = "FEE";
    public static final String DIALOG_NAME_TAG = "NAME";
    public static final String DIALOG_TIME_TAG = "TIME";
    public static final String DIALOG_TYPE_TAG = "DIALOG_TYPE";
    public static final String DIALOG_TAG_RUMMY = "RUMMY";
    public static final String DIALOG_TAG_LIST = "LIST";
    public static final String DIALOG_TABLEID_TAG = "TABLEID";
    public static final String DIALOG_POSTION_TAG = "POSTION_TYPE";
    public static final String DIALOG_JOIN_QUIT = "JQ";
    /**
     * FILE and FILES differ by one letter, so both can sit in one bundle as separate entries.
     */
    public static final String FILE = "file";
    public static final String FILES = "files";
    public static final String GAME_NAME = "gameName";
    /**
     * Log tag appdebug is eight characters, within the 23-character limit that Log.isLoggable
     * enforces on older Android versions.
     */
    public static final String TAG = "appdebug";

    //Tournament Dialog
    public static final String T_DIALOG_TAG_LIST = "TOURNAMNET_LIST";
    /**
     * Values in this group use both TOURNAMNET_ and TOURNAMENT_ as prefixes. Matching is on the
     * exact string, so refer to these fields rather than retyping a value.
     */
    public static final String T_IS_TIME_ROUND = "TIME_ROUND_TYPE";
    public static final String T_TOURNAMENT_STATUS = "STATUS";
    public static final String T_DIALOG_TAG_DETAILS = "TOURNAMNET_DETAILS";
    public static final String T_DIALOG_TAG_JOIN = "TOURNAMNET_JOIN";
    public static final String T_DIALOG_TAG_FILTER = "TOURNAMENT_FILTER_DIALOG";
    public static final String T_DIALOG_TAG_RE_JOIN = "TOURNAMNET_REJOIN";
    public static final String T_DIALOG_TAG_GAMES = "TOURNAMNET_GAMES";
    public static final String T_DIALOG_TAG_START = "TOURNAMENT_START_DIALOG";
    public static final String T_DIALOG_TAG_ELMINATE = "TOURNAMENT_PLAYER_E_DIALOG";
    public static final String T_DIALOG_TAG_REJOIN_DONE = "TOURNAMENT_PLAYER_REJOIN_DIALOG";
    public static final String T_DIALOG_TAG_CANCEL = "TOURNAMENT_CANCEL_DIALOG";
    public static final String T_BTN_TEXT = "BTN_TEXT";
    public static final String T_DIALOG_TAB = "TOURNAMNET_TAB";
    public static final String T_DIALOG_TAG_GAME_NAME = "GAME_NAME";

    //Club Types
    public static final String GOLD_CLUB = "gold";
    /**
     * Lowercase values; equals is case-sensitive, so Gold does not match GOLD_CLUB.
     */
    public static final String SILVER_CLUB = "silver";
    public static final String BRONZE_CLUB = "bronze";
    public static final String PLATINUM_CLUB = "platinum";
    public static final String DIAMOND_CLUB = "diamond";

    /**
     * Ten rows per page as an int. At that size 35 rows span four pages, since 35 divided by 10,
     * rounded up, is 4.
     */
    public static final int PAGINATION_ROWS_COUNT = 10;

    public static final String EXTRA_TOURNAMENT = "Tournament";
    /**
     * EXTRA_ keys mix case styles: roomid is all lowercase, while TournamentId and TableName are
     * capitalized. Copy values exactly.
     */
    public static final String EXTRA_TABLEID = "roomid";
    public static final String EXTRA_TOURNAMENTID = "TournamentId";
    public static final String EXTRA_TABLE_NAME = "TableName";
    public static final String EXTRA_WATCH = "Watch";
    public static final String EXTRA_GAMETYPE = "GameType";
    public static final String EXTRA_ISDEAL = "IsDeal";
    public static final String EXTRA_INSTANTPLAY = "instantPlay";


    public static final String TAG_NOT_ELIGIBLE = "NOT_ELIGIBLE";
    public static final String TAG_QUIT_APP_DIALOG = "TAG_QUIT_APP_DIALOG";
    /**
     * Several tag values here and below contain spaces. The space is part of the value and must
     * match.
     */
    public static final String TAG_SHUTDOWN_TIMER_DIALOG = "TAG SHUTDOWN TIMER";
    public static final String TAG_OTHERSTURN_DROP_DIALOG = "OTHERSTURN_DROP_DIALOG";
    public static final String TAG_MYTURN_DROP_DIALOG = "MYTURN_DROP_DIALOG";
    public static final String TAG_TOURNAMENT_INS = "Tournament Instructions";
    public static final String TAG_HELP_FRAG = "HELP_FRAG";
    public static final String TAG_MELD_EXTRATIMER = "TAG MELD EXTRATIMER";
    public static final String TAG_PERMISSION = "PERMISSION";

    //Chat Msg
    public static final String USER_PLACED_WRONGSHOW = "user_placed_wrongshow";

    /**
     * Lowercase snake_case message keys. WAIT_FOR_PLAYER_MSG lacks the _msg suffix its neighbours
     * carry, so copy values rather than infer them from a pattern.
     */
    public static final String POINT_WATCH_MODE_MSG = "point_watch_mode_msg";
    public static final String POOL_WATCH_MODE_MSG = "pool_watch_mode_msg";
    public static final String WAIT_MODE_MSG = "wait_mode_msg";
    public static final String WAIT_FOR_PLAYER_MSG = "wait_for_player";
    public static final String NEXT_DEAL_MSG = "next_deal_msg";
    public static final String ELIMINATE_MSG = "eliminate_msg";
    public static final String OPEN_NEXT_TABLE_DLG = "open_next_table_dlg";
    public static final String QUALIFIER_MSG = "qualifier_msg";
    public static final String TOURNAMENT_FINISH_MSG = "tournament_finish_msg";

    public static final String RB_PLAYER_ID = "playerID";

    /**
     * Declared long with 2000, while TIMER_DELAY and SMILEY_DELAY_TIME are int. An int widens to
     * long automatically, but a long does not narrow to int without a cast.
     */
    public static final long PICK_DISCARD_LOADER_DELAY = 2000;

    //Max Page to Show
    public static final int MAX_PAGE_TO_SHOW = 5;

    /**
     * String statuses, separate from the int STATUS_SUCCESS, STATUS_FAIL and STATUS_ERROR below
     * despite the shared prefix.
     */
    public static final String STATUS_OPEN = "STATUS_OPEN";
    public static final String STATUS_CLOSE = "STATUS_CLOSE";

    /**
     * Three distinct codes 0, 1 and 2. Success is 0, so an int field left at its default of 0
     * already reads as success.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAIL = 1;
    public static final int STATUS_ERROR = 2;

    //Device and its Types
    public static final String DEVICE_TYPE_MOBILE = "MOBILE";
    /**
     * TABLET and TAB are two different strings, so a check against one does not match a device
     * typed as the other.
     */
    public static final String DEVICE_TYPE_TABLET = "TABLET";
    public static final String DEVICE_TYPE_TAB = "TAB";

    public static final String ARG_MSG = "StringMessage";
    /**
     * ARG_MSG holds StringMessage and ARG_TYPE holds arg_type, two different case styles.
     */
    public static final String ARG_TYPE =  "arg_type";

    public static final String TAG_CHAT_FRAG  = "CHAT_FRAG";
    /**
     * Fragment and dialog tags. With FragmentManager.findFragmentByTag the lookup is an exact
     * string match, so each value must stay unique within one manager.
     */
    public static final String TAG_FINGER_PRINT = "FINGER_PRINT";
    public static final String TAG_TRANS_RESULT = "TRANS_RESULT_FRAG";
    public static final String TAG_FINGER_PRINT_DIALOG = "TAG_FINGER_PRINT_DIALOG";
    public static final String TAG_SPLIT_FRAG = "SPLIT_FRAG";
    public static final String TAG_MELD_FRAG = "MELDFRAG";
    public static final String TAG_RESULT_FRAG = "RESULTFRAG";
    public static final String TAG_WEBVIEW_FRAG = "TAG_WEBVIEW_FRAG";
    public static final String TAG_WINNER_FRAG = "WINNER_FRAG";
    /**
     * The value Show_Meld_WaitTimer keeps its own mixed case; only the value matters when the
     * fragment is looked up.
     */
    public static final String TAG_MELDWAIT_FRAG = "Show_Meld_WaitTimer";
    public static final String TAG_CHECK_SHOW_DIALOG = "CHECK_SHOW_DIALOG";
    public static final String TAG_LEAVE_TABLE_DIALOG = "TAG_LEAVE_TABLE_DIALOG";
    public static final String TAG_LOGIN_FAILED_DIALOG = "TAG_LOGIN_FAILED_DIALOG";
    public static final String TAG_TIMEOUT_DIALOG = "TAG_TIMEOUT_DIALOG";
    public static final String TAG_DISCONNECT_FRAG = "TAG_DISCONNECT_FRAG";
    public static final String TAG_GENERIC_ADD_CASHDIALOG = "GENERIC_ADD_CASHDIALOG";
    /**
     * These values put the action first, CONFIRM_IN_WEB_VIEW and ALERT_IN_WEB_VIEW, reversed from
     * the field names.
     */
    public static final String TAG_IN_WEB_VIEW_CONFIRM = "CONFIRM_IN_WEB_VIEW";
    public static final String TAG_IN_WEB_VIEW_ALERT = "ALERT_IN_WEB_VIEW";
    public static final String TAG_TXTCHNGLISTENER_SET = "TextChangeListener_Set";
    public static final String TAG_MELD_CARDS = "MELDCARD";
    public static final String TAG_TRANS_DIALOG_TYPE = "TRANSACTION_DIALOG_TYPE";
    public static final String TAG_JOKER_CARD = "TAG JOKER CARD";
    public static final String TAG_WINNER_NAME = "WINNER_NAME";
    public static final String TAG_WINNER_AMT = "WINNER_AMT";
    public static final String TAG_MELD_TIME = "MELDTIME";
    public static final String TAG_RESULTTIME = "Result_TIMER";
    public static final String TAG_DLG_LOGOUT_CONFIRMATION = "DLG_LOGOUT_CONFIRMATION";
    public static final String TAG_EXIT_TRANSACTION_FRAG = "EXIT TRANSACTION";
    public static final String TAG_PROFILE_INCOMPLETE = "PROFILE_INCOMPLETE_FRAG";
    public static final String TAG_DEPOSIT_FRAG = "Deposit Request";
    public static final String TRANS_DET_FRAG = "TRANSACTION_DETAILS_FRAGMENT";
    public static final String TAG_UPDATE_FRAG = "TAG UPDATE FRAG";
    public static final String TAG_REGISTER_FRAG = "TAG REGISTER FRAG";
    public static final String TAG_PROMOTIONS_FRAG = "PROMOTIONS_FRAG";
    public static final String TAG_SESSIONOUT_FRAG = "TAG SESSION OUT";
    public static final String TAG_NICKNAME_FRAG = "TAG NICKNAME FRAG";
    public static final String TAG_LITE_CASH_TABLE_FRAG = "TAG CASH FRAG";
    /**
     * Differs by one trailing letter from TAG_MELD_EXTRATIMER above, TAG MELD EXTRATIME against
     * TAG MELD EXTRATIMER, so the two name different tags.
     */
    public static final String TAG_MELD_EXTRATIME = "TAG MELD EXTRATIME";
    public static final String TAG_DOWNLOAD_CASH_APP = "TAG_DOWNLOAD_CASH_APP";
    public static final String TAG_DOWNLOAD_PROGRESS_BAR = "TAG_DOWNLOAD_PROGRESS_BAR";
    public static final String TAG_POINT_BET_FRAG = "POINT_BET_FRAG";
    public static final String TAG_SAME_IP_RESP_DIALOG = "SAME_IP_RESP_DIALOG";
    public static final String TAG_PERMISSION_FRAG = "TAG PERMISSION FRAG";

    /**
     * The instant-play variant has its own value, LOW_BALANCE_IP_DIALOG, so the two dialogs can be
     * told apart by tag.
     */
    public static final String TAG_LOW_BALANCE_DIALOG = "LOW_BALANCE_DIALOG";
    public static final String TAG_LOW_BALANCE_INSTANTPLAY_DIALOG = "LOW_BALANCE_IP_DIALOG";

    //Cutthedeck Animation Fragment Tag
    public static final String FRAG_TAG_CUTTHEDECK = "cut_the_deck_timer";
    /**
     * The first three values are lowercase with underscores; the last two use upper case and
     * spaces.
     */
    public static final String FRAG_TAG_USERTURNTIMER = "user_turn_timer";
    public static final String FRAG_TAG_GAMESTARTTIMER = "game_start_timer";
    public static final String FRAG_TAG_REARRAGINGSEATS = "REARRANGING SEATS";
    public static final String FRAG_TAG_HCRESTART = "HC RESTART";

    //Game Play Widget Constants
    public static final int GAMEPLAYWIDGET_NO_OF_TABS = 2;

    /**
     * Against two tabs, WIDGET_SMILEY 0 and WIDGET_PROMOTIONS 1 fall inside 0..1, while
     * WIDGET_CHAT -1 lies outside that range.
     */
    public static final int WIDGET_CHAT = -1;
    public static final int WIDGET_SMILEY = 0;
    public static final int WIDGET_PROMOTIONS = 1;
    /**
     * Not final, unlike its neighbours, so it holds smiley only until some code reassigns it.
     */
    public static String SMILEY = "smiley";
    /**
     * Values 1 to 3 with no 0. The CNT_HELP_ constants further down share these suffixes and hold
     * 2, 3 and 5, which total 10.
     */
    public static final int HELP_INTERFACE = 1;
    public static final int HELP_CONTROLS = 2;
    public static final int HELP_LAUNCH = 3;

    /**
     * Font codes run 1 to 7 with no 0, so an int left at its default of 0 selects none of them.
     */
    public static final int FONT_ROBOTO_LIGHT = 1;
    public static final int FONT_ROBOTO_LIGHTITALIC = 2;
    public static final int FONT_ROBOTO_ITALIC = 3;
    public static final int FONT_ROBOTO_REGULAR = 4;
    public static final int FONT_ROBOTO_THIN = 5;
    public static final int FONT_ROBOTO_BOLD = 6;
    public static final int FONT_ROBOTO_BLACK = 7;

    public static final int TIMER_DELAY = 500;
    /**
     * Codes 0, 1 and 2, contiguous from zero, so they can index a three-element array directly.
     */
    public static final int TYPE_FACEBOOK = 0;
    public static final int TYPE_TWITTER = 1;
    public static final int TYPE_GOOGLEPLUS = 2;

    //Layout Types
    public static final int CLT_GAME = 1;
    public static final int CLT_RESULT = 2;
    public static final int CLT_MELD = 3;

    //Game Type
    public static final String POOL_101 = "Pool-101";
    public static final String POOL_201 = "Pool-201";
    public static final String POOL_BO2 = "Pool-Best of 2";
    public static final String POOL_BO3 = "Pool-Best of 3";
    public static final String POOL_BO6 = "Pool-Best of 6";
    public static final String POINT_JOKER = "Point-Joker";
    public static final String POINT_NO_JOKER = "Point-No-Joker";

    /** Activity Result code for Add Cash Activity**/
    public static final int RESULT_CODE_ADD_CASH= 44;
    /** Activity Result code for disconnected **/
    public static final int RESULT_CODE_PERMISSION_DENIED = 88;
    /**
     * Every result code here is positive and none is 0 or -1, so none equals
     * Activity.RESULT_CANCELED (0) or Activity.RESULT_OK (-1).
     */
    public static final int RESULT_CODE_DISCONNECTED= 33;
    public static final int RESULT_CODE_GOTO_LOGIN= 11;
    public static final int RESULT_CODE_CHECKFOR_DISCONNECTED= 55;
    public static final int RESULT_CODE_SESSION_OUT= 22;
    public static final int RESULT_CODE_PLAYER_LEAVE_TABLE= 156;
    public static final int RESULT_CODE_PLAYER_LEAVE_TABLE_WITH_ERROR= 157;

    public static final int RESULT_CODE_TRANSACTION_STATUS= 66;
    public static final int RESULT_CODE_PREPAID_TRANSACTION_STATUS= 77;
    /**
     * This and the REQUEST_CODE_ values further down (1212 to 1215) are below 65536. A
     * FragmentActivity rejects request codes outside the lower 16 bits when a fragment starts an
     * activity for result.
     */
    public static final int REQUEST_CODE_PLAY_GAME = 9087;

    /** Game Sounds Constants**/
    public static final int SOUND_TYPE_CARD_DISTRIBUTION = 2301;
    /**
     * Eleven contiguous codes 2301 to 2311. A code minus 2301 gives an index 0 to 10; for example
     * SOUND_TYPE_MELD 2306 maps to 5.
     */
    public static final int SOUND_TYPE_CLOCK_TIMER = 2302;
    public static final int SOUND_TYPE_CUT_THE_DECK = 2303;
    public static final int SOUND_TYPE_DROP = 2304;
    public static final int SOUND_TYPE_JOIN_TABLE = 2305;
    public static final int SOUND_TYPE_MELD = 2306;
    public static final int SOUND_TYPE_PICK_SHOW = 2307;
    public static final int SOUND_TYPE_PLAYER_TURN = 2308;
    public static final int SOUND_TYPE_VALID_SHOW = 2309;
    public static final int SOUND_TYPE_WINNER = 2310;
    public static final int SOUND_TYPE_WRONG_SHOW = 2311;

    /** Dialog Button Result code **/
    public static final int RESPONSE_SUCCESS = 1;
    /**
     * Codes 1 to 3; 0 is not among them.
     */
    public static final int RESPONSE_FAILED = 2;
    public static final int RESPONSE_NO_NETWORK = 3;

    /**
     * GRADIENT_TYPE_INVISIBLE 4545 equals EXTRAVALUE_FROM_TRANSACTION_DETAILS, so the int alone
     * does not say which group it came from.
     */
    public static final int GRADIENT_TYPE_SELCT = 6565;
    public static final int GRADIENT_TYPE_DARK = 5454;
    public static final int GRADIENT_TYPE_INVISIBLE = 4545;

    /** Intent Extra Constants */
    public static final String SHARE_DESC = "share_Desc";
    public static final String SHARE_URL = "share_Url";
    public static final String SHARE_LINK = "share_Link";
    public static final String SHARE_TITLE = "share_Title";
    public static final String COMMON_ID = "COMMON_ID";

    /** Like SuccessOrFailure(SORF) **/
    public static final String SUCCESS =  "Success";
    /**
     * SUCCESS holds the same text as DEPOSIT_SUCCESS. STATUS_YES and STATUS_NO below match
     * BONUS_CODE_APPLIED and BONUS_CODE_NOT_APPLIED, so equals treats each such pair as one value.
     */
    public static final String WAIT =  "Wait";

    public static final String STATUS_YES = "Yes";
    public static final String STATUS_NO = "No";

    /**
     * Uppercase values; equals is case-sensitive.
     */
    public static final String CASH =  "CASH";
    public static final String PROMO =  "PROMO";

    /** Log-In Name **/
    public static final String FB = "FB";
    public static final String TW = "TW";
    public static final String GL = "GL";

    /**Transaction Status(TS) **/
    public static final String DEPOSIT_INITIATE = "Initiate";
    /**
     * DEPOSIT_INITIATE and PLAYER_WITHDRAWL_STATUS_INITIATE share the text Initiate, so a status
     * string alone cannot tell deposit from withdrawal.
     */
    public static final String DEPOSIT_SUCCESS = "Success";
    public static final String DEPOSIT_FAIL = "Fail";
    public static final String DEPOSIT_CANCEL = "Cancel";
    public static final String BONUS_CODE_APPLIED = "Yes";
    public static final String BONUS_CODE_NOT_APPLIED = "No";

    /**Transaction Withdraw Status**/
    public static final String PLAYER_WITHDRAWL_STATUS_INITIATE = "Initiate";
    /**
     * Withdrawal types are phrases with spaces and capitals, compared as whole strings.
     */
    public static final String PLAYER_WITHDRAWL_TYPE_CASH = "Cash Payment";
    public static final String PLAYER_WITHDRAWL_TYPE_BANK_TRANSFER = "Bank Transfer";
    public static final String PLAYER_WITHDRAWL_TYPE_CHEQUE = "Cheque Transfer";

    /**
     * The lite counterparts further down are Android-Lite against Android-Full, Android Lite
     * against Android Cash, and MINI against FULL.
     */
    public static final String CLIENT_TYPE_FULL =  "Android-Full";
    public static final String MAPPING_TYPE_FULL =  "Android Cash";
    public static final String REG_TYPE_FULL =  "FULL";
    public static final String APP_TYPE_CASH = "ANDROID_APP_CASH";
    public static final String APP_TYPE_FREE = "ANDROID_APP_FREE";

    /**
     * POINT and POOL equal GM_CATEGORY_POINT and GM_CATEGORY_POOL. DEAL is Deal while
     * GM_CATEGORY_DEAL is Deals, so DEAL.equals(GM_CATEGORY_DEAL) is false.
     */
    public static final String POINT ="Point";
    public static final String POOL ="Pool";
    public static final String DEAL = "Deal";
    public static final String GM_CATEGORY_DEAL ="Deals";
    public static final String GM_CATEGORY_POINT ="Point";
    public static final String GM_CATEGORY_POOL ="Pool";
    public static final String CATEGORY = "category";

    /**Game Join Type**/
    public static final String GM_JOIN_TYPE_JOIN ="Join";
    /**
     * Instant Play contains a space; keep it when comparing.
     */
    public static final String GM_JOIN_TYPE_RECONFIRM ="Reconfirm";
    public static final String GM_JOIN_TYPE_INSTANT_PLAY ="Instant Play";

    /**Game Main Type Point**/
    public static final String GM_TYPE_CARDS_POINT ="Card Point";
    /**
     * Point and Points forms are separate values. 13 Card Points starts with 13 Card Point, so a
     * startsWith test on the shorter form matches both, while equals tells them apart.
     */
    public static final String GM_TYPE_13_CARDS_POINT ="13 Card Point";
    public static final String GM_TYPE_10_CARDS_POINT ="10 Card Point";

    /**Game Main Type Points**/
    public static final String GM_TYPE_CARDS_POINTS ="Card Points";
    public static final String GM_TYPE_13_CARDS_POINTS ="13 Card Points";
    public static final String GM_TYPE_10_CARDS_POINTS ="10 Card Points";

    /**Game Main Type Pool**/
    public static final String GM_TYPE_CARDS_POOL ="Card Pool";
    public static final String GM_TYPE_13_CARDS_POOL ="13 Card Pool";
    public static final String GM_TYPE_10_CARDS_POOL ="10 Card Pool";

    /**Game Main Type Deal**/
    public static final String GM_TYPE_CARDS_DEAL ="Card Deals";
    /**
     * Deal forms use the plural Deals throughout.
     */
    public static final String GM_TYPE_13_CARDS_DEAL ="13 Card Deals";
    public static final String GM_TYPE_10_CARDS_DEAL ="10 Card Deals";

    /**
     * Sub-types alone. DEFAULT_GAME_TYPE further down holds 101, equal to GM_SUBTYPE_POOL_101.
     */
    public static final String GM_SUBTYPE_POOL_101 ="101";
    public static final String GM_SUBTYPE_POOL_201 ="201";
    public static final String GM_SUBTYPE_POOL_BO2 ="Best of 2";
    public static final String GM_SUBTYPE_POOL_BO3 ="Best of 3";
    public static final String GM_SUBTYPE_POOL_BO6 ="Best of 6";
    public static final String GM_SUBTYPE_POINT_JOKER ="Joker";
    public static final String GM_SUBTYPE_POINT_NO_JOKER ="No-Joker";

    /**
     * Numbered 1 to 7 in the same order as POOL_101 through POINT_NO_JOKER above: the five pool
     * kinds are 1 to 5, then the two point kinds are 6 and 7.
     */
    public static final int GMTYPE_POOL_101 = 1;
    public static final int GMTYPE_POOL_201 = 2;
    public static final int GMTYPE_POOL_BO2 = 3;
    public static final int GMTYPE_POOL_BO3 = 4;
    public static final int GMTYPE_POOL_BO6 = 5;
    public static final int GMTYPE_POINTS_JOKER = 6;
    public static final int GMTYPE_POINTS_NO_JOKER = 7;

    /** Transaction Constant Key and Value **/
    public static final int TRANS_LEDGER1 = 1;
    public static final int TRANS_DEPOSIT2 = 2;
    public static final int TRANS_WITHDRAWAL3 = 3;
    public static final int TRANS_WAGER4 = 4;
    public static final int TRANS_WAGER_REFUND5 = 5;
    public static final int TRANS_WINNING6 = 6;
    public static final int TRANS_WITHDRAW_CANCEL7 = 7;
    public static final int TRANS_BONUS_TO_CASH8 = 8;
    public static final int TRANS_PAYMENT_CORRECTION9 = 9;
    public static final int TRANS_TICKET_DETAILS10 = 10;
    public static final int TRANS_TDS_CONS = 11;
    public static final int TRANS_PLAYER_CASH_DROP_CONS = 12;

    public static final String TRANS_LEDGER_KEY1 = "ALL";
    public static final String TRANS_DEPOSIT_KEY2 = "PLR_DEPOSIT";
    public static final String TRANS_WITHDRAWAL_KEY3 = "PLR_WITHDRAWAL";
    public static final String TRANS_WAGER_KEY4 = "PLR_WAGER";
    public static final String TRANS_WAGER_REFUND_KEY5 = "PLR_WAGER_REFUND";
    public static final String TRANS_WINNING_KEY6 = "PLR_WINNING";
    public static final String TRANS_WITHDRAW_CANCEL_KEY7 = "PLR_DEPOSIT_AGAINST_CANCEL";
    public static final String TRANS_BONUS_TO_CASH_KEY8 = "PLR_BONUS_TRANSFER";
    public static final String TRANS_PAYMENT_CORRECTION_KEY9 = "BO_CORRECTION";
    /**
     * Its value ticket is stored under code 10 in transactionConstMap, whatever the suffix says.
     */
    public static final String TRANS_TICKET_DETAILS_KEY9 = "ticket";
    /**
     * Lowercase with an underscore, unlike the PLR_ keys above.
     */
    public static final String TRANS_TDS = "tds_deducted";
    public static final String TRANS_PLAYER_CASH_DROP = "PLR_CASH_DROP";

    /**
     * Built once at class initialization by an anonymous SparseArray subclass whose instance
     * initializer puts ten pairs. Lookup maps a code to its key: get(TRANS_WAGER4), that is
     * get(4), returns PLR_WAGER. Codes without an entry, such as 11 and 12, return null from get,
     * or the fallback passed to get(key, fallback). The reference is final but the contents are
     * not, so a put or remove made anywhere changes what every reader sees.
     */
    public static final SparseArray<String> transactionConstMap = new SparseArray<String>(){{
        // SparseArray keeps keys sorted and replaces the value on a repeated key, so a duplicate
        // put here would keep only the last string.
        put(TRANS_LEDGER1, TRANS_LEDGER_KEY1);
        put(TRANS_DEPOSIT2, TRANS_DEPOSIT_KEY2);
        put(TRANS_WITHDRAWAL3, TRANS_WITHDRAWAL_KEY3);
        put(TRANS_WAGER4, TRANS_WAGER_KEY4);
        put(TRANS_WAGER_REFUND5, TRANS_WAGER_REFUND_KEY5);
        put(TRANS_WINNING6, TRANS_WINNING_KEY6);
        put(TRANS_WITHDRAW_CANCEL7, TRANS_WITHDRAW_CANCEL_KEY7);
        put(TRANS_BONUS_TO_CASH8, TRANS_BONUS_TO_CASH_KEY8);
        put(TRANS_PAYMENT_CORRECTION9, TRANS_PAYMENT_CORRECTION_KEY9);
        put(TRANS_TICKET_DETAILS10, TRANS_TICKET_DETAILS_KEY9);
    }};

    /**Currency type**/
    public static final String DEFAULT_CURRENCY ="INR";

    /**Language type**/
    public static final String DEFAULT_LANG ="ENG";

    /**Extra Bundle Key Value Pair**/
    public static final String EXTRA_BONUSTOCASH_MSG = "BonusToCash_Msg";
    /**
     * Bundle keys; the string must match between the put and get sides.
     */
    public static final String EXTRA_BONUSTOCASH_BALANCE_DELAY = "BonusToCash_Balance_Delay";
    public static final String WEBVIEW_URL_KEY ="url_key";
    public static final String WEBVIEW_TITLE ="webview_title";
    /**
     * COMING_FROM and EXTRATAG_FROM are two separate origin keys, so a value put under one is not
     * found under the other.
     */
    public static final String COMING_FROM ="COMING_FROM";
    /**
     * Consecutive values 4545 to 4547; 4545 also equals GRADIENT_TYPE_INVISIBLE.
     */
    public static final int EXTRAVALUE_FROM_TRANSACTION_DETAILS  = 4545;
    public static final int EXTRAVALUE_FROM_BONUS_DETAILS  = 4546;
    public static final int EXTRAVALUE_FROM_WITHDRAWAL_REQUEST  = 4547;
    public static final String EXTRATAG_FROM ="From";
    /**
     * Codes 1 to 5, contiguous. 1 also equals many other constants here, such as RESPONSE_SUCCESS,
     * so read it only together with its key.
     */
    public static final int EXTRAVALUE_FROM_LOGOUT  = 1;
    public static final int EXTRAVALUE_FROM_CHANGEPASWD  = 2;
    public static final int EXTRAVALUE_FROM_PROFILE  = 3;
    public static final int EXTRAVALUE_FROM_SESSIONOUT  = 4;
    public static final int EXTRAVALUE_FROM_EXIT  = 5;
    public static final String EXTRA_PREDICTION_RESPONSE = "extra_prediction_response";

    public static final String WEBVIEW_PAYMENT_TYPE ="payment_type";
    public static final String ISLAUNCH ="isAppLaunch";
    /**
     * PLAYER_ID is playerId while RB_PLAYER_ID is playerID, and ROOM_ID is roomId while
     * EXTRA_TABLEID is roomid. Keys are case-sensitive, so each pair names two different entries.
     */
    public static final String PLAYER_ID ="playerId";
    public static final String PLAYER_TOKEN ="playerToken";
    public static final String ROOM_ID = "roomId";

    /**
     * Single-character marker X; compare with equals, not ==.
     */
    public static final String SB_GAME_OVER = "X";
    public static final String SB_REJOIN_GAME = "rejoinStr";
    public static final String SB_WINNER = "winner";
    public static final String SB_LEFT_TABLE = "leaveStr";

    /**
     * Suits 0 to 3 and JOKER 4 form five contiguous codes, so an array of length 5 indexed by them
     * covers every case; SUIT_HEART 2 selects the third slot.
     */
    public static final int SUIT_DIAMOND = 0;
    public static final int SUIT_SPADE = 1;
    public static final int SUIT_HEART = 2;
    public static final int SUIT_CLUB = 3;
    public static final int JOKER = 4;

    //MeldState constants
    public static final int MELD_WAIT_TYPE = 111;
    public static final int MELD_SHOW_TYPE = 222;

    /**
     * Boolean.parseBoolean(STR_TRUE) gives true, and it also gives true for TRUE because parsing
     * ignores case. equals against STR_TRUE does not ignore case.
     */
    public static final String STR_TRUE = "true";
    public static final String STR_FALSE = "false";

    /**
     * Numeric defaults kept as strings. Integer.parseInt turns them into 13, 2 and 101, and
     * parsing non-digit text throws NumberFormatException.
     */
    public static final String DEFAULT_CARD_VALUE = "13";
    public static final String DEFAULT_PLAYER_VALUE = "2";
    public static final String DEFAULT_GAME_TYPE = "101";

    /**
     * Each KEY_ and SELECTED_ value repeats its own field name.
     */
    public static final String KEY_HEADER_CHIPS_TEXT = "KEY_HEADER_CHIPS_TEXT";
    public static final String KEY_TABLE_TYPE_POSITION = "KEY_TABLE_TYPE_POSITION";
    public static final String KEY_NUMBER_OF_PLAYER = "KEY_NUMBER_OF_PLAYER";
    public static final String KEY_NUMBER_OF_CARDS = "KEY_NUMBER_OF_CARDS";
    public static final String KEY_GAME_TYPE_POSITION = "KEY_GAME_TYPE_POSITION";

    public static final String SELECTED_GAME_TYPE = "SELECTED_GAME_TYPE";
    public static final String SELECTED_NUMBER_OF_PLAYER = "SELECTED_NUMBER_OF_PLAYER";
    public static final String SELECTED_NUMBER_OF_CARDS = "SELECTED_NUMBER_OF_CARDS";

    //Generic Sub Game Type Dialog
    public static final int POINT_POSITION = 1;
    public static final int POOL_POSITION = 2;
    public static final int DEAL_POSITION = 0;

    /**
     * Two positions, 1 and 2, with no 0.
     */
    public static final int POSITION_LEFT_CORNER = 1;
    public static final int POSITION_CENTER = 2;

    public static final String CONTACT_NUMBER_SUPPORT = "02212345678";
    /**
     * Not final. It holds a relative path whose query ends at playertoken=, so a token is appended
     * directly: a token abc gives /select-amount-new?playertoken=abc. A scheme and host must be
     * put in front before it is a full URL.
     */
    public static String ADD_CASH_URL = "/select-amount-new?playertoken=";

    /**
     * Label strings with spaces and capitals rather than key-style names. PROPERTY_NOT_AVAILABLE
     * holds the text NA.
     */
    public static final String DOMAIN_NAME_FLD = "domainName";
    public static final String TORBEDOR_MIXPANEL_ID_SAVED = "Mix panel ID saved";
    public static final String TORBEDOR_INSTALLED_CLEAVERTAP = "App Installed CleaverTap";
    public static final String TORBEDOR_INSTALLED_MIXPANEL = "App Installed Mixpanel";
    public static final String TORBEDOR_DEEP_LINK = "DeepLink";
    public static final String TORBEDOR_APP_VERSION = "Application Version";
    public static final String TORBEDOR_FCM_REG_ID = "GCM Registration ID";
    public static final String PROPERTY_NOT_AVAILABLE = "NA";

    /**
     * Title-case labels, compared as whole strings.
     */
    public static final String LAST_ACTIVITY_LOGIN = "Login";
    public static final String LAST_ACTIVITY_DEPOSIT = "Deposit";
    public static final String LAST_ACTIVITY_WITHDRAWL = "Withdrawal";
    public static final String LAST_ACTIVITY_GAMEPLAY = "Gameplay";

    public static final String PLAYER_TYPE_DEPOSITOR = "DEPOSITOR";
    public static final String PLAYER_TYPE_FREE = "FREE";
    public static final String CLIENT_TYPE_LITE = "Android-Lite";
    public static final String MAPPING_TYPE_LITE = "Android Lite";
    public static final String REG_TYPE_MINI = "MINI";
    public static final String PROFILE_BONUS_HIDE= "HIDE";
    /**
     * Short keys msg and time.
     */
    public static final String COMMENT = "msg";
    public static final String TIME = "time";

    public static final String KEY_PRACTICE_GAME_POSITION = "KEY_PRACTICE_GAME_POSITION";
    public static final String KEY_GAME_VARIANT = "KEY_GAME_VARIANT";
    /**
     * Variant codes 1301 and 1302, distinct from the other numeric families here.
     */
    public static final int VALUE_GAME_VARIANT_CASH = 1301;
    public static final int VALUE_GAME_VARIANT_PRACTICE = 1302;
    public static final String KEY_ADD_CASH_WEB_DEPOSIT_AMOUNT = "KEY_ADD_CASH_WEB_DEPOSIT_AMOUNT";
    public static final String KEY_ADD_CASH_WEB_DEPOSIT_BONUS = "KEY_ADD_CASH_WEB_DEPOSIT_BONUS";
    public static final String KEY_ADD_CASH_WEB_STATUS = "KEY_ADD_CASH_WEB_STATUS";
    public static final String KEY_CASH_COMMON_ID_STRING = "KEY_CASH_COMMON_ID_STRING";
    public static final String KEY_PRACTICE_COMMON_ID_STRING = "KEY_PRACTICE_COMMON_ID_STRING";

    //Add cash event
    public static final String ADD_CASH_EVENT_PLAY_RUMMY = "playrummy";
    public static final String ADD_CASH_EVENT_CANCEL = "cancel";
    public static final String ADD_CASH_EVENT_SUCCESS = "success";
    public static final String ADD_CASH_EVENT_CLOSE = "close";
    public static final String ADD_CASH_EVENT_RECORD_DEPOSIT = "deposit_recordevent";
    public static final String ADD_CASH_EVENT_UPDATE_PROFILE = "updateprofile";
    public static final String ADD_CASH_RELOAD = "addcash";


    //WebView Key
    public static final String WEBVIEW_PAYMENT_DEPOSIT_AMOUNT ="deposit_amount";

    public static final String ERROR_MESSAGE_IN_ROOM = "ERROR_MESSAGE_IN_ROOM";

    /**
     * Version segment v2 without slashes, so callers add any separators.
     */
    public static final String API_VERSION = "v2";
    public static final int CNT_HELP_INTERFACE = 2;
    public static final int CNT_HELP_CONTROLS = 3;
    public static final int CNT_HELP_LAUNCH = 5;

    public static final String EDIT_THUMBNAIL_TXT = "edit-thumbnai";
    /**
     * THEME_BG and THEME_BG_TILE differ only by the _tile suffix, so a startsWith test on theme_bg
     * matches both.
     */
    public static final String THEME_BG = "theme_bg";
    public static final String THEME_BG_TILE = "theme_bg_tile";
    public static final String THEME_CARD_PACK = "theme_card_pack";
    public static final String THEME_DECK = "theme_deck";
    public static final String THEME_CUT_DECK = "cut_deck_t";

    /**
     * Single-letter upper-case flags Y and N.
     */
    public static final String DEFAULT_AVATAR_Y = "Y";
    public static final String DEFAULT_AVATAR_N = "N";
    public static final String IMAGE_FILENAME = "imageFileName";
    public static final String IS_DEFAULT_AVATAR = "isDefaultAvatar";
    public static final String DOC_STATUS = "DOC_STATUS";
    public static final String PROOF_DOCTYPE = "docType";
    public static final String AADHAR_CARD_BACKSIDE = "AADHAR_CARD_BACKSIDE";
    //Social Constants
    public static final String FACEBOOK_PICTURE_KEY = "picture";
    public static final String FACEBOOK_FIELDS_KEY = "fields";
    public static final String FACEBOOK_NAME_KEY = "name";
    public static final String FACEBOOK_FIRST_NAME_KEY = "first_name";
    public static final String FACEBOOK_LAST_NAME_KEY = "last_name";
    public static final String FACEBOOK_PROFILE_KEY = "picture.type(small)";
    public static final String FACEBOOK_DATA_KEY = "data";
    public static final String FACEBOOK_URL_KEY = "url";
    public static final String FACEBOOK_GENDER_KEY = "gender";
    public static final String FACEBOOK_EMAIL_KEY = "email";
    public static final String FACEBOOK_PUBLIC_PROFILE_KEY = "public_profile";
    /**
     * Access-token keys, one per provider, each ending in _accesstocken exactly as written.
     */
    public static final String ACCESSTOCKEN_FACEBOOK = "facebook_accesstocken";
    public static final String ACCESSTOCKEN_GOOGLE = "google_accesstocken";
    public static final String ACCESSTOCKEN_TWITTER = "twitter_accesstocken";

    public static final String CRICKET_QUIZ_KEY = "quiz";
    public static final String CRICKET_FANTASY_KEY = "fantasy";
    public static final String CRICKET_PREDICTION_KEY = "prediction";

    public static final String EXTRA_PREDICT_TOTAL_POINTS= "extra_predict_total_points";
    public static final String EXTRA_PREDICT_CORRECT_ANS= "extra_predict_correct_ans";
    public static final String EXTRA_PREDICT_WRONG_ANS= "extra_predict_wrong_ans";

    /**
     * Codes 601 to 605, contiguous, so subtracting 601 gives 0 to 4; TYPE_PRAC_CHIPS 605 gives 4.
     */
    public static final int TYPE_REAL_CHIPS = 601;
    public static final int TYPE_BONUS = 602;
    public static final int TYPE_PROFILE = 603;
    public static final int TYPE_ADDCASH = 604;
    public static final int TYPE_PRAC_CHIPS = 605;

    /**
     * USER_JOINED 111 and USER_LEFT 112 are consecutive; 111 also equals MELD_WAIT_TYPE.
     */
    public static final int USER_JOINED = 111;
    public static final int USER_LEFT = 112;

    /**
     * Values 101, 102 and 104 skip 103, so they are not a contiguous range.
     */
    public static final int TIMER_SHOW_TIME = 101;
    public static final int TIMER_EXTRA_TIME = 102;
    public static final int TIMER_SEEK = 104;

    //Flurry Project Name
    public static final String FLURRY_PROJECT_NAME = "Torbedor_Rummy_Android";

    /**
     * Standalone codes 107 here and 113 in USER_ICON_UPDATE, outside the 111 and 112 pair above.
     */
    public static final int BLOCK_USER_LOG_OUT = 107;

    public static final int USER_ICON_UPDATE = 113;

    /**
     * Built once, when the class is first initialized, not each time an email is composed. The
     * device id, brand and model are read at that moment and kept for the life of the process.
     * This field is not a compile-time constant, and neither are IS_NEXT_POINTS, SMILEY,
     * ADD_CASH_URL or transactionConstMap. Reading any of them runs this initializer, so
     * KPRApp.getAppContext() must already return a context by then. Otherwise
     * getContentResolver() throws and class initialization fails. If getString returns null,
     * string concatenation writes the text "null" into the body.
     */
    public static final String EMAIL_BODY_SUPPORT = "<html><body><table><br/><br/><br/>===== DO NOT MODIFY BELOW =====<br/>"
            + "Device Id: "
            + Settings.Secure.getString(KPRApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID) + "<br/>"
            + "Device Name: " + Build.BRAND + "<br/>" + "Device Model: " + Build.MODEL + "<br/>"
            + "===============================";

    /**
     * Includes the leading dot, so name + JPG gives name.jpg with no separator to add.
     */
    public static final String JPG = ".jpg";

    /**
     * USERNAME_MIN_LENGTH 5 and USERNAME_MAX_LENGTH 21 equal the {5,21} bounds in
     * REGEX_USERNAME_SIGNUP. Changing one without the other lets them disagree.
     */
    public static final int PASSWORD_MIN_CHAR = 6;
    public static final int PASSWORD_MAX_CHAR = 20;
    public static final int USERNAME_MIN_LENGTH = 5;
    public static final int USERNAME_MAX_LENGTH = 21;
    /**
     * Each pattern covers only the start of a game name, so use Matcher.find or lookingAt rather
     * than String.matches, which needs the whole string. REGEX_POOL finds Pool-101 and Pool-201,
     * where a digit follows the hyphen. REGEX_DEAL finds Pool-Best of 2, where B is a non-digit.
     * REGEX_POINT finds Point-Joker and Point-No-Joker.
     */
    public static final String REGEX_POINT = "(Point-)";
    public static final String REGEX_DEAL = "(Pool-)\\D";
    public static final String REGEX_POOL = "(Pool-)\\d";
    /**
     * The value repeats the field name; it is a key, not a pattern.
     */
    public static final String VIEW_TABLE_GAME_NAME_REGEX = "VIEW_TABLE_GAME_NAME_REGEX";
    /**
     * Anchored full match of 5 to 21 ASCII letters or digits. abc12 passes, abc_12 fails on the
     * underscore, and abcd fails at four characters.
     */
    public static final String REGEX_USERNAME_SIGNUP = "^[a-zA-Z0-9]{5,21}$";

    /**
     * SMILEY_DELAY_TIME is int 10000, while the two winner delays are long 3000 and 4000.
     */
    public static final int SMILEY_DELAY_TIME = 10000;
    public static final long TIME_DELAY_SHOW_WINNER_FRAGMENT = 3000;
    public static final long TIME_DELAY_UPDATE_WINNER_FRAGMENT = 4000;
    /**
     * Adapter types 1 to 3 with no 0.
     */
    public static final int ADAPTER_TYPE_SMILEY = 1;
    public static final int ADAPTER_TYPE_THEME_BG = 2;
    public static final int ADAPTER_TYPE_THEME_DECK = 3;

    //DateFormat Constants
    public static final String TOURNAMENT_TIME_FORMAT = "HH:mm";
    public static final String TOURNAMENT_START_FORMAT = "HH";
    public static final String DATEFORMAT_FROM_SERVER = "yyyy/MM/dd hh:mm:ss a";
    /**
     * The two spaces between yyyy and hh are literal and appear in the output.
     */
    public static final String DATEFORMAT_TO_APP = "dd MMM yyyy  hh:mm:ss a";
    /**
     * Contains a newline, so the formatted text spans two lines, date above time.
     */
    public static final String INBOX_DATEFORMAT_TO_APP = "yyyy/MM/dd\nhh:mm:ss a";
    /**
     * Capital MM is month; lowercase mm would be minutes.
     */
    public static final String TRANSACTION_DATEFORMAT_DEFAULTS = "dd/MM/yyyy";
    public static final String TRANSACTION_DATEFORMAT_TO_APP = "dd-MM-yyyy HH:mm:ss";
    public static final String TRANSACTION_TRIMMED_DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String WITHDRAWAL_SUB_TYPE_HDFC = "HDFC";
    /**
     * Each value repeats its field name.
     */
    public static final String WEBVIEW_PAYMENT_SUB_TYPE_ID ="WEBVIEW_PAYMENT_SUB_TYPE_ID";
    public static final String WEBVIEW_PAYMENT_TYPE_ID ="WEBVIEW_PAYMENT_TYPE_ID";
    public static final String WEBVIEW_PAYMENT_TYPE_CODE ="WEBVIEW_PAYMENT_TYPE_CODE";

    public static final String WITHDRAWAL_DATEFORMAT_TO_APP = "dd/MM/yyyy HH:mm:ss";
    /**
     * The comma is quoted, so it is a literal. aa prints the same short AM/PM marker as a single
     * a.
     */
    public static final String DATEFORMAT_REQUEST_DEPOSIT_TIME = "MMM dd',' yyyy hh:mm:ss aa";

    /**
     * Each value equals the number in its suffix; there is no PLS_3.
     */
    public static final int PLS_2 = 2;
    public static final int PLS_4 = 4;
    public static final int PLS_5 = 5;
    public static final int PLS_6 = 6;

    /**
     * Consecutive request codes 1212 to 1215. They must stay distinct from REQUEST_CODE_PLAY_GAME
     * 9087 so a result handler can tell results apart.
     */
    public static final int REQUEST_CODE_CHANGE_PSWD = 1212;
    public static final int REQUEST_CODE_SESSION_OUT = 1213;
    public static final int REQUEST_CODE_JOIN_TOURNAMENT = 1214;
    /**
     * The report limit declared below is 50, five times PAGINATION_ROWS_COUNT. The add-cash web
     * view result code below is 9090, three more than REQUEST_CODE_PLAY_GAME.
     */
    public static final int REQUEST_CODE_ADD_CASH_RESULT = 1215;

    //WebView Key
    public static final int RESULT_CODE_ADD_CASH_WEB_VIEW = 9090;

    //Pagination Limit for Reports
    public static final int REPORTS_PAGINATION_LIMIT = 50;

}
