/*
 * Maps the app's data-binding layouts to the binding classes that wrap an inflated view, for the
 * androidx data binding runtime. A static SparseIntArray turns each R.layout resource id into a
 * small internal id from 1 to 125. getDataBinder looks that id up, requires the root view to carry
 * a tag, and routes the id by (id - 1) / 50 to one of three switch methods. The matching case then
 * checks the tag text before it builds the binding. getLayoutId runs the reverse path, from a tag
 * string back to a resource id, and convertBrIdToString names the bindable property ids. All
 * tables are filled once in static initializers and only read after that.
 */
package com.velvatia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so it answers binding requests by layout resource id. Adding a layout
 * takes four matching edits. You need a new LAYOUT_ constant, a sLayoutIdMap entry, a case in the
 * switch method that (id - 1) / 50 selects, and a tag entry in InnerLayoutIdLookup. If any of the
 * four is missing, that layout either comes back null or throws.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not above 0 as an unknown layout. An id of 0 would therefore
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKLIST = 1;

  /**
   * The constants are numbered consecutively, in the same order as the puts in the static block
   * and the cases in the switch methods. Only the values matter at runtime, but the shared order
   * lets a reader find a layout's case by counting.
   */
  private static final int LAYOUT_ACTIVITYCHANNELDETAILS = 2;

  /**
   * With id 3, (3 - 1) / 50 = 0, so this layout is served by internalGetViewDataBinding3, like
   * every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTS = 3;

  /**
   * Each value must be unique. Two constants with the same number would give two case labels with
   * the same value in one switch, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYCURRENCY = 4;

  private static final int LAYOUT_ACTIVITYEXPLOREDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFOREIGN = 6;

  /**
   * Id 7 belongs to the first group, and its case sits beside the other activity layouts in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYFOREIGNCHANNELDETAILS = 7;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 8;

  private static final int LAYOUT_ACTIVITYGENERAL = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYINTEREST = 11;

  private static final int LAYOUT_ACTIVITYLIVESCORE = 12;

  /**
   * Id 13 gives 12 / 50 = 0, so the first switch method handles the activity_main layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 14;

  private static final int LAYOUT_ACTIVITYPOSTDETAILSNEW = 15;

  private static final int LAYOUT_ACTIVITYRELATEDNEWS = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSIGNUPLOGIN = 19;

  /**
   * Id 20 falls in the first group: 19 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTELEWEBION = 21;

  /**
   * The ad_ layouts take the contiguous range 22 to 47, and all of it lies inside the first group
   * of fifty.
   */
  private static final int LAYOUT_ADBIGPOSTADMOB = 22;

  private static final int LAYOUT_ADBIGPOSTCONTAINER = 23;

  private static final int LAYOUT_ADBIGPOSTTAPSELL = 24;

  private static final int LAYOUT_ADCONTAINERTELEGRAMPOST = 25;

  private static final int LAYOUT_ADCONTAINERTWITTERPOST = 26;

  /**
   * The constant spells FOREIGN, while the resource and tag it stands for use the spelling that
   * appears in the static block and the case. Only the resource name and the tag string have to
   * agree with each other.
   */
  private static final int LAYOUT_ADFOREIGNCONTAINERTAPSELLPLUS = 27;

  private static final int LAYOUT_ADFOREIGNTAPSELL = 28;

  private static final int LAYOUT_ADFOREIGNCHANNELLISTTAPSELLPLUS = 29;

  private static final int LAYOUT_ADITEMTELEGRAMPOSTCONTAINER = 30;

  private static final int LAYOUT_ADPOSTDETAILSADMOB = 31;

  private static final int LAYOUT_ADPOSTDETAILSADMOBNEW = 32;

  private static final int LAYOUT_ADPOSTDETAILSTAPSELL = 33;

  private static final int LAYOUT_ADPOSTDETAILSTAPSELLNEW = 34;

  private static final int LAYOUT_ADPOSTDETAILSTAPSELLPLUSNEW = 35;

  private static final int LAYOUT_ADRELATEDPOSTADMOB = 36;

  private static final int LAYOUT_ADRELATEDPOSTCONTAINER = 37;

  private static final int LAYOUT_ADRELATEDPOSTTAPSELL = 38;

  private static final int LAYOUT_ADSMALLPOSTADMOB = 39;

  private static final int LAYOUT_ADSMALLPOSTCONTAINER = 40;

  /**
   * Id 41 is still under 50, so this layout is handled by the first method.
   */
  private static final int LAYOUT_ADSMALLPOSTTAPSELL = 41;

  private static final int LAYOUT_ADTELEGRAMPOSTADMOB = 42;

  private static final int LAYOUT_ADTELEGRAMPOSTCONTAINERVERTICAL = 43;

  private static final int LAYOUT_ADTELEGRAMPOSTTAPSELL = 44;

  private static final int LAYOUT_ADTWITTERPOSTADMOB = 45;

  private static final int LAYOUT_ADTWITTERPOSTCONTAINER = 46;

  /**
   * Id 47 ends the ad_ run; the next value, 48, goes to a non-ad layout in the same group.
   */
  private static final int LAYOUT_ADTWITTERPOSTCONTAINERVERTICAL = 47;

  /**
   * Id 48 belongs to big_post, which is a different resource from item_big_post (id 73). Each has
   * its own tag and binding class.
   */
  private static final int LAYOUT_BIGPOST = 48;

  private static final int LAYOUT_DIALOGALERT = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0 keeps it in internalGetViewDataBinding3.
   * Renumbering it to 51 would route it to the next method, and its case would have to move as
   * well.
   */
  private static final int LAYOUT_DIALOGAVATAR = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 selects internalGetViewDataBinding4. That is
   * why its case lives there and not next to dialog_avatar.
   */
  private static final int LAYOUT_DIALOGBROWSER = 51;

  private static final int LAYOUT_DIALOGMOREOPTIONS = 52;

  private static final int LAYOUT_DIALOGUPDATE = 53;

  private static final int LAYOUT_DIALOGUSERNAME = 54;

  private static final int LAYOUT_DIALOGWEATHER = 55;

  private static final int LAYOUT_DISCUSSPERMISSIONS = 56;

  private static final int LAYOUT_FACETOFACESTATISTICLAYOUT = 57;

  /**
   * Id 58 gives 57 / 50 = 1, so the second method handles it.
   */
  private static final int LAYOUT_FOREIGNCHANNELITEM = 58;

  /**
   * Id 59 lands in the second group, whose range is 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTENGLISHINTRO = 60;

  private static final int LAYOUT_FRAGMENTEXPLORE = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 62;

  private static final int LAYOUT_FRAGMENTFOREIGNCHANNEL = 63;

  private static final int LAYOUT_FRAGMENTHELP = 64;

  private static final int LAYOUT_FRAGMENTLIVESCORE = 65;

  private static final int LAYOUT_FRAGMENTMATCHEVENT = 66;

  private static final int LAYOUT_FRAGMENTMATCHHISTORY = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 68;

  /**
   * Id 69 is for fragment_profile, which is a separate resource from profile (id 106). The two
   * fall in different groups and different methods.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 69;

  private static final int LAYOUT_FRAGMENTSEARCH = 70;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 71;

  /**
   * Id 72 opens the item_ layouts, which run through id 96. All of them lie in the second group.
   */
  private static final int LAYOUT_ITEMBIGINTEREST = 72;

  private static final int LAYOUT_ITEMBIGPOST = 73;

  private static final int LAYOUT_ITEMBIGPOSTCONTAINER = 74;

  private static final int LAYOUT_ITEMCOMMENT = 75;

  private static final int LAYOUT_ITEMCURRENCY = 76;

  private static final int LAYOUT_ITEMEXPLORE = 77;

  private static final int LAYOUT_ITEMLIVESCORE = 78;

  private static final int LAYOUT_ITEMMATCHEVENT = 79;

  private static final int LAYOUT_ITEMMATCHFACT = 80;

  /**
   * Id 81 is item_match_history. fragment_match_history is id 67; both ids belong to the second
   * method but map to different binding classes.
   */
  private static final int LAYOUT_ITEMMATCHHISTORY = 81;

  private static final int LAYOUT_ITEMMYFOLLOWING = 82;

  private static final int LAYOUT_ITEMRATING = 83;

  private static final int LAYOUT_ITEMRELATEDPOST = 84;

  private static final int LAYOUT_ITEMRELATEDPOSTCONTAINER = 85;

  private static final int LAYOUT_ITEMRESOURCETOPIC = 86;

  private static final int LAYOUT_ITEMSMALLINTEREST = 87;

  private static final int LAYOUT_ITEMSMALLPOST = 88;

  private static final int LAYOUT_ITEMSUGGESTED = 89;

  private static final int LAYOUT_ITEMTELEGRAMPOST = 90;

  private static final int LAYOUT_ITEMTELEGRAMPOSTCONTAINER = 91;

  private static final int LAYOUT_ITEMTELEGRAMPOSTVERTICAL = 92;

  private static final int LAYOUT_ITEMTOPPOST = 93;

  private static final int LAYOUT_ITEMTWITTERPOST = 94;

  private static final int LAYOUT_ITEMTWITTERPOSTVERTICAL = 95;

  /**
   * Id 96 closes the item_ run; 95 / 50 = 1.
   */
  private static final int LAYOUT_ITEMWEATHER = 96;

  private static final int LAYOUT_LAYOUTCOMMENTERROR = 97;

  private static final int LAYOUT_LAYOUTMATCHINFORMATION = 98;

  private static final int LAYOUT_LAYOUTPOSTERROR = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last id that internalGetViewDataBinding4 serves.
   */
  private static final int LAYOUT_POSTDETAILSCHANNELINFONEW = 100;

  /**
   * (101 - 1) / 50 = 2, so the third group and internalGetViewDataBinding5 start here.
   */
  private static final int LAYOUT_POSTFULLDETAILNEW = 101;

  private static final int LAYOUT_POSTFULLDETAILORIGINALSITE = 102;

  private static final int LAYOUT_POSTFULLDETAILORIGINALSITENOSTICKY = 103;

  private static final int LAYOUT_POSTNAMESITEDATENEW = 104;

  private static final int LAYOUT_POSTSTATSNEW = 105;

  private static final int LAYOUT_PROFILE = 106;

  private static final int LAYOUT_SENDCOMMENTFAIL = 107;

  /**
   * Ids 108 to 114 are the setting_ layouts, all in the third group.
   */
  private static final int LAYOUT_SETTINGCUSTOMIZATIONLAYOUT = 108;

  private static final int LAYOUT_SETTINGCUSTOMIZATIONNOTIFICATION = 109;

  private static final int LAYOUT_SETTINGDAYNIGHTLAYOUT = 110;

  private static final int LAYOUT_SETTINGDELETECACHEMEMORY = 111;

  private static final int LAYOUT_SETTINGLOGOUTLAYOUT = 112;

  private static final int LAYOUT_SETTINGRULESLAYOUT = 113;

  private static final int LAYOUT_SETTINGUSERLAYOUT = 114;

  /**
   * Id 115 is small_post, while item_small_post is id 88. They are separate resources with
   * separate cases.
   */
  private static final int LAYOUT_SMALLPOST = 115;

  private static final int LAYOUT_SMALLPOSTCONTAINER = 116;

  private static final int LAYOUT_TAGSCONTAINER = 117;

  private static final int LAYOUT_TELEGRAM = 118;

  private static final int LAYOUT_TELEGRAMPOSTCONTAINERVERTICAL = 119;

  private static final int LAYOUT_TOPPOSTS = 120;

  private static final int LAYOUT_TWITTER = 121;

  private static final int LAYOUT_TWITTERPOSTCONTAINER = 122;

  private static final int LAYOUT_TWITTERPOSTCONTAINERVERTICAL = 123;

  /**
   * Id 124 ends the consecutive run. The next value, 125, also gives (125 - 1) / 50 = 2, so it
   * shares the third method.
   */
  private static final int LAYOUT_VERIFICATIONLAYOUT = 124;

  /** The post actions sheet's buttons (BookmarkFragment), after the numbered ones. */
  private static final int LAYOUT_BUTTONROWBASE = 125;

  /**
   * Holds resource id to internal id pairs. The 124 is only an initial capacity; the static block
   * puts 125 entries, and SparseIntArray grows as needed. Its keys are sorted, and get is a binary
   * search, so each lookup costs a logarithmic number of steps rather than a hash.
   */
  private static final SparseIntArray sLayoutIdMap = new SparseIntArray(124);

  static {
    // Keys are the generated resource ids and values are the internal constants. A layout missing
    // from this block is never bound by this mapper, even if its case exists, because
    // getDataBinder gets 0 and returns null.
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_bookmark_list, LAYOUT_ACTIVITYBOOKMARKLIST);
    // If two puts used the same key, the later one would replace the earlier. Each resource must
    // therefore appear here exactly once.
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_channel_details, LAYOUT_ACTIVITYCHANNELDETAILS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_explore_details, LAYOUT_ACTIVITYEXPLOREDETAILS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_foreign, LAYOUT_ACTIVITYFOREIGN);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_foreign_channel_details, LAYOUT_ACTIVITYFOREIGNCHANNELDETAILS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_live_score, LAYOUT_ACTIVITYLIVESCORE);
    // The activity_main entry must carry the same constant that the case for activity_main
    // switches on. Otherwise getDataBinder would hand the id to a case whose tag check rejects
    // that view.
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_post_details_new, LAYOUT_ACTIVITYPOSTDETAILSNEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_related_news, LAYOUT_ACTIVITYRELATEDNEWS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_sign_up_login, LAYOUT_ACTIVITYSIGNUPLOGIN);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    sLayoutIdMap.put(com.velvatia.android.R.layout.activity_telewebion, LAYOUT_ACTIVITYTELEWEBION);
    // The order of these puts does not matter to SparseIntArray, which keeps its keys sorted by
    // itself. The order only mirrors the constants for readability.
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_big_post_admob, LAYOUT_ADBIGPOSTADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_big_post_container, LAYOUT_ADBIGPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_big_post_tapsell, LAYOUT_ADBIGPOSTTAPSELL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_container_telegram_post, LAYOUT_ADCONTAINERTELEGRAMPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_container_twitter_post, LAYOUT_ADCONTAINERTWITTERPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_foreign_container_tapsell_plus, LAYOUT_ADFOREIGNCONTAINERTAPSELLPLUS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_foreign_tapsell, LAYOUT_ADFOREIGNTAPSELL);
    // The resource name here uses the spelling in R.layout. The tag string in the case and in
    // InnerLayoutIdLookup must spell it the same way, or the view's tag would not match.
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_foriegn_channel_list_tapsell_plus, LAYOUT_ADFOREIGNCHANNELLISTTAPSELLPLUS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_item_telegram_post_container, LAYOUT_ADITEMTELEGRAMPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_post_details_admob, LAYOUT_ADPOSTDETAILSADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_post_details_admob_new, LAYOUT_ADPOSTDETAILSADMOBNEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_post_details_tapsell, LAYOUT_ADPOSTDETAILSTAPSELL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_post_details_tapsell_new, LAYOUT_ADPOSTDETAILSTAPSELLNEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_post_details_tapsell_plus_new, LAYOUT_ADPOSTDETAILSTAPSELLPLUSNEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_related_post_admob, LAYOUT_ADRELATEDPOSTADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_related_post_container, LAYOUT_ADRELATEDPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_related_post_tapsell, LAYOUT_ADRELATEDPOSTTAPSELL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_small_post_admob, LAYOUT_ADSMALLPOSTADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_small_post_container, LAYOUT_ADSMALLPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_small_post_tapsell, LAYOUT_ADSMALLPOSTTAPSELL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_telegram_post_admob, LAYOUT_ADTELEGRAMPOSTADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_telegram_post_container_vertical, LAYOUT_ADTELEGRAMPOSTCONTAINERVERTICAL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_telegram_post_tapsell, LAYOUT_ADTELEGRAMPOSTTAPSELL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_twitter_post_admob, LAYOUT_ADTWITTERPOSTADMOB);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_twitter_post_container, LAYOUT_ADTWITTERPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.ad_twitter_post_container_vertical, LAYOUT_ADTWITTERPOSTCONTAINERVERTICAL);
    // big_post and item_big_post are registered separately, so inflating either one resolves to
    // its own internal id, 48 or 73.
    sLayoutIdMap.put(com.velvatia.android.R.layout.big_post, LAYOUT_BIGPOST);
    // The dialog_ layouts take ids 49 to 55 and straddle the group boundary: dialog_avatar (50) is
    // handled by the first method, dialog_browser (51) by the second.
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_browser, LAYOUT_DIALOGBROWSER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_more_options, LAYOUT_DIALOGMOREOPTIONS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_username, LAYOUT_DIALOGUSERNAME);
    sLayoutIdMap.put(com.velvatia.android.R.layout.dialog_weather, LAYOUT_DIALOGWEATHER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.discuss_permissions, LAYOUT_DISCUSSPERMISSIONS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.face_to_face_statistic_layout, LAYOUT_FACETOFACESTATISTICLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.foreign_channel_item, LAYOUT_FOREIGNCHANNELITEM);
    // fragment_dashboard maps to 59, and (59 - 1) / 50 = 1.
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_english_intro, LAYOUT_FRAGMENTENGLISHINTRO);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_foreign_channel, LAYOUT_FRAGMENTFOREIGNCHANNEL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_live_score, LAYOUT_FRAGMENTLIVESCORE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_match_event, LAYOUT_FRAGMENTMATCHEVENT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_match_history, LAYOUT_FRAGMENTMATCHHISTORY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    sLayoutIdMap.put(com.velvatia.android.R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    // The item_ entries run from id 72 to id 96 in the same order as their constants.
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_big_interest, LAYOUT_ITEMBIGINTEREST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_big_post, LAYOUT_ITEMBIGPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_big_post_container, LAYOUT_ITEMBIGPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_explore, LAYOUT_ITEMEXPLORE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_live_score, LAYOUT_ITEMLIVESCORE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_match_event, LAYOUT_ITEMMATCHEVENT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_match_fact, LAYOUT_ITEMMATCHFACT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_match_history, LAYOUT_ITEMMATCHHISTORY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_my_following, LAYOUT_ITEMMYFOLLOWING);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_rating, LAYOUT_ITEMRATING);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_related_post, LAYOUT_ITEMRELATEDPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_related_post_container, LAYOUT_ITEMRELATEDPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_resource_topic, LAYOUT_ITEMRESOURCETOPIC);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_small_interest, LAYOUT_ITEMSMALLINTEREST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_small_post, LAYOUT_ITEMSMALLPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_suggested, LAYOUT_ITEMSUGGESTED);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_telegram_post, LAYOUT_ITEMTELEGRAMPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_telegram_post_container, LAYOUT_ITEMTELEGRAMPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_telegram_post_vertical, LAYOUT_ITEMTELEGRAMPOSTVERTICAL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_top_post, LAYOUT_ITEMTOPPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_twitter_post, LAYOUT_ITEMTWITTERPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_twitter_post_vertical, LAYOUT_ITEMTWITTERPOSTVERTICAL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.item_weather, LAYOUT_ITEMWEATHER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.layout_comment_error, LAYOUT_LAYOUTCOMMENTERROR);
    sLayoutIdMap.put(com.velvatia.android.R.layout.layout_match_information, LAYOUT_LAYOUTMATCHINFORMATION);
    sLayoutIdMap.put(com.velvatia.android.R.layout.layout_post_error, LAYOUT_LAYOUTPOSTERROR);
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_details_channel_info_new, LAYOUT_POSTDETAILSCHANNELINFONEW);
    // post_full_detail_new maps to 101, the first id handled by internalGetViewDataBinding5.
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_full_detail_new, LAYOUT_POSTFULLDETAILNEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_full_detail_original_site, LAYOUT_POSTFULLDETAILORIGINALSITE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_full_detail_original_site_no_sticky, LAYOUT_POSTFULLDETAILORIGINALSITENOSTICKY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_name_site_date_new, LAYOUT_POSTNAMESITEDATENEW);
    sLayoutIdMap.put(com.velvatia.android.R.layout.post_stats_new, LAYOUT_POSTSTATSNEW);
    // profile maps to 106, and fragment_profile to 69, so the two similar names never share a
    // binding.
    sLayoutIdMap.put(com.velvatia.android.R.layout.profile, LAYOUT_PROFILE);
    sLayoutIdMap.put(com.velvatia.android.R.layout.send_comment_fail, LAYOUT_SENDCOMMENTFAIL);
    // setting_customization_layout is id 108; the remaining setting_ puts follow through id 114.
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_customization_layout, LAYOUT_SETTINGCUSTOMIZATIONLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_customization_notification, LAYOUT_SETTINGCUSTOMIZATIONNOTIFICATION);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_day_night_layout, LAYOUT_SETTINGDAYNIGHTLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_delete_cache_memory, LAYOUT_SETTINGDELETECACHEMEMORY);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_logout_layout, LAYOUT_SETTINGLOGOUTLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_rules_layout, LAYOUT_SETTINGRULESLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.setting_user_layout, LAYOUT_SETTINGUSERLAYOUT);
    sLayoutIdMap.put(com.velvatia.android.R.layout.small_post, LAYOUT_SMALLPOST);
    sLayoutIdMap.put(com.velvatia.android.R.layout.small_post_container, LAYOUT_SMALLPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.tags_container, LAYOUT_TAGSCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.telegram, LAYOUT_TELEGRAM);
    sLayoutIdMap.put(com.velvatia.android.R.layout.telegram_post_container_vertical, LAYOUT_TELEGRAMPOSTCONTAINERVERTICAL);
    sLayoutIdMap.put(com.velvatia.android.R.layout.top_posts, LAYOUT_TOPPOSTS);
    sLayoutIdMap.put(com.velvatia.android.R.layout.twitter, LAYOUT_TWITTER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.twitter_post_container, LAYOUT_TWITTERPOSTCONTAINER);
    sLayoutIdMap.put(com.velvatia.android.R.layout.twitter_post_container_vertical, LAYOUT_TWITTERPOSTCONTAINERVERTICAL);
    // verification_layout maps to 124, whose case is in the third method.
    sLayoutIdMap.put(com.velvatia.android.R.layout.verification_layout, LAYOUT_VERIFICATIONLAYOUT);
    // button_row_base maps to 125. (125 - 1) / 50 = 2 routes it to internalGetViewDataBinding5,
    // where its case is the last one.
    sLayoutIdMap.put(com.velvatia.android.R.layout.button_row_base, LAYOUT_BUTTONROWBASE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only when its tag equals
   * the exact text written there. A non-String tag fails equals and reaches the throw like any
   * other wrong tag. A new binding over the given view is constructed on every successful call;
   * nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch on a small dense int range; any id without a case skips to the final return.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 sends it here. The tag must be layout/activity_bookmark_list_0, or
      // the call throws.
      case  LAYOUT_ACTIVITYBOOKMARKLIST: {
        // equals is called on the string literal rather than on tag, so the comparison works
        // whatever type the tag is.
        if ("layout/activity_bookmark_list_0".equals(tag)) {
          // The class chosen does not follow the resource name. The pairing in each case is what
          // decides which binding a layout gets, so renaming a binding class means editing this
          // line.
          return new com.velvatia.android.databinding.BookmarkItemBinding(component, view);
        }
        // The message names the layout and shows the tag that was actually found. A view tagged
        // layout/activity_main_0 but passed with this layout's id reports that string here.
        throw new IllegalArgumentException("The tag for activity_bookmark_list is invalid. Received: " + tag);
      }
      // Id 2 is reached only when the resource id from the caller maps to
      // LAYOUT_ACTIVITYCHANNELDETAILS in sLayoutIdMap.
      case  LAYOUT_ACTIVITYCHANNELDETAILS: {
        if ("layout/activity_channel_details_0".equals(tag)) {
          return new com.velvatia.android.databinding.ChannelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_details is invalid. Received: " + tag);
      }
      // activity_comments is id 3, and activity_post_details_new is id 15. They are distinct
      // resources, each with its own tag and its own binding class.
      case  LAYOUT_ACTIVITYCOMMENTS: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      // The tag compared here must stay identical to the key for this layout in
      // InnerLayoutIdLookup, since getLayoutId turns that same text back into the resource id.
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new com.velvatia.android.databinding.CurrencyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLOREDETAILS: {
        if ("layout/activity_explore_details_0".equals(tag)) {
          return new com.velvatia.android.databinding.ActivityExploreDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore_details is invalid. Received: " + tag);
      }
      // Id 6; a matching tag yields a new binding instance built from component and view.
      case  LAYOUT_ACTIVITYFOREIGN: {
        if ("layout/activity_foreign_0".equals(tag)) {
          return new com.velvatia.android.databinding.LanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOREIGNCHANNELDETAILS: {
        if ("layout/activity_foreign_channel_details_0".equals(tag)) {
          return new com.velvatia.android.databinding.ChannelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foreign_channel_details is invalid. Received: " + tag);
      }
      // Id 8 works like the other cases: there is no fallback class, so a wrong tag ends the call
      // with an exception rather than a null.
      case  LAYOUT_ACTIVITYFULLIMAGE: {
        if ("layout/activity_full_image_0".equals(tag)) {
          return new com.velvatia.android.databinding.FullImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERAL: {
        if ("layout/activity_general_0".equals(tag)) {
          return new com.velvatia.android.databinding.ArticleBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
      }
      // Id 10 is the help activity layout, separate from fragment_help (id 64), which is handled
      // in the second method.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new com.velvatia.android.databinding.HelpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new com.velvatia.android.databinding.InterestItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      // Id 12; activity_live_score and fragment_live_score (65) and item_live_score (78) are three
      // resources with three bindings.
      case  LAYOUT_ACTIVITYLIVESCORE: {
        if ("layout/activity_live_score_0".equals(tag)) {
          return new com.velvatia.android.databinding.LiveScoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_score is invalid. Received: " + tag);
      }
      // Id 13. Only a root view tagged layout/activity_main_0 produces this binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.velvatia.android.databinding.MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 14; (14 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMATCHDETAIL: {
        if ("layout/activity_match_detail_0".equals(tag)) {
          return new com.velvatia.android.databinding.FragmentMatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
      }
      // Id 15; the tag must end exactly in _0 as written. Any other suffix is a different string
      // and throws.
      case  LAYOUT_ACTIVITYPOSTDETAILSNEW: {
        if ("layout/activity_post_details_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATEDNEWS: {
        if ("layout/activity_related_news_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_news is invalid. Received: " + tag);
      }
      // Id 17; activity_search and fragment_search (70) map to different binding classes.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new com.velvatia.android.databinding.SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new com.velvatia.android.databinding.ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPLOGIN: {
        if ("layout/activity_sign_up_login_0".equals(tag)) {
          return new com.velvatia.android.databinding.SignupLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_login is invalid. Received: " + tag);
      }
      // Id 20; the view must still carry a non-null tag, because getDataBinder checks for null
      // before it gets here.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.velvatia.android.databinding.FragmentSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELEWEBION: {
        if ("layout/activity_telewebion_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelewebionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_telewebion is invalid. Received: " + tag);
      }
      // Id 22 opens the ad_ cases. Every ad_ layout from 22 to 47 is handled in this method.
      case  LAYOUT_ADBIGPOSTADMOB: {
        if ("layout/ad_big_post_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.NativeAdItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_big_post_admob is invalid. Received: " + tag);
      }
      // Id 23; each ad_ case checks its own tag, so one ad layout's view cannot be bound as
      // another's.
      case  LAYOUT_ADBIGPOSTCONTAINER: {
        if ("layout/ad_big_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.AdBigPostContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_big_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ADBIGPOSTTAPSELL: {
        if ("layout/ad_big_post_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_big_post_tapsell is invalid. Received: " + tag);
      }
      // Id 25; the returned binding class for a layout is fixed here, whatever the caller expects.
      case  LAYOUT_ADCONTAINERTELEGRAMPOST: {
        if ("layout/ad_container_telegram_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.LoadingFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_container_telegram_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ADCONTAINERTWITTERPOST: {
        if ("layout/ad_container_twitter_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.FrameContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_container_twitter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ADFOREIGNCONTAINERTAPSELLPLUS: {
        if ("layout/ad_foreign_container_tapsell_plus_0".equals(tag)) {
          return new com.velvatia.android.databinding.FrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_foreign_container_tapsell_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ADFOREIGNTAPSELL: {
        if ("layout/ad_foreign_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_foreign_tapsell is invalid. Received: " + tag);
      }
      // Id 29. Both the tag and the message use the R.layout spelling of the resource name, which
      // differs from the constant name. A tag written with the constant's spelling would be
      // rejected.
      case  LAYOUT_ADFOREIGNCHANNELLISTTAPSELLPLUS: {
        if ("layout/ad_foriegn_channel_list_tapsell_plus_0".equals(tag)) {
          return new com.velvatia.android.databinding.ForeignChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_foriegn_channel_list_tapsell_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ADITEMTELEGRAMPOSTCONTAINER: {
        if ("layout/ad_item_telegram_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramPostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_item_telegram_post_container is invalid. Received: " + tag);
      }
      // Id 31; ad_post_details_admob and ad_post_details_admob_new (32) are separate resources,
      // each checked against its own tag.
      case  LAYOUT_ADPOSTDETAILSADMOB: {
        if ("layout/ad_post_details_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.AdPostDetailsAdmobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_post_details_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPOSTDETAILSADMOBNEW: {
        if ("layout/ad_post_details_admob_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.NativeAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_post_details_admob_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPOSTDETAILSTAPSELL: {
        if ("layout/ad_post_details_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemPostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_post_details_tapsell is invalid. Received: " + tag);
      }
      // Id 34 is one of three post-details ad variants at 33, 34 and 35. Each builds a different
      // class.
      case  LAYOUT_ADPOSTDETAILSTAPSELLNEW: {
        if ("layout/ad_post_details_tapsell_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_post_details_tapsell_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPOSTDETAILSTAPSELLPLUSNEW: {
        if ("layout/ad_post_details_tapsell_plus_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.TapsellNativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_post_details_tapsell_plus_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADRELATEDPOSTADMOB: {
        if ("layout/ad_related_post_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.AdRelatedPostAdmobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_related_post_admob is invalid. Received: " + tag);
      }
      // Id 37; (37 - 1) / 50 = 0.
      case  LAYOUT_ADRELATEDPOSTCONTAINER: {
        if ("layout/ad_related_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.RelatedPostsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_related_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ADRELATEDPOSTTAPSELL: {
        if ("layout/ad_related_post_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.PlaceholderFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_related_post_tapsell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSMALLPOSTADMOB: {
        if ("layout/ad_small_post_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.NativeAdItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_small_post_admob is invalid. Received: " + tag);
      }
      // Id 40; the container layouts and the ad layouts that go with them are registered
      // separately.
      case  LAYOUT_ADSMALLPOSTCONTAINER: {
        if ("layout/ad_small_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.AdSmallPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_small_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSMALLPOSTTAPSELL: {
        if ("layout/ad_small_post_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.RelativeFrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_small_post_tapsell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTELEGRAMPOSTADMOB: {
        if ("layout/ad_telegram_post_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_telegram_post_admob is invalid. Received: " + tag);
      }
      // Id 43; a view tagged with the non-vertical container's text would fail this check.
      case  LAYOUT_ADTELEGRAMPOSTCONTAINERVERTICAL: {
        if ("layout/ad_telegram_post_container_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_telegram_post_container_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTELEGRAMPOSTTAPSELL: {
        if ("layout/ad_telegram_post_tapsell_0".equals(tag)) {
          return new com.velvatia.android.databinding.AdTelegramPostTapsellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_telegram_post_tapsell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTWITTERPOSTADMOB: {
        if ("layout/ad_twitter_post_admob_0".equals(tag)) {
          return new com.velvatia.android.databinding.NativeAdListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_twitter_post_admob is invalid. Received: " + tag);
      }
      case  LAYOUT_ADTWITTERPOSTCONTAINER: {
        if ("layout/ad_twitter_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemTwitterPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_twitter_post_container is invalid. Received: " + tag);
      }
      // Id 47 is the last ad_ case.
      case  LAYOUT_ADTWITTERPOSTCONTAINERVERTICAL: {
        if ("layout/ad_twitter_post_container_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TwitterPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_twitter_post_container_vertical is invalid. Received: " + tag);
      }
      // Id 48; big_post's tag differs from item_big_post's, so neither case accepts the other's
      // view.
      case  LAYOUT_BIGPOST: {
        if ("layout/big_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.BigPostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for big_post is invalid. Received: " + tag);
      }
      // Id 49 opens the dialog_ layouts; only dialog_avatar, after it, stays in this method.
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new com.velvatia.android.databinding.DialogAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method handles, and the last case in it.
      case  LAYOUT_DIALOGAVATAR: {
        if ("layout/dialog_avatar_0".equals(tag)) {
          return new com.velvatia.android.databinding.ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above. This return is
    // the fallback for any id outside that group.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same tag rule as the first method.
   * getDataBinder picks it when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id without a case here falls through to the null return at the end.
    switch(internalId) {
      // Id 51 is the first case of this method. A tag of layout/dialog_browser_0 is required.
      case  LAYOUT_DIALOGBROWSER: {
        if ("layout/dialog_browser_0".equals(tag)) {
          return new com.velvatia.android.databinding.ArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browser is invalid. Received: " + tag);
      }
      // Id 52; the exception message echoes the received tag, which helps tell a wrong layout from
      // a missing tag.
      case  LAYOUT_DIALOGMOREOPTIONS: {
        if ("layout/dialog_more_options_0".equals(tag)) {
          return new com.velvatia.android.databinding.DialogButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Id 54; a tag that is not a String never equals the literal, so it throws here with the
      // tag's toString in the message.
      case  LAYOUT_DIALOGUSERNAME: {
        if ("layout/dialog_username_0".equals(tag)) {
          return new com.velvatia.android.databinding.CommentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_username is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEATHER: {
        if ("layout/dialog_weather_0".equals(tag)) {
          return new com.velvatia.android.databinding.WeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weather is invalid. Received: " + tag);
      }
      // Id 56; (56 - 1) / 50 = 1.
      case  LAYOUT_DISCUSSPERMISSIONS: {
        if ("layout/discuss_permissions_0".equals(tag)) {
          return new com.velvatia.android.databinding.TextBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_FACETOFACESTATISTICLAYOUT: {
        if ("layout/face_to_face_statistic_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for face_to_face_statistic_layout is invalid. Received: " + tag);
      }
      // Id 58. foreign_channel_item is distinct from the ad layout at id 29, and each has its own
      // tag text.
      case  LAYOUT_FOREIGNCHANNELITEM: {
        if ("layout/foreign_channel_item_0".equals(tag)) {
          return new com.velvatia.android.databinding.ForeignChannelItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for foreign_channel_item is invalid. Received: " + tag);
      }
      // Id 59; a matching fragment_dashboard tag builds a new binding on every call.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new com.velvatia.android.databinding.FragmentPostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGLISHINTRO: {
        if ("layout/fragment_english_intro_0".equals(tag)) {
          return new com.velvatia.android.databinding.LanguageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_english_intro is invalid. Received: " + tag);
      }
      // Id 61; the explore fragment, activity and item layouts (61, 5 and 77) each map to a
      // different class.
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new com.velvatia.android.databinding.ExploreTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new com.velvatia.android.databinding.FragmentFollowingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOREIGNCHANNEL: {
        if ("layout/fragment_foreign_channel_0".equals(tag)) {
          return new com.velvatia.android.databinding.ForeignChannelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foreign_channel is invalid. Received: " + tag);
      }
      // Id 64, the fragment help layout, as opposed to activity_help (id 10) in the first method.
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new com.velvatia.android.databinding.HelpItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESCORE: {
        if ("layout/fragment_live_score_0".equals(tag)) {
          return new com.velvatia.android.databinding.StageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_score is invalid. Received: " + tag);
      }
      // Id 66; fragment_match_event and item_match_event (79) are bound separately.
      case  LAYOUT_FRAGMENTMATCHEVENT: {
        if ("layout/fragment_match_event_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_event is invalid. Received: " + tag);
      }
      // Id 67; its tag differs from item_match_history's (81) by the prefix alone, which is enough
      // for equals to tell them apart.
      case  LAYOUT_FRAGMENTMATCHHISTORY: {
        if ("layout/fragment_match_history_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new com.velvatia.android.databinding.NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 69; a view tagged layout/profile_0 reaching this case throws, because that tag belongs
      // to id 106.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new com.velvatia.android.databinding.FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new com.velvatia.android.databinding.SearchResultsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 71 is the last fragment_ case.
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new com.velvatia.android.databinding.LanguageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      // Id 72 opens the item_ cases, which run to id 96.
      case  LAYOUT_ITEMBIGINTEREST: {
        if ("layout/item_big_interest_0".equals(tag)) {
          return new com.velvatia.android.databinding.InterestItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_interest is invalid. Received: " + tag);
      }
      // Id 73; item_big_post and item_big_post_container (74) each need their own tag.
      case  LAYOUT_ITEMBIGPOST: {
        if ("layout/item_big_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.BigPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGPOSTCONTAINER: {
        if ("layout/item_big_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.BigPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_post_container is invalid. Received: " + tag);
      }
      // Id 75; each list item view must carry its own tag, because the check runs for every
      // binding built, not once per list.
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new com.velvatia.android.databinding.CurrencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORE: {
        if ("layout/item_explore_0".equals(tag)) {
          return new com.velvatia.android.databinding.ExploreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore is invalid. Received: " + tag);
      }
      // Id 78; (78 - 1) / 50 = 1.
      case  LAYOUT_ITEMLIVESCORE: {
        if ("layout/item_live_score_0".equals(tag)) {
          return new com.velvatia.android.databinding.LiveScoreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHEVENT: {
        if ("layout/item_match_event_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchEventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHFACT: {
        if ("layout/item_match_fact_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchFactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_fact is invalid. Received: " + tag);
      }
      // Id 81; see also fragment_match_history at 67, which has a different binding class.
      case  LAYOUT_ITEMMATCHHISTORY: {
        if ("layout/item_match_history_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOWING: {
        if ("layout/item_my_following_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemMyFollowingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATING: {
        if ("layout/item_rating_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
      }
      // Id 84; item_related_post and item_related_post_container (85) are checked separately.
      case  LAYOUT_ITEMRELATEDPOST: {
        if ("layout/item_related_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.RelatedPostsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDPOSTCONTAINER: {
        if ("layout/item_related_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.RelatedPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCETOPIC: {
        if ("layout/item_resource_topic_0".equals(tag)) {
          return new com.velvatia.android.databinding.ExploreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLINTEREST: {
        if ("layout/item_small_interest_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_interest is invalid. Received: " + tag);
      }
      // Id 88; item_small_post differs from small_post (115), which is handled in the third
      // method.
      case  LAYOUT_ITEMSMALLPOST: {
        if ("layout/item_small_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemSmallPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTED: {
        if ("layout/item_suggested_0".equals(tag)) {
          return new com.velvatia.android.databinding.FollowingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested is invalid. Received: " + tag);
      }
      // Id 90 begins three related item layouts at 90, 91 and 92, each checked against its own
      // tag.
      case  LAYOUT_ITEMTELEGRAMPOST: {
        if ("layout/item_telegram_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telegram_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEGRAMPOSTCONTAINER: {
        if ("layout/item_telegram_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telegram_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEGRAMPOSTVERTICAL: {
        if ("layout/item_telegram_post_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telegram_post_vertical is invalid. Received: " + tag);
      }
      // Id 93; item_top_post and top_posts (120) are separate resources.
      case  LAYOUT_ITEMTOPPOST: {
        if ("layout/item_top_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWITTERPOST: {
        if ("layout/item_twitter_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.CardWithStubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twitter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWITTERPOSTVERTICAL: {
        if ("layout/item_twitter_post_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TwitterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twitter_post_vertical is invalid. Received: " + tag);
      }
      // Id 96 is the last item_ case.
      case  LAYOUT_ITEMWEATHER: {
        if ("layout/item_weather_0".equals(tag)) {
          return new com.velvatia.android.databinding.LinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
      }
      // Id 97; the layout_ error and information layouts take ids 97 to 99.
      case  LAYOUT_LAYOUTCOMMENTERROR: {
        if ("layout/layout_comment_error_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHINFORMATION: {
        if ("layout/layout_match_information_0".equals(tag)) {
          return new com.velvatia.android.databinding.MatchDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTERROR: {
        if ("layout/layout_post_error_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_error is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this method serves: (100 - 1) / 50 = 1.
      case  LAYOUT_POSTDETAILSCHANNELINFONEW: {
        if ("layout/post_details_channel_info_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_channel_info_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. getDataBinder does not send such ids here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 125, with the same tag rule. getDataBinder picks it
   * when (id - 1) / 50 equals 2. Ids from 126 to 150 would also come here and, having no case,
   * return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id without a case here falls through to the null return at the end.
    switch(internalId) {
      // Id 101 is the first case of the third group.
      case  LAYOUT_POSTFULLDETAILNEW: {
        if ("layout/post_full_detail_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for post_full_detail_new is invalid. Received: " + tag);
      }
      // Id 102; the original-site layout and its no-sticky variant (103) each need their own tag.
      case  LAYOUT_POSTFULLDETAILORIGINALSITE: {
        if ("layout/post_full_detail_original_site_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_full_detail_original_site is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTFULLDETAILORIGINALSITENOSTICKY: {
        if ("layout/post_full_detail_original_site_no_sticky_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostFullDetailOriginalSiteNoStickyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for post_full_detail_original_site_no_sticky is invalid. Received: " + tag);
      }
      // Id 104; the tag must match the resource name exactly, including every underscore.
      case  LAYOUT_POSTNAMESITEDATENEW: {
        if ("layout/post_name_site_date_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostDetailsHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for post_name_site_date_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSTATSNEW: {
        if ("layout/post_stats_new_0".equals(tag)) {
          return new com.velvatia.android.databinding.PostCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for post_stats_new is invalid. Received: " + tag);
      }
      // Id 106. profile is a different resource from fragment_profile (69), which is handled in
      // the second method.
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new com.velvatia.android.databinding.ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      // Id 107; as in every case, a wrong tag throws and no partial binding is returned.
      case  LAYOUT_SENDCOMMENTFAIL: {
        if ("layout/send_comment_fail_0".equals(tag)) {
          return new com.velvatia.android.databinding.ConstraintTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_comment_fail is invalid. Received: " + tag);
      }
      // Id 108 opens the setting_ cases, 108 to 114. Each builds a different class, even where the
      // classes share a prefix.
      case  LAYOUT_SETTINGCUSTOMIZATIONLAYOUT: {
        if ("layout/setting_customization_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_customization_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGCUSTOMIZATIONNOTIFICATION: {
        if ("layout/setting_customization_notification_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingSwitchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_customization_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGDAYNIGHTLAYOUT: {
        if ("layout/setting_day_night_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingSwitchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_day_night_layout is invalid. Received: " + tag);
      }
      // Id 111; (111 - 1) / 50 = 2.
      case  LAYOUT_SETTINGDELETECACHEMEMORY: {
        if ("layout/setting_delete_cache_memory_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_delete_cache_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGLOGOUTLAYOUT: {
        if ("layout/setting_logout_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_logout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGRULESLAYOUT: {
        if ("layout/setting_rules_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_rules_layout is invalid. Received: " + tag);
      }
      // Id 114 is the last setting_ case.
      case  LAYOUT_SETTINGUSERLAYOUT: {
        if ("layout/setting_user_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.SettingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_user_layout is invalid. Received: " + tag);
      }
      // Id 115; small_post and small_post_container (116) are checked separately.
      case  LAYOUT_SMALLPOST: {
        if ("layout/small_post_0".equals(tag)) {
          return new com.velvatia.android.databinding.SmallPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_post is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLPOSTCONTAINER: {
        if ("layout/small_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.SmallPostContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for small_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSCONTAINER: {
        if ("layout/tags_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.MainMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_container is invalid. Received: " + tag);
      }
      // Id 118; the tag is layout/telegram_0, which does not match the longer container tags
      // nearby.
      case  LAYOUT_TELEGRAM: {
        if ("layout/telegram_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for telegram is invalid. Received: " + tag);
      }
      case  LAYOUT_TELEGRAMPOSTCONTAINERVERTICAL: {
        if ("layout/telegram_post_container_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TelegramPostContainerVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for telegram_post_container_vertical is invalid. Received: " + tag);
      }
      // Id 120; top_posts differs from item_top_post (93).
      case  LAYOUT_TOPPOSTS: {
        if ("layout/top_posts_0".equals(tag)) {
          return new com.velvatia.android.databinding.RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_posts is invalid. Received: " + tag);
      }
      // Id 121; like every case, this one only runs after sLayoutIdMap has mapped the incoming
      // resource id to this internal id.
      case  LAYOUT_TWITTER: {
        if ("layout/twitter_0".equals(tag)) {
          return new com.velvatia.android.databinding.RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for twitter is invalid. Received: " + tag);
      }
      case  LAYOUT_TWITTERPOSTCONTAINER: {
        if ("layout/twitter_post_container_0".equals(tag)) {
          return new com.velvatia.android.databinding.ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for twitter_post_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TWITTERPOSTCONTAINERVERTICAL: {
        if ("layout/twitter_post_container_vertical_0".equals(tag)) {
          return new com.velvatia.android.databinding.TwitterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for twitter_post_container_vertical is invalid. Received: " + tag);
      }
      // Id 124 is the highest id in the consecutive run.
      case  LAYOUT_VERIFICATIONLAYOUT: {
        if ("layout/verification_layout_0".equals(tag)) {
          return new com.velvatia.android.databinding.LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_layout is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2 routes it here. The tag must be layout/button_row_base_0.
      case  LAYOUT_BUTTONROWBASE: {
        if ("layout/button_row_base_0".equals(tag)) {
          return new com.velvatia.android.databinding.ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_row_base is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 with no case above.
    return null;
  }

  /**
   * Entry point for a single-root layout. The caller passes the resource id and the inflated root
   * view. The method returns a new binding, returns null for a layout it does not know, or throws
   * for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown resource id. That 0 fails the next test, so the
    // method returns null instead of throwing.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    // Only positive internal ids continue; that is why the numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chosen case, which compares it to the tag text
      // expected for that layout.
      final Object tag = view.getTag();
      // A missing tag is reported before any dispatch, with a RuntimeException. A present but
      // wrong tag gets an IllegalArgumentException from the case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers ids 1 to 50. Id 13 gives 12 / 50 = 0, and id 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers ids 51 to 100. Id 51 gives 50 / 50 = 1, and id 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers ids 101 to 150. Id 125 gives 124 / 50 = 2 and reaches the button_row_base
        // case.
        case 2: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unmapped resource ids. It would also be returned for a group index above 2,
    // which would need an internal id above 150.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. After checking that the array is
   * non-empty, that the id is known and that the first view has a tag, it returns null for every
   * layout registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view method: an unknown resource id gives 0 and
    // skips the tag check.
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // A null tag on the first view of a known layout throws here, just as a missing tag does in
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/activity_main_0 into the R.layout
   * id for activity_main. It returns 0 when the tag is null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. That avoids a HashMap lookup on a null key, which would
    // otherwise also produce null and then 0.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that holder class. Its HashMap is only
    // built the first time getLayoutId is called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name, using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. An id such as 3 therefore yields
    // null, and only 0, 1 and 2 have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, with no copy or check.
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list has exactly one entry: the base adapters
   * mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that belongs to it alone.
    return result;
  }

  /**
   * Holder class: Java initializes it only on first use. The name table is therefore built the
   * first time convertBrIdToString runs, and class initialization makes that build happen once,
   * even with concurrent callers.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, matching the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named _all. Ids 1 and 2 follow as activity and viewModel, and any other id has no
      // name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is
   * initialized lazily and exactly once. It must list the same tag text as the cases, so that
   * getLayoutId and getDataBinder agree on each layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 124 is an initial capacity, not a limit. HashMap resizes as the 125 puts below are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key is the full tag text a case compares against, and each value is the matching
      // R.layout id. getLayoutId of layout/activity_bookmark_list_0 returns the same id that
      // sLayoutIdMap maps to internal id 1.
      sKeys.put("layout/activity_bookmark_list_0", com.velvatia.android.R.layout.activity_bookmark_list);
      sKeys.put("layout/activity_channel_details_0", com.velvatia.android.R.layout.activity_channel_details);
      sKeys.put("layout/activity_comments_0", com.velvatia.android.R.layout.activity_comments);
      sKeys.put("layout/activity_currency_0", com.velvatia.android.R.layout.activity_currency);
      sKeys.put("layout/activity_explore_details_0", com.velvatia.android.R.layout.activity_explore_details);
      sKeys.put("layout/activity_foreign_0", com.velvatia.android.R.layout.activity_foreign);
      sKeys.put("layout/activity_foreign_channel_details_0", com.velvatia.android.R.layout.activity_foreign_channel_details);
      sKeys.put("layout/activity_full_image_0", com.velvatia.android.R.layout.activity_full_image);
      sKeys.put("layout/activity_general_0", com.velvatia.android.R.layout.activity_general);
      sKeys.put("layout/activity_help_0", com.velvatia.android.R.layout.activity_help);
      sKeys.put("layout/activity_interest_0", com.velvatia.android.R.layout.activity_interest);
      sKeys.put("layout/activity_live_score_0", com.velvatia.android.R.layout.activity_live_score);
      sKeys.put("layout/activity_main_0", com.velvatia.android.R.layout.activity_main);
      sKeys.put("layout/activity_match_detail_0", com.velvatia.android.R.layout.activity_match_detail);
      sKeys.put("layout/activity_post_details_new_0", com.velvatia.android.R.layout.activity_post_details_new);
      sKeys.put("layout/activity_related_news_0", com.velvatia.android.R.layout.activity_related_news);
      sKeys.put("layout/activity_search_0", com.velvatia.android.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.velvatia.android.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_up_login_0", com.velvatia.android.R.layout.activity_sign_up_login);
      sKeys.put("layout/activity_splash_0", com.velvatia.android.R.layout.activity_splash);
      sKeys.put("layout/activity_telewebion_0", com.velvatia.android.R.layout.activity_telewebion);
      sKeys.put("layout/ad_big_post_admob_0", com.velvatia.android.R.layout.ad_big_post_admob);
      sKeys.put("layout/ad_big_post_container_0", com.velvatia.android.R.layout.ad_big_post_container);
      sKeys.put("layout/ad_big_post_tapsell_0", com.velvatia.android.R.layout.ad_big_post_tapsell);
      sKeys.put("layout/ad_container_telegram_post_0", com.velvatia.android.R.layout.ad_container_telegram_post);
      sKeys.put("layout/ad_container_twitter_post_0", com.velvatia.android.R.layout.ad_container_twitter_post);
      sKeys.put("layout/ad_foreign_container_tapsell_plus_0", com.velvatia.android.R.layout.ad_foreign_container_tapsell_plus);
      sKeys.put("layout/ad_foreign_tapsell_0", com.velvatia.android.R.layout.ad_foreign_tapsell);
      // The key uses the R.layout spelling of the resource name, the same spelling as the case for
      // internal id 29. It must stay identical to that case's tag.
      sKeys.put("layout/ad_foriegn_channel_list_tapsell_plus_0", com.velvatia.android.R.layout.ad_foriegn_channel_list_tapsell_plus);
      sKeys.put("layout/ad_item_telegram_post_container_0", com.velvatia.android.R.layout.ad_item_telegram_post_container);
      sKeys.put("layout/ad_post_details_admob_0", com.velvatia.android.R.layout.ad_post_details_admob);
      sKeys.put("layout/ad_post_details_admob_new_0", com.velvatia.android.R.layout.ad_post_details_admob_new);
      sKeys.put("layout/ad_post_details_tapsell_0", com.velvatia.android.R.layout.ad_post_details_tapsell);
      sKeys.put("layout/ad_post_details_tapsell_new_0", com.velvatia.android.R.layout.ad_post_details_tapsell_new);
      sKeys.put("layout/ad_post_details_tapsell_plus_new_0", com.velvatia.android.R.layout.ad_post_details_tapsell_plus_new);
      sKeys.put("layout/ad_related_post_admob_0", com.velvatia.android.R.layout.ad_related_post_admob);
      sKeys.put("layout/ad_related_post_container_0", com.velvatia.android.R.layout.ad_related_post_container);
      sKeys.put("layout/ad_related_post_tapsell_0", com.velvatia.android.R.layout.ad_related_post_tapsell);
      sKeys.put("layout/ad_small_post_admob_0", com.velvatia.android.R.layout.ad_small_post_admob);
      sKeys.put("layout/ad_small_post_container_0", com.velvatia.android.R.layout.ad_small_post_container);
      sKeys.put("layout/ad_small_post_tapsell_0", com.velvatia.android.R.layout.ad_small_post_tapsell);
      sKeys.put("layout/ad_telegram_post_admob_0", com.velvatia.android.R.layout.ad_telegram_post_admob);
      sKeys.put("layout/ad_telegram_post_container_vertical_0", com.velvatia.android.R.layout.ad_telegram_post_container_vertical);
      sKeys.put("layout/ad_telegram_post_tapsell_0", com.velvatia.android.R.layout.ad_telegram_post_tapsell);
      sKeys.put("layout/ad_twitter_post_admob_0", com.velvatia.android.R.layout.ad_twitter_post_admob);
      sKeys.put("layout/ad_twitter_post_container_0", com.velvatia.android.R.layout.ad_twitter_post_container);
      sKeys.put("layout/ad_twitter_post_container_vertical_0", com.velvatia.android.R.layout.ad_twitter_post_container_vertical);
      // big_post and item_big_post have separate keys, so their tags resolve to different resource
      // ids.
      sKeys.put("layout/big_post_0", com.velvatia.android.R.layout.big_post);
      sKeys.put("layout/dialog_alert_0", com.velvatia.android.R.layout.dialog_alert);
      // dialog_avatar's key resolves to internal id 50 via sLayoutIdMap, the last one in the first
      // group.
      sKeys.put("layout/dialog_avatar_0", com.velvatia.android.R.layout.dialog_avatar);
      // dialog_browser's key resolves to internal id 51 via sLayoutIdMap, the first one in the
      // second group.
      sKeys.put("layout/dialog_browser_0", com.velvatia.android.R.layout.dialog_browser);
      sKeys.put("layout/dialog_more_options_0", com.velvatia.android.R.layout.dialog_more_options);
      sKeys.put("layout/dialog_update_0", com.velvatia.android.R.layout.dialog_update);
      sKeys.put("layout/dialog_username_0", com.velvatia.android.R.layout.dialog_username);
      sKeys.put("layout/dialog_weather_0", com.velvatia.android.R.layout.dialog_weather);
      sKeys.put("layout/discuss_permissions_0", com.velvatia.android.R.layout.discuss_permissions);
      sKeys.put("layout/face_to_face_statistic_layout_0", com.velvatia.android.R.layout.face_to_face_statistic_layout);
      sKeys.put("layout/foreign_channel_item_0", com.velvatia.android.R.layout.foreign_channel_item);
      sKeys.put("layout/fragment_dashboard_0", com.velvatia.android.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_english_intro_0", com.velvatia.android.R.layout.fragment_english_intro);
      sKeys.put("layout/fragment_explore_0", com.velvatia.android.R.layout.fragment_explore);
      sKeys.put("layout/fragment_following_0", com.velvatia.android.R.layout.fragment_following);
      sKeys.put("layout/fragment_foreign_channel_0", com.velvatia.android.R.layout.fragment_foreign_channel);
      sKeys.put("layout/fragment_help_0", com.velvatia.android.R.layout.fragment_help);
      sKeys.put("layout/fragment_live_score_0", com.velvatia.android.R.layout.fragment_live_score);
      sKeys.put("layout/fragment_match_event_0", com.velvatia.android.R.layout.fragment_match_event);
      sKeys.put("layout/fragment_match_history_0", com.velvatia.android.R.layout.fragment_match_history);
      sKeys.put("layout/fragment_notification_0", com.velvatia.android.R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", com.velvatia.android.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.velvatia.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_language_0", com.velvatia.android.R.layout.fragment_select_language);
      sKeys.put("layout/item_big_interest_0", com.velvatia.android.R.layout.item_big_interest);
      sKeys.put("layout/item_big_post_0", com.velvatia.android.R.layout.item_big_post);
      sKeys.put("layout/item_big_post_container_0", com.velvatia.android.R.layout.item_big_post_container);
      sKeys.put("layout/item_comment_0", com.velvatia.android.R.layout.item_comment);
      sKeys.put("layout/item_currency_0", com.velvatia.android.R.layout.item_currency);
      sKeys.put("layout/item_explore_0", com.velvatia.android.R.layout.item_explore);
      sKeys.put("layout/item_live_score_0", com.velvatia.android.R.layout.item_live_score);
      sKeys.put("layout/item_match_event_0", com.velvatia.android.R.layout.item_match_event);
      sKeys.put("layout/item_match_fact_0", com.velvatia.android.R.layout.item_match_fact);
      sKeys.put("layout/item_match_history_0", com.velvatia.android.R.layout.item_match_history);
      sKeys.put("layout/item_my_following_0", com.velvatia.android.R.layout.item_my_following);
      sKeys.put("layout/item_rating_0", com.velvatia.android.R.layout.item_rating);
      sKeys.put("layout/item_related_post_0", com.velvatia.android.R.layout.item_related_post);
      sKeys.put("layout/item_related_post_container_0", com.velvatia.android.R.layout.item_related_post_container);
      sKeys.put("layout/item_resource_topic_0", com.velvatia.android.R.layout.item_resource_topic);
      sKeys.put("layout/item_small_interest_0", com.velvatia.android.R.layout.item_small_interest);
      sKeys.put("layout/item_small_post_0", com.velvatia.android.R.layout.item_small_post);
      sKeys.put("layout/item_suggested_0", com.velvatia.android.R.layout.item_suggested);
      sKeys.put("layout/item_telegram_post_0", com.velvatia.android.R.layout.item_telegram_post);
      sKeys.put("layout/item_telegram_post_container_0", com.velvatia.android.R.layout.item_telegram_post_container);
      sKeys.put("layout/item_telegram_post_vertical_0", com.velvatia.android.R.layout.item_telegram_post_vertical);
      sKeys.put("layout/item_top_post_0", com.velvatia.android.R.layout.item_top_post);
      sKeys.put("layout/item_twitter_post_0", com.velvatia.android.R.layout.item_twitter_post);
      sKeys.put("layout/item_twitter_post_vertical_0", com.velvatia.android.R.layout.item_twitter_post_vertical);
      sKeys.put("layout/item_weather_0", com.velvatia.android.R.layout.item_weather);
      sKeys.put("layout/layout_comment_error_0", com.velvatia.android.R.layout.layout_comment_error);
      sKeys.put("layout/layout_match_information_0", com.velvatia.android.R.layout.layout_match_information);
      sKeys.put("layout/layout_post_error_0", com.velvatia.android.R.layout.layout_post_error);
      // post_details_channel_info_new resolves to internal id 100, the last one served by the
      // second method.
      sKeys.put("layout/post_details_channel_info_new_0", com.velvatia.android.R.layout.post_details_channel_info_new);
      // post_full_detail_new resolves to internal id 101, the first one served by the third
      // method.
      sKeys.put("layout/post_full_detail_new_0", com.velvatia.android.R.layout.post_full_detail_new);
      sKeys.put("layout/post_full_detail_original_site_0", com.velvatia.android.R.layout.post_full_detail_original_site);
      sKeys.put("layout/post_full_detail_original_site_no_sticky_0", com.velvatia.android.R.layout.post_full_detail_original_site_no_sticky);
      sKeys.put("layout/post_name_site_date_new_0", com.velvatia.android.R.layout.post_name_site_date_new);
      sKeys.put("layout/post_stats_new_0", com.velvatia.android.R.layout.post_stats_new);
      // The key for profile is layout/profile_0, distinct from layout/fragment_profile_0, so the
      // two never resolve to each other's resource.
      sKeys.put("layout/profile_0", com.velvatia.android.R.layout.profile);
      sKeys.put("layout/send_comment_fail_0", com.velvatia.android.R.layout.send_comment_fail);
      sKeys.put("layout/setting_customization_layout_0", com.velvatia.android.R.layout.setting_customization_layout);
      sKeys.put("layout/setting_customization_notification_0", com.velvatia.android.R.layout.setting_customization_notification);
      sKeys.put("layout/setting_day_night_layout_0", com.velvatia.android.R.layout.setting_day_night_layout);
      sKeys.put("layout/setting_delete_cache_memory_0", com.velvatia.android.R.layout.setting_delete_cache_memory);
      sKeys.put("layout/setting_logout_layout_0", com.velvatia.android.R.layout.setting_logout_layout);
      sKeys.put("layout/setting_rules_layout_0", com.velvatia.android.R.layout.setting_rules_layout);
      sKeys.put("layout/setting_user_layout_0", com.velvatia.android.R.layout.setting_user_layout);
      sKeys.put("layout/small_post_0", com.velvatia.android.R.layout.small_post);
      sKeys.put("layout/small_post_container_0", com.velvatia.android.R.layout.small_post_container);
      sKeys.put("layout/tags_container_0", com.velvatia.android.R.layout.tags_container);
      sKeys.put("layout/telegram_0", com.velvatia.android.R.layout.telegram);
      sKeys.put("layout/telegram_post_container_vertical_0", com.velvatia.android.R.layout.telegram_post_container_vertical);
      sKeys.put("layout/top_posts_0", com.velvatia.android.R.layout.top_posts);
      sKeys.put("layout/twitter_0", com.velvatia.android.R.layout.twitter);
      sKeys.put("layout/twitter_post_container_0", com.velvatia.android.R.layout.twitter_post_container);
      sKeys.put("layout/twitter_post_container_vertical_0", com.velvatia.android.R.layout.twitter_post_container_vertical);
      sKeys.put("layout/verification_layout_0", com.velvatia.android.R.layout.verification_layout);
      // The last key. Its resource maps to internal id 125, whose case in
      // internalGetViewDataBinding5 compares against this same text.
      sKeys.put("layout/button_row_base_0", com.velvatia.android.R.layout.button_row_base);
    }
  }
}
