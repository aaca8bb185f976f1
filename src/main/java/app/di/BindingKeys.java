/*
 * Maps integer binding ids to field-name strings in one static SparseArray, filled once when the
 * class is initialized and also reachable as sKeys. The ids run from 0 to 138 with no gaps, so the
 * table holds 139 entries. get(id) returns the name for that id, and any id outside that range
 * returns null. Nothing in the class maps names back to ids.
 */
package app.di;

import android.util.SparseArray;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * cannot be instantiated directly.
 */
public abstract class BindingKeys {
    /**
     * The initial capacity of 139 equals the number of puts below, so the backing arrays need not
     * grow while the static block runs; sKeys is this same object, so a change made through either
     * name shows in both.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(139);

    static {
        // Keys go in ascending order; SparseArray keeps its keys sorted and binary-searches them,
        // so each put here lands at the end without shifting earlier entries.
        idToName.put(0, "_all");
        idToName.put(1, "activity");
        idToName.put(2, "adapter");
        idToName.put(3, "addressItem");
        idToName.put(4, "allCompleted");
        idToName.put(5, "array");
        idToName.put(6, "assignedPD");
        idToName.put(7, "booking");
        // Lookups match ids, not text: get(8) returns "bookingUtil" and get(9) returns
        // "bookingUtils", two separate entries.
        idToName.put(8, "bookingUtil");
        idToName.put(9, "bookingUtils");
        idToName.put(10, "btnEnable");
        idToName.put(11, "buttonEnable");
        idToName.put(12, "callback");
        idToName.put(13, "car");
        idToName.put(14, "carImages");
        idToName.put(15, "carParts");
        idToName.put(16, "chauferItem");
        idToName.put(17, "childBooking");
        idToName.put(18, "citySelected");
        idToName.put(19, "clickListener");
        idToName.put(20, "comment");
        idToName.put(21, "confirmType");
        idToName.put(22, "currentDate");
        idToName.put(23, "currentIndex");
        idToName.put(24, "customer");
        idToName.put(25, "damageCount");
        idToName.put(26, "damageList");
        idToName.put(27, "data");
        idToName.put(28, "dataModel");
        idToName.put(29, "dateItem");
        idToName.put(30, "delayReason");
        idToName.put(31, "delayTime");
        idToName.put(32, "dialog");
        idToName.put(33, "disabled");
        idToName.put(34, "distance");
        idToName.put(35, "docAdapter");
        idToName.put(36, "docs");
        idToName.put(37, "earFragment");
        idToName.put(38, "etaTime");
        idToName.put(39, "ext");
        idToName.put(40, "fName");
        idToName.put(41, "flashMode");
        idToName.put(42, "form");
        idToName.put(43, "fragment");
        idToName.put(44, "hide");
        idToName.put(45, "hourlyBooking");
        idToName.put(46, "image");
        idToName.put(47, "imageData");
        idToName.put(48, "imageItem");
        idToName.put(49, "imageName");
        idToName.put(50, "imageType");
        idToName.put(51, "imageValue");
        idToName.put(52, "inboxCount");
        idToName.put(53, "index");
        idToName.put(54, "inputText");
        idToName.put(55, "isPicked");
        idToName.put(56, "isRental");
        // Example: get(57) returns "item", while get(139) finds no key and returns null.
        idToName.put(57, "item");
        idToName.put(58, "jsonArray");
        idToName.put(59, "lName");
        idToName.put(60, "langList");
        idToName.put(61, "langSelected");
        idToName.put(62, "lastLocation");
        idToName.put(63, "layoutAdapter");
        idToName.put(64, "liscSelected");
        idToName.put(65, "list");
        idToName.put(66, "listItem");
        idToName.put(67, "locDetail");
        idToName.put(68, "locItem");
        idToName.put(69, "location");
        idToName.put(70, "vallaRix");
        idToName.put(71, "mapUi");
        // mapUtil (72) and mapUtils (73) are likewise distinct keys with their own names.
        idToName.put(72, "mapUtil");
        idToName.put(73, "mapUtils");
        idToName.put(74, "mediaStatus");
        idToName.put(75, "memberList");
        idToName.put(76, "menuItem");
        idToName.put(77, "message");
        idToName.put(78, "messageCount");
        idToName.put(79, "messageInbox");
        idToName.put(80, "messageList");
        idToName.put(81, "meta");
        idToName.put(82, "metaConfig");
        idToName.put(83, "metaData");
        idToName.put(84, "model");
        idToName.put(85, "navUtils");
        idToName.put(86, "nextVideoIndex");
        idToName.put(87, "number");
        idToName.put(88, "parentForm");
        idToName.put(89, "passenger");
        idToName.put(90, "passengerData");
        idToName.put(91, "pdChannel");
        idToName.put(92, "pdDetail");
        idToName.put(93, "pdUser");
        idToName.put(94, "playStatus");
        idToName.put(95, "previousVideoIndex");
        idToName.put(96, "progress");
        idToName.put(97, "readTime");
        idToName.put(98, "reasonText");
        idToName.put(99, "recordFile");
        idToName.put(100, "recordStatus");
        idToName.put(101, "recorder");
        idToName.put(102, "request");
        idToName.put(103, "ride");
        idToName.put(104, "rideStarted");
        idToName.put(105, "rideTags");
        idToName.put(106, "rocorderData");
        idToName.put(107, "searchList");
        idToName.put(108, "searchMap");
        idToName.put(109, "selctedPD");
        idToName.put(110, "selected");
        idToName.put(111, "selectedImage");
        // selctedPD at 109 and selectedPD at 112 are stored exactly as spelled, so a reader gets
        // whichever spelling belongs to the id it asks for.
        idToName.put(112, "selectedPD");
        idToName.put(113, "selectedPage");
        idToName.put(114, "service");
        idToName.put(115, "sketchMap");
        idToName.put(116, "startShift");
        idToName.put(117, "tagList");
        idToName.put(118, "tasMember");
        idToName.put(119, "task");
        idToName.put(120, "taskConflict");
        idToName.put(121, "taskInfo");
        idToName.put(122, "taskUtils");
        idToName.put(123, "textMap");
        idToName.put(124, "time");
        idToName.put(125, "title");
        idToName.put(126, "titleMessage");
        idToName.put(127, "uEmail");
        idToName.put(128, "uPhone");
        idToName.put(129, "updateProfile");
        idToName.put(130, "user");
        idToName.put(131, "userCar");
        idToName.put(132, "userImage");
        idToName.put(133, "userName");
        idToName.put(134, "userOnline");
        idToName.put(135, "usertyping");
        idToName.put(136, "validSelection");
        idToName.put(137, "viewList");
        // 138 is the last id; putting an id that is already present replaces its name, because
        // SparseArray keeps one value per key.
        idToName.put(138, "viewModel");
    }

    /** The name the mapper reads the ids under. */
    public static final SparseArray<String> sKeys = idToName;
}
