/*
 * Maps each style name to a fixed int identifier, the form in which Android code passes a style or
 * theme around, so other classes can name a style by field instead of by raw number. The class has
 * no methods and no mutable state. Every member is a compile-time int constant, and Java copies
 * each value into the classes that read it. Fields are listed in plain character order of their
 * names, where an underscore sorts after uppercase letters and digits but before lowercase
 * letters. The numeric values follow their own order, so a field's neighbour in the listing is
 * often not its numeric neighbour.
 */
package com.mitavik.parking;

/**
 * Declared final, with static members only. Reading a field never runs class initialization,
 * because Java treats a static final int with a literal initializer as a constant variable, and
 * accessing one does not initialize its class. These constants are also legal case labels in a
 * switch elsewhere, which holds only while each stays a literal.
 */
public final class R$style {
    /**
     * Smallest value in the class, 2132082688. Every value here is a positive ten-digit int, so
     * none equals 0 or -1. From this field through AppThemeBase the values rise by exactly one per
     * field, 2132082688 to 2132082699, so listing order and numeric order agree at the start.
     */
    public static final int AlertDialog_AppCompat = 2132082688;
    /**
     * Changing one of these literals changes what a caller receives only after that caller is
     * compiled again. Java copies the constant's value into the using class, so an already
     * compiled user keeps the old number.
     */
    public static final int AlertDialog_AppCompat_Light = 2132082689;
    /**
     * The three Animation_AppCompat_ fields take 2132082690 to 2132082692. The four sheet-dialog
     * animations follow at 2132082693 to 2132082696. Design, Material3 and MaterialComponents sort
     * the same way by name and by number, since the digit 3 precedes the letter C.
     */
    public static final int Animation_AppCompat_Dialog = 2132082690;
    public static final int Animation_AppCompat_DropDownUp = 2132082691;
    public static final int Animation_AppCompat_Tooltip = 2132082692;
    public static final int Animation_Design_BottomSheetDialog = 2132082693;
    public static final int Animation_Material3_BottomSheetDialog = 2132082694;
    public static final int Animation_Material3_SideSheetDialog = 2132082695;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132082696;
    /**
     * AppBottomSheetDialogTheme, AppModalStyle and AppThemeBase sit between the Animation_ and
     * Base_ groups both by name and by number, at 2132082697 to 2132082699. Names share one
     * numbering sequence with their neighbours rather than a separate range chosen by prefix.
     */
    public static final int AppBottomSheetDialogTheme = 2132082697;
    public static final int AppModalStyle = 2132082698;
    public static final int AppThemeBase = 2132082699;
    /**
     * Base_ fields span 2132082700, this one, to 2132082971 at
     * Base_Widget_MaterialComponents_TextView, and BirthDatePicker takes the next value,
     * 2132082972. Inside that span several sub-groups are numbered in a different order from the
     * listing, as traced below.
     */
    public static final int Base_AlertDialog_AppCompat = 2132082700;
    public static final int Base_AlertDialog_AppCompat_Light = 2132082701;
    public static final int Base_Animation_AppCompat_Dialog = 2132082702;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132082703;
    public static final int Base_Animation_AppCompat_Tooltip = 2132082704;
    /**
     * Base_CardView is 2132082705. The next listed field is 2132082707 and the one after it is
     * 2132082706, so the two DialogWindowTitle names swap places between listing and numbering.
     */
    public static final int Base_CardView = 2132082705;
    /**
     * Listed before Base_DialogWindowTitle_AppCompat because the B of Background sorts before the
     * underscore, yet its value is one higher: 2132082707 against 2132082706. Code that assumed
     * adjacent fields have ascending values would meet its first counterexample here.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132082707;
    public static final int Base_DialogWindowTitle_AppCompat = 2132082706;
    /**
     * The three Base_MaterialAlertDialog_ title fields run 2132082708 to 2132082710 in listing
     * order, starting just above the swapped pair's higher value, 2132082707.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082708;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082709;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082710;
    /**
     * Base_TextAppearance_ fields run from 2132082711 here to 2132082763 at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, one per field in listing order. Within
     * this group a field's value is 2132082711 plus its zero-based position, so Body1, at position
     * one, is 2132082712.
     */
    public static final int Base_TextAppearance_AppCompat = 2132082711;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132082712;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132082713;
    public static final int Base_TextAppearance_AppCompat_Button = 2132082714;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132082715;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132082716;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132082717;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132082718;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132082719;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132082720;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132082721;
    public static final int Base_TextAppearance_AppCompat_Large = 2132082722;
    /**
     * Large_Inverse, 2132082723, directly follows Large, 2132082722, and the Inverse forms of
     * Medium, Small, Subhead and Title do the same. An Inverse suffix keeps a field inside its
     * group's sequence.
     */
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132082723;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082724;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082725;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132082726;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082727;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132082728;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132082729;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082730;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082731;
    public static final int Base_TextAppearance_AppCompat_Small = 2132082732;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132082733;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132082734;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082735;
    public static final int Base_TextAppearance_AppCompat_Title = 2132082736;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132082737;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132082738;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082739;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082740;
    /**
     * ActionBar_Subtitle_Inverse, 2132082741, sits between ActionBar_Subtitle (740) and
     * ActionBar_Title (742) by name and by number. A name that extends another with a suffix
     * follows it directly here.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082741;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082742;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082743;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082744;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082745;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132082746;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082747;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082748;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082749;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082750;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082751;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082752;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082753;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132082754;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082755;
    /**
     * Base_TextAppearance_Material3_Search, 2132082756, follows the AppCompat widget text styles
     * ending at 2132082755 with no gap. The AppCompat, Material3 and MaterialComponents sub-groups
     * share one run rather than starting at round numbers.
     */
    public static final int Base_TextAppearance_Material3_Search = 2132082756;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132082757;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132082758;
    /**
     * Headline6 and Subtitle2, 2132082759 and 2132082760, close the MaterialComponents text
     * styles. A digit suffix here sorts only within its own name, not across names.
     */
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132082759;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082760;
    /**
     * The last three Base_TextAppearance_ fields, 2132082761 to 2132082763, are the
     * Widget_AppCompat ones. They come after MaterialComponents both by name, since W follows M,
     * and by number.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082761;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082762;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082763;
    /**
     * Base_ThemeOverlay_AppCompat is 2132082805, a jump of 42 from the previous field's
     * 2132082763. The values 2132082764 to 2132082804 belong to the Base_Theme_ fields listed
     * further down. ThemeOverlay sorts before Theme_ by name, because O precedes the underscore,
     * while Base_Theme_ is numbered first.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132082805;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132082806;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132082807;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082808;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132082809;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082810;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132082811;
    /**
     * Material3 overlays take 2132082812 to 2132082816 and MaterialComponents overlays take
     * 2132082817 to 2132082821. Each sub-group is in listing order and continues straight on from
     * Base_ThemeOverlay_AppCompat_Light at 2132082811.
     */
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082812;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082813;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2132082814;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132082815;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132082816;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082817;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082818;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082819;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082820;
    /**
     * Highest Base_ThemeOverlay_ value, 2132082821. The next number, 2132082822, is not the next
     * listed field (Base_Theme_AppCompat, 2132082764). It belongs to
     * Base_V14_Theme_Material3_Dark, listed several groups later.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082821;
    /**
     * Lowest Base_Theme_ value, 2132082764, one above
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title. The Base_Theme_ group runs to 2132082804
     * and is numbered before Base_ThemeOverlay_, even though it is listed after it.
     */
    public static final int Base_Theme_AppCompat = 2132082764;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132082765;
    /**
     * Base_Theme_AppCompat_Dialog is 2132082766, and its Alert, FixedSize and MinWidth variants
     * follow it numerically at 2132082767 to 2132082769. DialogWhenLarge is listed between them
     * because W sorts before the underscore.
     */
    public static final int Base_Theme_AppCompat_Dialog = 2132082766;
    /**
     * Takes 2132082770, the value after the three Dialog_ variants, though it is listed before
     * them. By number the order is Dialog 766, Dialog_Alert 767, Dialog_FixedSize 768,
     * Dialog_MinWidth 769, then DialogWhenLarge 770.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132082770;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132082767;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132082768;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132082769;
    /**
     * Base_Theme_AppCompat_Light, 2132082771, resumes the run right after DialogWhenLarge's
     * 2132082770. The listing's jump from 2132082769 to 2132082771 therefore hides no unused
     * number.
     */
    public static final int Base_Theme_AppCompat_Light = 2132082771;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132082772;
    /**
     * Same pattern as the non-Light dialogs. Light_Dialog is 2132082773, followed numerically by
     * Alert 774, FixedSize 775 and MinWidth 776. Only then comes Light_DialogWhenLarge at 777,
     * which is listed second.
     */
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132082773;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082777;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082774;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082775;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082776;
    /**
     * Material3 base themes take 2132082778 to 2132082785, Dark before Light in both orders. Each
     * shade is numbered plain, BottomSheetDialog, Dialog, then SideSheetDialog.
     */
    public static final int Base_Theme_Material3_Dark = 2132082778;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082779;
    public static final int Base_Theme_Material3_Dark_Dialog = 2132082780;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132082781;
    public static final int Base_Theme_Material3_Light = 2132082782;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132082783;
    public static final int Base_Theme_Material3_Light_Dialog = 2132082784;
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132082785;
    /**
     * MaterialComponents base themes begin at 2132082786, with Bridge at 787 and CompactMenu at
     * 788. They end at 2132082804 with Light_DialogWhenLarge, which closes the Base_Theme_ range.
     */
    public static final int Base_Theme_MaterialComponents = 2132082786;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132082787;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132082788;
    /**
     * Base_Theme_MaterialComponents_Dialog, 2132082789, has four underscore variants numbered
     * before DialogWhenLarge: Alert 790, Bridge 791, FixedSize 792 and MinWidth 793.
     * DialogWhenLarge is listed second but holds 794.
     */
    public static final int Base_Theme_MaterialComponents_Dialog = 2132082789;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082794;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132082790;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082791;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082792;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082793;
    /**
     * The Light variants repeat the same order from 2132082795: Light 795, Bridge 796,
     * DarkActionBar 797 and its Bridge 798, then the Light dialog family.
     */
    public static final int Base_Theme_MaterialComponents_Light = 2132082795;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132082796;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082797;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082798;
    /**
     * Light_Dialog, 2132082799, is followed by number by Alert 800, Bridge 801, FixedSize 802 and
     * MinWidth 803. Light_DialogWhenLarge, listed next, holds 2132082804, the top of the
     * Base_Theme_ range.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132082799;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082804;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082800;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082801;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082802;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082803;
    /**
     * Base_V14_ThemeOverlay_ fields hold 2132082839 to 2132082844 yet are listed before
     * Base_V14_Theme_ at 2132082822 to 2132082838. This is the same name-versus-number split seen
     * for Base_ThemeOverlay_ and Base_Theme_.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082839;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132082840;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082841;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082842;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082843;
    /**
     * 2132082844 is the highest Base_V14_ThemeOverlay_ value.
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView, listed after all the V14 themes,
     * takes 2132082845.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082844;
    /**
     * Base_V14_Theme_ numbering starts here at 2132082822, one above
     * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's 2132082821. The eight Material3
     * entries run to 2132082829 and the nine MaterialComponents entries run to 2132082838.
     */
    public static final int Base_V14_Theme_Material3_Dark = 2132082822;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082823;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132082824;
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132082825;
    public static final int Base_V14_Theme_Material3_Light = 2132082826;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082827;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132082828;
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132082829;
    public static final int Base_V14_Theme_MaterialComponents = 2132082830;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132082831;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132082832;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082833;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132082834;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082835;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082836;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082837;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082838;
    /**
     * 2132082845 follows the last Base_V14_ThemeOverlay_ value. The V14 themes, overlays and this
     * widget together fill 2132082822 to 2132082845 without a skipped number.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132082845;
    /**
     * Base_V21_ThemeOverlay_ takes 2132082854 to 2132082857, above the Base_V21_Theme_ fields
     * listed just below at 2132082846 to 2132082853. The V21 block as a whole starts where the V14
     * block ended, at 2132082846.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082854;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082855;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132082856;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082857;
    /**
     * Lowest V21 value, 2132082846. The AppCompat and MaterialComponents V21 themes alternate
     * plain and Dialog forms in both orders, ending at Light_Dialog, 2132082853.
     */
    public static final int Base_V21_Theme_AppCompat = 2132082846;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132082847;
    public static final int Base_V21_Theme_AppCompat_Light = 2132082848;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132082849;
    public static final int Base_V21_Theme_MaterialComponents = 2132082850;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132082851;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132082852;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082853;
    /**
     * From V22 through V28, listing and numbers agree. V22 takes 2132082858 and 859, V23 860 and
     * 861, V24 862 to 865, V26 866 to 868, and V28 869 and 870, each one higher than the last.
     */
    public static final int Base_V22_Theme_AppCompat = 2132082858;
    public static final int Base_V22_Theme_AppCompat_Light = 2132082859;
    public static final int Base_V23_Theme_AppCompat = 2132082860;
    public static final int Base_V23_Theme_AppCompat_Light = 2132082861;
    public static final int Base_V24_Theme_Material3_Dark = 2132082862;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132082863;
    public static final int Base_V24_Theme_Material3_Light = 2132082864;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132082865;
    public static final int Base_V26_Theme_AppCompat = 2132082866;
    public static final int Base_V26_Theme_AppCompat_Light = 2132082867;
    /**
     * Base_V26_Widget_AppCompat_Toolbar, 2132082868, is numbered with the V26 themes rather than
     * with the Base_Widget_ fields, which start at 2132082879. The V26 part of the name decides
     * its place first.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132082868;
    public static final int Base_V28_Theme_AppCompat = 2132082869;
    public static final int Base_V28_Theme_AppCompat_Light = 2132082870;
    /**
     * V7 entries are listed after V28 because the digit 2 sorts before 7, and their values,
     * 2132082871 to 2132082878, also come after V28's 2132082870. Inside V7, though, the
     * ThemeOverlay entry (2132082875) is listed before the four Theme_ entries (2132082871 to
     * 2132082874).
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082875;
    /**
     * 2132082871 is the first V7 value, one above Base_V28_Theme_AppCompat_Light. The four V7
     * themes run plain, Dialog, Light, Light_Dialog in both orders.
     */
    public static final int Base_V7_Theme_AppCompat = 2132082871;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132082872;
    public static final int Base_V7_Theme_AppCompat_Light = 2132082873;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132082874;
    /**
     * The three Base_V7_Widget_ fields take 2132082876 to 2132082878. The next listed field,
     * Base_Widget_AppCompat_ActionBar at 2132082879, continues the count.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082876;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132082877;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132082878;
    /**
     * Base_Widget_AppCompat_ fields span 2132082879 to 2132082936, one per field in listing order
     * except around Button and ButtonBar, traced below.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132082879;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132082880;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132082881;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132082882;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132082883;
    public static final int Base_Widget_AppCompat_ActionButton = 2132082884;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082885;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132082886;
    public static final int Base_Widget_AppCompat_ActionMode = 2132082887;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132082888;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132082889;
    /**
     * Base_Widget_AppCompat_Button is 2132082890, but the two ButtonBar fields listed next hold
     * 2132082896 and 2132082897. The five Button_ variants listed after them take 2132082891 to
     * 2132082895.
     */
    public static final int Base_Widget_AppCompat_Button = 2132082890;
    /**
     * ButtonBar sorts before Button_ by name because B precedes the underscore, yet by number it
     * comes after all five Button_ variants. By number the order is Button 890, Button_Borderless
     * 891, then up to Button_Small 895, ButtonBar 896 and ButtonBar_AlertDialog 897.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132082896;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082897;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132082891;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082892;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082893;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132082894;
    public static final int Base_Widget_AppCompat_Button_Small = 2132082895;
    /**
     * CompoundButton_CheckBox, 2132082898, comes right after ButtonBar_AlertDialog's 2132082897,
     * so listing and numbering line up again from here.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082898;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082899;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132082900;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132082901;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082902;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082903;
    public static final int Base_Widget_AppCompat_EditText = 2132082904;
    public static final int Base_Widget_AppCompat_ImageButton = 2132082905;
    /**
     * The Light_ widget styles, 2132082906 to 2132082913, sit inside the AppCompat run between
     * ImageButton (905) and ListMenuView (914). The g of Light sorts before the s of List.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132082906;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082907;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082908;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082909;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082910;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082911;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132082912;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082913;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132082914;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132082915;
    public static final int Base_Widget_AppCompat_ListView = 2132082916;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132082917;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132082918;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132082919;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082920;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132082921;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132082922;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082923;
    public static final int Base_Widget_AppCompat_RatingBar = 2132082924;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132082925;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132082926;
    public static final int Base_Widget_AppCompat_SearchView = 2132082927;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132082928;
    public static final int Base_Widget_AppCompat_SeekBar = 2132082929;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132082930;
    public static final int Base_Widget_AppCompat_Spinner = 2132082931;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132082932;
    public static final int Base_Widget_AppCompat_TextView = 2132082933;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082934;
    public static final int Base_Widget_AppCompat_Toolbar = 2132082935;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082936;
    /**
     * Base_Widget_Design_TabLayout, 2132082937, is the only Design entry among the Base_Widget_
     * fields. It sits between the AppCompat fields ending at 2132082936 and the Material3 fields
     * starting at 2132082938.
     */
    public static final int Base_Widget_Design_TabLayout = 2132082937;
    /**
     * Base_Widget_Material3_ fields run 2132082938 to 2132082957 in listing order.
     * Light_ActionBar_Solid, at 2132082952, falls between FloatingActionButton_Small and
     * MaterialCalendar_NavigationButton.
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 2132082938;
    public static final int Base_Widget_Material3_ActionMode = 2132082939;
    public static final int Base_Widget_Material3_BottomNavigationView = 2132082940;
    public static final int Base_Widget_Material3_CardView = 2132082941;
    public static final int Base_Widget_Material3_Chip = 2132082942;
    public static final int Base_Widget_Material3_CollapsingToolbar = 2132082943;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132082944;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132082945;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132082946;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082947;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082948;
    public static final int Base_Widget_Material3_FloatingActionButton = 2132082949;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132082950;
    public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132082951;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132082952;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082953;
    public static final int Base_Widget_Material3_Snackbar = 2132082954;
    public static final int Base_Widget_Material3_TabLayout = 2132082955;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132082956;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132082957;
    /**
     * Base_Widget_MaterialComponents_ fields take 2132082958 to 2132082971. TextView, at
     * 2132082971, is the highest Base_ value overall.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082958;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132082959;
    public static final int Base_Widget_MaterialComponents_Chip = 2132082960;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132082961;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132082962;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132082963;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132082964;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132082965;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132082966;
    public static final int Base_Widget_MaterialComponents_Slider = 2132082967;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2132082968;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132082969;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132082970;
    public static final int Base_Widget_MaterialComponents_TextView = 2132082971;
    /**
     * BirthDatePicker, 2132082972, and BirthDatePickerStyle, 2132082973, follow the last Base_
     * value directly. Names without a shared prefix draw from the same sequence as everything
     * else.
     */
    public static final int BirthDatePicker = 2132082972;
    public static final int BirthDatePickerStyle = 2132082973;
    /**
     * Body_ fields run 2132082974 to 2132082996 in listing order: Branded 974 to 977, Regular 978
     * to 987, and Strong 988 to 996. Each set is headed by its plain name.
     */
    public static final int Body_Branded = 2132082974;
    public static final int Body_Branded_AccentBrand = 2132082975;
    public static final int Body_Branded_Primary = 2132082976;
    public static final int Body_Branded_Secondary = 2132082977;
    /**
     * Body_Regular has nine suffixed variants (2132082979 to 2132082987) and Body_Strong has eight
     * (2132082989 to 2132082996), since no Body_Strong_AccentWarning exists. A given suffix
     * therefore sits at a different offset in each family: Primary is the plain value plus 6 (984)
     * for Regular, but plus 5 (993) for Strong.
     */
    public static final int Body_Regular = 2132082978;
    public static final int Body_Regular_AccentBrand = 2132082979;
    public static final int Body_Regular_AccentDestructive = 2132082980;
    public static final int Body_Regular_AccentForegroundPrimary = 2132082981;
    public static final int Body_Regular_AccentParking = 2132082982;
    public static final int Body_Regular_AccentWarning = 2132082983;
    public static final int Body_Regular_Primary = 2132082984;
    public static final int Body_Regular_Quaternary = 2132082985;
    public static final int Body_Regular_Secondary = 2132082986;
    public static final int Body_Regular_Tertiary = 2132082987;
    public static final int Body_Strong = 2132082988;
    public static final int Body_Strong_AccentBrand = 2132082989;
    public static final int Body_Strong_AccentDestructive = 2132082990;
    public static final int Body_Strong_AccentForegroundPrimary = 2132082991;
    public static final int Body_Strong_AccentParking = 2132082992;
    public static final int Body_Strong_Primary = 2132082993;
    public static final int Body_Strong_Quaternary = 2132082994;
    public static final int Body_Strong_Secondary = 2132082995;
    public static final int Body_Strong_Tertiary = 2132082996;
    /**
     * BorderlessButton, 2132082997, and its Destructive variant, 2132082998, sit between
     * Body_Strong_Tertiary and the first Braze_ field, both by name and by number.
     */
    public static final int BorderlessButton = 2132082997;
    public static final int BorderlessButton_Destructive = 2132082998;
    /**
     * Braze is 2132082999 and Braze_Cards is 2132083000. The carry from 2999 to 3000 in the last
     * digits is an ordinary step of one, not a group boundary, so groups cannot be told apart by
     * their leading digits.
     */
    public static final int Braze = 2132082999;
    /**
     * Braze_Cards_ fields run 2132083000 to 2132083018 in listing order. Each card kind is headed
     * by its plain name, then its parts in character order.
     */
    public static final int Braze_Cards = 2132083000;
    public static final int Braze_Cards_BannerImage = 2132083001;
    public static final int Braze_Cards_BannerImage_Image = 2132083002;
    public static final int Braze_Cards_CaptionedImage = 2132083003;
    public static final int Braze_Cards_CaptionedImage_Description = 2132083004;
    public static final int Braze_Cards_CaptionedImage_Domain = 2132083005;
    public static final int Braze_Cards_CaptionedImage_Image = 2132083006;
    public static final int Braze_Cards_CaptionedImage_Title = 2132083007;
    public static final int Braze_Cards_CaptionedImage_Title_Container = 2132083008;
    public static final int Braze_Cards_ImageSwitcher = 2132083009;
    public static final int Braze_Cards_ShortNews = 2132083010;
    public static final int Braze_Cards_ShortNews_Description = 2132083011;
    public static final int Braze_Cards_ShortNews_Domain = 2132083012;
    public static final int Braze_Cards_ShortNews_Image = 2132083013;
    public static final int Braze_Cards_ShortNews_Title = 2132083014;
    public static final int Braze_Cards_TextAnnouncement = 2132083015;
    public static final int Braze_Cards_TextAnnouncement_Description = 2132083016;
    public static final int Braze_Cards_TextAnnouncement_Domain = 2132083017;
    public static final int Braze_Cards_TextAnnouncement_Title = 2132083018;
    /**
     * Braze_ContentCards is 2132083019, but the next three listed fields, ContentCardsDisplay and
     * its Empty and Recycler forms, hold 2132083057 to 2132083059, after every Braze_ContentCards_
     * value. D sorts before the underscore in the listing, while these three are numbered last.
     */
    public static final int Braze_ContentCards = 2132083019;
    /**
     * 2132083057 comes right after Braze_ContentCards_UnreadBar_TextAnnouncement (2132083056),
     * which is listed much further down.
     */
    public static final int Braze_ContentCardsDisplay = 2132083057;
    public static final int Braze_ContentCardsDisplay_Empty = 2132083058;
    public static final int Braze_ContentCardsDisplay_Recycler = 2132083059;
    /**
     * Numbering resumes at 2132083020, one above Braze_ContentCards, and climbs one per field in
     * listing order through UnreadBar_TextAnnouncement at 2132083056.
     */
    public static final int Braze_ContentCards_ActionHint = 2132083020;
    public static final int Braze_ContentCards_ActionHint_CaptionedImage = 2132083021;
    public static final int Braze_ContentCards_ActionHint_ShortNews = 2132083022;
    public static final int Braze_ContentCards_ActionHint_TextAnnouncement = 2132083023;
    /**
     * The BannerImage, CaptionedImage, EmptyContainer, PinnedIcon, ShortNews, TextAnnouncement and
     * UnreadBar sub-groups follow each other without skipped values. For example, CaptionedImage
     * ends at 2132083033 and EmptyContainer is 2132083034.
     */
    public static final int Braze_ContentCards_BannerImage = 2132083024;
    public static final int Braze_ContentCards_BannerImage_Image = 2132083025;
    public static final int Braze_ContentCards_BannerImage_Root = 2132083026;
    public static final int Braze_ContentCards_CaptionedImage = 2132083027;
    public static final int Braze_ContentCards_CaptionedImage_Container = 2132083028;
    public static final int Braze_ContentCards_CaptionedImage_Description = 2132083029;
    public static final int Braze_ContentCards_CaptionedImage_Image = 2132083030;
    public static final int Braze_ContentCards_CaptionedImage_ImageContainer = 2132083031;
    public static final int Braze_ContentCards_CaptionedImage_Root = 2132083032;
    public static final int Braze_ContentCards_CaptionedImage_Title = 2132083033;
    public static final int Braze_ContentCards_EmptyContainer = 2132083034;
    public static final int Braze_ContentCards_PinnedIcon = 2132083035;
    public static final int Braze_ContentCards_PinnedIcon_Banner = 2132083036;
    public static final int Braze_ContentCards_PinnedIcon_CaptionedImage = 2132083037;
    public static final int Braze_ContentCards_PinnedIcon_ShortNews = 2132083038;
    public static final int Braze_ContentCards_PinnedIcon_TextAnnouncement = 2132083039;
    public static final int Braze_ContentCards_ShortNews = 2132083040;
    public static final int Braze_ContentCards_ShortNews_Container = 2132083041;
    public static final int Braze_ContentCards_ShortNews_Description = 2132083042;
    public static final int Braze_ContentCards_ShortNews_Image = 2132083043;
    public static final int Braze_ContentCards_ShortNews_ImageContainer = 2132083044;
    public static final int Braze_ContentCards_ShortNews_Root = 2132083045;
    public static final int Braze_ContentCards_ShortNews_Title = 2132083046;
    public static final int Braze_ContentCards_TextAnnouncement = 2132083047;
    public static final int Braze_ContentCards_TextAnnouncement_Container = 2132083048;
    public static final int Braze_ContentCards_TextAnnouncement_Description = 2132083049;
    public static final int Braze_ContentCards_TextAnnouncement_Root = 2132083050;
    public static final int Braze_ContentCards_TextAnnouncement_Title = 2132083051;
    /**
     * UnreadBar fields take 2132083052 to 2132083056, the top of the Braze_ContentCards_ sequence.
     * After them, the three ContentCardsDisplay values listed above fill 2132083057 to 2132083059.
     */
    public static final int Braze_ContentCards_UnreadBar = 2132083052;
    public static final int Braze_ContentCards_UnreadBar_Banner = 2132083053;
    public static final int Braze_ContentCards_UnreadBar_CaptionedImage = 2132083054;
    public static final int Braze_ContentCards_UnreadBar_ShortNews = 2132083055;
    public static final int Braze_ContentCards_UnreadBar_TextAnnouncement = 2132083056;
    /**
     * Braze_Feed starts at 2132083060, which is why the listing jumps from 2132083056 to
     * 2132083060. The three values in between belong to the ContentCardsDisplay fields listed
     * earlier.
     */
    public static final int Braze_Feed = 2132083060;
    public static final int Braze_Feed_Empty = 2132083061;
    public static final int Braze_Feed_List = 2132083062;
    public static final int Braze_Feed_NetworkErrorBody = 2132083063;
    public static final int Braze_Feed_NetworkErrorTitle = 2132083064;
    /**
     * Braze_InAppMessage_ fields span 2132083065 to 2132083136, mostly one per field in listing
     * order. The exception is Layout_ButtonAndText, traced below.
     */
    public static final int Braze_InAppMessage = 2132083065;
    public static final int Braze_InAppMessage_Button = 2132083066;
    /**
     * The Full and Modal button trees have the same shape: Dual, with One and Two, each with a
     * Graphic form, then Single and Single_Graphic. Full spans 2132083067 to 2132083074 and Modal
     * spans 2132083075 to 2132083082, eight values each.
     */
    public static final int Braze_InAppMessage_Button_Full = 2132083067;
    public static final int Braze_InAppMessage_Button_Full_Dual = 2132083068;
    public static final int Braze_InAppMessage_Button_Full_Dual_One = 2132083069;
    public static final int Braze_InAppMessage_Button_Full_Dual_One_Graphic = 2132083070;
    public static final int Braze_InAppMessage_Button_Full_Dual_Two = 2132083071;
    public static final int Braze_InAppMessage_Button_Full_Dual_Two_Graphic = 2132083072;
    public static final int Braze_InAppMessage_Button_Full_Single = 2132083073;
    public static final int Braze_InAppMessage_Button_Full_Single_Graphic = 2132083074;
    public static final int Braze_InAppMessage_Button_Modal = 2132083075;
    public static final int Braze_InAppMessage_Button_Modal_Dual = 2132083076;
    public static final int Braze_InAppMessage_Button_Modal_Dual_One = 2132083077;
    public static final int Braze_InAppMessage_Button_Modal_Dual_One_Graphic = 2132083078;
    public static final int Braze_InAppMessage_Button_Modal_Dual_Two = 2132083079;
    public static final int Braze_InAppMessage_Button_Modal_Dual_Two_Graphic = 2132083080;
    public static final int Braze_InAppMessage_Button_Modal_Single = 2132083081;
    public static final int Braze_InAppMessage_Button_Modal_Single_Graphic = 2132083082;
    public static final int Braze_InAppMessage_Chevron = 2132083083;
    public static final int Braze_InAppMessage_Chevron_Slideup = 2132083084;
    /**
     * Close-button styles take 2132083085 to 2132083089 and frame styles 2132083090 to 2132083094.
     * Each has a plain root, then Full and Modal with their Graphic forms, in the same order by
     * name and by number.
     */
    public static final int Braze_InAppMessage_CloseButton = 2132083085;
    public static final int Braze_InAppMessage_CloseButton_Full = 2132083086;
    public static final int Braze_InAppMessage_CloseButton_Full_Graphic = 2132083087;
    public static final int Braze_InAppMessage_CloseButton_Modal = 2132083088;
    public static final int Braze_InAppMessage_CloseButton_Modal_Graphic = 2132083089;
    public static final int Braze_InAppMessage_Frame = 2132083090;
    public static final int Braze_InAppMessage_Frame_Full = 2132083091;
    public static final int Braze_InAppMessage_Frame_Full_Graphic = 2132083092;
    public static final int Braze_InAppMessage_Frame_Modal = 2132083093;
    public static final int Braze_InAppMessage_Frame_Modal_Graphic = 2132083094;
    public static final int Braze_InAppMessage_Full = 2132083095;
    public static final int Braze_InAppMessage_Full_Graphic = 2132083096;
    public static final int Braze_InAppMessage_Full_TextAndButtonContent = 2132083097;
    public static final int Braze_InAppMessage_Full_TextArea = 2132083098;
    public static final int Braze_InAppMessage_Header = 2132083099;
    public static final int Braze_InAppMessage_Header_Full = 2132083100;
    public static final int Braze_InAppMessage_Header_Modal = 2132083101;
    public static final int Braze_InAppMessage_Html = 2132083102;
    public static final int Braze_InAppMessage_Html_Webview = 2132083103;
    public static final int Braze_InAppMessage_Icon = 2132083104;
    public static final int Braze_InAppMessage_Icon_Modal = 2132083105;
    public static final int Braze_InAppMessage_Icon_Slideup = 2132083106;
    public static final int Braze_InAppMessage_Image = 2132083107;
    public static final int Braze_InAppMessage_Image_Full = 2132083108;
    public static final int Braze_InAppMessage_Image_Full_Graphic = 2132083109;
    public static final int Braze_InAppMessage_Image_Modal = 2132083110;
    public static final int Braze_InAppMessage_Image_Modal_Graphic = 2132083111;
    public static final int Braze_InAppMessage_Image_Slideup = 2132083112;
    public static final int Braze_InAppMessage_Layout = 2132083113;
    /**
     * Braze_InAppMessage_Layout_Button is 2132083114, but the next two listed fields,
     * ButtonAndText and its Modal form, hold 2132083119 and 2132083120. A sorts before the
     * underscore, while their numbers come after the four Button_ variants.
     */
    public static final int Braze_InAppMessage_Layout_Button = 2132083114;
    public static final int Braze_InAppMessage_Layout_ButtonAndText = 2132083119;
    public static final int Braze_InAppMessage_Layout_ButtonAndText_Modal = 2132083120;
    /**
     * The four Layout_Button_ variants take 2132083115 to 2132083118. They fill the values skipped
     * in the listing between Layout_Button and Layout_ButtonAndText.
     */
    public static final int Braze_InAppMessage_Layout_Button_Full = 2132083115;
    public static final int Braze_InAppMessage_Layout_Button_Full_Graphic = 2132083116;
    public static final int Braze_InAppMessage_Layout_Button_Modal = 2132083117;
    public static final int Braze_InAppMessage_Layout_Button_Modal_Graphic = 2132083118;
    /**
     * Layout_Image, 2132083121, continues after ButtonAndText_Modal's 2132083120, so the listing
     * is back in step from here.
     */
    public static final int Braze_InAppMessage_Layout_Image = 2132083121;
    public static final int Braze_InAppMessage_Layout_Image_Modal = 2132083122;
    public static final int Braze_InAppMessage_Layout_Text = 2132083123;
    public static final int Braze_InAppMessage_Layout_Text_Modal = 2132083124;
    public static final int Braze_InAppMessage_Message = 2132083125;
    public static final int Braze_InAppMessage_Message_Full = 2132083126;
    public static final int Braze_InAppMessage_Message_Modal = 2132083127;
    public static final int Braze_InAppMessage_Message_Slideup = 2132083128;
    public static final int Braze_InAppMessage_Modal = 2132083129;
    public static final int Braze_InAppMessage_Modal_Graphic = 2132083130;
    public static final int Braze_InAppMessage_ScrollView = 2132083131;
    public static final int Braze_InAppMessage_ScrollView_Full = 2132083132;
    public static final int Braze_InAppMessage_ScrollView_Modal = 2132083133;
    public static final int Braze_InAppMessage_Slideup = 2132083134;
    public static final int Braze_InAppMessage_Slideup_Container = 2132083135;
    public static final int Braze_InAppMessage_Slideup_ImageContainer = 2132083136;
    /**
     * Braze_Push is 2132083137, but Braze_PushTrampoline_Transparent, listed next, holds
     * 2132083162, the highest value below Braze_Story. All Braze_Push_ fields fill 2132083138 to
     * 2132083161 between them.
     */
    public static final int Braze_Push = 2132083137;
    /**
     * Listed before every Braze_Push_ field because T sorts before the underscore, yet numbered
     * after all of them.
     */
    public static final int Braze_PushTrampoline_Transparent = 2132083162;
    /**
     * Braze_Push_InlineImage is 2132083138, while InlineImageConstrained, listed next, is
     * 2132083154. The fifteen InlineImage_ fields listed after that fill 2132083139 to 2132083153.
     */
    public static final int Braze_Push_InlineImage = 2132083138;
    /**
     * The eight InlineImageConstrained fields run 2132083154 to 2132083161 in listing order. They
     * sort before InlineImage_ by name, since C precedes the underscore, but are numbered after
     * it.
     */
    public static final int Braze_Push_InlineImageConstrained = 2132083154;
    public static final int Braze_Push_InlineImageConstrained_Layout = 2132083155;
    public static final int Braze_Push_InlineImageConstrained_TextArea = 2132083156;
    public static final int Braze_Push_InlineImageConstrained_TextArea_Layout = 2132083157;
    public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent = 2132083158;
    public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_ContentText = 2132083159;
    public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_Layout = 2132083160;
    public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText = 2132083161;
    /**
     * Numbering falls back to 2132083139 here, one above Braze_Push_InlineImage. It rises one per
     * field through InlineImage_TextArea_TitleContent_TitleText at 2132083153.
     */
    public static final int Braze_Push_InlineImage_Image = 2132083139;
    public static final int Braze_Push_InlineImage_Image_ImageContent = 2132083140;
    public static final int Braze_Push_InlineImage_Layout = 2132083141;
    public static final int Braze_Push_InlineImage_TextArea = 2132083142;
    /**
     * The TextArea header fields take 2132083143 to 2132083148. AppIcon, AppNameText, Layout,
     * TextDivider and TimeText follow the plain Header in character order, and their numbers
     * follow the same order.
     */
    public static final int Braze_Push_InlineImage_TextArea_Header = 2132083143;
    public static final int Braze_Push_InlineImage_TextArea_Header_AppIcon = 2132083144;
    public static final int Braze_Push_InlineImage_TextArea_Header_AppNameText = 2132083145;
    public static final int Braze_Push_InlineImage_TextArea_Header_Layout = 2132083146;
    public static final int Braze_Push_InlineImage_TextArea_Header_TextDivider = 2132083147;
    public static final int Braze_Push_InlineImage_TextArea_Header_TimeText = 2132083148;
    public static final int Braze_Push_InlineImage_TextArea_Layout = 2132083149;
    public static final int Braze_Push_InlineImage_TextArea_TitleContent = 2132083150;
    public static final int Braze_Push_InlineImage_TextArea_TitleContent_ContentText = 2132083151;
    public static final int Braze_Push_InlineImage_TextArea_TitleContent_Layout = 2132083152;
    public static final int Braze_Push_InlineImage_TextArea_TitleContent_TitleText = 2132083153;
    /**
     * Braze_Story begins at 2132083163, one above PushTrampoline_Transparent. The Story fields run
     * to 2132083181, with the TextView and TextViewContainer groups interleaved as traced below.
     */
    public static final int Braze_Story = 2132083163;
    public static final int Braze_Story_FullLayout = 2132083164;
    public static final int Braze_Story_ImageButton = 2132083165;
    public static final int Braze_Story_ImageButton_OneImage = 2132083166;
    public static final int Braze_Story_ImageButton_OneImage_Left = 2132083167;
    public static final int Braze_Story_ImageButton_OneImage_Right = 2132083168;
    public static final int Braze_Story_ImageView = 2132083169;
    public static final int Braze_Story_ImageView_OneImage = 2132083170;
    public static final int Braze_Story_OneImageLayout = 2132083171;
    /**
     * Braze_Story_TextView is 2132083172, but the five TextViewContainer fields listed next take
     * 2132083177 to 2132083181. The four TextView_ fields listed after them take 2132083173 to
     * 2132083176.
     */
    public static final int Braze_Story_TextView = 2132083172;
    /**
     * Sorted before TextView_Subtitle by name, since C precedes the underscore, but numbered after
     * TextView_Title_OneImage (2132083176).
     */
    public static final int Braze_Story_TextViewContainer = 2132083177;
    public static final int Braze_Story_TextViewContainer_Subtitle = 2132083178;
    public static final int Braze_Story_TextViewContainer_Subtitle_OneImage = 2132083179;
    public static final int Braze_Story_TextViewContainer_Title = 2132083180;
    public static final int Braze_Story_TextViewContainer_Title_OneImage = 2132083181;
    /**
     * Numbers step back to 2132083173 here. TextView_Subtitle, its OneImage form, TextView_Title
     * and its OneImage form fill 2132083173 to 2132083176.
     */
    public static final int Braze_Story_TextView_Subtitle = 2132083173;
    public static final int Braze_Story_TextView_Subtitle_OneImage = 2132083174;
    public static final int Braze_Story_TextView_Title = 2132083175;
    public static final int Braze_Story_TextView_Title_OneImage = 2132083176;
    /**
     * Button starts the Button_ group at 2132083182, one above the last Braze_Story value. The
     * group runs to Button_Toggle_Secondary at 2132083201 in listing order.
     */
    public static final int Button = 2132083182;
    public static final int Button_Destructive = 2132083183;
    public static final int Button_Destructive_Border = 2132083184;
    public static final int Button_Easypark = 2132083185;
    public static final int Button_Label_Destructive = 2132083186;
    public static final int Button_Label_Ordinary = 2132083187;
    public static final int Button_Label_Primary = 2132083188;
    public static final int Button_Label_Secondary = 2132083189;
    /**
     * Button_Ordinary, 2132083190, follows the four Button_Label_ fields (2132083186 to
     * 2132083189). L sorts before O both by name and by number.
     */
    public static final int Button_Ordinary = 2132083190;
    public static final int Button_Ordinary_Small = 2132083191;
    public static final int Button_PayPal = 2132083192;
    public static final int Button_Primary = 2132083193;
    public static final int Button_Primary_Material = 2132083194;
    public static final int Button_Secondary = 2132083195;
    public static final int Button_Secondary_Material = 2132083196;
    public static final int Button_Small = 2132083197;
    public static final int Button_Small_Primary = 2132083198;
    public static final int Button_Small_Secondary = 2132083199;
    public static final int Button_Toggle_Primary = 2132083200;
    public static final int Button_Toggle_Secondary = 2132083201;
    /**
     * CardView and its Dark and Light forms take 2132083202 to 2132083204. The single-entry names
     * that follow, CheckBoxTheme through DialogWindowTheme, each add one, reaching 2132083213.
     */
    public static final int CardView = 2132083202;
    public static final int CardView_Dark = 2132083203;
    public static final int CardView_Light = 2132083204;
    public static final int CheckBoxTheme = 2132083205;
    public static final int Chip = 2132083206;
    public static final int CodeVerificationDigit = 2132083207;
    /**
     * ConfirmationDialogTheme, 2132083208, and its Destructive form, 2132083209, are adjacent in
     * both orders. CoreDialogTheme follows at 2132083210, since n sorts before r.
     */
    public static final int ConfirmationDialogTheme = 2132083208;
    public static final int ConfirmationDialogTheme_Destructive = 2132083209;
    public static final int CoreDialogTheme = 2132083210;
    public static final int CoreSpinnerItem = 2132083211;
    public static final int DateTimeNumberPickerTheme = 2132083212;
    public static final int DialogWindowTheme = 2132083213;
    public static final int EditText_Primary = 2132083214;
    public static final int Error_Text_Appearance_Primary = 2132083215;
    /**
     * FloatingDialogTheme, 2132083216, is listed and numbered before FloatingDialogWindowTheme,
     * 2132083217, because T precedes W.
     */
    public static final int FloatingDialogTheme = 2132083216;
    public static final int FloatingDialogWindowTheme = 2132083217;
    /**
     * FootNote_ fields run 2132083218 to 2132083227, and Footer_Link takes 2132083228. The N of
     * FootNote sorts before the e of Footer because uppercase letters precede lowercase ones, and
     * the numbers agree.
     */
    public static final int FootNote_Regular = 2132083218;
    public static final int FootNote_Regular_Destructive = 2132083219;
    public static final int FootNote_Regular_Primary = 2132083220;
    public static final int FootNote_Regular_Quaternary = 2132083221;
    public static final int FootNote_Regular_Secondary = 2132083222;
    public static final int FootNote_Regular_Tertiary = 2132083223;
    /**
     * FootNote_Regular_Tertiary_All_Caps, 2132083224, follows FootNote_Regular_Tertiary
     * (2132083223) as the last Regular variant before FootNote_Strong at 2132083225.
     */
    public static final int FootNote_Regular_Tertiary_All_Caps = 2132083224;
    public static final int FootNote_Strong = 2132083225;
    public static final int FootNote_Strong_AccentBrand = 2132083226;
    public static final int FootNote_Strong_AccentForegroundPrimary = 2132083227;
    public static final int Footer_Link = 2132083228;
    public static final int FullscreenDialogTheme = 2132083229;
    public static final int Hint_Text_Appearance_Primary = 2132083230;
    /**
     * InputLayout_ fields take 2132083231 to 2132083234 in listing order.
     * InputLayout_Primary_Theme (233) precedes InputLayout_Primary_Without_Clear_Icon (234)
     * because T sorts before W.
     */
    public static final int InputLayout_Dropdown_Primary = 2132083231;
    public static final int InputLayout_Primary = 2132083232;
    public static final int InputLayout_Primary_Theme = 2132083233;
    public static final int InputLayout_Primary_Without_Clear_Icon = 2132083234;
    /**
     * Large_Title and its four variants take 2132083235 to 2132083239, and License_Plate takes
     * 2132083240. The a of Large sorts before the i of License in both orders.
     */
    public static final int Large_Title = 2132083235;
    public static final int Large_Title_AccentBrand = 2132083236;
    public static final int Large_Title_AccentForegroundPrimary = 2132083237;
    public static final int Large_Title_Inactive = 2132083238;
    public static final int Large_Title_Primary = 2132083239;
    public static final int License_Plate = 2132083240;
    /**
     * MaterialAlertDialog_ fields span 2132083241 to 2132083260. The Material3 ones (241 to 250)
     * come before the MaterialComponents ones (251 to 260), since the digit 3 sorts before the
     * letter C.
     */
    public static final int MaterialAlertDialog_Material3 = 2132083241;
    public static final int MaterialAlertDialog_Material3_Animation = 2132083242;
    public static final int MaterialAlertDialog_Material3_Body_Text = 2132083243;
    /**
     * Each CenterStacked variant sits one above its plain form; for example, Body_Text is
     * 2132083243 and Body_Text_CenterStacked is 2132083244. Plain and centred forms alternate the
     * same way through the Title fields.
     */
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132083244;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132083245;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083246;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132083247;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132083248;
    public static final int MaterialAlertDialog_Material3_Title_Text = 2132083249;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132083250;
    public static final int MaterialAlertDialog_MaterialComponents = 2132083251;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132083252;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132083253;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132083254;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083255;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083256;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083257;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083258;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083259;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083260;
    /**
     * Migration_Banner_Subtitle_Style (2132083261) and Migration_Banner_Title_Style (2132083262)
     * are followed by NotesBottomSheetDialogTheme (2132083263) and ParkingReminderTimePickerAction
     * (2132083264). Each is one higher than the last, before the Platform_ group begins.
     */
    public static final int Migration_Banner_Subtitle_Style = 2132083261;
    public static final int Migration_Banner_Title_Style = 2132083262;
    public static final int NotesBottomSheetDialogTheme = 2132083263;
    public static final int ParkingReminderTimePickerAction = 2132083264;
    /**
     * Platform_ fields span 2132083265 to 2132083278 in listing order, ending with
     * Platform_Widget_AppCompat_Spinner. The V21 and V25 entries sort after ThemeOverlay, since V
     * follows T, and are numbered after it as well.
     */
    public static final int Platform_AppCompat = 2132083265;
    public static final int Platform_AppCompat_Light = 2132083266;
    public static final int Platform_MaterialComponents = 2132083267;
    public static final int Platform_MaterialComponents_Dialog = 2132083268;
    public static final int Platform_MaterialComponents_Light = 2132083269;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132083270;
    public static final int Platform_ThemeOverlay_AppCompat = 2132083271;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132083272;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132083273;
    public static final int Platform_V21_AppCompat = 2132083274;
    public static final int Platform_V21_AppCompat_Light = 2132083275;
    public static final int Platform_V25_AppCompat = 2132083276;
    public static final int Platform_V25_AppCompat_Light = 2132083277;
    public static final int Platform_Widget_AppCompat_Spinner = 2132083278;
    /**
     * Preference is 2132083279, but the next listed field, PreferenceCategoryTitleTextStyle, is
     * 2132083301. Every name that continues Preference with a letter is listed first and numbered
     * after all the Preference_ fields, which take 2132083280 to 2132083300.
     */
    public static final int Preference = 2132083279;
    /**
     * By number the order is CategoryTitleTextStyle 2132083301, Fragment 302, Fragment_Material
     * 303, FragmentList 304, FragmentList_Material 305, SummaryTextStyle 306, then the three
     * ThemeOverlay fields at 307 to 309. The listing departs from this only by placing
     * FragmentList before Fragment_Material.
     */
    public static final int PreferenceCategoryTitleTextStyle = 2132083301;
    public static final int PreferenceFragment = 2132083302;
    public static final int PreferenceFragmentList = 2132083304;
    public static final int PreferenceFragmentList_Material = 2132083305;
    /**
     * PreferenceFragment_Material is 2132083303, one above PreferenceFragment, though the two
     * FragmentList fields (2132083304 and 2132083305) are listed between them because L sorts
     * before the underscore.
     */
    public static final int PreferenceFragment_Material = 2132083303;
    public static final int PreferenceSummaryTextStyle = 2132083306;
    /**
     * PreferenceThemeOverlay, its v14 form and v14_Material take 2132083307 to 2132083309, the top
     * of the Preference range. ProgressBar continues at 2132083310.
     */
    public static final int PreferenceThemeOverlay = 2132083307;
    public static final int PreferenceThemeOverlay_v14 = 2132083308;
    public static final int PreferenceThemeOverlay_v14_Material = 2132083309;
    /**
     * Preference_ numbering starts at 2132083280, one above Preference, and runs in listing order
     * to Preference_SwitchPreference at 2132083297. Only the last four fields step out of line.
     */
    public static final int Preference_Category = 2132083280;
    public static final int Preference_Category_Material = 2132083281;
    public static final int Preference_CheckBoxPreference = 2132083282;
    public static final int Preference_CheckBoxPreference_Material = 2132083283;
    public static final int Preference_DialogPreference = 2132083284;
    public static final int Preference_DialogPreference_EditTextPreference = 2132083285;
    public static final int Preference_DialogPreference_EditTextPreference_Material = 2132083286;
    public static final int Preference_DialogPreference_Material = 2132083287;
    public static final int Preference_DropDown = 2132083288;
    public static final int Preference_DropDown_Material = 2132083289;
    public static final int Preference_Information = 2132083290;
    public static final int Preference_Information_Material = 2132083291;
    public static final int Preference_Material = 2132083292;
    public static final int Preference_PreferenceScreen = 2132083293;
    public static final int Preference_PreferenceScreen_Material = 2132083294;
    public static final int Preference_SeekBarPreference = 2132083295;
    public static final int Preference_SeekBarPreference_Material = 2132083296;
    /**
     * Preference_SwitchPreference, 2132083297, has its Material form at 2132083298. The listing
     * puts SwitchPreferenceCompat (2132083299) and SwitchPreferenceCompat_Material (2132083300)
     * first, because C sorts before the underscore.
     */
    public static final int Preference_SwitchPreference = 2132083297;
    public static final int Preference_SwitchPreferenceCompat = 2132083299;
    public static final int Preference_SwitchPreferenceCompat_Material = 2132083300;
    /**
     * 2132083298 sits one above Preference_SwitchPreference and below both SwitchPreferenceCompat
     * values listed above it.
     */
    public static final int Preference_SwitchPreference_Material = 2132083298;
    /**
     * ProgressBar is 2132083310, and ProgressBarHorizontal, listed next, is 2132083313. The two
     * ProgressBar_ variants listed after it are 2132083311 and 2132083312. H sorts before the
     * underscore by name, but Horizontal is numbered after the variants.
     */
    public static final int ProgressBar = 2132083310;
    public static final int ProgressBarHorizontal = 2132083313;
    public static final int ProgressBar_DestructiveButton = 2132083311;
    public static final int ProgressBar_PrimaryButton = 2132083312;
    /**
     * Progress_Button and Progress_Button_Text, 2132083314 and 2132083315, are listed after every
     * ProgressBar field because the B of Bar sorts before the underscore. They are numbered after
     * them as well.
     */
    public static final int Progress_Button = 2132083314;
    public static final int Progress_Button_Text = 2132083315;
    public static final int RemindersPickerDialogTheme = 2132083316;
    /**
     * RtlOverlay_ fields run 2132083317 to 2132083331. RemindersPickerDialogTheme, just before
     * them, holds 2132083316 and sorts first because e comes before t.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132083317;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083318;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083319;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083320;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083321;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083322;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083323;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083324;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083325;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 2132083331, the highest RtlOverlay_
     * value. It is listed before the five Search_DropDown fields (2132083326 to 2132083330)
     * because the V of SearchView sorts before the underscore.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083331;
    /**
     * Search_DropDown and its Icon1, Icon2, Query and Text forms fill 2132083326 to 2132083330,
     * between PopupMenuItem_Title (2132083325) and SearchView_MagIcon.
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083326;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083327;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083328;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083329;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083330;
    /**
     * RtlUnderlay_ fields take 2132083332 and 2132083333. The O of Overlay sorts before the U of
     * Underlay, matching the numbers.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083332;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083333;
    /**
     * ShapeAppearanceOverlay_ fields, 2132083374 to 2132083392, are listed before every
     * ShapeAppearance_ field, which hold the lower run 2132083334 to 2132083373. O sorts before
     * the underscore by name, while the plain ShapeAppearance_ group is numbered first.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 2132083374;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132083375;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132083376;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132083377;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132083378;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132083379;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132083380;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083381;
    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132083382;
    public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132083383;
    /**
     * ShapeAppearanceOverlay_MaterialAlertDialog_Material3, 2132083384, sits between the Material3
     * and MaterialComponents overlays. The A of MaterialAlertDialog sorts after the digit 3 and
     * before C, and the numbers follow suit.
     */
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083384;
    /**
     * The MaterialComponents overlays run 2132083385 to 2132083392. The last of them is the
     * highest ShapeAppearance value of either kind.
     */
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083385;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083386;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083387;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083388;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083389;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083390;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083391;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083392;
    /**
     * Numbering drops back to 2132083334 here, one above
     * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow. ShapeAppearance_M3_Comp_ fields run to
     * 2132083348, and M3_Sys_ fields run from 2132083349 to 2132083355.
     */
    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132083334;
    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132083335;
    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132083336;
    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132083337;
    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132083338;
    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132083339;
    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132083340;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132083341;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132083342;
    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132083343;
    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132083344;
    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132083345;
    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132083346;
    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132083347;
    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132083348;
    /**
     * The seven M3_Sys corner entries run 2132083349 to 2132083355 in name order: ExtraLarge,
     * ExtraSmall, Full, Large, Medium, None, Small. Listing and numbers use that same alphabetical
     * sequence. The Material3_Corner_ set repeats it at 2132083356 to 2132083362.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132083349;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132083350;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132083351;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132083352;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132083353;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132083354;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132083355;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083356;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083357;
    public static final int ShapeAppearance_Material3_Corner_Full = 2132083358;
    public static final int ShapeAppearance_Material3_Corner_Large = 2132083359;
    public static final int ShapeAppearance_Material3_Corner_Medium = 2132083360;
    public static final int ShapeAppearance_Material3_Corner_None = 2132083361;
    public static final int ShapeAppearance_Material3_Corner_Small = 2132083362;
    /**
     * Material3 component and tooltip shapes take 2132083363 to 2132083367, and MaterialComponents
     * shapes take 2132083368 to 2132083373. That closes the ShapeAppearance_ run just below the
     * first overlay at 2132083374.
     */
    public static final int ShapeAppearance_Material3_LargeComponent = 2132083363;
    public static final int ShapeAppearance_Material3_MediumComponent = 2132083364;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132083365;
    public static final int ShapeAppearance_Material3_SmallComponent = 2132083366;
    public static final int ShapeAppearance_Material3_Tooltip = 2132083367;
    public static final int ShapeAppearance_MaterialComponents = 2132083368;
    public static final int ShapeAppearance_MaterialComponents_Badge = 2132083369;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132083370;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132083371;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132083372;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132083373;
    /**
     * SnackBarStyle, 2132083393, is one above the highest ShapeAppearanceOverlay_ value, and
     * SplashTheme follows at 2132083394. The h of Shape sorts before the n of Snack.
     */
    public static final int SnackBarStyle = 2132083393;
    public static final int SplashTheme = 2132083394;
    /**
     * SubHeadLine_ fields run 2132083395 to 2132083413. Ten Regular entries take 395 to 404 and
     * nine Strong entries take 405 to 413, each set headed by its plain name.
     */
    public static final int SubHeadLine_Regular = 2132083395;
    public static final int SubHeadLine_Regular_AccentBrand = 2132083396;
    public static final int SubHeadLine_Regular_AccentForegroundPrimary = 2132083397;
    /**
     * AccentForegroundPrimary_ParkingAction, 2132083398, directly follows AccentForegroundPrimary
     * (397) and precedes AccentParking (399). A name that extends another is listed right after
     * it, and numbered right after it here too.
     */
    public static final int SubHeadLine_Regular_AccentForegroundPrimary_ParkingAction = 2132083398;
    public static final int SubHeadLine_Regular_AccentParking = 2132083399;
    public static final int SubHeadLine_Regular_Primary = 2132083400;
    public static final int SubHeadLine_Regular_Secondary = 2132083401;
    public static final int SubHeadLine_Regular_Secondary_All_Caps = 2132083402;
    public static final int SubHeadLine_Regular_Tertiary = 2132083403;
    public static final int SubHeadLine_Regular_Tertiary_All_Caps = 2132083404;
    public static final int SubHeadLine_Strong = 2132083405;
    public static final int SubHeadLine_Strong_AccentBrand = 2132083406;
    public static final int SubHeadLine_Strong_AccentDestructive = 2132083407;
    public static final int SubHeadLine_Strong_AccentForegroundPrimary = 2132083408;
    public static final int SubHeadLine_Strong_AccentParking = 2132083409;
    public static final int SubHeadLine_Strong_Primary = 2132083410;
    public static final int SubHeadLine_Strong_Quaternary = 2132083411;
    public static final int SubHeadLine_Strong_Secondary = 2132083412;
    public static final int SubHeadLine_Strong_Tertiary = 2132083413;
    /**
     * SubTitle_ fields run 2132083414 to 2132083422.
     * SubTitle_AccentForegroundPrimary_parkingAction (417) begins its suffix with a lowercase p,
     * which does not move it here because it only extends the name before it.
     */
    public static final int SubTitle = 2132083414;
    public static final int SubTitle_AccentBrand = 2132083415;
    public static final int SubTitle_AccentForegroundPrimary = 2132083416;
    public static final int SubTitle_AccentForegroundPrimary_parkingAction = 2132083417;
    public static final int SubTitle_Branded = 2132083418;
    public static final int SubTitle_Branded_Primary = 2132083419;
    public static final int SubTitle_Primary = 2132083420;
    public static final int SubTitle_Secondary = 2132083421;
    public static final int SubTitle_Tertiary = 2132083422;
    /**
     * SwitchCompatTheme, 2132083423, follows SubTitle_Tertiary at 2132083422, since the w of
     * Switch sorts after the u of Sub.
     */
    public static final int SwitchCompatTheme = 2132083423;
    /**
     * Tab, TabText and the four Tab_ fields take 2132083424 to 2132083429 in listing order, so
     * TabText is numbered before Tab_Bar just as it is listed. That is the opposite of the
     * reversed pairs elsewhere in this class, so the numbering of one group does not predict
     * another's.
     */
    public static final int Tab = 2132083424;
    public static final int TabText = 2132083425;
    public static final int Tab_Bar = 2132083426;
    public static final int Tab_Bar_Header = 2132083427;
    public static final int Tab_Bar_Text_Appearance = 2132083428;
    public static final int Tab_Item_Text = 2132083429;
    /**
     * Tag (2132083430) and Tag_Disabled (2132083431) come after the Tab_ fields because b sorts
     * before g.
     */
    public static final int Tag = 2132083430;
    public static final int Tag_Disabled = 2132083431;
    /**
     * TextAppearance_ fields span 2132083432 to 2132083551 and are numbered in listing order.
     * AppCompat runs to 479, Compat_Notification 480 to 484, Design 485 to 495, M3_Sys 496 to 510,
     * Material3 511 to 531, MaterialComponents 532 to 548, and Widget_AppCompat 549 to 551.
     */
    public static final int TextAppearance_AppCompat = 2132083432;
    public static final int TextAppearance_AppCompat_Body1 = 2132083433;
    public static final int TextAppearance_AppCompat_Body2 = 2132083434;
    public static final int TextAppearance_AppCompat_Button = 2132083435;
    public static final int TextAppearance_AppCompat_Caption = 2132083436;
    public static final int TextAppearance_AppCompat_Display1 = 2132083437;
    public static final int TextAppearance_AppCompat_Display2 = 2132083438;
    public static final int TextAppearance_AppCompat_Display3 = 2132083439;
    public static final int TextAppearance_AppCompat_Display4 = 2132083440;
    public static final int TextAppearance_AppCompat_Headline = 2132083441;
    public static final int TextAppearance_AppCompat_Inverse = 2132083442;
    public static final int TextAppearance_AppCompat_Large = 2132083443;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132083444;
    /**
     * TextAppearance_AppCompat_Light_SearchResult_Subtitle, 2132083445, and the
     * Light_Widget_PopupMenu fields sort after Large_Inverse because i follows a, and they are
     * numbered there too. Light variants here sit inside the AppCompat run rather than in a
     * separate Light block.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083445;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083446;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083447;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083448;
    public static final int TextAppearance_AppCompat_Medium = 2132083449;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132083450;
    public static final int TextAppearance_AppCompat_Menu = 2132083451;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083452;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132083453;
    public static final int TextAppearance_AppCompat_Small = 2132083454;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132083455;
    public static final int TextAppearance_AppCompat_Subhead = 2132083456;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132083457;
    public static final int TextAppearance_AppCompat_Title = 2132083458;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132083459;
    public static final int TextAppearance_AppCompat_Tooltip = 2132083460;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083461;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083462;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083463;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083464;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083465;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083466;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083467;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083468;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083469;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132083470;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083471;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132083472;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083473;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132083474;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083475;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083476;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083477;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132083478;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083479;
    /**
     * TextAppearance_Compat_Notification and its Info, Line2, Time and Title forms take 2132083480
     * to 2132083484. Compat follows AppCompat both by name and by number.
     */
    public static final int TextAppearance_Compat_Notification = 2132083480;
    public static final int TextAppearance_Compat_Notification_Info = 2132083481;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083482;
    public static final int TextAppearance_Compat_Notification_Time = 2132083483;
    public static final int TextAppearance_Compat_Notification_Title = 2132083484;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083485;
    public static final int TextAppearance_Design_Counter = 2132083486;
    public static final int TextAppearance_Design_Counter_Overflow = 2132083487;
    public static final int TextAppearance_Design_Error = 2132083488;
    public static final int TextAppearance_Design_HelperText = 2132083489;
    public static final int TextAppearance_Design_Hint = 2132083490;
    public static final int TextAppearance_Design_Placeholder = 2132083491;
    public static final int TextAppearance_Design_Prefix = 2132083492;
    public static final int TextAppearance_Design_Snackbar_Message = 2132083493;
    public static final int TextAppearance_Design_Suffix = 2132083494;
    public static final int TextAppearance_Design_Tab = 2132083495;
    /**
     * The fifteen M3_Sys_Typescale fields run 2132083496 to 2132083510 in name order: Body,
     * Display, Headline, Label and Title, each in Large, Medium and Small. Material3 text
     * appearances then start at 2132083511.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132083496;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132083497;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132083498;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132083499;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132083500;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132083501;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132083502;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132083503;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132083504;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132083505;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132083506;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132083507;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132083508;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132083509;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132083510;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132083511;
    public static final int TextAppearance_Material3_ActionBar_Title = 2132083512;
    public static final int TextAppearance_Material3_BodyLarge = 2132083513;
    public static final int TextAppearance_Material3_BodyMedium = 2132083514;
    public static final int TextAppearance_Material3_BodySmall = 2132083515;
    public static final int TextAppearance_Material3_DisplayLarge = 2132083516;
    public static final int TextAppearance_Material3_DisplayMedium = 2132083517;
    public static final int TextAppearance_Material3_DisplaySmall = 2132083518;
    public static final int TextAppearance_Material3_HeadlineLarge = 2132083519;
    public static final int TextAppearance_Material3_HeadlineMedium = 2132083520;
    public static final int TextAppearance_Material3_HeadlineSmall = 2132083521;
    public static final int TextAppearance_Material3_LabelLarge = 2132083522;
    public static final int TextAppearance_Material3_LabelMedium = 2132083523;
    public static final int TextAppearance_Material3_LabelSmall = 2132083524;
    /**
     * TextAppearance_Material3_MaterialTimePicker_Title (2132083525) and the SearchBar and
     * SearchView entries (526 to 528) fall between LabelSmall (524) and TitleLarge (529), as their
     * names do.
     */
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132083525;
    public static final int TextAppearance_Material3_SearchBar = 2132083526;
    public static final int TextAppearance_Material3_SearchView = 2132083527;
    public static final int TextAppearance_Material3_SearchView_Prefix = 2132083528;
    public static final int TextAppearance_Material3_TitleLarge = 2132083529;
    public static final int TextAppearance_Material3_TitleMedium = 2132083530;
    public static final int TextAppearance_Material3_TitleSmall = 2132083531;
    /**
     * MaterialComponents text appearances take 2132083532 to 2132083548. Headline1 through
     * Headline6 take 538 to 543, in order of their digit suffix.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2132083532;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132083533;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132083534;
    public static final int TextAppearance_MaterialComponents_Button = 2132083535;
    public static final int TextAppearance_MaterialComponents_Caption = 2132083536;
    public static final int TextAppearance_MaterialComponents_Chip = 2132083537;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132083538;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132083539;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132083540;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132083541;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132083542;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132083543;
    public static final int TextAppearance_MaterialComponents_Overline = 2132083544;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132083545;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132083546;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132083547;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132083548;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083549;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083550;
    /**
     * Highest TextAppearance_ value, 2132083551. The next number, 2132083552, belongs to
     * Theme_AppCompat, listed well below the ThemeOverlay_ group.
     */
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083551;
    /**
     * ThemeNoActionBar holds 2132083659, one above Theme_PlayCore_Transparent, the last Theme_
     * field. Yet it is listed before every Theme_ and ThemeOverlay_ field, since N sorts before O
     * and both sort before the underscore.
     */
    public static final int ThemeNoActionBar = 2132083659;
    /**
     * ThemeOverlay_ fields span 2132083660 to 2132083770 in listing order. AppCompat takes 660 to
     * 668, Design 669, Material3 670 to 729, MaterialAlertDialog_Material3_Title_Icon 730, and
     * MaterialComponents 731 to 770.
     */
    public static final int ThemeOverlay_AppCompat = 2132083660;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132083661;
    public static final int ThemeOverlay_AppCompat_Dark = 2132083662;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132083663;
    /**
     * The DayNight overlays, 2132083664 and 2132083665, fall between Dark_ActionBar and Dialog by
     * name and by number, so DayNight does not form a separate block here.
     */
    public static final int ThemeOverlay_AppCompat_DayNight = 2132083664;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132083665;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132083666;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132083667;
    public static final int ThemeOverlay_AppCompat_Light = 2132083668;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132083669;
    public static final int ThemeOverlay_Material3 = 2132083670;
    public static final int ThemeOverlay_Material3_ActionBar = 2132083671;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132083672;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083673;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083674;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083675;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083676;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2132083677;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132083678;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132083679;
    public static final int ThemeOverlay_Material3_Button = 2132083680;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132083681;
    public static final int ThemeOverlay_Material3_Button_IconButton = 2132083682;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132083683;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132083684;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2132083685;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083686;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132083687;
    public static final int ThemeOverlay_Material3_Chip = 2132083688;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2132083689;
    public static final int ThemeOverlay_Material3_Dark = 2132083690;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132083691;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083692;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132083693;
    public static final int ThemeOverlay_Material3_Dialog = 2132083694;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132083695;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083696;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132083697;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083698;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132083699;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132083700;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132083701;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132083702;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132083703;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083704;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083705;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083706;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083707;
    /**
     * HarmonizedColors (2132083708) and HarmonizedColors_Empty (2132083709) are adjacent, with the
     * suffixed name one above its plain form.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132083708;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083709;
    public static final int ThemeOverlay_Material3_Light = 2132083710;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083711;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132083712;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083713;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132083714;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083715;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083716;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132083717;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083718;
    public static final int ThemeOverlay_Material3_NavigationView = 2132083719;
    public static final int ThemeOverlay_Material3_PersonalizedColors = 2132083720;
    public static final int ThemeOverlay_Material3_Search = 2132083721;
    public static final int ThemeOverlay_Material3_SideSheetDialog = 2132083722;
    public static final int ThemeOverlay_Material3_Snackbar = 2132083723;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2132083724;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083725;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083726;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083727;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083728;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132083729;
    /**
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon, 2132083730, sorts between the
     * Material3_ and MaterialComponents_ overlays, because the A of MaterialAlertDialog comes
     * after the digit 3 and before C. Its value also sits between theirs.
     */
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083730;
    /**
     * MaterialComponents overlays begin at 2132083731 and end with Toolbar_Surface at 2132083770.
     */
    public static final int ThemeOverlay_MaterialComponents = 2132083731;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132083732;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083733;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083734;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083735;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083736;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083737;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083738;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083739;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083740;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083741;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083742;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132083743;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083744;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083745;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132083746;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083747;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083748;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132083749;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083750;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083751;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083752;
    /**
     * The five Picker_Date overlays take 2132083753 to 2132083757. Header_Text_Day (756) follows
     * Header_Text (755) and precedes Spinner (757), matching the listing.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083753;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083754;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083755;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083756;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083757;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083758;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083759;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083760;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083761;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083762;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083763;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083764;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132083765;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132083766;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083767;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132083768;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083769;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083770;
    /**
     * ThemeParkingMap, ThemeParkingSearch and ThemeReservation, 2132083771 to 2132083773, are
     * listed before every Theme_ field but numbered after every ThemeOverlay_ field. P and R sort
     * before the underscore.
     */
    public static final int ThemeParkingMap = 2132083771;
    public static final int ThemeParkingSearch = 2132083772;
    public static final int ThemeReservation = 2132083773;
    /**
     * Numbering jumps back to 2132083552 here, one above the last TextAppearance_ value. Theme_
     * fields run to Theme_PlayCore_Transparent at 2132083658, lower than all the ThemeNoActionBar,
     * ThemeOverlay_ and ThemeParking fields listed above them.
     */
    public static final int Theme_AppCompat = 2132083552;
    public static final int Theme_AppCompat_CompactMenu = 2132083553;
    /**
     * Theme_AppCompat_DayNight (2132083554) and DayNight_DarkActionBar (2132083555) are followed
     * numerically by DayNight_Dialog 556, Dialog_Alert 557 and Dialog_MinWidth 558.
     * DialogWhenLarge comes next at 559, though the listing places it before the Alert and
     * MinWidth forms.
     */
    public static final int Theme_AppCompat_DayNight = 2132083554;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132083555;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132083556;
    /**
     * 2132083559 is listed before 2132083557 and 2132083558 because W sorts before the underscore.
     * The same swap recurs for every DialogWhenLarge in the Theme_ and Base_Theme_ groups.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083559;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132083557;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083558;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132083560;
    /**
     * By number the order is Theme_AppCompat_Dialog 2132083561, Alert 562, MinWidth 563, then
     * DialogWhenLarge 564. The listing puts DialogWhenLarge second.
     */
    public static final int Theme_AppCompat_Dialog = 2132083561;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132083564;
    public static final int Theme_AppCompat_Dialog_Alert = 2132083562;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132083563;
    /**
     * Theme_AppCompat_Empty, 2132083565, falls between the Dialog family and Light in both orders,
     * since E precedes L.
     */
    public static final int Theme_AppCompat_Empty = 2132083565;
    public static final int Theme_AppCompat_Light = 2132083566;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132083567;
    /**
     * Light_Dialog 2132083568, Alert 569, MinWidth 570 and Light_DialogWhenLarge 571 repeat the
     * Dialog order seven values higher. Each Light dialog value is its non-Light counterpart plus
     * 7; for example, 561 becomes 568.
     */
    public static final int Theme_AppCompat_Light_Dialog = 2132083568;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132083571;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132083569;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132083570;
    /**
     * Light_NoActionBar 2132083572, NoActionBar 2132083573, Transparent_NoActionBar 2132083574 and
     * its Material form 2132083575 close the Theme_AppCompat run.
     */
    public static final int Theme_AppCompat_Light_NoActionBar = 2132083572;
    public static final int Theme_AppCompat_NoActionBar = 2132083573;
    public static final int Theme_AppCompat_Transparent_NoActionBar = 2132083574;
    public static final int Theme_AppCompat_Transparent_NoActionBar_Material = 2132083575;
    /**
     * Theme_Design is 2132083578, three above Theme_AppCompat_Transparent_NoActionBar_Material's
     * 2132083575. No field of the Theme_ run holds 2132083576 or 2132083577, so Theme_ values do
     * not form an unbroken count.
     */
    public static final int Theme_Design = 2132083578;
    public static final int Theme_Design_BottomSheetDialog = 2132083579;
    public static final int Theme_Design_Light = 2132083580;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132083581;
    public static final int Theme_Design_Light_NoActionBar = 2132083582;
    public static final int Theme_Design_NoActionBar = 2132083583;
    /**
     * Theme_Material3_ fields take 2132083584 to 2132083610: Dark 584 to 591, DayNight 592 to 599,
     * DynamicColors 600 to 602, and Light 603 to 610. Each shade follows the same internal order.
     */
    public static final int Theme_Material3_Dark = 2132083584;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132083585;
    /**
     * Dark_Dialog, 2132083586, is followed numerically by Dialog_Alert 587 and Dialog_MinWidth
     * 588, and then by Dark_DialogWhenLarge at 589.
     */
    public static final int Theme_Material3_Dark_Dialog = 2132083586;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132083589;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2132083587;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132083588;
    public static final int Theme_Material3_Dark_NoActionBar = 2132083590;
    public static final int Theme_Material3_Dark_SideSheetDialog = 2132083591;
    public static final int Theme_Material3_DayNight = 2132083592;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132083593;
    /**
     * DayNight_Dialog 2132083594, Alert 595, MinWidth 596 and DialogWhenLarge 597 sit exactly 8
     * above the matching Dark values, because Dark and DayNight each hold eight fields in the same
     * order.
     */
    public static final int Theme_Material3_DayNight_Dialog = 2132083594;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132083597;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132083595;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132083596;
    public static final int Theme_Material3_DayNight_NoActionBar = 2132083598;
    public static final int Theme_Material3_DayNight_SideSheetDialog = 2132083599;
    public static final int Theme_Material3_DynamicColors_Dark = 2132083600;
    public static final int Theme_Material3_DynamicColors_DayNight = 2132083601;
    public static final int Theme_Material3_DynamicColors_Light = 2132083602;
    public static final int Theme_Material3_Light = 2132083603;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2132083604;
    public static final int Theme_Material3_Light_Dialog = 2132083605;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2132083608;
    public static final int Theme_Material3_Light_Dialog_Alert = 2132083606;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132083607;
    public static final int Theme_Material3_Light_NoActionBar = 2132083609;
    public static final int Theme_Material3_Light_SideSheetDialog = 2132083610;
    /**
     * Theme_MaterialComponents_ fields span 2132083611 to 2132083657. The base and Bridge forms
     * come first, then DayNight 615 to 630, Dialog 631 to 639, Light 640 to 655, and NoActionBar
     * 656 and 657.
     */
    public static final int Theme_MaterialComponents = 2132083611;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132083612;
    public static final int Theme_MaterialComponents_Bridge = 2132083613;
    public static final int Theme_MaterialComponents_CompactMenu = 2132083614;
    public static final int Theme_MaterialComponents_DayNight = 2132083615;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083616;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132083617;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083618;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083619;
    /**
     * DayNight_Dialog, 2132083620, has seven underscore variants numbered 621 to 627: Alert,
     * Alert_Bridge, Bridge, FixedSize, FixedSize_Bridge, MinWidth and MinWidth_Bridge.
     * DialogWhenLarge, listed second, comes after them at 628.
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132083620;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083628;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083621;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083622;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083623;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083624;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083625;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083626;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083627;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132083629;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083630;
    /**
     * Same layout as the DayNight dialogs, one block higher: Dialog 2132083631, variants 632 to
     * 638, and DialogWhenLarge 639. Each value here is its DayNight counterpart plus 11; for
     * example, 620 becomes 631 and 628 becomes 639.
     */
    public static final int Theme_MaterialComponents_Dialog = 2132083631;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132083639;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132083632;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083633;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132083634;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132083635;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083636;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132083637;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083638;
    public static final int Theme_MaterialComponents_Light = 2132083640;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083641;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132083642;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132083643;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083644;
    /**
     * Light_Dialog 2132083645, its variants at 646 to 652, and Light_DialogWhenLarge at 653 repeat
     * the pattern. Each is 14 above the plain dialog block, so 631 becomes 645 and 639 becomes
     * 653.
     */
    public static final int Theme_MaterialComponents_Light_Dialog = 2132083645;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083653;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132083646;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083647;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083648;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083649;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083650;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083651;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083652;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132083654;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083655;
    public static final int Theme_MaterialComponents_NoActionBar = 2132083656;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132083657;
    /**
     * Theme_PlayCore_Transparent, 2132083658, is the highest Theme_ value. The next number,
     * 2132083659, is ThemeNoActionBar, listed at the start of the Theme names.
     */
    public static final int Theme_PlayCore_Transparent = 2132083658;
    /**
     * Title (2132083774), Title_AccentParking (775) and Title_Primary (776) resume numbering right
     * after ThemeReservation (773), not after Theme_PlayCore_Transparent (658). The last listed
     * Theme_ field is not the highest Theme value.
     */
    public static final int Title = 2132083774;
    public static final int Title_AccentParking = 2132083775;
    public static final int Title_Primary = 2132083776;
    /**
     * Toolbar_Text_Button (2132083777) and VrnPlateText (2132083778) fill the numbers between
     * Title_Primary and the first Widget_ field.
     */
    public static final int Toolbar_Text_Button = 2132083777;
    public static final int VrnPlateText = 2132083778;
    /**
     * Widget_ fields span 2132083779 here to 2132084152 at Widget_Support_CoordinatorLayout.
     * AppCompat takes 779 to 851, Compat 852 and 853, Design 854 to 864, Material3 865 to
     * 2132084025, and MaterialComponents 2132084026 to 2132084151.
     */
    public static final int Widget_AppCompat_ActionBar = 2132083779;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132083780;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132083781;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132083782;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132083783;
    public static final int Widget_AppCompat_ActionButton = 2132083784;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132083785;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132083786;
    public static final int Widget_AppCompat_ActionMode = 2132083787;
    public static final int Widget_AppCompat_ActivityChooserView = 2132083788;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132083789;
    /**
     * Widget_AppCompat_Button, 2132083790, sits exactly 900 above Base_Widget_AppCompat_Button
     * (2132082890) and repeats its order. The ButtonBar fields listed next hold 796 and 797, and
     * the five Button_ variants hold 791 to 795.
     */
    public static final int Widget_AppCompat_Button = 2132083790;
    /**
     * Listed before the Button_ variants because B precedes the underscore, but numbered after
     * them at 2132083796. ButtonBar_AlertDialog takes 797.
     */
    public static final int Widget_AppCompat_ButtonBar = 2132083796;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132083797;
    public static final int Widget_AppCompat_Button_Borderless = 2132083791;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132083792;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132083793;
    public static final int Widget_AppCompat_Button_Colored = 2132083794;
    public static final int Widget_AppCompat_Button_Small = 2132083795;
    /**
     * CompoundButton_CheckBox, 2132083798, follows ButtonBar_AlertDialog (797) numerically, so the
     * listing is back in step.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132083798;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132083799;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132083800;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132083801;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132083802;
    public static final int Widget_AppCompat_EditText = 2132083803;
    public static final int Widget_AppCompat_ImageButton = 2132083804;
    /**
     * Widget_AppCompat_Light_ fields, 2132083805 to 2132083826, sit inside the AppCompat run by
     * name: after ImageButton, and before ListMenuView because the g of Light sorts before the s
     * of List.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2132083805;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132083806;
    /**
     * Each Inverse form directly follows its plain form here. For example, Light_ActionBar_Solid
     * is 2132083806 and Solid_Inverse is 807, while TabBar is 808 and TabBar_Inverse is 809.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132083807;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132083808;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132083809;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132083810;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132083811;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132083812;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132083813;
    public static final int Widget_AppCompat_Light_ActionButton = 2132083814;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132083815;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132083816;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132083817;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132083818;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132083819;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132083820;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132083821;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132083822;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132083823;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132083824;
    public static final int Widget_AppCompat_Light_SearchView = 2132083825;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132083826;
    public static final int Widget_AppCompat_ListMenuView = 2132083827;
    public static final int Widget_AppCompat_ListPopupWindow = 2132083828;
    public static final int Widget_AppCompat_ListView = 2132083829;
    public static final int Widget_AppCompat_ListView_DropDown = 2132083830;
    public static final int Widget_AppCompat_ListView_Menu = 2132083831;
    public static final int Widget_AppCompat_PopupMenu = 2132083832;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132083833;
    public static final int Widget_AppCompat_PopupWindow = 2132083834;
    public static final int Widget_AppCompat_ProgressBar = 2132083835;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132083836;
    public static final int Widget_AppCompat_RatingBar = 2132083837;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132083838;
    public static final int Widget_AppCompat_RatingBar_Small = 2132083839;
    public static final int Widget_AppCompat_SearchView = 2132083840;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132083841;
    public static final int Widget_AppCompat_SeekBar = 2132083842;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132083843;
    public static final int Widget_AppCompat_Spinner = 2132083844;
    /**
     * Spinner 2132083844, Spinner_DropDown 845, Spinner_DropDown_ActionBar 846 and
     * Spinner_Underlined 847 keep listing and numbers together, since each name continues its
     * predecessor with an underscore.
     */
    public static final int Widget_AppCompat_Spinner_DropDown = 2132083845;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132083846;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132083847;
    public static final int Widget_AppCompat_TextView = 2132083848;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132083849;
    public static final int Widget_AppCompat_Toolbar = 2132083850;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132083851;
    /**
     * Widget_Compat_NotificationActionContainer (2132083852) and NotificationActionText (853)
     * separate the AppCompat widgets from the Design widgets, which start at 854.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132083852;
    public static final int Widget_Compat_NotificationActionText = 2132083853;
    /**
     * Widget_Design_ fields run 2132083854 to 2132083864 in listing order, from AppBarLayout to
     * TextInputLayout.
     */
    public static final int Widget_Design_AppBarLayout = 2132083854;
    public static final int Widget_Design_BottomNavigationView = 2132083855;
    public static final int Widget_Design_BottomSheet_Modal = 2132083856;
    public static final int Widget_Design_CollapsingToolbar = 2132083857;
    public static final int Widget_Design_FloatingActionButton = 2132083858;
    public static final int Widget_Design_NavigationView = 2132083859;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132083860;
    public static final int Widget_Design_Snackbar = 2132083861;
    public static final int Widget_Design_TabLayout = 2132083862;
    public static final int Widget_Design_TextInputEditText = 2132083863;
    public static final int Widget_Design_TextInputLayout = 2132083864;
    /**
     * Widget_Material3_ fields run 2132083865 to 2132084025. Most follow listing order; the
     * exceptions are ChipGroup, MaterialCalendar_Day, MaterialCalendar_Year and Search, traced
     * below.
     */
    public static final int Widget_Material3_ActionBar_Solid = 2132083865;
    public static final int Widget_Material3_ActionMode = 2132083866;
    public static final int Widget_Material3_AppBarLayout = 2132083867;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132083868;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083869;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132083870;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083871;
    public static final int Widget_Material3_Badge = 2132083872;
    public static final int Widget_Material3_BottomAppBar = 2132083873;
    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132083874;
    public static final int Widget_Material3_BottomAppBar_Legacy = 2132083875;
    public static final int Widget_Material3_BottomNavigationView = 2132083876;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132083877;
    public static final int Widget_Material3_BottomSheet = 2132083878;
    /**
     * BottomSheet (2132083878), BottomSheet_DragHandle (879) and BottomSheet_Modal (880) follow
     * name order, with the plain name first.
     */
    public static final int Widget_Material3_BottomSheet_DragHandle = 2132083879;
    public static final int Widget_Material3_BottomSheet_Modal = 2132083880;
    public static final int Widget_Material3_Button = 2132083881;
    public static final int Widget_Material3_Button_ElevatedButton = 2132083882;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132083883;
    public static final int Widget_Material3_Button_Icon = 2132083884;
    public static final int Widget_Material3_Button_IconButton = 2132083885;
    public static final int Widget_Material3_Button_IconButton_Filled = 2132083886;
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132083887;
    public static final int Widget_Material3_Button_IconButton_Outlined = 2132083888;
    public static final int Widget_Material3_Button_OutlinedButton = 2132083889;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132083890;
    public static final int Widget_Material3_Button_TextButton = 2132083891;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2132083892;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132083893;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132083894;
    public static final int Widget_Material3_Button_TextButton_Icon = 2132083895;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132083896;
    public static final int Widget_Material3_Button_TonalButton = 2132083897;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2132083898;
    public static final int Widget_Material3_Button_UnelevatedButton = 2132083899;
    public static final int Widget_Material3_CardView_Elevated = 2132083900;
    public static final int Widget_Material3_CardView_Filled = 2132083901;
    public static final int Widget_Material3_CardView_Outlined = 2132083902;
    public static final int Widget_Material3_CheckedTextView = 2132083903;
    /**
     * Widget_Material3_ChipGroup holds 2132083914, above all ten Chip_ fields listed after it
     * (2132083904 to 2132083913), because the G of ChipGroup sorts before the underscore.
     */
    public static final int Widget_Material3_ChipGroup = 2132083914;
    /**
     * Chip_ numbering starts at 2132083904, one above CheckedTextView (903). Each Elevated form
     * sits one above its plain form.
     */
    public static final int Widget_Material3_Chip_Assist = 2132083904;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2132083905;
    public static final int Widget_Material3_Chip_Filter = 2132083906;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2132083907;
    public static final int Widget_Material3_Chip_Input = 2132083908;
    public static final int Widget_Material3_Chip_Input_Elevated = 2132083909;
    public static final int Widget_Material3_Chip_Input_Icon = 2132083910;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132083911;
    public static final int Widget_Material3_Chip_Suggestion = 2132083912;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132083913;
    /**
     * CircularProgressIndicator, 2132083915, follows ChipGroup's 914, so listing and numbers agree
     * again from here. Its ExtraSmall, Medium and Small forms take 916 to 918 in name order.
     */
    public static final int Widget_Material3_CircularProgressIndicator = 2132083915;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132083916;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132083917;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132083918;
    public static final int Widget_Material3_CollapsingToolbar = 2132083919;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2132083920;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132083921;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2132083922;
    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132083923;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2132083924;
    public static final int Widget_Material3_CompoundButton_Switch = 2132083925;
    public static final int Widget_Material3_DrawerLayout = 2132083926;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132083927;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132083928;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132083929;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132083930;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132083931;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132083932;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132083933;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132083934;
    /**
     * Sizes and colours interleave by name: Large_ takes 2132083935 to 938, Primary 939, Secondary
     * 940, Small_ 941 to 944, Surface 945 and Tertiary 946. A Small style's value therefore lies
     * between Secondary and Surface.
     */
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132083935;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132083936;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132083937;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132083938;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2132083939;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132083940;
    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132083941;
    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132083942;
    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132083943;
    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132083944;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2132083945;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132083946;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132083947;
    public static final int Widget_Material3_LinearProgressIndicator = 2132083948;
    public static final int Widget_Material3_MaterialButtonToggleGroup = 2132083949;
    public static final int Widget_Material3_MaterialCalendar = 2132083950;
    /**
     * Widget_Material3_MaterialCalendar_Day is 2132083951. The two fields listed next,
     * DayOfWeekLabel and DayTextView, hold 2132083955 and 2132083956. Day_Invalid, Day_Selected
     * and Day_Today, listed after them, hold 952 to 954.
     */
    public static final int Widget_Material3_MaterialCalendar_Day = 2132083951;
    /**
     * O sorts before the underscore, so this is listed ahead of Day_Invalid, yet it is numbered
     * after Day_Today.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132083955;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132083956;
    /**
     * Numbering steps back to 2132083952 here. The three Day_ states fill 952 to 954, between Day
     * and DayOfWeekLabel.
     */
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132083952;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132083953;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132083954;
    /**
     * Fullscreen, 2132083957, continues after DayTextView's 956.
     */
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132083957;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132083958;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132083959;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132083960;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132083961;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132083962;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132083963;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132083964;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132083965;
    public static final int Widget_Material3_MaterialCalendar_Item = 2132083966;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132083967;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132083968;
    /**
     * MaterialCalendar_Year, 2132083969, is followed in the listing by YearNavigationButton at
     * 972, and only then by Year_Selected (970) and Year_Today (971). MaterialDivider continues at
     * 973.
     */
    public static final int Widget_Material3_MaterialCalendar_Year = 2132083969;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132083972;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132083970;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132083971;
    public static final int Widget_Material3_MaterialDivider = 2132083973;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2132083974;
    public static final int Widget_Material3_MaterialTimePicker = 2132083975;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2132083976;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132083977;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2132083978;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132083979;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132083980;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083981;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132083982;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132083983;
    public static final int Widget_Material3_NavigationRailView = 2132083984;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132083985;
    public static final int Widget_Material3_NavigationView = 2132083986;
    public static final int Widget_Material3_PopupMenu = 2132083987;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132083988;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132083989;
    public static final int Widget_Material3_PopupMenu_Overflow = 2132083990;
    /**
     * SearchBar (2132083993) through SearchView_Toolbar (2132083997) are listed before
     * Search_ActionButton_Overflow (991) and Search_Toolbar_Button_Navigation (992), since B and V
     * sort before the underscore. The two Search_ fields are numbered first, right after
     * PopupMenu_Overflow at 990.
     */
    public static final int Widget_Material3_SearchBar = 2132083993;
    public static final int Widget_Material3_SearchBar_Outlined = 2132083994;
    public static final int Widget_Material3_SearchView = 2132083995;
    public static final int Widget_Material3_SearchView_Prefix = 2132083996;
    public static final int Widget_Material3_SearchView_Toolbar = 2132083997;
    /**
     * 2132083991 and 2132083992 sit numerically between PopupMenu_Overflow (990) and SearchBar
     * (993), though they are listed after SearchView_Toolbar (997).
     */
    public static final int Widget_Material3_Search_ActionButton_Overflow = 2132083991;
    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132083992;
    /**
     * SideSheet, 2132083998, resumes one above SearchView_Toolbar. The listing's step from 992 to
     * 998 covers the five SearchBar and SearchView values above.
     */
    public static final int Widget_Material3_SideSheet = 2132083998;
    public static final int Widget_Material3_SideSheet_Detached = 2132083999;
    /**
     * SideSheet_Modal is 2132084000, one above SideSheet_Detached's 2132083999. The carry in the
     * low digits is an ordinary step of one within the Material3 run.
     */
    public static final int Widget_Material3_SideSheet_Modal = 2132084000;
    public static final int Widget_Material3_SideSheet_Modal_Detached = 2132084001;
    public static final int Widget_Material3_Slider = 2132084002;
    public static final int Widget_Material3_Slider_Label = 2132084003;
    public static final int Widget_Material3_Snackbar = 2132084004;
    public static final int Widget_Material3_Snackbar_FullWidth = 2132084005;
    public static final int Widget_Material3_Snackbar_TextView = 2132084006;
    public static final int Widget_Material3_TabLayout = 2132084007;
    public static final int Widget_Material3_TabLayout_OnSurface = 2132084008;
    public static final int Widget_Material3_TabLayout_Secondary = 2132084009;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132084010;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132084011;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132084012;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132084013;
    /**
     * Under FilledBox, the TextInputLayout_ fields list Dense_ExposedDropdownMenu (2132084016)
     * before ExposedDropdownMenu (017), and OutlinedBox does the same (020 before 021). D sorts
     * before E, and the numbers follow the names.
     */
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132084014;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132084015;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084016;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084017;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132084018;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132084019;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084020;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084021;
    public static final int Widget_Material3_Toolbar = 2132084022;
    public static final int Widget_Material3_Toolbar_OnSurface = 2132084023;
    public static final int Widget_Material3_Toolbar_Surface = 2132084024;
    /**
     * Widget_Material3_Tooltip, 2132084025, is the last Material3 widget. MaterialComponents
     * widgets start at 2132084026.
     */
    public static final int Widget_Material3_Tooltip = 2132084025;
    /**
     * Widget_MaterialComponents_ fields run 2132084026 to 2132084151 in listing order, apart from
     * ChipGroup and the MaterialCalendar Day and Year fields, the same places as in the Material3
     * group.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132084026;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132084027;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132084028;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132084029;
    public static final int Widget_MaterialComponents_ActionMode = 2132084030;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132084031;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132084032;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132084033;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132084034;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132084035;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132084036;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132084037;
    public static final int Widget_MaterialComponents_Badge = 2132084038;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132084039;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132084040;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132084041;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132084042;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132084043;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132084044;
    public static final int Widget_MaterialComponents_BottomSheet = 2132084045;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132084046;
    public static final int Widget_MaterialComponents_Button = 2132084047;
    public static final int Widget_MaterialComponents_Button_Icon = 2132084048;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132084049;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132084050;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132084051;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132084052;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132084053;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132084054;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132084055;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132084056;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132084057;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132084058;
    public static final int Widget_MaterialComponents_CardView = 2132084059;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132084060;
    /**
     * Widget_MaterialComponents_ChipGroup holds 2132084065, above the four Chip_ fields listed
     * after it: Action 061, Choice 062, Entry 063 and Filter 064.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132084065;
    /**
     * Chip_ numbering starts at 2132084061, one above CheckedTextView (060).
     * CircularProgressIndicator then continues at 066, after ChipGroup.
     */
    public static final int Widget_MaterialComponents_Chip_Action = 2132084061;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132084062;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132084063;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132084064;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132084066;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132084067;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132084068;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132084069;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132084070;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132084071;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132084072;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132084073;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132084074;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132084075;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132084076;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132084077;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132084078;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132084079;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132084080;
    /**
     * MaterialCalendar_Day (2132084081), DayOfWeekLabel (085) and DayTextView (086) are listed
     * together, and Day_Invalid, Day_Selected and Day_Today fill 082 to 084 after them. Each value
     * is exactly 130 above its Widget_Material3_ counterpart; for example, 2132083951 becomes
     * 2132084081.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132084081;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132084085;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132084086;
    /**
     * Numbering steps back to 2132084082 for Day_Invalid. Fullscreen then continues at 087.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132084082;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132084083;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132084084;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132084087;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132084088;
    /**
     * HeaderConfirmButton, 2132084089, has no Widget_Material3_MaterialCalendar counterpart in
     * this class. This is where the offset to the Material3 calendar fields grows from 130 to 131;
     * for example, HeaderDivider is 2132083959 plus 131.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132084089;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132084090;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132084091;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132084092;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132084093;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132084094;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132084095;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132084096;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132084097;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132084098;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132084099;
    /**
     * MaterialCalendar_Year 2132084100, YearNavigationButton 103, Year_Selected 101 and Year_Today
     * 102 repeat the Material3 pattern exactly 131 higher: 2132083969 becomes 2132084100, and
     * 2132083972 becomes 2132084103.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132084100;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132084103;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132084101;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132084102;
    /**
     * MaterialDivider, 2132084104, follows YearNavigationButton (103), so listing and numbers are
     * back in step.
     */
    public static final int Widget_MaterialComponents_MaterialDivider = 2132084104;
    public static final int Widget_MaterialComponents_NavigationRailView = 2132084105;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132084106;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132084107;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132084108;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132084109;
    public static final int Widget_MaterialComponents_NavigationView = 2132084110;
    public static final int Widget_MaterialComponents_PopupMenu = 2132084111;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132084112;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132084113;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132084114;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2132084115;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132084116;
    public static final int Widget_MaterialComponents_Slider = 2132084117;
    public static final int Widget_MaterialComponents_Snackbar = 2132084118;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132084119;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132084120;
    public static final int Widget_MaterialComponents_TabLayout = 2132084121;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132084122;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132084123;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132084124;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084125;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132084126;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084127;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132084128;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132084129;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084130;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084131;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132084132;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132084133;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084134;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084135;
    public static final int Widget_MaterialComponents_TextView = 2132084136;
    /**
     * TimePicker styles take 2132084137 to 2132084146. ImageButton_ShapeAppearance (146) directly
     * follows ImageButton (145).
     */
    public static final int Widget_MaterialComponents_TimePicker = 2132084137;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132084138;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132084139;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132084140;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132084141;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132084142;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084143;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132084144;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132084145;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132084146;
    /**
     * Toolbar, Toolbar_Primary, Toolbar_PrimarySurface, Toolbar_Surface and Tooltip take
     * 2132084147 to 2132084151. PrimarySurface comes after Primary because it extends that name.
     */
    public static final int Widget_MaterialComponents_Toolbar = 2132084147;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132084148;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132084149;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132084150;
    public static final int Widget_MaterialComponents_Tooltip = 2132084151;
    /**
     * Widget_Support_CoordinatorLayout, 2132084152, is the last name starting with an uppercase
     * letter. The lowercase names that follow sort after it because every uppercase letter
     * precedes every lowercase one in character order.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132084152;
    /**
     * The amu_ fields take 2132084153 to 2132084155, continuing the count. Lowercase names form
     * the tail of both orders.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 2132084153;
    public static final int amu_Bubble_TextAppearance_Light = 2132084154;
    public static final int amu_ClusterIcon_TextAppearance = 2132084155;
    /**
     * The bt_ fields are 2132084156 and 2132084157, after amu_ since a precedes b.
     */
    public static final int bt_no_activity_animation = 2132084156;
    public static final int bt_transparent_activity = 2132084157;
    /**
     * The two com_mixpanel_android_ fields take 2132084158 and 2132084159, since c follows b in
     * both orders.
     */
    public static final int com_mixpanel_android_TakeoverInAppActivityAnimation = 2132084158;
    public static final int com_mixpanel_android_TakeoverInAppActivityTheme = 2132084159;
    /**
     * Highest value in the class, 2132084160, which is 1472 above the lowest, 2132082688, so 1471
     * fields spread over 1473 possible values. It is 15399487 below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int.
     */
    public static final int zoneImagesView = 2132084160;
}
