/*
 * Picks the generated data binding class for an inflated layout so the androidx data binding
 * runtime can build a ViewDataBinding for that view. A static block fills one SparseIntArray that
 * maps R.layout ids to the private LAYOUT_ constants 1 to 229. getDataBinder turns the incoming id
 * into one of those constants, checks the root view's tag against the exact string expected for
 * that layout, and constructs the matching binding class. Ids not in the table give null, and
 * collectDependencies supplies two other mappers. getLayoutId and convertBrIdToString answer
 * reverse lookups through the app.di tables.
 */
package com.car.zofeur;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.places.internal.b_2;

import java.util.ArrayList;
import java.util.List;

import app.di.BindingKeys;
import app.di.LayoutIdLookup;

/**
 * Has no instance fields, so every instance behaves the same and reads only the shared static
 * table filled during class initialization. Creating an instance triggers that initialization, so
 * the table is complete before any getDataBinder call can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are small dense indices, used both as values in
   * INTERNAL_LAYOUT_ID_LOOKUP and as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean the layout is
   * not handled here. Each put and each case refers to the constant by name, so they stay in step
   * if a value changes.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_AGGREMENTDOCITEM = 2;

  /**
   * Maps agreement_rental_default; getDataBinder builds a RentalAgreementDocumentBindingImpl for
   * it.
   */
  private static final int LAYOUT_AGREEMENTRENTALDEFAULT = 3;

  private static final int LAYOUT_AGREEMENTRENTALPAGEHEADER = 4;

  private static final int LAYOUT_AVERAGEEARNITEM = 5;

  private static final int LAYOUT_BELONGINGDIALOG = 6;

  private static final int LAYOUT_BLACKCARITEM = 7;

  private static final int LAYOUT_BLACKCARLIST = 8;

  private static final int LAYOUT_BLACKCHATLIST = 9;

  /**
   * Value 10 stands for black_home; its case builds a BlackDashboardBinding, so the binding class
   * name does not follow the layout name.
   */
  private static final int LAYOUT_BLACKHOME = 10;

  private static final int LAYOUT_BLACKMENUITEM = 11;

  private static final int LAYOUT_BLACKONLINEITEM = 12;

  private static final int LAYOUT_BLACKTERMCONDITION = 13;

  private static final int LAYOUT_BOOKINGCARSKETCHIMAGE = 14;

  private static final int LAYOUT_BOOKINGGALLERYITEM = 15;

  private static final int LAYOUT_BOOKINGIMAGENAME = 16;

  private static final int LAYOUT_BOOKINGRENTALIMAGENAME = 17;

  private static final int LAYOUT_BOOKINGRENTALIMAGENAMEOVERVIEW = 18;

  private static final int LAYOUT_BOOKINGSENDBIRDCHAT = 19;

  private static final int LAYOUT_BOOKINGSKETCHESREMINDERDIALOG = 20;

  private static final int LAYOUT_BOOKINGVIDEODIALOG = 21;

  private static final int LAYOUT_BOOKINGVIDEOSKIPDIALOG = 22;

  private static final int LAYOUT_CALLINFODIALOG = 23;

  private static final int LAYOUT_CALLPOPUPDIALOG = 24;

  private static final int LAYOUT_CAREXTERIORCENTER = 25;

  private static final int LAYOUT_CAREXTERIORLAYOUT = 26;

  private static final int LAYOUT_CAREXTERIORLEFT = 27;

  private static final int LAYOUT_CAREXTERIORPARTS = 28;

  private static final int LAYOUT_CAREXTERIORRIGHT = 29;

  private static final int LAYOUT_CARIMAGEITEM = 30;

  private static final int LAYOUT_CARIMAGEMORE = 31;

  private static final int LAYOUT_CARIMAGEPLACEHOLDER = 32;

  private static final int LAYOUT_CARINFO = 33;

  private static final int LAYOUT_CARINTERIORDASHBOARD = 34;

  private static final int LAYOUT_CARINTERIORLAYOUT = 35;

  private static final int LAYOUT_CARINTERIORPARTS = 36;

  private static final int LAYOUT_CARINTERIORSKETCH = 37;

  private static final int LAYOUT_CARPARKEDPLACEHOLDER = 38;

  private static final int LAYOUT_CARSKETCHEXTERIORLEFT = 39;

  private static final int LAYOUT_CARSKETCHEXTERIORRIGHT = 40;

  /**
   * chat_template's case builds MessageCardBinding2, while inbox_sendbird_message (137) builds
   * MessageCardBinding3, so these two layouts get different classes.
   */
  private static final int LAYOUT_CHATTEMPLATE = 41;

  private static final int LAYOUT_CHATTEMPLATEHEADING = 42;

  private static final int LAYOUT_CHAUFERURITEMNEAR = 43;

  private static final int LAYOUT_CHAUFFEURDIALOGCONFIRM = 44;

  private static final int LAYOUT_COMMENTITEM = 45;

  private static final int LAYOUT_CUSTOMMARKER = 46;

  private static final int LAYOUT_CUSTOMMESSAGE = 47;

  private static final int LAYOUT_CUSTOMERINFOR = 48;

  private static final int LAYOUT_CUSTOMERNUMBER = 49;

  private static final int LAYOUT_DAMAGEDUMMYITEM = 50;

  private static final int LAYOUT_DAMAGEITEM = 51;

  private static final int LAYOUT_DAMAGEITEMLIST = 52;

  private static final int LAYOUT_DAMAGEPREVIEWLAYOUT = 53;

  private static final int LAYOUT_DAMAGESCREEN = 54;

  private static final int LAYOUT_DAMAGETYPEITEM = 55;

  private static final int LAYOUT_DAMAGETYPELIST = 56;

  private static final int LAYOUT_DATEMESSAGE = 57;

  private static final int LAYOUT_DELAYCHECKITEM = 58;

  private static final int LAYOUT_DELAYLISTHEADING = 59;

  private static final int LAYOUT_DELAYTIMEITEM = 60;

  private static final int LAYOUT_DELAYTIMINGLIST = 61;

  private static final int LAYOUT_DIALOGCONFIRMOFFLINE = 62;

  private static final int LAYOUT_DIALOGMISSINGFILE = 63;

  private static final int LAYOUT_DIALOGOFFLINETYPE = 64;

  private static final int LAYOUT_DIALOGSEARCHLOCATION = 65;

  private static final int LAYOUT_DOCITEM = 66;

  private static final int LAYOUT_DOCSLIST = 67;

  private static final int LAYOUT_DOCSLISTITEM = 68;

  private static final int LAYOUT_DOCUMENTDATESIMPLE = 69;

  private static final int LAYOUT_DOCUMENTDOUBLEDATESIMPLE = 70;

  private static final int LAYOUT_DOCUMENTITEMSIMPLE = 71;

  private static final int LAYOUT_DRIVERITEM = 72;

  private static final int LAYOUT_DRIVERLIST = 73;

  private static final int LAYOUT_DROPOFFITEMS = 74;

  private static final int LAYOUT_EMPTYLIST = 75;

  private static final int LAYOUT_ETATAXI = 76;

  private static final int LAYOUT_FACEBOOKTIMELINEITEMRECYCLERLIST = 77;

  private static final int LAYOUT_FORMBELONGSLIST = 78;

  private static final int LAYOUT_FORMDOCSLIST = 79;

  private static final int LAYOUT_FORMHEADERINFO = 80;

  private static final int LAYOUT_FORMOPTIONITEM = 81;

  private static final int LAYOUT_FORMOPTIONITEMGRID = 82;

  private static final int LAYOUT_FORMOPTIONLIST = 83;

  private static final int LAYOUT_FORMPROGRESSBARINPUT = 84;

  private static final int LAYOUT_FORMTEXTINPUT = 85;

  private static final int LAYOUT_FRAGMENTBACKGROUNDPERMISSION = 86;

  private static final int LAYOUT_FRAGMENTBOOKINGAGREEMENTFORM = 87;

  private static final int LAYOUT_FRAGMENTBOOKINGCUSTOMERLOCATION = 88;

  private static final int LAYOUT_FRAGMENTBOOKINGIMAGE = 89;

  private static final int LAYOUT_FRAGMENTBOOKINGREQUEST = 90;

  private static final int LAYOUT_FRAGMENTBUSDRIVER = 91;

  private static final int LAYOUT_FRAGMENTCAMERA = 92;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 93;

  private static final int LAYOUT_FRAGMENTEARNINGHOME = 94;

  private static final int LAYOUT_FRAGMENTFACEBOOKPLAYER = 95;

  private static final int LAYOUT_FRAGMENTHEATMAP = 96;

  private static final int LAYOUT_FRAGMENTHELP = 97;

  private static final int LAYOUT_FRAGMENTHOME = 98;

  /**
   * In the static block this constant is paired with fragment_image_solrevan, and its case checks
   * that layout's tag. The lookup and the switch rely only on that pairing, not on the text of the
   * constant's name.
   */
  private static final int LAYOUT_FRAGMENTIMAGECARPARKED = 99;

  private static final int LAYOUT_FRAGMENTIMAGESIGNATURE = 100;

  private static final int LAYOUT_FRAGMENTINVOICE = 101;

  /**
   * Paired with fragment_keys_solrevan in the static block and in its case, which builds a
   * CarKeysFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTKEYSCARPARKED = 102;

  private static final int LAYOUT_FRAGMENTLOGIN = 103;

  private static final int LAYOUT_FRAGMENTMANAULADDRESS = 104;

  private static final int LAYOUT_FRAGMENTMANUALBOOKING = 105;

  private static final int LAYOUT_FRAGMENTMANUALTASK = 106;

  /**
   * Paired with fragment_others_solrevan; its case builds a PersonSelectBinding.
   */
  private static final int LAYOUT_FRAGMENTOTHERSCARPARKED = 107;

  private static final int LAYOUT_FRAGMENTPDCOMMISSION = 108;

  private static final int LAYOUT_FRAGMENTPDCOMMISSIONLIST = 109;

  private static final int LAYOUT_FRAGMENTPDREQUESTDETAIL = 110;

  private static final int LAYOUT_FRAGMENTPDSENDBIRDCHAT = 111;

  private static final int LAYOUT_FRAGMENTPENDING = 112;

  private static final int LAYOUT_FRAGMENTPROFILEEXTRA = 113;

  private static final int LAYOUT_FRAGMENTPROFILEMAP = 114;

  private static final int LAYOUT_FRAGMENTPUBLISHPHOTOK = 115;

  private static final int LAYOUT_FRAGMENTRENTALAGREEMENT = 116;

  private static final int LAYOUT_FRAGMENTRENTALBOOKINGIMAGE = 117;

  private static final int LAYOUT_FRAGMENTREQUESTDIALOG = 118;

  private static final int LAYOUT_FRAGMENTSEARCHPDLOCATION = 119;

  private static final int LAYOUT_FRAGMENTSENDBIRDDRIVERCHAT = 120;

  private static final int LAYOUT_FRAGMENTSIGNUP = 121;

  /**
   * Paired with fragment_skipreason_solrevan; its case builds a SkipReasonFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTSKIPREASONCARPARKED = 122;

  private static final int LAYOUT_FRAGMENTTASKCHAT = 123;

  private static final int LAYOUT_FRAGMENTTASKDELAY = 124;

  private static final int LAYOUT_FRAGMENTUPCOMMINGTASK = 125;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 126;

  private static final int LAYOUT_FRAGMENTZOFEURAPP = 127;

  private static final int LAYOUT_FRAGMENTZOFEURINFODIALOG = 128;

  private static final int LAYOUT_HEADEREARNITEM = 129;

  private static final int LAYOUT_IMAGELISTDIALOG = 130;

  private static final int LAYOUT_IMAGELISTITEM = 131;

  private static final int LAYOUT_IMAGENAME = 132;

  private static final int LAYOUT_IMAGENAMEHOLDER = 133;

  private static final int LAYOUT_IMAGEPLACEHOLDERNAME = 134;

  private static final int LAYOUT_IMAGEZOOMITEM = 135;

  private static final int LAYOUT_INBOXMESSAGETIME = 136;

  private static final int LAYOUT_INBOXSENDBIRDMESSAGE = 137;

  private static final int LAYOUT_INCOMMINGAUDIO = 138;

  private static final int LAYOUT_ITEMDAMAGEPREVIEWLIST = 139;

  /**
   * Paired with keys_solrevan_item; its case builds a TextListItemBinding.
   */
  private static final int LAYOUT_KEYSCARPARKEDITEM = 140;

  private static final int LAYOUT_LANGUAGEITEM = 141;

  private static final int LAYOUT_LANGUAGELIST = 142;

  private static final int LAYOUT_LAYOUTSIGNATURE = 143;

  private static final int LAYOUT_LOCATIONMESSAGE = 144;

  private static final int LAYOUT_MANUALBOOKINGSERVICE = 145;

  private static final int LAYOUT_MENUITEM = 146;

  private static final int LAYOUT_MESSAGEINCOMINGTIME = 147;

  private static final int LAYOUT_NAVBLACKHEADERMAIN = 148;

  private static final int LAYOUT_NAVHEADERMAIN = 149;

  private static final int LAYOUT_NEEDDRIVER = 150;

  private static final int LAYOUT_NEEDTAXI = 151;

  private static final int LAYOUT_NEWADDRESS = 152;

  private static final int LAYOUT_NEWDOCITEM = 153;

  private static final int LAYOUT_NEWTASKINFO = 154;

  private static final int LAYOUT_NEXTTASKADDRESS = 155;

  private static final int LAYOUT_NEXTTASKCARITEM = 156;

  private static final int LAYOUT_NEXTTASKDETAIL = 157;

  private static final int LAYOUT_NEXTTASKLOCATIONDROP = 158;

  private static final int LAYOUT_NEXTTASKLOCATIONITEM = 159;

  private static final int LAYOUT_NOTEMESSAGE = 160;

  private static final int LAYOUT_ONLINEITEM = 161;

  private static final int LAYOUT_ONLINEMENUITEM = 162;

  private static final int LAYOUT_OTHERREASON = 163;

  private static final int LAYOUT_OUTBOXIMAGETIME = 164;

  private static final int LAYOUT_OUTBOXMESSAGETIME = 165;

  private static final int LAYOUT_OUTBOXSENBIRDMESSAGE = 166;

  private static final int LAYOUT_OUTGOINGAUDIO = 167;

  private static final int LAYOUT_PACKAGEPAYMENT = 168;

  private static final int LAYOUT_PASSENGERIMAGE = 169;

  private static final int LAYOUT_PASSENGERITEM = 170;

  private static final int LAYOUT_PDCOMMISSIONDAILYITEM = 171;

  private static final int LAYOUT_PDCOMMISSIONHEADER = 172;

  private static final int LAYOUT_PDCOMMISSIONHEADERMONTHLYSTRIPE = 173;

  private static final int LAYOUT_PDCOMMISSIONHEADERSTRIPE = 174;

  private static final int LAYOUT_PDCOMMISSIONMONTHLY = 175;

  private static final int LAYOUT_PDHEADER = 176;

  private static final int LAYOUT_PDINFO = 177;

  private static final int LAYOUT_PDTASKITEM = 178;

  private static final int LAYOUT_PERSONALBELONGSOPTIONLIST = 179;

  private static final int LAYOUT_PROFILELOCATION = 180;

  private static final int LAYOUT_REMAININGDAMAGEDIALOG = 181;

  private static final int LAYOUT_RIDEEARNITEM = 182;

  private static final int LAYOUT_RIDEINVOICECASH = 183;

  private static final int LAYOUT_RIDEINVOICECASHCARD = 184;

  private static final int LAYOUT_RIDEINVOICECONTACTCUSTOMER = 185;

  private static final int LAYOUT_RIDEINVOICECRDFAILURE = 186;

  private static final int LAYOUT_RIDEINVOICEDATA = 187;

  private static final int LAYOUT_RIDEINVOICERATTING = 188;

  private static final int LAYOUT_RIDEINVOICEWAIT = 189;

  private static final int LAYOUT_RIDEITEM = 190;

  private static final int LAYOUT_RIDETIPITEM = 191;

  private static final int LAYOUT_ROWMESSAGEITEMBOOKINGINCOMING = 192;

  private static final int LAYOUT_ROWMESSAGEITEMINCOMING = 193;

  private static final int LAYOUT_ROWMESSAGEITEMOUTGOING = 194;

  private static final int LAYOUT_SEARCHITEM = 195;

  private static final int LAYOUT_SEARCHTEXTADDRESS = 196;

  private static final int LAYOUT_SEARCHTEXTADDRESSDIALOG = 197;

  private static final int LAYOUT_SHARELOCATIONTWILIO = 198;

  private static final int LAYOUT_SHARELOCATIONVIEW = 199;

  private static final int LAYOUT_SIGNATURECAREXTERIOR = 200;

  private static final int LAYOUT_SIGNATURECARINTERIOR = 201;

  private static final int LAYOUT_SUBMITFORMITEM = 202;

  private static final int LAYOUT_TASKACTIONITEM = 203;

  private static final int LAYOUT_TASKCARITEM = 204;

  private static final int LAYOUT_TASKCHATITEM = 205;

  private static final int LAYOUT_TASKCUSTOMERHEADER = 206;

  private static final int LAYOUT_TASKCUSTOMERNOTES = 207;

  private static final int LAYOUT_TASKDELAYALERTBINDING = 208;

  private static final int LAYOUT_TASKDELAYREASON = 209;

  private static final int LAYOUT_TASKDETAIL = 210;

  private static final int LAYOUT_TASKDROPOFFITEM = 211;

  private static final int LAYOUT_TASKITEM = 212;

  private static final int LAYOUT_TASKLISTHEADER = 213;

  private static final int LAYOUT_TASKLISTITEM = 214;

  private static final int LAYOUT_TASKLOCATIONDROPACTIVE = 215;

  private static final int LAYOUT_TASKLOCATIONPICKUPACTIVE = 216;

  private static final int LAYOUT_TASKPICKUPITEM = 217;

  /**
   * Paired with tasl_delay_time_item, spelled as in the resource name, and built as
   * TaslDelayTimeItemBindingImpl. delay_time_item (60) gets a separate class,
   * DelayTimeItemBindingImpl.
   */
  private static final int LAYOUT_TASLDELAYTIMEITEM = 218;

  private static final int LAYOUT_TEXTADDRESS = 219;

  private static final int LAYOUT_TOOLBAR = 220;

  private static final int LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET = 221;

  private static final int LAYOUT_USERCHATINFO = 222;

  private static final int LAYOUT_VIDEOVIEW = 223;

  private static final int LAYOUT_WAYPOINTMARKER = 224;

  /**
   * Values 225 to 229 come after the alphabetical run that ends at 224. Order does not matter
   * here: SparseIntArray sorts its keys itself, and the switch matches by value.
   */
  private static final int LAYOUT_ACTIVETASK = 225;

  private static final int LAYOUT_BOOKINGHEADER = 226;

  private static final int LAYOUT_IMAGEUPLOAD = 227;

  private static final int LAYOUT_BLACKHOMEHEADER = 228;

  /**
   * 229 is the highest index, and the puts and cases cover every value from 1 to 229 exactly once.
   */
  private static final int LAYOUT_CONFIRMDIALOG = 229;

  /**
   * The 224 passed here is only an initial capacity. SparseIntArray grows as needed, so the 229
   * puts below all fit, and lookups use binary search over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(224);

  static {
    // Runs once during class initialization, before any lookup. Each put uses a generated R.layout
    // int as the key and a LAYOUT_ index as the value. Because the R ids are distinct, no put
    // overwrites another. If two puts ever shared a key, the later value would win and the earlier
    // layout would silently become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // aggrement_doc_item maps to 2, and getDataBinder then builds a DocumentUploadBinding5 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.aggrement_doc_item, LAYOUT_AGGREMENTDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.agreement_rental_default, LAYOUT_AGREEMENTRENTALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.agreement_rental_page_header, LAYOUT_AGREEMENTRENTALPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.average_earn_item, LAYOUT_AVERAGEEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.belonging_dialog, LAYOUT_BELONGINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_car_item, LAYOUT_BLACKCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_car_list, LAYOUT_BLACKCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_chat_list, LAYOUT_BLACKCHATLIST);
    // black_home maps to 10, which selects the BlackDashboardBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_home, LAYOUT_BLACKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_menu_item, LAYOUT_BLACKMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_online_item, LAYOUT_BLACKONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_term_condition, LAYOUT_BLACKTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_car_sketch_image, LAYOUT_BOOKINGCARSKETCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_gallery_item, LAYOUT_BOOKINGGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_image_name, LAYOUT_BOOKINGIMAGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_rental_image_name, LAYOUT_BOOKINGRENTALIMAGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_rental_image_name_overview, LAYOUT_BOOKINGRENTALIMAGENAMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_sendbird_chat, LAYOUT_BOOKINGSENDBIRDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_sketches_reminder_dialog, LAYOUT_BOOKINGSKETCHESREMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_video_dialog, LAYOUT_BOOKINGVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_video_skip_dialog, LAYOUT_BOOKINGVIDEOSKIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.call_info_dialog, LAYOUT_CALLINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.call_popup_dialog, LAYOUT_CALLPOPUPDIALOG);
    // The car_exterior_ puts (25 to 29) each lead to a different class: CarSketchBindingImpl,
    // CarExteriorBinding, CarSketchDoorsBinding, CarSketchZoomBindingImpl and CarDoorsBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_exterior_center, LAYOUT_CAREXTERIORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_exterior_layout, LAYOUT_CAREXTERIORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_exterior_left, LAYOUT_CAREXTERIORLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_exterior_parts, LAYOUT_CAREXTERIORPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_exterior_right, LAYOUT_CAREXTERIORRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_image_item, LAYOUT_CARIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_image_more, LAYOUT_CARIMAGEMORE);
    // car_image_place_holder maps to 32, whose case builds ImageUploadItemBinding. image_upload
    // (707) maps to 227 and builds ImageUploadItemBindingImpl instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_image_place_holder, LAYOUT_CARIMAGEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_info, LAYOUT_CARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_interior_dashboard, LAYOUT_CARINTERIORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_interior_layout, LAYOUT_CARINTERIORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_interior_parts, LAYOUT_CARINTERIORPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_interior_sketch, LAYOUT_CARINTERIORSKETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_parked_place_holder, LAYOUT_CARPARKEDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_sketch_exterior_left, LAYOUT_CARSKETCHEXTERIORLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.car_sketch_exterior_right, LAYOUT_CARSKETCHEXTERIORRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.chat_template, LAYOUT_CHATTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.chat_template_heading, LAYOUT_CHATTEMPLATEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.chauferur_item_near, LAYOUT_CHAUFERURITEMNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.chauffeur_dialog_confirm, LAYOUT_CHAUFFEURDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.custom_marker, LAYOUT_CUSTOMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.custom_message, LAYOUT_CUSTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.customer_infor, LAYOUT_CUSTOMERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.customer_number, LAYOUT_CUSTOMERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_dummy_item, LAYOUT_DAMAGEDUMMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_item, LAYOUT_DAMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_item_list, LAYOUT_DAMAGEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_preview_layout, LAYOUT_DAMAGEPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_screen, LAYOUT_DAMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_type_item, LAYOUT_DAMAGETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.damage_type_list, LAYOUT_DAMAGETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.date_message, LAYOUT_DATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.delay_check_item, LAYOUT_DELAYCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.delay_list_heading, LAYOUT_DELAYLISTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.delay_time_item, LAYOUT_DELAYTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.delay_timing_list, LAYOUT_DELAYTIMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.dialog_confirm_offline, LAYOUT_DIALOGCONFIRMOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.dialog_missing_file, LAYOUT_DIALOGMISSINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.dialog_offline_type, LAYOUT_DIALOGOFFLINETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.dialog_search_location, LAYOUT_DIALOGSEARCHLOCATION);
    // The document layouts from doc_item to document_item_simple take consecutive values 66 to 71,
    // and each has its own *BindingImpl class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.doc_item, LAYOUT_DOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.docs_list, LAYOUT_DOCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.docs_list_item, LAYOUT_DOCSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.document_date_simple, LAYOUT_DOCUMENTDATESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.document_double_date_simple, LAYOUT_DOCUMENTDOUBLEDATESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.document_item_simple, LAYOUT_DOCUMENTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.driver_item, LAYOUT_DRIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.driver_list, LAYOUT_DRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.drop_off_items, LAYOUT_DROPOFFITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.empty_list, LAYOUT_EMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.eta_taxi, LAYOUT_ETATAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.facebook_timeline_item_recycler_list, LAYOUT_FACEBOOKTIMELINEITEMRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_belongs_list, LAYOUT_FORMBELONGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_docs_list, LAYOUT_FORMDOCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_header_info, LAYOUT_FORMHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_option_item, LAYOUT_FORMOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_option_item_grid, LAYOUT_FORMOPTIONITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_option_list, LAYOUT_FORMOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_progressbar_input, LAYOUT_FORMPROGRESSBARINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.form_text_input, LAYOUT_FORMTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_background_permission, LAYOUT_FRAGMENTBACKGROUNDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_booking_agreement_form, LAYOUT_FRAGMENTBOOKINGAGREEMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_booking_customer_location, LAYOUT_FRAGMENTBOOKINGCUSTOMERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_booking_image, LAYOUT_FRAGMENTBOOKINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_booking_request, LAYOUT_FRAGMENTBOOKINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_bus_driver, LAYOUT_FRAGMENTBUSDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_earning_home, LAYOUT_FRAGMENTEARNINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_facebook_player, LAYOUT_FRAGMENTFACEBOOKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_heat_map, LAYOUT_FRAGMENTHEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_image_solrevan is stored under LAYOUT_FRAGMENTIMAGECARPARKED (99), so a lookup for
    // this id reaches the case that builds SolreVanImageBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_image_solrevan, LAYOUT_FRAGMENTIMAGECARPARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_image_signature, LAYOUT_FRAGMENTIMAGESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_keys_solrevan, LAYOUT_FRAGMENTKEYSCARPARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // fragment_manaul_address, spelled as in R.layout, maps to 104 and builds
    // VallaRixSearchAddressBinding. new_address (632) builds the separate class
    // VallaRixSearchAddressBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_manaul_address, LAYOUT_FRAGMENTMANAULADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_manual_booking, LAYOUT_FRAGMENTMANUALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_manual_task, LAYOUT_FRAGMENTMANUALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_others_solrevan, LAYOUT_FRAGMENTOTHERSCARPARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_pd_commission, LAYOUT_FRAGMENTPDCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_pd_commission_list, LAYOUT_FRAGMENTPDCOMMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_pd_request_detail, LAYOUT_FRAGMENTPDREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_pd_sendbird_chat, LAYOUT_FRAGMENTPDSENDBIRDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_profile_extra, LAYOUT_FRAGMENTPROFILEEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_profile_map, LAYOUT_FRAGMENTPROFILEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_publish_photok, LAYOUT_FRAGMENTPUBLISHPHOTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_rental_agreement, LAYOUT_FRAGMENTRENTALAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_rental_booking_image, LAYOUT_FRAGMENTRENTALBOOKINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_request_dialog, LAYOUT_FRAGMENTREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_search_pd_location, LAYOUT_FRAGMENTSEARCHPDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_sendbird_driver_chat, LAYOUT_FRAGMENTSENDBIRDDRIVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_skipreason_solrevan, LAYOUT_FRAGMENTSKIPREASONCARPARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_task_chat, LAYOUT_FRAGMENTTASKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_task_delay, LAYOUT_FRAGMENTTASKDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_upcomming_task, LAYOUT_FRAGMENTUPCOMMINGTASK);
    // fragment_verify_o_t_p maps to 126. Its expected tag keeps the same underscores, so it is
    // layout/fragment_verify_o_t_p_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_verify_o_t_p, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_zofeur_app, LAYOUT_FRAGMENTZOFEURAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.fragment_zofeur_info_dialog, LAYOUT_FRAGMENTZOFEURINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.header_earn_item, LAYOUT_HEADEREARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_list_dialog, LAYOUT_IMAGELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_list_item, LAYOUT_IMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_name, LAYOUT_IMAGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_name_holder, LAYOUT_IMAGENAMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_place_holder_name, LAYOUT_IMAGEPLACEHOLDERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_zoom_item, LAYOUT_IMAGEZOOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.inbox_message_time, LAYOUT_INBOXMESSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.inbox_sendbird_message, LAYOUT_INBOXSENDBIRDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.incomming_audio, LAYOUT_INCOMMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.item_damage_preview_list, LAYOUT_ITEMDAMAGEPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.keys_solrevan_item, LAYOUT_KEYSCARPARKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.language_list, LAYOUT_LANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.layout_signature, LAYOUT_LAYOUTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.location_message, LAYOUT_LOCATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.manual_booking_service, LAYOUT_MANUALBOOKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.message_incoming_time, LAYOUT_MESSAGEINCOMINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.nav_black_header_main, LAYOUT_NAVBLACKHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.need_driver, LAYOUT_NEEDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.need_taxi, LAYOUT_NEEDTAXI);
    // new_address maps to 152 and, as noted above, builds VallaRixSearchAddressBindingImpl, not
    // VallaRixSearchAddressBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.new_address, LAYOUT_NEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.new_doc_item, LAYOUT_NEWDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.new_task_info, LAYOUT_NEWTASKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.next_task_address, LAYOUT_NEXTTASKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.next_task_car_item, LAYOUT_NEXTTASKCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.next_task_detail, LAYOUT_NEXTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.next_task_location_drop, LAYOUT_NEXTTASKLOCATIONDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.next_task_location_item, LAYOUT_NEXTTASKLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.note_message, LAYOUT_NOTEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.online_menu_item, LAYOUT_ONLINEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.other_reason, LAYOUT_OTHERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.outbox_image_time, LAYOUT_OUTBOXIMAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.outbox_message_time, LAYOUT_OUTBOXMESSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.outbox_senbird_message, LAYOUT_OUTBOXSENBIRDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.outgoing_audio, LAYOUT_OUTGOINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.package_payment, LAYOUT_PACKAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.passenger_image, LAYOUT_PASSENGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.passenger_item, LAYOUT_PASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_commission_daily_item, LAYOUT_PDCOMMISSIONDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_commission_header, LAYOUT_PDCOMMISSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_commission_header_monthly_stripe, LAYOUT_PDCOMMISSIONHEADERMONTHLYSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_commission_header_stripe, LAYOUT_PDCOMMISSIONHEADERSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_commission_monthly, LAYOUT_PDCOMMISSIONMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_header, LAYOUT_PDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_info, LAYOUT_PDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.pd_task_item, LAYOUT_PDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.personal_belongs_option_list, LAYOUT_PERSONALBELONGSOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.profile_location, LAYOUT_PROFILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.remaining_damage_dialog, LAYOUT_REMAININGDAMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_earn_item, LAYOUT_RIDEEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_cash, LAYOUT_RIDEINVOICECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_cash_card, LAYOUT_RIDEINVOICECASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_contact_customer, LAYOUT_RIDEINVOICECONTACTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_crd_failure, LAYOUT_RIDEINVOICECRDFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_data, LAYOUT_RIDEINVOICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_ratting, LAYOUT_RIDEINVOICERATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_invoice_wait, LAYOUT_RIDEINVOICEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_item, LAYOUT_RIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.ride_tip_item, LAYOUT_RIDETIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.row_message_item_booking_incoming, LAYOUT_ROWMESSAGEITEMBOOKINGINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.row_message_item_incoming, LAYOUT_ROWMESSAGEITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.row_message_item_outgoing, LAYOUT_ROWMESSAGEITEMOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.search_text_address, LAYOUT_SEARCHTEXTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.search_text_address_dialog, LAYOUT_SEARCHTEXTADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.share_location_twilio, LAYOUT_SHARELOCATIONTWILIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.share_location_view, LAYOUT_SHARELOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.signature_car_exterior, LAYOUT_SIGNATURECAREXTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.signature_car_interior, LAYOUT_SIGNATURECARINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.submit_form_item, LAYOUT_SUBMITFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_action_item, LAYOUT_TASKACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_car_item, LAYOUT_TASKCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_chat_item, LAYOUT_TASKCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_customer_header, LAYOUT_TASKCUSTOMERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_customer_notes, LAYOUT_TASKCUSTOMERNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_delay_alert_binding, LAYOUT_TASKDELAYALERTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_delay_reason, LAYOUT_TASKDELAYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_detail, LAYOUT_TASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_dropoff_item, LAYOUT_TASKDROPOFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_item, LAYOUT_TASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_list_header, LAYOUT_TASKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_location_drop_active, LAYOUT_TASKLOCATIONDROPACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_location_pickup_active, LAYOUT_TASKLOCATIONPICKUPACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.task_pickup_item, LAYOUT_TASKPICKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.tasl_delay_time_item, LAYOUT_TASLDELAYTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.text_address, LAYOUT_TEXTADDRESS);
    // toolbar maps to 220; it is the worked example traced in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.upload_documents_bottom_sheet, LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.user_chat_info, LAYOUT_USERCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.video_view, LAYOUT_VIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.way_point_marker, LAYOUT_WAYPOINTMARKER);
    // The last five puts store 225 to 229. Inserting them after the rest changes nothing, because
    // SparseIntArray orders entries by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.active_task, LAYOUT_ACTIVETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.booking_header, LAYOUT_BOOKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.image_upload, LAYOUT_IMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.black_home_header, LAYOUT_BLACKHOMEHEADER);
    // confirm_dialog maps to 229, whose case builds ConfirmTypeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.zofeur.R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
  }

  /**
   * Resolves in two steps: the R.layout id becomes a LAYOUT_ index through the table, then the
   * switch turns the index into a binding class. For example, R.layout.toolbar gives 220, so case
   * LAYOUT_TOOLBAR requires the tag layout/toolbar_0 and on a match returns new
   * ToolbarBindingImpl(component, view). There are four outcomes: a binding, null for ids missing
   * from the table, RuntimeException for a null tag, and IllegalArgumentException for any other
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id never put in the static block
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the static block get past this test. Any other id, for instance one from
    // another module's R class, skips the whole block and ends at the null return, leaving it to
    // other mappers.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is examined. The expected value in every case below has the
      // form layout/ plus the resource name plus _0.
      final Object tag = view.getTag();
      // The null check comes before the switch so that one test covers all 229 cases. A missing
      // tag is reported with a RuntimeException, while a present but wrong tag gets an
      // IllegalArgumentException from the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 229 has a case, and each case ends in return or throw. No case falls
      // through, and no default is needed, because the table never holds any other value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, not on the tag. A tag that is not a String, such as
          // an Integer, therefore compares false and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main produces MainDrawerBindingImpl, built with the caller's component and
            // view.
            return new com.car.zofeur.databinding.MainDrawerBindingImpl(component, view);
          }
          // Any non-null tag other than the exact string ends here, for example
          // layout/activity_main_1. The caller gets an IllegalArgumentException rather than null,
          // so a view bound to the wrong layout is reported instead of being left unbound.
          throw new IllegalArgumentException(b_2.i(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_AGGREMENTDOCITEM: {
          if ("layout/aggrement_doc_item_0".equals(tag)) {
            // aggrement_doc_item, value 2, builds DocumentUploadBinding5. image_name (132) builds
            // a different class, DocumentUploadBinding7.
            return new com.car.zofeur.databinding.DocumentUploadBinding5(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for aggrement_doc_item is invalid. Received: "));
        }
        case  LAYOUT_AGREEMENTRENTALDEFAULT: {
          if ("layout/agreement_rental_default_0".equals(tag)) {
            return new com.car.zofeur.databinding.RentalAgreementDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for agreement_rental_default is invalid. Received: "));
        }
        case  LAYOUT_AGREEMENTRENTALPAGEHEADER: {
          if ("layout/agreement_rental_page_header_0".equals(tag)) {
            return new com.car.zofeur.databinding.RentalAgreementBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for agreement_rental_page_header is invalid. Received: "));
        }
        case  LAYOUT_AVERAGEEARNITEM: {
          if ("layout/average_earn_item_0".equals(tag)) {
            // average_earn_item builds RideEarnSummaryBinding. The related ride_earn_item,
            // header_earn_item and fragment_earning_home layouts each build a separate RideEarn
            // class.
            return new com.car.zofeur.databinding.RideEarnSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for average_earn_item is invalid. Received: "));
        }
        case  LAYOUT_BELONGINGDIALOG: {
          if ("layout/belonging_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.RemaimberDialogBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for belonging_dialog is invalid. Received: "));
        }
        case  LAYOUT_BLACKCARITEM: {
          if ("layout/black_car_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskMemberCarItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_car_item is invalid. Received: "));
        }
        case  LAYOUT_BLACKCARLIST: {
          if ("layout/black_car_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_car_list is invalid. Received: "));
        }
        case  LAYOUT_BLACKCHATLIST: {
          if ("layout/black_chat_list_0".equals(tag)) {
            // black_chat_list builds FragmentNavBinding; the tag must be layout/black_chat_list_0
            // exactly.
            return new com.car.zofeur.databinding.FragmentNavBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_chat_list is invalid. Received: "));
        }
        case  LAYOUT_BLACKHOME: {
          if ("layout/black_home_0".equals(tag)) {
            return new com.car.zofeur.databinding.BlackDashboardBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_home is invalid. Received: "));
        }
        case  LAYOUT_BLACKMENUITEM: {
          if ("layout/black_menu_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.MenuItemBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_menu_item is invalid. Received: "));
        }
        case  LAYOUT_BLACKONLINEITEM: {
          if ("layout/black_online_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.ShiftStatusBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_online_item is invalid. Received: "));
        }
        case  LAYOUT_BLACKTERMCONDITION: {
          if ("layout/black_term_condition_0".equals(tag)) {
            return new com.car.zofeur.databinding.TermsConditionBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_term_condition is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGCARSKETCHIMAGE: {
          if ("layout/booking_car_sketch_image_0".equals(tag)) {
            return new com.car.zofeur.databinding.ImageItemBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_car_sketch_image is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGGALLERYITEM: {
          if ("layout/booking_gallery_item_0".equals(tag)) {
            // booking_gallery_item builds BookingCarImageSketchItemBinding, while
            // booking_image_name just below builds ImageItemBinding.
            return new com.car.zofeur.databinding.BookingCarImageSketchItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_gallery_item is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGIMAGENAME: {
          if ("layout/booking_image_name_0".equals(tag)) {
            // booking_image_name builds ImageItemBinding. image_name_holder and
            // image_place_holder_name use ImageItemBinding3 and ImageItemBindingImpl, and
            // booking_car_sketch_image uses ImageItemBinding2.
            return new com.car.zofeur.databinding.ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_image_name is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGRENTALIMAGENAME: {
          if ("layout/booking_rental_image_name_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_rental_image_name is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGRENTALIMAGENAMEOVERVIEW: {
          if ("layout/booking_rental_image_name_overview_0".equals(tag)) {
            return new com.car.zofeur.databinding.SketchImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_rental_image_name_overview is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGSENDBIRDCHAT: {
          if ("layout/booking_sendbird_chat_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingSendbirdChatBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_sendbird_chat is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGSKETCHESREMINDERDIALOG: {
          if ("layout/booking_sketches_reminder_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_sketches_reminder_dialog is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGVIDEODIALOG: {
          if ("layout/booking_video_dialog_0".equals(tag)) {
            // booking_video_dialog builds BookingSummaryBinding, while booking_video_skip_dialog
            // in the next case builds WatchVideoBindingImpl.
            return new com.car.zofeur.databinding.BookingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_video_dialog is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGVIDEOSKIPDIALOG: {
          if ("layout/booking_video_skip_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.WatchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_video_skip_dialog is invalid. Received: "));
        }
        case  LAYOUT_CALLINFODIALOG: {
          if ("layout/call_info_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.ShiftConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for call_info_dialog is invalid. Received: "));
        }
        case  LAYOUT_CALLPOPUPDIALOG: {
          if ("layout/call_popup_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.EmergencyDialogBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for call_popup_dialog is invalid. Received: "));
        }
        case  LAYOUT_CAREXTERIORCENTER: {
          if ("layout/car_exterior_center_0".equals(tag)) {
            // The first of the five car_exterior_ cases (25 to 29). Each checks its own tag and
            // returns a different binding class, so a view from car_exterior_left passed with id
            // car_exterior_center fails the tag check.
            return new com.car.zofeur.databinding.CarSketchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_exterior_center is invalid. Received: "));
        }
        case  LAYOUT_CAREXTERIORLAYOUT: {
          if ("layout/car_exterior_layout_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarExteriorBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_exterior_layout is invalid. Received: "));
        }
        case  LAYOUT_CAREXTERIORLEFT: {
          if ("layout/car_exterior_left_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarSketchDoorsBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_exterior_left is invalid. Received: "));
        }
        case  LAYOUT_CAREXTERIORPARTS: {
          if ("layout/car_exterior_parts_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarSketchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_exterior_parts is invalid. Received: "));
        }
        case  LAYOUT_CAREXTERIORRIGHT: {
          if ("layout/car_exterior_right_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarDoorsBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_exterior_right is invalid. Received: "));
        }
        case  LAYOUT_CARIMAGEITEM: {
          if ("layout/car_image_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.ImageSketchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_image_item is invalid. Received: "));
        }
        case  LAYOUT_CARIMAGEMORE: {
          if ("layout/car_image_more_0".equals(tag)) {
            // car_image_more builds BookingImageBinding. fragment_booking_image (89) and
            // image_zoom_item (135) build BookingImageBindingImpl and BookingImageBinding3
            // respectively.
            return new com.car.zofeur.databinding.BookingImageBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_image_more is invalid. Received: "));
        }
        case  LAYOUT_CARIMAGEPLACEHOLDER: {
          if ("layout/car_image_place_holder_0".equals(tag)) {
            // car_image_place_holder builds ImageUploadItemBinding, a different class from the
            // ImageUploadItemBindingImpl returned for image_upload at value 227.
            return new com.car.zofeur.databinding.ImageUploadItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_image_place_holder is invalid. Received: "));
        }
        case  LAYOUT_CARINFO: {
          if ("layout/car_info_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_info is invalid. Received: "));
        }
        case  LAYOUT_CARINTERIORDASHBOARD: {
          if ("layout/car_interior_dashboard_0".equals(tag)) {
            return new com.car.zofeur.databinding.RootContainerBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_interior_dashboard is invalid. Received: "));
        }
        case  LAYOUT_CARINTERIORLAYOUT: {
          if ("layout/car_interior_layout_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarPartsCardBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_interior_layout is invalid. Received: "));
        }
        case  LAYOUT_CARINTERIORPARTS: {
          if ("layout/car_interior_parts_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarDiagramBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_interior_parts is invalid. Received: "));
        }
        case  LAYOUT_CARINTERIORSKETCH: {
          if ("layout/car_interior_sketch_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarSketchImageBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_interior_sketch is invalid. Received: "));
        }
        case  LAYOUT_CARPARKEDPLACEHOLDER: {
          if ("layout/car_parked_place_holder_0".equals(tag)) {
            return new com.car.zofeur.databinding.ConstraintImageBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_parked_place_holder is invalid. Received: "));
        }
        case  LAYOUT_CARSKETCHEXTERIORLEFT: {
          if ("layout/car_sketch_exterior_left_0".equals(tag)) {
            // car_sketch_exterior_left builds CarSketchBinding7, and car_sketch_exterior_right in
            // the next case builds CarSketchBinding5.
            return new com.car.zofeur.databinding.CarSketchBinding7(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_sketch_exterior_left is invalid. Received: "));
        }
        case  LAYOUT_CARSKETCHEXTERIORRIGHT: {
          if ("layout/car_sketch_exterior_right_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarSketchBinding5(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for car_sketch_exterior_right is invalid. Received: "));
        }
        case  LAYOUT_CHATTEMPLATE: {
          if ("layout/chat_template_0".equals(tag)) {
            return new com.car.zofeur.databinding.MessageCardBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for chat_template is invalid. Received: "));
        }
        case  LAYOUT_CHATTEMPLATEHEADING: {
          if ("layout/chat_template_heading_0".equals(tag)) {
            return new com.car.zofeur.databinding.MessageBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for chat_template_heading is invalid. Received: "));
        }
        case  LAYOUT_CHAUFERURITEMNEAR: {
          if ("layout/chauferur_item_near_0".equals(tag)) {
            return new com.car.zofeur.databinding.BusDriverCardBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for chauferur_item_near is invalid. Received: "));
        }
        case  LAYOUT_CHAUFFEURDIALOGCONFIRM: {
          if ("layout/chauffeur_dialog_confirm_0".equals(tag)) {
            return new com.car.zofeur.databinding.PassengerInfoBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for chauffeur_dialog_confirm is invalid. Received: "));
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideReasonBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for comment_item is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMMARKER: {
          if ("layout/custom_marker_0".equals(tag)) {
            return new com.car.zofeur.databinding.ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for custom_marker is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMMESSAGE: {
          if ("layout/custom_message_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingNotesBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for custom_message is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMERINFOR: {
          if ("layout/customer_infor_0".equals(tag)) {
            // customer_infor, spelled as in the resource, builds ActiveBookingBindingImpl.
            // fragment_booking_request (90) builds the separate ActiveBookingFragmentBindingImpl.
            return new com.car.zofeur.databinding.ActiveBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for customer_infor is invalid. Received: "));
        }
        case  LAYOUT_CUSTOMERNUMBER: {
          if ("layout/customer_number_0".equals(tag)) {
            return new com.car.zofeur.databinding.PhoneNumberInputBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for customer_number is invalid. Received: "));
        }
        case  LAYOUT_DAMAGEDUMMYITEM: {
          if ("layout/damage_dummy_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageImageItemBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_dummy_item is invalid. Received: "));
        }
        case  LAYOUT_DAMAGEITEM: {
          if ("layout/damage_item_0".equals(tag)) {
            // damage_item, value 51, builds DamageItemBindingImpl. From here the damage_ cases
            // each return the *BindingImpl class matching their layout name, except
            // damage_dummy_item just above.
            return new com.car.zofeur.databinding.DamageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_item is invalid. Received: "));
        }
        case  LAYOUT_DAMAGEITEMLIST: {
          if ("layout/damage_item_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_item_list is invalid. Received: "));
        }
        case  LAYOUT_DAMAGEPREVIEWLAYOUT: {
          if ("layout/damage_preview_layout_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamagePreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_preview_layout is invalid. Received: "));
        }
        case  LAYOUT_DAMAGESCREEN: {
          if ("layout/damage_screen_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_screen is invalid. Received: "));
        }
        case  LAYOUT_DAMAGETYPEITEM: {
          if ("layout/damage_type_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_type_item is invalid. Received: "));
        }
        case  LAYOUT_DAMAGETYPELIST: {
          if ("layout/damage_type_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.DamageTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for damage_type_list is invalid. Received: "));
        }
        case  LAYOUT_DATEMESSAGE: {
          if ("layout/date_message_0".equals(tag)) {
            return new com.car.zofeur.databinding.DateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for date_message is invalid. Received: "));
        }
        case  LAYOUT_DELAYCHECKITEM: {
          if ("layout/delay_check_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DelayCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for delay_check_item is invalid. Received: "));
        }
        case  LAYOUT_DELAYLISTHEADING: {
          if ("layout/delay_list_heading_0".equals(tag)) {
            return new com.car.zofeur.databinding.DelayListHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for delay_list_heading is invalid. Received: "));
        }
        case  LAYOUT_DELAYTIMEITEM: {
          if ("layout/delay_time_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DelayTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for delay_time_item is invalid. Received: "));
        }
        case  LAYOUT_DELAYTIMINGLIST: {
          if ("layout/delay_timing_list_0".equals(tag)) {
            // The delay_ cases (58 to 61) each check their own tag. Passing a delay_time_item view
            // under delay_timing_list's id therefore throws here.
            return new com.car.zofeur.databinding.DelayTimingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for delay_timing_list is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCONFIRMOFFLINE: {
          if ("layout/dialog_confirm_offline_0".equals(tag)) {
            return new com.car.zofeur.databinding.DialogConfirmOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for dialog_confirm_offline is invalid. Received: "));
        }
        case  LAYOUT_DIALOGMISSINGFILE: {
          if ("layout/dialog_missing_file_0".equals(tag)) {
            return new com.car.zofeur.databinding.DialogMissingFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for dialog_missing_file is invalid. Received: "));
        }
        case  LAYOUT_DIALOGOFFLINETYPE: {
          if ("layout/dialog_offline_type_0".equals(tag)) {
            return new com.car.zofeur.databinding.DialogOfflineTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for dialog_offline_type is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSEARCHLOCATION: {
          if ("layout/dialog_search_location_0".equals(tag)) {
            return new com.car.zofeur.databinding.DialogSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for dialog_search_location is invalid. Received: "));
        }
        case  LAYOUT_DOCITEM: {
          if ("layout/doc_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for doc_item is invalid. Received: "));
        }
        case  LAYOUT_DOCSLIST: {
          if ("layout/docs_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for docs_list is invalid. Received: "));
        }
        case  LAYOUT_DOCSLISTITEM: {
          if ("layout/docs_list_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for docs_list_item is invalid. Received: "));
        }
        case  LAYOUT_DOCUMENTDATESIMPLE: {
          if ("layout/document_date_simple_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocumentDateSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for document_date_simple is invalid. Received: "));
        }
        case  LAYOUT_DOCUMENTDOUBLEDATESIMPLE: {
          if ("layout/document_double_date_simple_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocumentDoubleDateSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for document_double_date_simple is invalid. Received: "));
        }
        case  LAYOUT_DOCUMENTITEMSIMPLE: {
          if ("layout/document_item_simple_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocumentItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for document_item_simple is invalid. Received: "));
        }
        case  LAYOUT_DRIVERITEM: {
          if ("layout/driver_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DriverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for driver_item is invalid. Received: "));
        }
        case  LAYOUT_DRIVERLIST: {
          if ("layout/driver_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.DriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for driver_list is invalid. Received: "));
        }
        case  LAYOUT_DROPOFFITEMS: {
          if ("layout/drop_off_items_0".equals(tag)) {
            return new com.car.zofeur.databinding.DropOffItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for drop_off_items is invalid. Received: "));
        }
        case  LAYOUT_EMPTYLIST: {
          if ("layout/empty_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.EmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for empty_list is invalid. Received: "));
        }
        case  LAYOUT_ETATAXI: {
          if ("layout/eta_taxi_0".equals(tag)) {
            return new com.car.zofeur.databinding.EtaTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for eta_taxi is invalid. Received: "));
        }
        case  LAYOUT_FACEBOOKTIMELINEITEMRECYCLERLIST: {
          if ("layout/facebook_timeline_item_recycler_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for facebook_timeline_item_recycler_list is invalid. Received: "));
        }
        case  LAYOUT_FORMBELONGSLIST: {
          if ("layout/form_belongs_list_0".equals(tag)) {
            // The form_ cases (78 to 85) build a mix of Agreement* and Booking* classes, for
            // example AgreementFormBinding5 here and AgreementFormBindingImpl for
            // form_progressbar_input.
            return new com.car.zofeur.databinding.AgreementFormBinding5(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_belongs_list is invalid. Received: "));
        }
        case  LAYOUT_FORMDOCSLIST: {
          if ("layout/form_docs_list_0".equals(tag)) {
            // form_docs_list builds AgreementOptionBindingImpl, while form_option_list (83) builds
            // AgreementOptionBinding, a separate class.
            return new com.car.zofeur.databinding.AgreementOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_docs_list is invalid. Received: "));
        }
        case  LAYOUT_FORMHEADERINFO: {
          if ("layout/form_header_info_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_header_info is invalid. Received: "));
        }
        case  LAYOUT_FORMOPTIONITEM: {
          if ("layout/form_option_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.AgreementFormFieldBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_option_item is invalid. Received: "));
        }
        case  LAYOUT_FORMOPTIONITEMGRID: {
          if ("layout/form_option_item_grid_0".equals(tag)) {
            // form_option_item_grid builds BookingAgreementFormBindingImpl, and
            // fragment_booking_agreement_form (87) builds BookingAgreementFormBinding2.
            return new com.car.zofeur.databinding.BookingAgreementFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_option_item_grid is invalid. Received: "));
        }
        case  LAYOUT_FORMOPTIONLIST: {
          if ("layout/form_option_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.AgreementOptionBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_option_list is invalid. Received: "));
        }
        case  LAYOUT_FORMPROGRESSBARINPUT: {
          if ("layout/form_progressbar_input_0".equals(tag)) {
            return new com.car.zofeur.databinding.AgreementFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_progressbar_input is invalid. Received: "));
        }
        case  LAYOUT_FORMTEXTINPUT: {
          if ("layout/form_text_input_0".equals(tag)) {
            return new com.car.zofeur.databinding.AgreementFormBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for form_text_input is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBACKGROUNDPERMISSION: {
          if ("layout/fragment_background_permission_0".equals(tag)) {
            return new com.car.zofeur.databinding.ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_background_permission is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBOOKINGAGREEMENTFORM: {
          if ("layout/fragment_booking_agreement_form_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingAgreementFormBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_booking_agreement_form is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBOOKINGCUSTOMERLOCATION: {
          if ("layout/fragment_booking_customer_location_0".equals(tag)) {
            // fragment_booking_customer_location builds BookingLocationBindingImpl2.
            return new com.car.zofeur.databinding.BookingLocationBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_booking_customer_location is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBOOKINGIMAGE: {
          if ("layout/fragment_booking_image_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_booking_image is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBOOKINGREQUEST: {
          if ("layout/fragment_booking_request_0".equals(tag)) {
            return new com.car.zofeur.databinding.ActiveBookingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_booking_request is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBUSDRIVER: {
          if ("layout/fragment_bus_driver_0".equals(tag)) {
            return new com.car.zofeur.databinding.BusDriverFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_bus_driver is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new com.car.zofeur.databinding.CameraFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_camera is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new com.car.zofeur.databinding.FragmentConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_confirmation is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTEARNINGHOME: {
          if ("layout/fragment_earning_home_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideEarnBinding4(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_earning_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFACEBOOKPLAYER: {
          if ("layout/fragment_facebook_player_0".equals(tag)) {
            return new com.car.zofeur.databinding.VideoScreenBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_facebook_player is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHEATMAP: {
          if ("layout/fragment_heat_map_0".equals(tag)) {
            return new com.car.zofeur.databinding.ToolbarHeatMapBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_heat_map is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new com.car.zofeur.databinding.HelpBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_help is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.car.zofeur.databinding.HomeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTIMAGECARPARKED: {
          // The layout is fragment_image_solrevan, reached through the constant
          // LAYOUT_FRAGMENTIMAGECARPARKED, and it yields SolreVanImageBindingImpl.
          if ("layout/fragment_image_solrevan_0".equals(tag)) {
            return new com.car.zofeur.databinding.SolreVanImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_image_solrevan is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTIMAGESIGNATURE: {
          if ("layout/fragment_image_signature_0".equals(tag)) {
            return new com.car.zofeur.databinding.SignatureFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_image_signature is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new com.car.zofeur.databinding.InvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_invoice is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTKEYSCARPARKED: {
          if ("layout/fragment_keys_solrevan_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarKeysFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_keys_solrevan is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.car.zofeur.databinding.LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_login is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMANAULADDRESS: {
          if ("layout/fragment_manaul_address_0".equals(tag)) {
            // fragment_manaul_address builds VallaRixSearchAddressBinding. new_address (152)
            // builds VallaRixSearchAddressBindingImpl, so the two layouts do not share a class.
            return new com.car.zofeur.databinding.VallaRixSearchAddressBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_manaul_address is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMANUALBOOKING: {
          if ("layout/fragment_manual_booking_0".equals(tag)) {
            // fragment_manual_booking builds VallaRixFragmentBinding, and manual_booking_service
            // (145) builds VallaRixBindingImpl.
            return new com.car.zofeur.databinding.VallaRixFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_manual_booking is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMANUALTASK: {
          if ("layout/fragment_manual_task_0".equals(tag)) {
            return new com.car.zofeur.databinding.ContainerBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_manual_task is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTOTHERSCARPARKED: {
          if ("layout/fragment_others_solrevan_0".equals(tag)) {
            return new com.car.zofeur.databinding.PersonSelectBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_others_solrevan is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPDCOMMISSION: {
          if ("layout/fragment_pd_commission_0".equals(tag)) {
            return new com.car.zofeur.databinding.SpinnerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_pd_commission is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPDCOMMISSIONLIST: {
          if ("layout/fragment_pd_commission_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.TitleToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_pd_commission_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPDREQUESTDETAIL: {
          if ("layout/fragment_pd_request_detail_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideDetailBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_pd_request_detail is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPDSENDBIRDCHAT: {
          if ("layout/fragment_pd_sendbird_chat_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdSendbirdChatInputBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_pd_sendbird_chat is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPENDING: {
          if ("layout/fragment_pending_0".equals(tag)) {
            return new com.car.zofeur.databinding.FragmentCloseBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_pending is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPROFILEEXTRA: {
          if ("layout/fragment_profile_extra_0".equals(tag)) {
            return new com.car.zofeur.databinding.ProfileExtraFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_profile_extra is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPROFILEMAP: {
          if ("layout/fragment_profile_map_0".equals(tag)) {
            return new com.car.zofeur.databinding.ProfileMapBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_profile_map is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPUBLISHPHOTOK: {
          if ("layout/fragment_publish_photok_0".equals(tag)) {
            return new com.car.zofeur.databinding.PublishPhotoBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_publish_photok is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRENTALAGREEMENT: {
          if ("layout/fragment_rental_agreement_0".equals(tag)) {
            return new com.car.zofeur.databinding.RentalAgreementUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_rental_agreement is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTRENTALBOOKINGIMAGE: {
          if ("layout/fragment_rental_booking_image_0".equals(tag)) {
            return new com.car.zofeur.databinding.CarImageSketchBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_rental_booking_image is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREQUESTDIALOG: {
          if ("layout/fragment_request_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingRequestItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_request_dialog is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSEARCHPDLOCATION: {
          if ("layout/fragment_search_pd_location_0".equals(tag)) {
            return new com.car.zofeur.databinding.AddressPickDropBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_search_pd_location is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSENDBIRDDRIVERCHAT: {
          if ("layout/fragment_sendbird_driver_chat_0".equals(tag)) {
            return new com.car.zofeur.databinding.DriverSendbirdChatBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_sendbird_driver_chat is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new com.car.zofeur.databinding.FragmentSignupBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_signup is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSKIPREASONCARPARKED: {
          if ("layout/fragment_skipreason_solrevan_0".equals(tag)) {
            return new com.car.zofeur.databinding.SkipReasonFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_skipreason_solrevan is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTASKCHAT: {
          if ("layout/fragment_task_chat_0".equals(tag)) {
            return new com.car.zofeur.databinding.ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_task_chat is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTASKDELAY: {
          if ("layout/fragment_task_delay_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskDelaySubmitBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_task_delay is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUPCOMMINGTASK: {
          if ("layout/fragment_upcomming_task_0".equals(tag)) {
            return new com.car.zofeur.databinding.FragmentUpcommingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_upcomming_task is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          // The tag compared here is layout/fragment_verify_o_t_p_0, copying the underscores of
          // the resource name, and a match builds VerifyOtpBinding2.
          if ("layout/fragment_verify_o_t_p_0".equals(tag)) {
            return new com.car.zofeur.databinding.VerifyOtpBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_verify_o_t_p is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTZOFEURAPP: {
          if ("layout/fragment_zofeur_app_0".equals(tag)) {
            return new com.car.zofeur.databinding.AppSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_zofeur_app is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTZOFEURINFODIALOG: {
          if ("layout/fragment_zofeur_info_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.SupportLinksBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for fragment_zofeur_info_dialog is invalid. Received: "));
        }
        case  LAYOUT_HEADEREARNITEM: {
          if ("layout/header_earn_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideEarnFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for header_earn_item is invalid. Received: "));
        }
        case  LAYOUT_IMAGELISTDIALOG: {
          if ("layout/image_list_dialog_0".equals(tag)) {
            // image_list_dialog builds RequestFormBindingImpl, whose name differs from the
            // layout's.
            return new com.car.zofeur.databinding.RequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_list_dialog is invalid. Received: "));
        }
        case  LAYOUT_IMAGELISTITEM: {
          if ("layout/image_list_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocumentImageBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_list_item is invalid. Received: "));
        }
        case  LAYOUT_IMAGENAME: {
          if ("layout/image_name_0".equals(tag)) {
            return new com.car.zofeur.databinding.DocumentUploadBinding7(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_name is invalid. Received: "));
        }
        case  LAYOUT_IMAGENAMEHOLDER: {
          if ("layout/image_name_holder_0".equals(tag)) {
            return new com.car.zofeur.databinding.ImageItemBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_name_holder is invalid. Received: "));
        }
        case  LAYOUT_IMAGEPLACEHOLDERNAME: {
          if ("layout/image_place_holder_name_0".equals(tag)) {
            return new com.car.zofeur.databinding.ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_place_holder_name is invalid. Received: "));
        }
        case  LAYOUT_IMAGEZOOMITEM: {
          if ("layout/image_zoom_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.BookingImageBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_zoom_item is invalid. Received: "));
        }
        case  LAYOUT_INBOXMESSAGETIME: {
          if ("layout/inbox_message_time_0".equals(tag)) {
            // inbox_message_time builds ChatMessageItemBinding2, while message_incoming_time (147)
            // builds MessageIncomingTimeBindingImpl.
            return new com.car.zofeur.databinding.ChatMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for inbox_message_time is invalid. Received: "));
        }
        case  LAYOUT_INBOXSENDBIRDMESSAGE: {
          if ("layout/inbox_sendbird_message_0".equals(tag)) {
            return new com.car.zofeur.databinding.MessageCardBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for inbox_sendbird_message is invalid. Received: "));
        }
        case  LAYOUT_INCOMMINGAUDIO: {
          if ("layout/incomming_audio_0".equals(tag)) {
            return new com.car.zofeur.databinding.AudioPlayerBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for incomming_audio is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAMAGEPREVIEWLIST: {
          if ("layout/item_damage_preview_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.ItemDamagePreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for item_damage_preview_list is invalid. Received: "));
        }
        case  LAYOUT_KEYSCARPARKEDITEM: {
          if ("layout/keys_solrevan_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TextListItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for keys_solrevan_item is invalid. Received: "));
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.LanguageFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for language_item is invalid. Received: "));
        }
        case  LAYOUT_LANGUAGELIST: {
          if ("layout/language_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.LanguageListBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for language_list is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTSIGNATURE: {
          if ("layout/layout_signature_0".equals(tag)) {
            return new com.car.zofeur.databinding.SignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for layout_signature is invalid. Received: "));
        }
        case  LAYOUT_LOCATIONMESSAGE: {
          if ("layout/location_message_0".equals(tag)) {
            return new com.car.zofeur.databinding.LocationBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for location_message is invalid. Received: "));
        }
        case  LAYOUT_MANUALBOOKINGSERVICE: {
          if ("layout/manual_booking_service_0".equals(tag)) {
            return new com.car.zofeur.databinding.VallaRixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for manual_booking_service is invalid. Received: "));
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            // menu_item builds MenuItemBinding4, and black_menu_item (11) builds MenuItemBinding2.
            return new com.car.zofeur.databinding.MenuItemBinding4(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for menu_item is invalid. Received: "));
        }
        case  LAYOUT_MESSAGEINCOMINGTIME: {
          if ("layout/message_incoming_time_0".equals(tag)) {
            return new com.car.zofeur.databinding.MessageIncomingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for message_incoming_time is invalid. Received: "));
        }
        case  LAYOUT_NAVBLACKHEADERMAIN: {
          if ("layout/nav_black_header_main_0".equals(tag)) {
            return new com.car.zofeur.databinding.NavBlackHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for nav_black_header_main is invalid. Received: "));
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new com.car.zofeur.databinding.NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for nav_header_main is invalid. Received: "));
        }
        case  LAYOUT_NEEDDRIVER: {
          if ("layout/need_driver_0".equals(tag)) {
            return new com.car.zofeur.databinding.NeedDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for need_driver is invalid. Received: "));
        }
        case  LAYOUT_NEEDTAXI: {
          if ("layout/need_taxi_0".equals(tag)) {
            return new com.car.zofeur.databinding.NeedTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for need_taxi is invalid. Received: "));
        }
        case  LAYOUT_NEWADDRESS: {
          if ("layout/new_address_0".equals(tag)) {
            // new_address builds VallaRixSearchAddressBindingImpl, distinct from the
            // VallaRixSearchAddressBinding returned for fragment_manaul_address.
            return new com.car.zofeur.databinding.VallaRixSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for new_address is invalid. Received: "));
        }
        case  LAYOUT_NEWDOCITEM: {
          if ("layout/new_doc_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.NewDocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for new_doc_item is invalid. Received: "));
        }
        case  LAYOUT_NEWTASKINFO: {
          if ("layout/new_task_info_0".equals(tag)) {
            return new com.car.zofeur.databinding.NewTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for new_task_info is invalid. Received: "));
        }
        case  LAYOUT_NEXTTASKADDRESS: {
          if ("layout/next_task_address_0".equals(tag)) {
            return new com.car.zofeur.databinding.NextTaskAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for next_task_address is invalid. Received: "));
        }
        case  LAYOUT_NEXTTASKCARITEM: {
          if ("layout/next_task_car_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.NextTaskCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for next_task_car_item is invalid. Received: "));
        }
        case  LAYOUT_NEXTTASKDETAIL: {
          if ("layout/next_task_detail_0".equals(tag)) {
            return new com.car.zofeur.databinding.NextTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for next_task_detail is invalid. Received: "));
        }
        case  LAYOUT_NEXTTASKLOCATIONDROP: {
          if ("layout/next_task_location_drop_0".equals(tag)) {
            return new com.car.zofeur.databinding.NextTaskLocationDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for next_task_location_drop is invalid. Received: "));
        }
        case  LAYOUT_NEXTTASKLOCATIONITEM: {
          if ("layout/next_task_location_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.NextTaskLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for next_task_location_item is invalid. Received: "));
        }
        case  LAYOUT_NOTEMESSAGE: {
          if ("layout/note_message_0".equals(tag)) {
            return new com.car.zofeur.databinding.NoteMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for note_message is invalid. Received: "));
        }
        case  LAYOUT_ONLINEITEM: {
          if ("layout/online_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.OnlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for online_item is invalid. Received: "));
        }
        case  LAYOUT_ONLINEMENUITEM: {
          if ("layout/online_menu_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.OnlineMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for online_menu_item is invalid. Received: "));
        }
        case  LAYOUT_OTHERREASON: {
          if ("layout/other_reason_0".equals(tag)) {
            return new com.car.zofeur.databinding.OtherReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for other_reason is invalid. Received: "));
        }
        case  LAYOUT_OUTBOXIMAGETIME: {
          if ("layout/outbox_image_time_0".equals(tag)) {
            return new com.car.zofeur.databinding.OutboxImageTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for outbox_image_time is invalid. Received: "));
        }
        case  LAYOUT_OUTBOXMESSAGETIME: {
          if ("layout/outbox_message_time_0".equals(tag)) {
            return new com.car.zofeur.databinding.OutboxMessageTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for outbox_message_time is invalid. Received: "));
        }
        case  LAYOUT_OUTBOXSENBIRDMESSAGE: {
          if ("layout/outbox_senbird_message_0".equals(tag)) {
            // outbox_senbird_message, spelled as in the resource, builds
            // OutboxSenbirdMessageBindingImpl.
            return new com.car.zofeur.databinding.OutboxSenbirdMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for outbox_senbird_message is invalid. Received: "));
        }
        case  LAYOUT_OUTGOINGAUDIO: {
          if ("layout/outgoing_audio_0".equals(tag)) {
            return new com.car.zofeur.databinding.OutgoingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for outgoing_audio is invalid. Received: "));
        }
        case  LAYOUT_PACKAGEPAYMENT: {
          if ("layout/package_payment_0".equals(tag)) {
            return new com.car.zofeur.databinding.PackagePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for package_payment is invalid. Received: "));
        }
        case  LAYOUT_PASSENGERIMAGE: {
          if ("layout/passenger_image_0".equals(tag)) {
            return new com.car.zofeur.databinding.PassengerBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for passenger_image is invalid. Received: "));
        }
        case  LAYOUT_PASSENGERITEM: {
          if ("layout/passenger_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.PassengerItemBinding2(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for passenger_item is invalid. Received: "));
        }
        case  LAYOUT_PDCOMMISSIONDAILYITEM: {
          if ("layout/pd_commission_daily_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdCommissionDailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_commission_daily_item is invalid. Received: "));
        }
        case  LAYOUT_PDCOMMISSIONHEADER: {
          if ("layout/pd_commission_header_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdCommissionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_commission_header is invalid. Received: "));
        }
        case  LAYOUT_PDCOMMISSIONHEADERMONTHLYSTRIPE: {
          if ("layout/pd_commission_header_monthly_stripe_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdCommissionHeaderMonthlyStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_commission_header_monthly_stripe is invalid. Received: "));
        }
        case  LAYOUT_PDCOMMISSIONHEADERSTRIPE: {
          if ("layout/pd_commission_header_stripe_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdCommissionHeaderStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_commission_header_stripe is invalid. Received: "));
        }
        case  LAYOUT_PDCOMMISSIONMONTHLY: {
          if ("layout/pd_commission_monthly_0".equals(tag)) {
            // pd_commission_monthly builds RideDateItemBinding, while the other pd_commission_
            // layouts build Pd*BindingImpl classes.
            return new com.car.zofeur.databinding.RideDateItemBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_commission_monthly is invalid. Received: "));
        }
        case  LAYOUT_PDHEADER: {
          if ("layout/pd_header_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_header is invalid. Received: "));
        }
        case  LAYOUT_PDINFO: {
          if ("layout/pd_info_0".equals(tag)) {
            return new com.car.zofeur.databinding.PdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_info is invalid. Received: "));
        }
        case  LAYOUT_PDTASKITEM: {
          if ("layout/pd_task_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for pd_task_item is invalid. Received: "));
        }
        case  LAYOUT_PERSONALBELONGSOPTIONLIST: {
          if ("layout/personal_belongs_option_list_0".equals(tag)) {
            return new com.car.zofeur.databinding.PersonalBelongsOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for personal_belongs_option_list is invalid. Received: "));
        }
        case  LAYOUT_PROFILELOCATION: {
          if ("layout/profile_location_0".equals(tag)) {
            return new com.car.zofeur.databinding.ProfileLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for profile_location is invalid. Received: "));
        }
        case  LAYOUT_REMAININGDAMAGEDIALOG: {
          if ("layout/remaining_damage_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.RemainingDamageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for remaining_damage_dialog is invalid. Received: "));
        }
        case  LAYOUT_RIDEEARNITEM: {
          if ("layout/ride_earn_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideEarnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_earn_item is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICECASH: {
          if ("layout/ride_invoice_cash_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_cash is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICECASHCARD: {
          if ("layout/ride_invoice_cash_card_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceCashCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_cash_card is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICECONTACTCUSTOMER: {
          if ("layout/ride_invoice_contact_customer_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceContactCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_contact_customer is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICECRDFAILURE: {
          if ("layout/ride_invoice_crd_failure_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceCrdFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_crd_failure is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICEDATA: {
          if ("layout/ride_invoice_data_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_data is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICERATTING: {
          if ("layout/ride_invoice_ratting_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideInvoiceRattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_ratting is invalid. Received: "));
        }
        case  LAYOUT_RIDEINVOICEWAIT: {
          if ("layout/ride_invoice_wait_0".equals(tag)) {
            // ride_invoice_wait builds InvoiceBinding6, while fragment_invoice (101) builds
            // InvoiceBindingImpl. The other ride_invoice_ cases build RideInvoice*BindingImpl
            // classes.
            return new com.car.zofeur.databinding.InvoiceBinding6(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_invoice_wait is invalid. Received: "));
        }
        case  LAYOUT_RIDEITEM: {
          if ("layout/ride_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_item is invalid. Received: "));
        }
        case  LAYOUT_RIDETIPITEM: {
          if ("layout/ride_tip_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.RideTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for ride_tip_item is invalid. Received: "));
        }
        case  LAYOUT_ROWMESSAGEITEMBOOKINGINCOMING: {
          if ("layout/row_message_item_booking_incoming_0".equals(tag)) {
            // row_message_item_booking_incoming builds CustomerAvatarBinding. The two
            // row_message_item cases after it build RowMessageItem*BindingImpl classes.
            return new com.car.zofeur.databinding.CustomerAvatarBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for row_message_item_booking_incoming is invalid. Received: "));
        }
        case  LAYOUT_ROWMESSAGEITEMINCOMING: {
          if ("layout/row_message_item_incoming_0".equals(tag)) {
            return new com.car.zofeur.databinding.RowMessageItemIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for row_message_item_incoming is invalid. Received: "));
        }
        case  LAYOUT_ROWMESSAGEITEMOUTGOING: {
          if ("layout/row_message_item_outgoing_0".equals(tag)) {
            return new com.car.zofeur.databinding.RowMessageItemOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for row_message_item_outgoing is invalid. Received: "));
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for search_item is invalid. Received: "));
        }
        case  LAYOUT_SEARCHTEXTADDRESS: {
          if ("layout/search_text_address_0".equals(tag)) {
            return new com.car.zofeur.databinding.SearchTextAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for search_text_address is invalid. Received: "));
        }
        case  LAYOUT_SEARCHTEXTADDRESSDIALOG: {
          if ("layout/search_text_address_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.SearchTextAddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for search_text_address_dialog is invalid. Received: "));
        }
        case  LAYOUT_SHARELOCATIONTWILIO: {
          if ("layout/share_location_twilio_0".equals(tag)) {
            return new com.car.zofeur.databinding.ShareLocationTwilioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for share_location_twilio is invalid. Received: "));
        }
        case  LAYOUT_SHARELOCATIONVIEW: {
          if ("layout/share_location_view_0".equals(tag)) {
            return new com.car.zofeur.databinding.ShareLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for share_location_view is invalid. Received: "));
        }
        case  LAYOUT_SIGNATURECAREXTERIOR: {
          if ("layout/signature_car_exterior_0".equals(tag)) {
            return new com.car.zofeur.databinding.SignatureCarExteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for signature_car_exterior is invalid. Received: "));
        }
        case  LAYOUT_SIGNATURECARINTERIOR: {
          if ("layout/signature_car_interior_0".equals(tag)) {
            return new com.car.zofeur.databinding.SignatureCarInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for signature_car_interior is invalid. Received: "));
        }
        case  LAYOUT_SUBMITFORMITEM: {
          if ("layout/submit_form_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.SubmitFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for submit_form_item is invalid. Received: "));
        }
        case  LAYOUT_TASKACTIONITEM: {
          if ("layout/task_action_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_action_item is invalid. Received: "));
        }
        case  LAYOUT_TASKCARITEM: {
          if ("layout/task_car_item_0".equals(tag)) {
            // task_car_item builds CarSummaryBinding3, and next_task_car_item (156) builds
            // NextTaskCarItemBindingImpl.
            return new com.car.zofeur.databinding.CarSummaryBinding3(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_car_item is invalid. Received: "));
        }
        case  LAYOUT_TASKCHATITEM: {
          if ("layout/task_chat_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_chat_item is invalid. Received: "));
        }
        case  LAYOUT_TASKCUSTOMERHEADER: {
          if ("layout/task_customer_header_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskCustomerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_customer_header is invalid. Received: "));
        }
        case  LAYOUT_TASKCUSTOMERNOTES: {
          if ("layout/task_customer_notes_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskCustomerNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_customer_notes is invalid. Received: "));
        }
        case  LAYOUT_TASKDELAYALERTBINDING: {
          if ("layout/task_delay_alert_binding_0".equals(tag)) {
            // The layout name task_delay_alert_binding already ends in binding, so its class is
            // TaskDelayAlertBindingBindingImpl.
            return new com.car.zofeur.databinding.TaskDelayAlertBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_delay_alert_binding is invalid. Received: "));
        }
        case  LAYOUT_TASKDELAYREASON: {
          if ("layout/task_delay_reason_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskDelayReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_delay_reason is invalid. Received: "));
        }
        case  LAYOUT_TASKDETAIL: {
          if ("layout/task_detail_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_detail is invalid. Received: "));
        }
        case  LAYOUT_TASKDROPOFFITEM: {
          if ("layout/task_dropoff_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskDropoffItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_dropoff_item is invalid. Received: "));
        }
        case  LAYOUT_TASKITEM: {
          if ("layout/task_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_item is invalid. Received: "));
        }
        case  LAYOUT_TASKLISTHEADER: {
          if ("layout/task_list_header_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_list_header is invalid. Received: "));
        }
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_list_item is invalid. Received: "));
        }
        case  LAYOUT_TASKLOCATIONDROPACTIVE: {
          if ("layout/task_location_drop_active_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskLocationDropActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_location_drop_active is invalid. Received: "));
        }
        case  LAYOUT_TASKLOCATIONPICKUPACTIVE: {
          if ("layout/task_location_pickup_active_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskLocationPickupActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_location_pickup_active is invalid. Received: "));
        }
        case  LAYOUT_TASKPICKUPITEM: {
          if ("layout/task_pickup_item_0".equals(tag)) {
            // task_pickup_item builds TaskInfoBinding, while task_dropoff_item (211) builds
            // TaskDropoffItemBindingImpl.
            return new com.car.zofeur.databinding.TaskInfoBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for task_pickup_item is invalid. Received: "));
        }
        case  LAYOUT_TASLDELAYTIMEITEM: {
          if ("layout/tasl_delay_time_item_0".equals(tag)) {
            // The tag is layout/tasl_delay_time_item_0, spelled as the resource name is, and a
            // match builds TaslDelayTimeItemBindingImpl.
            return new com.car.zofeur.databinding.TaslDelayTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for tasl_delay_time_item is invalid. Received: "));
        }
        case  LAYOUT_TEXTADDRESS: {
          if ("layout/text_address_0".equals(tag)) {
            return new com.car.zofeur.databinding.TextAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for text_address is invalid. Received: "));
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new com.car.zofeur.databinding.ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for toolbar is invalid. Received: "));
        }
        case  LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET: {
          if ("layout/upload_documents_bottom_sheet_0".equals(tag)) {
            return new com.car.zofeur.databinding.UploadDocumentsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for upload_documents_bottom_sheet is invalid. Received: "));
        }
        case  LAYOUT_USERCHATINFO: {
          if ("layout/user_chat_info_0".equals(tag)) {
            return new com.car.zofeur.databinding.UserChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for user_chat_info is invalid. Received: "));
        }
        case  LAYOUT_VIDEOVIEW: {
          if ("layout/video_view_0".equals(tag)) {
            return new com.car.zofeur.databinding.VideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for video_view is invalid. Received: "));
        }
        case  LAYOUT_WAYPOINTMARKER: {
          if ("layout/way_point_marker_0".equals(tag)) {
            return new com.car.zofeur.databinding.WayPointMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for way_point_marker is invalid. Received: "));
        }
        case  LAYOUT_ACTIVETASK: {
          // Value 225, the first of the five cases after the alphabetical run: active_task builds
          // TaskSwapButtonBindingImpl.
          if ("layout/active_task_0".equals(tag)) {
            return new com.car.zofeur.databinding.TaskSwapButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for active_task is invalid. Received: "));
        }
        case  LAYOUT_BOOKINGHEADER: {
          if ("layout/booking_header_0".equals(tag)) {
            // booking_header builds LiveLocationRequestBinding, a name unrelated to the layout's.
            return new com.car.zofeur.databinding.LiveLocationRequestBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for booking_header is invalid. Received: "));
        }
        case  LAYOUT_IMAGEUPLOAD: {
          if ("layout/image_upload_0".equals(tag)) {
            // image_upload builds ImageUploadItemBindingImpl. car_image_place_holder (32) builds
            // ImageUploadItemBinding instead.
            return new com.car.zofeur.databinding.ImageUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for image_upload is invalid. Received: "));
        }
        case  LAYOUT_BLACKHOMEHEADER: {
          if ("layout/black_home_header_0".equals(tag)) {
            // black_home_header builds BlackHomeFragmentBindingImpl, while black_home (10) builds
            // BlackDashboardBinding.
            return new com.car.zofeur.databinding.BlackHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for black_home_header is invalid. Received: "));
        }
        // Value 229, the highest index in the table, is the last case. No value above it can come
        // from INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_CONFIRMDIALOG: {
          if ("layout/confirm_dialog_0".equals(tag)) {
            return new com.car.zofeur.databinding.ConfirmTypeBinding(component, view);
          }
          throw new IllegalArgumentException(b_2.i(tag, "The tag for confirm_dialog is invalid. Received: "));
        }
      }
    }
    // Reached only when the table lookup gave 0, because every case inside the switch returns or
    // throws. An id this mapper does not know therefore produces null instead of an exception.
    return null;
  }

  /**
   * Array form for layouts with more than one root view. In this version it returns null for a
   * null or empty array. For an id in the table whose first view has a null tag, it throws
   * RuntimeException. Every other path, including a correct tag, returns null, so no layout here
   * yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the id was found and whether or not the tag check passed.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id through LayoutIdLookup.sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer, so a value of any other type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
    // A miss also gives 0, so callers cannot tell a null tag from an unknown one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up localId in BindingKeys.sKeys and casts the value to String.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId there is no null check or default here: the looked-up value is returned
    // as is, and a non-String value would throw ClassCastException.
    String tmpVal = (String) BindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding two other mappers: first the androidx base adapters
   * mapper, then the signature pad library's mapper. The capacity of 2 matches those two adds.
   * These mappers cover layouts this class does not map, which is why getDataBinder returns null
   * for unknown ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance is created each call; no mapper instance is cached or shared across calls
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }
}
