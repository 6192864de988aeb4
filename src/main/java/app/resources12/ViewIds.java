/*
 * Copies integer ids from the nested R.id type into same-named public static fields of ViewIds, so
 * that other code can read each id through this class. Every field is set exactly once by its own
 * initializer, which reads the matching R.id member when ViewIds is first initialized; the class
 * has no methods or other logic. Initializers run in the textual order shown, top to bottom, and
 * all of them finish before the class counts as initialized. The fields are not final, so they are
 * not compile-time constants, and any later assignment from anywhere changes what every subsequent
 * reader sees. Declarations are ordered by the character codes of their names.
 */
package app.resources12;

/**
 * The class is final, so it cannot be subclassed, and it holds only static fields. No import is
 * present, so the simple name R can only resolve to a type named R in this same package.
 */
public final class ViewIds {
    /**
     * Names beginning with capital letters come first because every upper-case letter has a lower
     * code than any lower-case letter. For example, 'B' is 66 and 'a' is 97, so BOTTOM_END sits
     * ahead of accelerate.
     */
    public static int BOTTOM_END = R.id.BOTTOM_END;

    /**
     * BOTTOM_START follows BOTTOM_END because the names first differ after "BOTTOM_", where 'E'
     * (69) is lower than 'S' (83).
     */
    public static int BOTTOM_START = R.id.BOTTOM_START;

    /**
     * NO_DEBUG sits between the BOTTOM_ and SHOW_ groups: 'B' (66) < 'N' (78) < 'S' (83).
     */
    public static int NO_DEBUG = R.id.NO_DEBUG;

    public static int SHOW_ALL = R.id.SHOW_ALL;

    /**
     * Among the SHOW_ names, ALL comes before PATH, which comes before PROGRESS. PATH and PROGRESS
     * share 'P' and then compare 'A' (65) against 'R' (82).
     */
    public static int SHOW_PATH = R.id.SHOW_PATH;

    public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    /**
     * TOP_END and TOP_START close the upper-case group. They come after SHOW_ because 'T' (84) is
     * above 'S' (83), and END precedes START by the same rule as the BOTTOM_ pair.
     */
    public static int TOP_END = R.id.TOP_END;

    public static int TOP_START = R.id.TOP_START;

    /**
     * accelerate is the first lower-case name. Its initializer runs only after the eight
     * upper-case fields above have been assigned. Code that reads a field on this same thread
     * while ViewIds is still initializing sees 0, the int default, for any field whose initializer
     * has not run yet.
     */
    public static int accelerate = R.id.accelerate;

    public static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * Each initializer reads a static member of R.id. If that member is not a compile-time
     * constant, the first such read triggers R.id's own class initialization. If it is a constant,
     * the value is taken without initializing R.id.
     */
    public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    /**
     * Numeric suffixes are compared character by character, not as numbers. So _10 follows _1
     * because the shorter name is a prefix of the longer one, and the run continues _10 through
     * _19 before _2. Comparing _19 with _2 looks only at '1' (49) against '2' (50).
     */
    public static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    /**
     * accessibility_custom_action_2 appears after _19 and before _20, because "2" is a prefix of
     * "20". The same placement repeats for 3 through 9, each followed by any two-digit suffix
     * beginning with it.
     */
    public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    /**
     * _30 and _31 come right after _3 and before _4, since "3" is a prefix of both and '3' (51) is
     * below '4' (52). The result is the sequence …, 29, 3, 30, 31, 4, 5, ….
     */
    public static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    /**
     * accessibility_custom_action_9 is the highest single-digit suffix, so it ends the run. The
     * next name, action0, differs from it at the seventh character, where 'i' (105) in "action" is
     * compared with 'e' (101) in "access"; the order is therefore decided on the earlier letters,
     * not the digit.
     */
    public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * action0 precedes actionDown because the digit '0' (48) is lower than 'D' (68). Digits sort
     * below both capital and lower-case letters.
     */
    public static int action0 = R.id.action0;

    public static int actionDown = R.id.actionDown;

    /**
     * actionDownUp comes after actionDown because actionDown is a prefix of it, and the shorter of
     * two names that share a prefix comes first.
     */
    public static int actionDownUp = R.id.actionDownUp;

    public static int actionUp = R.id.actionUp;

    /**
     * action_bar follows actionUp because '_' (95) is above every upper-case letter, including 'U'
     * (85). Camel-case names therefore precede underscore names that share the same stem.
     */
    public static int action_bar = R.id.action_bar;

    public static int action_bar_activity_content = R.id.action_bar_activity_content;

    public static int action_bar_container = R.id.action_bar_container;

    public static int action_bar_root = R.id.action_bar_root;

    public static int action_bar_spinner = R.id.action_bar_spinner;

    public static int action_bar_subtitle = R.id.action_bar_subtitle;

    public static int action_bar_title = R.id.action_bar_title;

    public static int action_container = R.id.action_container;

    public static int action_context_bar = R.id.action_context_bar;

    public static int action_divider = R.id.action_divider;

    public static int action_image = R.id.action_image;

    public static int action_menu_divider = R.id.action_menu_divider;

    public static int action_menu_presenter = R.id.action_menu_presenter;

    public static int action_mode_bar = R.id.action_mode_bar;

    public static int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static int action_mode_close_button = R.id.action_mode_close_button;

    public static int action_text = R.id.action_text;

    /**
     * actions is placed after every action_ name because 's' (115) is higher than '_' (95).
     */
    public static int actions = R.id.actions;

    public static int activity_apply_complete_container = R.id.activity_apply_complete_container;

    public static int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static int activity_search_container = R.id.activity_search_container;

    /**
     * add comes before addNewFileContainer because it is a prefix of it. The four addNewFile names
     * then sort by their capitals: C, D, I, T.
     */
    public static int add = R.id.add;

    public static int addNewFileContainer = R.id.addNewFileContainer;

    public static int addNewFileDescription = R.id.addNewFileDescription;

    public static int addNewFileImage = R.id.addNewFileImage;

    public static int addNewFileTitle = R.id.addNewFileTitle;

    public static int adjust_height = R.id.adjust_height;

    public static int adjust_width = R.id.adjust_width;

    /**
     * The alertBanner_ names come before alertTitle because 'B' (66) < 'T' (84). alertTitle comes
     * before alert_banner_label because 'T' < '_'. The mixed casing and separators decide the
     * placement, not the words themselves.
     */
    public static int alertBanner_arrow = R.id.alertBanner_arrow;

    public static int alertBanner_bell = R.id.alertBanner_bell;

    public static int alertBanner_subtitle = R.id.alertBanner_subtitle;

    public static int alertBanner_title = R.id.alertBanner_title;

    public static int alertTitle = R.id.alertTitle;

    public static int alert_banner_label = R.id.alert_banner_label;

    public static int aligned = R.id.aligned;

    public static int all = R.id.all;

    public static int allStates = R.id.allStates;

    public static int alpha = R.id.alpha;

    public static int alpha_half = R.id.alpha_half;

    public static int always = R.id.always;

    /**
     * Each field name matches its R.id member exactly, and the initializer names that member
     * directly. Renaming or removing one without the other therefore stops this class from
     * compiling, rather than leaving a wrong value behind.
     */
    public static int androidx_compose_ui_view_composition_context = R.id.androidx_compose_ui_view_composition_context;

    public static int animateToEnd = R.id.animateToEnd;

    public static int animateToStart = R.id.animateToStart;

    public static int antiClockwise = R.id.antiClockwise;

    public static int anticipate = R.id.anticipate;

    public static int applyBottomSheetOverlayView = R.id.applyBottomSheetOverlayView;

    public static int applyBottomSheetView = R.id.applyBottomSheetView;

    public static int applyButton = R.id.applyButton;

    public static int applyButtonLayout = R.id.applyButtonLayout;

    public static int applyButtonSendingVariant = R.id.applyButtonSendingVariant;

    public static int applyFragmentParentLayout = R.id.applyFragmentParentLayout;

    public static int applyNavHostFragment = R.id.applyNavHostFragment;

    public static int applyOutsideBottomSheetView = R.id.applyOutsideBottomSheetView;

    public static int arc = R.id.arc;

    public static int arrowRightIcon = R.id.arrowRightIcon;

    public static int asConfigured = R.id.asConfigured;

    public static int async = R.id.async;

    public static int attractor_fake_recommendation = R.id.attractor_fake_recommendation;

    public static int attractor_separator = R.id.attractor_separator;

    public static int attractor_static_banner = R.id.attractor_static_banner;

    public static int attractor_static_login_banner = R.id.attractor_static_login_banner;

    public static int auto = R.id.auto;

    public static int autoComplete = R.id.autoComplete;

    public static int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static int autoCompleteToStart = R.id.autoCompleteToStart;

    public static int automatic = R.id.automatic;

    public static int barrier = R.id.barrier;

    public static int baseline = R.id.baseline;

    public static int beginning = R.id.beginning;

    public static int bellIcon = R.id.bellIcon;

    public static int bestChoice = R.id.bestChoice;

    public static int blocking = R.id.blocking;

    public static int bottom = R.id.bottom;

    public static int bounce = R.id.bounce;

    public static int box_count = R.id.box_count;

    public static int browser_actions_header_text = R.id.browser_actions_header_text;

    public static int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    public static int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    public static int browser_actions_menu_items = R.id.browser_actions_menu_items;

    public static int browser_actions_menu_view = R.id.browser_actions_menu_view;

    public static int btn_notification_bottom_sheet_allow = R.id.btn_notification_bottom_sheet_allow;

    public static int btn_notification_bottom_sheet_later = R.id.btn_notification_bottom_sheet_later;

    public static int btn_search_submit = R.id.btn_search_submit;

    /**
     * Like every field here, button is a non-final static, so it is not a constant expression. It
     * cannot appear as a switch case label or an annotation argument; comparisons against it must
     * use runtime checks such as if and else.
     */
    public static int button = R.id.button;

    public static int buttonPanel = R.id.buttonPanel;

    public static int callMeasure = R.id.callMeasure;

    public static int cancel_action = R.id.cancel_action;

    public static int cancel_button = R.id.cancel_button;

    public static int carryVelocity = R.id.carryVelocity;

    /**
     * center, centerCrop, centerInside, and center_horizontal show the usual ordering: the bare
     * stem first, then the camel-case variants ('C' 67 < 'I' 73), then the underscore variants.
     */
    public static int center = R.id.center;

    public static int centerCrop = R.id.centerCrop;

    public static int centerInside = R.id.centerInside;

    public static int center_horizontal = R.id.center_horizontal;

    public static int center_vertical = R.id.center_vertical;

    public static int chain = R.id.chain;

    /**
     * chain2 follows chain because chain is a prefix of chain2.
     */
    public static int chain2 = R.id.chain2;

    public static int checkbox = R.id.checkbox;

    public static int checked = R.id.checked;

    public static int chronometer = R.id.chronometer;

    public static int circle_center = R.id.circle_center;

    public static int circular = R.id.circular;

    public static int circular_bottom_center = R.id.circular_bottom_center;

    public static int circular_bottom_left = R.id.circular_bottom_left;

    public static int circular_bottom_right = R.id.circular_bottom_right;

    public static int circular_center = R.id.circular_center;

    public static int circular_center_left = R.id.circular_center_left;

    public static int circular_center_right = R.id.circular_center_right;

    public static int circular_top_center = R.id.circular_top_center;

    public static int circular_top_left = R.id.circular_top_left;

    public static int circular_top_right = R.id.circular_top_right;

    /**
     * The clManagement group precedes cl_alert_suggestion because 'M' (77) is lower than '_' (95).
     * cl_alert_suggestion in turn precedes clearButton because '_' (95) is lower than 'e' (101).
     */
    public static int clManagementAttachBlockDivider = R.id.clManagementAttachBlockDivider;

    public static int clManagementAttachOrSaveBlock = R.id.clManagementAttachOrSaveBlock;

    public static int clManagementAttachOrSaveImageView = R.id.clManagementAttachOrSaveImageView;

    public static int clManagementAttachOrSaveSwitch = R.id.clManagementAttachOrSaveSwitch;

    public static int clManagementAttachOrSaveTitle = R.id.clManagementAttachOrSaveTitle;

    public static int clManagementBackToJobDetails = R.id.clManagementBackToJobDetails;

    public static int clManagementButtonContainer = R.id.clManagementButtonContainer;

    public static int clManagementContinueButton = R.id.clManagementContinueButton;

    public static int clManagementDeleteBlock = R.id.clManagementDeleteBlock;

    public static int clManagementDeleteImageView = R.id.clManagementDeleteImageView;

    /**
     * clManagementDeleteNextImageView follows clManagementDeleteImageView because 'I' (73) < 'N'
     * (78). The same pattern repeats for the Edit, Preview, and RenameFile entries.
     */
    public static int clManagementDeleteNextImageView = R.id.clManagementDeleteNextImageView;

    public static int clManagementEditBlock = R.id.clManagementEditBlock;

    public static int clManagementEditBlockDivider = R.id.clManagementEditBlockDivider;

    public static int clManagementEditImageView = R.id.clManagementEditImageView;

    public static int clManagementEditNextImageView = R.id.clManagementEditNextImageView;

    public static int clManagementFileName = R.id.clManagementFileName;

    public static int clManagementHeaderDivider = R.id.clManagementHeaderDivider;

    public static int clManagementImage = R.id.clManagementImage;

    public static int clManagementImageBlock = R.id.clManagementImageBlock;

    public static int clManagementPreviewBlock = R.id.clManagementPreviewBlock;

    public static int clManagementPreviewBlockDivider = R.id.clManagementPreviewBlockDivider;

    public static int clManagementPreviewImageView = R.id.clManagementPreviewImageView;

    public static int clManagementPreviewNextImageView = R.id.clManagementPreviewNextImageView;

    public static int clManagementProgressBar = R.id.clManagementProgressBar;

    public static int clManagementRenameFileBlock = R.id.clManagementRenameFileBlock;

    public static int clManagementRenameFileBlockDivider = R.id.clManagementRenameFileBlockDivider;

    public static int clManagementRenameFileImageView = R.id.clManagementRenameFileImageView;

    public static int clManagementRenameFileNextImageView = R.id.clManagementRenameFileNextImageView;

    public static int clManagementRenameFileTitle = R.id.clManagementRenameFileTitle;

    public static int clManagementSubtitle = R.id.clManagementSubtitle;

    public static int clManagementTitle = R.id.clManagementTitle;

    public static int clManagementToolbar = R.id.clManagementToolbar;

    /**
     * cl_alert_suggestion and cl_recommendations form a short underscore run between the
     * camel-case clManagement names and clearButton.
     */
    public static int cl_alert_suggestion = R.id.cl_alert_suggestion;

    public static int cl_recommendations = R.id.cl_recommendations;

    public static int clearButton = R.id.clearButton;

    public static int clear_text = R.id.clear_text;

    public static int clip_horizontal = R.id.clip_horizontal;

    public static int clip_vertical = R.id.clip_vertical;

    public static int clockwise = R.id.clockwise;

    public static int close_button = R.id.close_button;

    public static int closest = R.id.closest;

    public static int collapseActionView = R.id.collapseActionView;

    public static int com_facebook_body_frame = R.id.com_facebook_body_frame;

    public static int com_facebook_button_xout = R.id.com_facebook_button_xout;

    public static int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;

    public static int com_facebook_fragment_container = R.id.com_facebook_fragment_container;

    public static int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;

    public static int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;

    public static int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;

    public static int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;

    public static int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    public static int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;

    /**
     * complete_instruction follows the com_ names because, after "com", '_' (95) is lower than 'p'
     * (112).
     */
    public static int complete_instruction = R.id.complete_instruction;

    /**
     * componentCreateAlertArrow comes before component_checkbox_button_title because 'C' (67) <
     * '_' (95), even though both share the stem "component".
     */
    public static int componentCreateAlertArrow = R.id.componentCreateAlertArrow;

    public static int componentCreateAlertIcon = R.id.componentCreateAlertIcon;

    public static int componentCreateAlertLabel = R.id.componentCreateAlertLabel;

    public static int component_checkbox_button_title = R.id.component_checkbox_button_title;

    public static int component_checkbox_button_validation_error = R.id.component_checkbox_button_validation_error;

    public static int component_checkbox_group_separator = R.id.component_checkbox_group_separator;

    public static int component_checkbox_list = R.id.component_checkbox_list;

    public static int component_drop_down_layout = R.id.component_drop_down_layout;

    public static int component_error_imageView = R.id.component_error_imageView;

    public static int component_error_message = R.id.component_error_message;

    public static int component_error_retry_button = R.id.component_error_retry_button;

    public static int component_loader_button_progress_bar = R.id.component_loader_button_progress_bar;

    public static int component_loader_button_text = R.id.component_loader_button_text;

    public static int component_number_input = R.id.component_number_input;

    public static int component_number_layout = R.id.component_number_layout;

    public static int component_number_title = R.id.component_number_title;

    public static int component_offer_header_show_salary_button = R.id.component_offer_header_show_salary_button;

    public static int component_sorting_button_icon = R.id.component_sorting_button_icon;

    public static int component_sorting_button_subtitle = R.id.component_sorting_button_subtitle;

    public static int component_sorting_button_title = R.id.component_sorting_button_title;

    public static int component_text_input = R.id.component_text_input;

    public static int component_text_layout = R.id.component_text_layout;

    public static int component_text_title = R.id.component_text_title;

    public static int compose_view_saveable_id_tag = R.id.compose_view_saveable_id_tag;

    /**
     * compress follows compose_view_saveable_id_tag because the names first differ at the fifth
     * character, where 'o' (111) is lower than 'r' (114).
     */
    public static int compress = R.id.compress;

    public static int confirm_button = R.id.confirm_button;

    public static int confirmation_code = R.id.confirmation_code;

    public static int constraint = R.id.constraint;

    public static int consume_window_insets_tag = R.id.consume_window_insets_tag;

    public static int contact = R.id.contact;

    /**
     * The field can be reassigned because it is public and not final. A statement elsewhere such
     * as ViewIds.container = x changes the value for every later read in the process, and nothing
     * in this class restores the value taken from R.id.
     */
    public static int container = R.id.container;

    public static int content = R.id.content;

    public static int contentPanel = R.id.contentPanel;

    public static int contiguous = R.id.contiguous;

    public static int continuousVelocity = R.id.continuousVelocity;

    public static int coordinator = R.id.coordinator;

    public static int cos = R.id.cos;

    public static int counterclockwise = R.id.counterclockwise;

    public static int coverLetterButton = R.id.coverLetterButton;

    public static int coverLetterButtonContainer = R.id.coverLetterButtonContainer;

    /**
     * coverLetterCVErrorTextView precedes coverLetterDisclaimer because 'C' (67) < 'D' (68).
     * Inside the coverLetterInfo names that follow, Barrier, Block, Divider, Generating… and
     * ParsingCV… sort by their capitals in the same way.
     */
    public static int coverLetterCVErrorTextView = R.id.coverLetterCVErrorTextView;

    public static int coverLetterDisclaimer = R.id.coverLetterDisclaimer;

    public static int coverLetterGeneratorNavHostFragment = R.id.coverLetterGeneratorNavHostFragment;

    public static int coverLetterGeneratorRow = R.id.coverLetterGeneratorRow;

    public static int coverLetterImageView = R.id.coverLetterImageView;

    public static int coverLetterInfoBarrier = R.id.coverLetterInfoBarrier;

    public static int coverLetterInfoBlock = R.id.coverLetterInfoBlock;

    public static int coverLetterInfoDivider = R.id.coverLetterInfoDivider;

    public static int coverLetterInfoGeneratingIcon = R.id.coverLetterInfoGeneratingIcon;

    public static int coverLetterInfoGeneratingProgressBar = R.id.coverLetterInfoGeneratingProgressBar;

    public static int coverLetterInfoGeneratingTitle = R.id.coverLetterInfoGeneratingTitle;

    public static int coverLetterInfoParsingCVIcon = R.id.coverLetterInfoParsingCVIcon;

    public static int coverLetterInfoParsingCVProgressBar = R.id.coverLetterInfoParsingCVProgressBar;

    public static int coverLetterInfoParsingCVTitle = R.id.coverLetterInfoParsingCVTitle;

    public static int coverLetterRow = R.id.coverLetterRow;

    public static int coverLetterSubtitle = R.id.coverLetterSubtitle;

    public static int coverLetterTitle = R.id.coverLetterTitle;

    public static int coverLetterToolbar = R.id.coverLetterToolbar;

    public static int coverLetterUploadCVBlock = R.id.coverLetterUploadCVBlock;

    public static int coverLetterUploadCVBlockArrowRightIcon = R.id.coverLetterUploadCVBlockArrowRightIcon;

    public static int coverLetterUploadCVBlockDivider = R.id.coverLetterUploadCVBlockDivider;

    public static int coverLetterUploadCVTextView = R.id.coverLetterUploadCVTextView;

    /**
     * cradle follows every coverLetter name because, after "c", 'o' (111) is lower than 'r' (114).
     */
    public static int cradle = R.id.cradle;

    public static int currentState = R.id.currentState;

    public static int custom = R.id.custom;

    public static int customPanel = R.id.customPanel;

    public static int custom_badge_icon_view = R.id.custom_badge_icon_view;

    public static int custom_badge_view = R.id.custom_badge_view;

    public static int cut = R.id.cut;

    /**
     * cvRow follows cut because 'u' (117) is lower than 'v' (118).
     */
    public static int cvRow = R.id.cvRow;

    public static int dark = R.id.dark;

    public static int dataBinding = R.id.dataBinding;

    public static int data_container = R.id.data_container;

    public static int date = R.id.date;

    public static int date_picker_actions = R.id.date_picker_actions;

    public static int decelerate = R.id.decelerate;

    public static int decelerateAndComplete = R.id.decelerateAndComplete;

    public static int decor_content_parent = R.id.decor_content_parent;

    public static int default_activity_button = R.id.default_activity_button;

    public static int deltaRelative = R.id.deltaRelative;

    public static int demote_common_words = R.id.demote_common_words;

    public static int demote_rfc822_hostnames = R.id.demote_rfc822_hostnames;

    public static int design_bottom_sheet = R.id.design_bottom_sheet;

    public static int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static int design_menu_item_text = R.id.design_menu_item_text;

    public static int design_navigation_view = R.id.design_navigation_view;

    public static int dialogCloseButton = R.id.dialogCloseButton;

    public static int dialog_button = R.id.dialog_button;

    public static int disableHome = R.id.disableHome;

    public static int disjoint = R.id.disjoint;

    public static int display_always = R.id.display_always;

    /**
     * The drag names sort by the capital that follows "drag": A, C, D, E, L, R, S, U.
     */
    public static int dragAnticlockwise = R.id.dragAnticlockwise;

    public static int dragClockwise = R.id.dragClockwise;

    public static int dragDown = R.id.dragDown;

    public static int dragEnd = R.id.dragEnd;

    public static int dragLeft = R.id.dragLeft;

    public static int dragRight = R.id.dragRight;

    public static int dragStart = R.id.dragStart;

    public static int dragUp = R.id.dragUp;

    public static int dropdown_menu = R.id.dropdown_menu;

    public static int dynamic = R.id.dynamic;

    public static int easeIn = R.id.easeIn;

    public static int easeInOut = R.id.easeInOut;

    public static int easeOut = R.id.easeOut;

    public static int east = R.id.east;

    public static int editCoverLetter = R.id.editCoverLetter;

    public static int editCoverLetterCharacterCounterTextView = R.id.editCoverLetterCharacterCounterTextView;

    public static int editCoverLetterEditText = R.id.editCoverLetterEditText;

    public static int editCoverLetterToolbar = R.id.editCoverLetterToolbar;

    public static int editToGenerateCoverLetter = R.id.editToGenerateCoverLetter;

    public static int editToManagementCoverLetter = R.id.editToManagementCoverLetter;

    public static int edit_query = R.id.edit_query;

    public static int elastic = R.id.elastic;

    public static int email = R.id.email;

    public static int embed = R.id.embed;

    /**
     * embeddedATSiForm precedes embeddedForm because 'A' (65) < 'F' (70). The lower-case 'i'
     * inside the first name does not affect the order.
     */
    public static int embeddedATSiForm = R.id.embeddedATSiForm;

    public static int embeddedForm = R.id.embeddedForm;

    public static int empty = R.id.empty;

    public static int end = R.id.end;

    public static int endToStart = R.id.endToStart;

    public static int end_padder = R.id.end_padder;

    public static int enterAlways = R.id.enterAlways;

    public static int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

    public static int errorForm = R.id.errorForm;

    public static int errorToLoadingTransition = R.id.errorToLoadingTransition;

    public static int exitUntilCollapsed = R.id.exitUntilCollapsed;

    public static int expand_activities_button = R.id.expand_activities_button;

    public static int expanded_menu = R.id.expanded_menu;

    public static int extremely_helpful = R.id.extremely_helpful;

    public static int extremely_unhelpful = R.id.extremely_unhelpful;

    public static int fade = R.id.fade;

    public static int fileManagerDocumentsDescription = R.id.fileManagerDocumentsDescription;

    public static int fileManagerRecyclerView = R.id.fileManagerRecyclerView;

    public static int fill = R.id.fill;

    public static int fill_horizontal = R.id.fill_horizontal;

    public static int fill_vertical = R.id.fill_vertical;

    public static int filled = R.id.filled;

    /**
     * fitCenter, fitEnd, fitStart, and fitXY follow their capitals C, E, S, X. fixed comes after
     * all of them because 't' (116) < 'x' (120) at the third character.
     */
    public static int fitCenter = R.id.fitCenter;

    public static int fitEnd = R.id.fitEnd;

    public static int fitStart = R.id.fitStart;

    public static int fitXY = R.id.fitXY;

    public static int fixed = R.id.fixed;

    public static int fl_apply_success_recommender_container = R.id.fl_apply_success_recommender_container;

    public static int flip = R.id.flip;

    public static int floating = R.id.floating;

    public static int followup_question_text = R.id.followup_question_text;

    public static int for_position = R.id.for_position;

    public static int forever = R.id.forever;

    public static int fragment_common_error_screen_retry_component = R.id.fragment_common_error_screen_retry_component;

    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static int frost = R.id.frost;

    public static int fullscreen_header = R.id.fullscreen_header;

    public static int generateCoverLetter = R.id.generateCoverLetter;

    public static int generateToEditCoverLetter = R.id.generateToEditCoverLetter;

    public static int ghost_view = R.id.ghost_view;

    public static int ghost_view_holder = R.id.ghost_view_holder;

    public static int gone = R.id.gone;

    public static int group_divider = R.id.group_divider;

    public static int header = R.id.header;

    public static int header_title = R.id.header_title;

    public static int header_view = R.id.header_view;

    public static int hide_in_inspector_tag = R.id.hide_in_inspector_tag;

    public static int home = R.id.home;

    public static int homeAsUp = R.id.homeAsUp;

    public static int honorRequest = R.id.honorRequest;

    public static int horizontal = R.id.horizontal;

    public static int horizontal_only = R.id.horizontal_only;

    public static int html = R.id.html;

    public static int hybrid = R.id.hybrid;

    public static int ic_gift = R.id.ic_gift;

    public static int ic_like = R.id.ic_like;

    public static int icon = R.id.icon;

    public static int icon_group = R.id.icon_group;

    public static int icon_only = R.id.icon_only;

    public static int icon_uri = R.id.icon_uri;

    public static int icon_view = R.id.icon_view;

    public static int ifRoom = R.id.ifRoom;

    public static int ignore = R.id.ignore;

    public static int ignoreRequest = R.id.ignoreRequest;

    public static int image = R.id.image;

    public static int immediateStop = R.id.immediateStop;

    public static int in_always_top = R.id.in_always_top;

    public static int included = R.id.included;

    public static int indeterminate = R.id.indeterminate;

    public static int index_entity_types = R.id.index_entity_types;

    public static int info = R.id.info;

    public static int inline = R.id.inline;

    public static int inspection_slot_table_set = R.id.inspection_slot_table_set;

    public static int instant_message = R.id.instant_message;

    public static int intent_action = R.id.intent_action;

    public static int intent_activity = R.id.intent_activity;

    public static int intent_data = R.id.intent_data;

    public static int intent_data_id = R.id.intent_data_id;

    public static int intent_extra_data = R.id.intent_extra_data;

    public static int invisible = R.id.invisible;

    public static int inward = R.id.inward;

    public static int italic = R.id.italic;

    public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static int iv_application_success = R.id.iv_application_success;

    public static int jumpToEnd = R.id.jumpToEnd;

    public static int jumpToStart = R.id.jumpToStart;

    public static int labeled = R.id.labeled;

    public static int labels_container = R.id.labels_container;

    public static int large = R.id.large;

    public static int large_icon_uri = R.id.large_icon_uri;

    public static int layout = R.id.layout;

    public static int left = R.id.left;

    public static int leftToRight = R.id.leftToRight;

    public static int light = R.id.light;

    /**
     * line1 and line3 are ordered by their final digit.
     */
    public static int line1 = R.id.line1;

    public static int line3 = R.id.line3;

    public static int linear = R.id.linear;

    public static int listMode = R.id.listMode;

    public static int list_item = R.id.list_item;

    public static int loader = R.id.loader;

    public static int loadingFileBackground = R.id.loadingFileBackground;

    public static int loadingFileProgressBar = R.id.loadingFileProgressBar;

    public static int loadingForm = R.id.loadingForm;

    public static int loadingToErrorTransition = R.id.loadingToErrorTransition;

    public static int loadingToNativeTransition = R.id.loadingToNativeTransition;

    public static int loginText = R.id.loginText;

    public static int m3_side_sheet = R.id.m3_side_sheet;

    public static int managementCoverLetter = R.id.managementCoverLetter;

    public static int managementToApply = R.id.managementToApply;

    public static int managementToEdit = R.id.managementToEdit;

    public static int managementToRename = R.id.managementToRename;

    public static int map = R.id.map;

    public static int marquee = R.id.marquee;

    public static int mask = R.id.mask;

    public static int masked = R.id.masked;

    public static int match_constraint = R.id.match_constraint;

    public static int match_global_nicknames = R.id.match_global_nicknames;

    public static int match_parent = R.id.match_parent;

    public static int material_clock_display = R.id.material_clock_display;

    public static int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;

    public static int material_clock_face = R.id.material_clock_face;

    public static int material_clock_hand = R.id.material_clock_hand;

    public static int material_clock_level = R.id.material_clock_level;

    public static int material_clock_period_am_button = R.id.material_clock_period_am_button;

    public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

    public static int material_clock_period_toggle = R.id.material_clock_period_toggle;

    public static int material_hour_text_input = R.id.material_hour_text_input;

    public static int material_hour_tv = R.id.material_hour_tv;

    public static int material_label = R.id.material_label;

    public static int material_minute_text_input = R.id.material_minute_text_input;

    public static int material_minute_tv = R.id.material_minute_tv;

    public static int material_textinput_timepicker = R.id.material_textinput_timepicker;

    public static int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

    public static int material_timepicker_container = R.id.material_timepicker_container;

    public static int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

    public static int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

    public static int material_timepicker_view = R.id.material_timepicker_view;

    public static int material_value_index = R.id.material_value_index;

    public static int matrix = R.id.matrix;

    public static int media_actions = R.id.media_actions;

    public static int menu_delete = R.id.menu_delete;

    public static int menu_edit = R.id.menu_edit;

    public static int menu_report = R.id.menu_report;

    public static int message = R.id.message;

    public static int messenger_send_button = R.id.messenger_send_button;

    public static int middle = R.id.middle;

    public static int mini = R.id.mini;

    public static int month = R.id.month;

    public static int month_grid = R.id.month_grid;

    public static int month_navigation_bar = R.id.month_navigation_bar;

    public static int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    public static int month_navigation_next = R.id.month_navigation_next;

    public static int month_navigation_previous = R.id.month_navigation_previous;

    public static int month_title = R.id.month_title;

    public static int motion_base = R.id.motion_base;

    public static int mpm_popup_menu_item_icon = R.id.mpm_popup_menu_item_icon;

    public static int mpm_popup_menu_item_label = R.id.mpm_popup_menu_item_label;

    public static int mpm_popup_menu_item_nested_icon = R.id.mpm_popup_menu_item_nested_icon;

    public static int mpm_popup_menu_section_header_label = R.id.mpm_popup_menu_section_header_label;

    public static int mpm_popup_menu_section_separator = R.id.mpm_popup_menu_section_separator;

    public static int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

    public static int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    public static int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    public static int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    public static int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    public static int mtrl_calendar_months = R.id.mtrl_calendar_months;

    public static int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    public static int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    public static int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    public static int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    public static int mtrl_picker_header = R.id.mtrl_picker_header;

    public static int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    public static int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    public static int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    public static int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    public static int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    public static int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    public static int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

    /**
     * multiple_choice_10 and _11 sit between _1 and _2, following the same prefix-then-digit rule
     * as the numbered accessibility fields.
     */
    public static int multiple_choice_1 = R.id.multiple_choice_1;

    public static int multiple_choice_10 = R.id.multiple_choice_10;

    public static int multiple_choice_11 = R.id.multiple_choice_11;

    public static int multiple_choice_2 = R.id.multiple_choice_2;

    public static int multiple_choice_3 = R.id.multiple_choice_3;

    public static int multiple_choice_4 = R.id.multiple_choice_4;

    public static int multiple_choice_5 = R.id.multiple_choice_5;

    public static int multiple_choice_6 = R.id.multiple_choice_6;

    public static int multiple_choice_7 = R.id.multiple_choice_7;

    public static int multiple_choice_8 = R.id.multiple_choice_8;

    public static int multiple_choice_9 = R.id.multiple_choice_9;

    /**
     * multiple_choice_question_text comes after multiple_choice_9 because the names first differ
     * right after "multiple_choice_", where '9' (57) is lower than 'q' (113).
     */
    public static int multiple_choice_question_text = R.id.multiple_choice_question_text;

    public static int multiple_choice_radio_group = R.id.multiple_choice_radio_group;

    public static int multiply = R.id.multiply;

    /**
     * nativeApplyFormNavigationBar through nativeToQuestionsTransition sort by the capital after
     * "native": A, F, T. Within the four nativeTo names, ATSi, Generate, Management, and Questions
     * follow A, G, M, Q.
     */
    public static int nativeApplyFormNavigationBar = R.id.nativeApplyFormNavigationBar;

    public static int nativeForm = R.id.nativeForm;

    public static int nativeToATSiTransition = R.id.nativeToATSiTransition;

    public static int nativeToGenerateCoverLetter = R.id.nativeToGenerateCoverLetter;

    public static int nativeToManagementCoverLetter = R.id.nativeToManagementCoverLetter;

    public static int nativeToQuestionsTransition = R.id.nativeToQuestionsTransition;

    public static int nav_controller_view_tag = R.id.nav_controller_view_tag;

    public static int nav_host_fragment_container = R.id.nav_host_fragment_container;

    public static int navigation_apply = R.id.navigation_apply;

    public static int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;

    public static int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;

    public static int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;

    public static int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;

    public static int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;

    public static int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;

    public static int navigation_cover_letter_management = R.id.navigation_cover_letter_management;

    public static int navigation_header_container = R.id.navigation_header_container;

    public static int navigation_listing_cover_letter_generator = R.id.navigation_listing_cover_letter_generator;

    public static int neither_helpful_nor_unhelpful = R.id.neither_helpful_nor_unhelpful;

    public static int never = R.id.never;

    public static int neverCompleteToEnd = R.id.neverCompleteToEnd;

    public static int neverCompleteToStart = R.id.neverCompleteToStart;

    public static int never_display = R.id.never_display;

    public static int noState = R.id.noState;

    public static int no_button = R.id.no_button;

    public static int none = R.id.none;

    public static int normal = R.id.normal;

    public static int north = R.id.north;

    public static int notification_background = R.id.notification_background;

    public static int notification_main_column = R.id.notification_main_column;

    public static int notification_main_column_container = R.id.notification_main_column_container;

    public static int off = R.id.off;

    public static int omnibox_title_section = R.id.omnibox_title_section;

    public static int omnibox_url_section = R.id.omnibox_url_section;

    public static int on = R.id.on;

    /**
     * onAttachStateChangeListener follows on because on is its prefix. onDateChanged comes next
     * because 'A' (65) < 'D' (68).
     */
    public static int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static int onDateChanged = R.id.onDateChanged;

    public static int open_graph = R.id.open_graph;

    public static int open_text_input = R.id.open_text_input;

    public static int otherDocumentsComponentError = R.id.otherDocumentsComponentError;

    public static int otherDocumentsComponentFileName = R.id.otherDocumentsComponentFileName;

    public static int otherDocumentsComponentFileSize = R.id.otherDocumentsComponentFileSize;

    public static int otherDocumentsComponentIcon = R.id.otherDocumentsComponentIcon;

    public static int otherDocumentsComponentOverflowButton = R.id.otherDocumentsComponentOverflowButton;

    public static int otherDocumentsRow = R.id.otherDocumentsRow;

    public static int other_option_edit_text = R.id.other_option_edit_text;

    public static int out_always_top = R.id.out_always_top;

    public static int outline = R.id.outline;

    public static int outward = R.id.outward;

    public static int overshoot = R.id.overshoot;

    public static int packed = R.id.packed;

    public static int page = R.id.page;

    public static int parallax = R.id.parallax;

    public static int parent = R.id.parent;

    public static int parentPanel = R.id.parentPanel;

    public static int parentRelative = R.id.parentRelative;

    public static int parent_matrix = R.id.parent_matrix;

    public static int password_toggle = R.id.password_toggle;

    public static int path = R.id.path;

    public static int pathRelative = R.id.pathRelative;

    public static int percent = R.id.percent;

    public static int personalInfoRow = R.id.personalInfoRow;

    public static int pin = R.id.pin;

    public static int plain = R.id.plain;

    public static int popOverButtonOne = R.id.popOverButtonOne;

    public static int popOverButtonTwo = R.id.popOverButtonTwo;

    public static int popOverDescription = R.id.popOverDescription;

    public static int popOverTitle = R.id.popOverTitle;

    public static int position = R.id.position;

    public static int postLayout = R.id.postLayout;

    public static int preparingStateForm = R.id.preparingStateForm;

    public static int preparingToEmbeddedTransition = R.id.preparingToEmbeddedTransition;

    public static int preparingToLoadingTransition = R.id.preparingToLoadingTransition;

    public static int preparingToNativeTransition = R.id.preparingToNativeTransition;

    public static int pressed = R.id.pressed;

    public static int prev_background_padding = R.id.prev_background_padding;

    public static int profileDetailsRow = R.id.profileDetailsRow;

    public static int progress_bar = R.id.progress_bar;

    public static int progress_circular = R.id.progress_circular;

    public static int progress_horizontal = R.id.progress_horizontal;

    public static int question_text = R.id.question_text;

    public static int questionnaire_form_container = R.id.questionnaire_form_container;

    public static int questionnaire_form_scroll_view = R.id.questionnaire_form_scroll_view;

    public static int radio = R.id.radio;

    public static int rectangles = R.id.rectangles;

    public static int renameCoverLetter = R.id.renameCoverLetter;

    public static int renameCoverLetterInput = R.id.renameCoverLetterInput;

    public static int renameCoverLetterLayout = R.id.renameCoverLetterLayout;

    public static int report_drawn = R.id.report_drawn;

    public static int reverseSawtooth = R.id.reverseSawtooth;

    public static int rfc822 = R.id.rfc822;

    public static int right = R.id.right;

    public static int rightToLeft = R.id.rightToLeft;

    public static int right_icon = R.id.right_icon;

    public static int right_side = R.id.right_side;

    /**
     * The rotation_ suffixes compare as text. 180 < 360 < 90 by their first digits, and the
     * m-prefixed forms follow all digit forms because 'm' (109) is above every digit.
     */
    public static int rotation_180 = R.id.rotation_180;

    public static int rotation_360 = R.id.rotation_360;

    public static int rotation_90 = R.id.rotation_90;

    public static int rotation_m180 = R.id.rotation_m180;

    public static int rotation_m360 = R.id.rotation_m360;

    public static int rotation_m90 = R.id.rotation_m90;

    /**
     * rotation_x_ names follow rotation_m90 because 'm' (109) < 'x' (120), and rotation_y_ names
     * follow them because 'x' < 'y'. Each group repeats the 360, 90, m360, m90 pattern.
     */
    public static int rotation_x_360 = R.id.rotation_x_360;

    public static int rotation_x_90 = R.id.rotation_x_90;

    public static int rotation_x_m360 = R.id.rotation_x_m360;

    public static int rotation_x_m90 = R.id.rotation_x_m90;

    public static int rotation_y_360 = R.id.rotation_y_360;

    public static int rotation_y_90 = R.id.rotation_y_90;

    public static int rotation_y_m360 = R.id.rotation_y_m360;

    public static int rotation_y_m90 = R.id.rotation_y_m90;

    public static int rounded = R.id.rounded;

    public static int row_index_key = R.id.row_index_key;

    public static int satellite = R.id.satellite;

    public static int saveFilesButton = R.id.saveFilesButton;

    public static int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static int save_overlay_view = R.id.save_overlay_view;

    public static int sawtooth = R.id.sawtooth;

    /**
     * The sc_ run sits between sawtooth and scale. "sa" sorts before "sc", and "sc_" sorts before
     * "sca" because '_' (95) < 'a' (97).
     */
    public static int sc_activity_apply_now_success_container = R.id.sc_activity_apply_now_success_container;

    public static int sc_activity_edit_cover_letter_character_counter_text_view = R.id.sc_activity_edit_cover_letter_character_counter_text_view;

    public static int sc_activity_edit_cover_letter_edit_text = R.id.sc_activity_edit_cover_letter_edit_text;

    public static int sc_activity_edit_cover_letter_layout = R.id.sc_activity_edit_cover_letter_layout;

    public static int sc_activity_edit_cover_letter_toolbar = R.id.sc_activity_edit_cover_letter_toolbar;

    /**
     * Java places no length limit on identifiers, so field names as long as this one are valid.
     * The name must still match its R.id member character for character.
     */
    public static int sc_activity_native_profile_update_basic_profile_info_continue_button = R.id.sc_activity_native_profile_update_basic_profile_info_continue_button;

    public static int sc_activity_native_profile_update_basic_profile_info_toolbar = R.id.sc_activity_native_profile_update_basic_profile_info_toolbar;

    public static int sc_activity_native_profile_update_card = R.id.sc_activity_native_profile_update_card;

    public static int sc_activity_native_profile_update_content_view = R.id.sc_activity_native_profile_update_content_view;

    public static int sc_activity_native_profile_update_scroll_view = R.id.sc_activity_native_profile_update_scroll_view;

    public static int sc_activity_one_click_apply_confirmation_container = R.id.sc_activity_one_click_apply_confirmation_container;

    public static int sc_activity_profile_auto_suggest_container = R.id.sc_activity_profile_auto_suggest_container;

    public static int sc_activity_search_results_container = R.id.sc_activity_search_results_container;

    public static int sc_activity_webview_stripe = R.id.sc_activity_webview_stripe;

    public static int sc_applied_offer_header_component = R.id.sc_applied_offer_header_component;

    /**
     * In the sc_bottom_sheet_native_apply_row_ names, bottom_barrier precedes chevron_icon, and
     * subtitle precedes subtitle_icon because subtitle is its prefix.
     */
    public static int sc_bottom_sheet_native_apply_row_bottom_barrier = R.id.sc_bottom_sheet_native_apply_row_bottom_barrier;

    public static int sc_bottom_sheet_native_apply_row_chevron_icon = R.id.sc_bottom_sheet_native_apply_row_chevron_icon;

    public static int sc_bottom_sheet_native_apply_row_description = R.id.sc_bottom_sheet_native_apply_row_description;

    public static int sc_bottom_sheet_native_apply_row_error = R.id.sc_bottom_sheet_native_apply_row_error;

    public static int sc_bottom_sheet_native_apply_row_icon_barrier = R.id.sc_bottom_sheet_native_apply_row_icon_barrier;

    public static int sc_bottom_sheet_native_apply_row_progress_bar = R.id.sc_bottom_sheet_native_apply_row_progress_bar;

    public static int sc_bottom_sheet_native_apply_row_subtitle = R.id.sc_bottom_sheet_native_apply_row_subtitle;

    public static int sc_bottom_sheet_native_apply_row_subtitle_icon = R.id.sc_bottom_sheet_native_apply_row_subtitle_icon;

    public static int sc_bottom_sheet_native_apply_row_tick_icon = R.id.sc_bottom_sheet_native_apply_row_tick_icon;

    public static int sc_bottom_sheet_native_apply_row_title = R.id.sc_bottom_sheet_native_apply_row_title;

    public static int sc_component_additional_info_company_name = R.id.sc_component_additional_info_company_name;

    public static int sc_component_additional_info_employment_type = R.id.sc_component_additional_info_employment_type;

    public static int sc_component_additional_info_salary = R.id.sc_component_additional_info_salary;

    public static int sc_component_additional_info_sectors = R.id.sc_component_additional_info_sectors;

    public static int sc_component_additional_info_title = R.id.sc_component_additional_info_title;

    public static int sc_component_applied_additional_info_date = R.id.sc_component_applied_additional_info_date;

    public static int sc_component_applied_additional_info_employment_type = R.id.sc_component_applied_additional_info_employment_type;

    public static int sc_component_applied_additional_info_location = R.id.sc_component_applied_additional_info_location;

    public static int sc_component_applied_additional_info_salary = R.id.sc_component_applied_additional_info_salary;

    public static int sc_component_applied_additional_info_sectors = R.id.sc_component_applied_additional_info_sectors;

    public static int sc_component_applied_additional_info_space = R.id.sc_component_applied_additional_info_space;

    public static int sc_component_applied_listing_header_application_state = R.id.sc_component_applied_listing_header_application_state;

    public static int sc_component_applied_listing_header_application_state_icon = R.id.sc_component_applied_listing_header_application_state_icon;

    public static int sc_component_applied_listing_header_company_logo = R.id.sc_component_applied_listing_header_company_logo;

    public static int sc_component_applied_listing_header_company_logo_container = R.id.sc_component_applied_listing_header_company_logo_container;

    public static int sc_component_applied_listing_header_company_logo_right_space = R.id.sc_component_applied_listing_header_company_logo_right_space;

    public static int sc_component_applied_listing_header_company_name = R.id.sc_component_applied_listing_header_company_name;

    public static int sc_component_applied_listing_header_title = R.id.sc_component_applied_listing_header_title;

    public static int sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon = R.id.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon;

    public static int sc_component_apply_now_bottom_sheet_web_view_menu_icon = R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon;

    public static int sc_component_apply_now_bottom_sheet_web_view_url_address = R.id.sc_component_apply_now_bottom_sheet_web_view_url_address;

    public static int sc_component_apply_success_action_modal_view = R.id.sc_component_apply_success_action_modal_view;

    public static int sc_component_auto_suggest_input = R.id.sc_component_auto_suggest_input;

    public static int sc_component_auto_suggest_layout = R.id.sc_component_auto_suggest_layout;

    public static int sc_component_auto_suggest_title = R.id.sc_component_auto_suggest_title;

    public static int sc_component_drop_down_input = R.id.sc_component_drop_down_input;

    public static int sc_component_drop_down_title = R.id.sc_component_drop_down_title;

    public static int sc_component_dropdown_field = R.id.sc_component_dropdown_field;

    public static int sc_component_empty_search_results_row_view = R.id.sc_component_empty_search_results_row_view;

    public static int sc_component_favourite_star = R.id.sc_component_favourite_star;

    public static int sc_component_gift_icon = R.id.sc_component_gift_icon;

    public static int sc_component_listing_header_application_state = R.id.sc_component_listing_header_application_state;

    public static int sc_component_listing_header_company_logo = R.id.sc_component_listing_header_company_logo;

    public static int sc_component_listing_header_company_logo_container = R.id.sc_component_listing_header_company_logo_container;

    public static int sc_component_listing_header_company_logo_right_space = R.id.sc_component_listing_header_company_logo_right_space;

    public static int sc_component_listing_header_company_name = R.id.sc_component_listing_header_company_name;

    public static int sc_component_listing_header_date = R.id.sc_component_listing_header_date;

    public static int sc_component_listing_header_date_cta = R.id.sc_component_listing_header_date_cta;

    public static int sc_component_listing_header_divider = R.id.sc_component_listing_header_divider;

    public static int sc_component_listing_header_employment_type = R.id.sc_component_listing_header_employment_type;

    public static int sc_component_listing_header_location = R.id.sc_component_listing_header_location;

    public static int sc_component_listing_header_salary = R.id.sc_component_listing_header_salary;

    public static int sc_component_listing_header_sectors = R.id.sc_component_listing_header_sectors;

    public static int sc_component_listing_header_title = R.id.sc_component_listing_header_title;

    public static int sc_component_navigation_bar_browser = R.id.sc_component_navigation_bar_browser;

    public static int sc_component_navigation_bar_go_back = R.id.sc_component_navigation_bar_go_back;

    public static int sc_component_navigation_bar_go_forward = R.id.sc_component_navigation_bar_go_forward;

    public static int sc_component_partnership_stripe = R.id.sc_component_partnership_stripe;

    public static int sc_component_profile_update_basic_info_email_input = R.id.sc_component_profile_update_basic_info_email_input;

    public static int sc_component_profile_update_basic_info_firstname_input = R.id.sc_component_profile_update_basic_info_firstname_input;

    public static int sc_component_profile_update_basic_info_lastname_input = R.id.sc_component_profile_update_basic_info_lastname_input;

    public static int sc_component_profile_update_basic_info_layout = R.id.sc_component_profile_update_basic_info_layout;

    public static int sc_component_radio_button_field = R.id.sc_component_radio_button_field;

    public static int sc_component_radio_button_title = R.id.sc_component_radio_button_title;

    public static int sc_component_radio_button_validation_error = R.id.sc_component_radio_button_validation_error;

    public static int sc_component_radio_group = R.id.sc_component_radio_group;

    public static int sc_component_radio_group_separator = R.id.sc_component_radio_group_separator;

    public static int sc_component_single_selection_recycler_view = R.id.sc_component_single_selection_recycler_view;

    public static int sc_content_layout = R.id.sc_content_layout;

    public static int sc_content_list_view = R.id.sc_content_list_view;

    public static int sc_debug_result_list_type_textView = R.id.sc_debug_result_list_type_textView;

    public static int sc_dialog_header_description = R.id.sc_dialog_header_description;

    public static int sc_dialog_header_title = R.id.sc_dialog_header_title;

    public static int sc_empty_result_list_ja_banner = R.id.sc_empty_result_list_ja_banner;

    public static int sc_file_manager_container = R.id.sc_file_manager_container;

    public static int sc_fragment_apply_now_recommender_recycler_view = R.id.sc_fragment_apply_now_recommender_recycler_view;

    public static int sc_fragment_search_container = R.id.sc_fragment_search_container;

    public static int sc_fragment_search_form_component = R.id.sc_fragment_search_form_component;

    public static int sc_fragment_search_list = R.id.sc_fragment_search_list;

    public static int sc_fragment_search_result_list_fragment_container = R.id.sc_fragment_search_result_list_fragment_container;

    public static int sc_item_recent_search_change_language_view = R.id.sc_item_recent_search_change_language_view;

    public static int sc_item_recent_search_recent_search_item = R.id.sc_item_recent_search_recent_search_item;

    public static int sc_item_sorting_menu_icon = R.id.sc_item_sorting_menu_icon;

    public static int sc_item_sorting_menu_radio_button = R.id.sc_item_sorting_menu_radio_button;

    public static int sc_item_spinner_title = R.id.sc_item_spinner_title;

    public static int sc_iv_component_empty_list_view = R.id.sc_iv_component_empty_list_view;

    public static int sc_listing = R.id.sc_listing;

    public static int sc_listing_applied_header_component = R.id.sc_listing_applied_header_component;

    public static int sc_listing_index = R.id.sc_listing_index;

    public static int sc_menu_cancel_application = R.id.sc_menu_cancel_application;

    public static int sc_menu_clear = R.id.sc_menu_clear;

    public static int sc_menu_cover_letter_save = R.id.sc_menu_cover_letter_save;

    public static int sc_menu_profile_section_settings = R.id.sc_menu_profile_section_settings;

    public static int sc_menu_questionnaire_save = R.id.sc_menu_questionnaire_save;

    public static int sc_multi_choice_item_image = R.id.sc_multi_choice_item_image;

    public static int sc_multi_choice_item_name_text = R.id.sc_multi_choice_item_name_text;

    public static int sc_nb_webview_activity_navigation = R.id.sc_nb_webview_activity_navigation;

    public static int sc_offer_additional_info_component = R.id.sc_offer_additional_info_component;

    public static int sc_offer_applied_additional_info_component = R.id.sc_offer_applied_additional_info_component;

    public static int sc_offer_header_component = R.id.sc_offer_header_component;

    public static int sc_offers_loading_container = R.id.sc_offers_loading_container;

    public static int sc_offers_loading_progressbar = R.id.sc_offers_loading_progressbar;

    public static int sc_pb_dialog_progress = R.id.sc_pb_dialog_progress;

    public static int sc_recycler_view_item_position = R.id.sc_recycler_view_item_position;

    public static int sc_result_list_fab_filters_container = R.id.sc_result_list_fab_filters_container;

    public static int sc_result_list_fab_filters_textView = R.id.sc_result_list_fab_filters_textView;

    public static int sc_result_list_fab_separator = R.id.sc_result_list_fab_separator;

    public static int sc_result_list_fab_sorting_container = R.id.sc_result_list_fab_sorting_container;

    public static int sc_result_list_row_call_to_action_button = R.id.sc_result_list_row_call_to_action_button;

    public static int sc_result_list_row_call_to_action_divider = R.id.sc_result_list_row_call_to_action_divider;

    public static int sc_result_list_row_call_to_action_icon = R.id.sc_result_list_row_call_to_action_icon;

    public static int sc_result_list_row_call_to_action_text = R.id.sc_result_list_row_call_to_action_text;

    public static int sc_search_result_list_row_container = R.id.sc_search_result_list_row_container;

    public static int sc_search_result_list_row_container_attractor = R.id.sc_search_result_list_row_container_attractor;

    public static int sc_search_result_list_row_listing_header_component = R.id.sc_search_result_list_row_listing_header_component;

    public static int sc_search_result_list_row_recommended_login = R.id.sc_search_result_list_row_recommended_login;

    public static int sc_single_choice_item_radio_control = R.id.sc_single_choice_item_radio_control;

    public static int sc_tv_component_empty_list_view_button = R.id.sc_tv_component_empty_list_view_button;

    public static int sc_tv_component_empty_list_view_details = R.id.sc_tv_component_empty_list_view_details;

    public static int sc_tv_component_empty_list_view_message = R.id.sc_tv_component_empty_list_view_message;

    public static int sc_tv_recent_search_item_description = R.id.sc_tv_recent_search_item_description;

    public static int sc_tv_recent_search_item_filter = R.id.sc_tv_recent_search_item_filter;

    public static int sc_view_offers_retry_button = R.id.sc_view_offers_retry_button;

    public static int sc_wv_webview_activity_webview = R.id.sc_wv_webview_activity_webview;

    /**
     * scale comes after the whole sc_ group and before scale_x, scale_x_half, scale_y, and
     * scale_y_half. In each pair, the shorter name is a prefix of the longer and so comes first.
     */
    public static int scale = R.id.scale;

    public static int scale_x = R.id.scale_x;

    public static int scale_x_half = R.id.scale_x_half;

    public static int scale_y = R.id.scale_y;

    public static int scale_y_half = R.id.scale_y_half;

    public static int screen = R.id.screen;

    public static int screeningQuestionsForm = R.id.screeningQuestionsForm;

    /**
     * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view, and scrollable show
     * all three cases at once. 'I' (73) and 'V' (86) come before '_' (95), which comes before 'a'
     * (97). scrollView and scroll_view are separate fields, each bound to its own R.id member.
     */
    public static int scroll = R.id.scroll;

    public static int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public static int scrollView = R.id.scrollView;

    public static int scroll_view = R.id.scroll_view;

    public static int scrollable = R.id.scrollable;

    /**
     * searchFormRadiusSlider and searchFormRadiusTitle come before search_badge because 'F' (70) <
     * '_' (95).
     */
    public static int searchFormRadiusSlider = R.id.searchFormRadiusSlider;

    public static int searchFormRadiusTitle = R.id.searchFormRadiusTitle;

    public static int search_badge = R.id.search_badge;

    public static int search_bar = R.id.search_bar;

    public static int search_bar_text_view = R.id.search_bar_text_view;

    public static int search_button = R.id.search_button;

    public static int search_close_btn = R.id.search_close_btn;

    public static int search_criteria_input = R.id.search_criteria_input;

    public static int search_criteria_layout = R.id.search_criteria_layout;

    public static int search_edit_frame = R.id.search_edit_frame;

    public static int search_filters_input = R.id.search_filters_input;

    public static int search_filters_layout = R.id.search_filters_layout;

    public static int search_go_btn = R.id.search_go_btn;

    public static int search_mag_icon = R.id.search_mag_icon;

    public static int search_plate = R.id.search_plate;

    public static int search_result_toolbar = R.id.search_result_toolbar;

    public static int search_src_text = R.id.search_src_text;

    public static int search_view_background = R.id.search_view_background;

    public static int search_view_clear_button = R.id.search_view_clear_button;

    public static int search_view_content_container = R.id.search_view_content_container;

    public static int search_view_divider = R.id.search_view_divider;

    public static int search_view_dummy_toolbar = R.id.search_view_dummy_toolbar;

    public static int search_view_edit_text = R.id.search_view_edit_text;

    public static int search_view_header_container = R.id.search_view_header_container;

    public static int search_view_root = R.id.search_view_root;

    public static int search_view_scrim = R.id.search_view_scrim;

    public static int search_view_search_prefix = R.id.search_view_search_prefix;

    public static int search_view_status_bar_spacer = R.id.search_view_status_bar_spacer;

    public static int search_view_toolbar = R.id.search_view_toolbar;

    public static int search_view_toolbar_container = R.id.search_view_toolbar_container;

    public static int search_voice_btn = R.id.search_voice_btn;

    public static int search_what_input = R.id.search_what_input;

    public static int search_what_layout = R.id.search_what_layout;

    public static int search_where_input = R.id.search_where_input;

    public static int search_where_layout = R.id.search_where_layout;

    public static int seeMoreButton = R.id.seeMoreButton;

    public static int select_dialog_listview = R.id.select_dialog_listview;

    public static int selected = R.id.selected;

    public static int selectedTick = R.id.selectedTick;

    public static int selection_type = R.id.selection_type;

    public static int sequentially = R.id.sequentially;

    public static int sharedValueSet = R.id.sharedValueSet;

    public static int sharedValueUnset = R.id.sharedValueUnset;

    public static int shortcut = R.id.shortcut;

    public static int showCustom = R.id.showCustom;

    public static int showHome = R.id.showHome;

    public static int showTitle = R.id.showTitle;

    public static int show_salary_button_clickable_dummy = R.id.show_salary_button_clickable_dummy;

    public static int sin = R.id.sin;

    public static int skipped = R.id.skipped;

    public static int slide = R.id.slide;

    public static int sliding_pane_detail_container = R.id.sliding_pane_detail_container;

    public static int sliding_pane_layout = R.id.sliding_pane_layout;

    public static int small = R.id.small;

    public static int snackbar_action = R.id.snackbar_action;

    public static int snackbar_text = R.id.snackbar_text;

    public static int snap = R.id.snap;

    public static int somewhat_helpful = R.id.somewhat_helpful;

    public static int somewhat_unhelpful = R.id.somewhat_unhelpful;

    public static int south = R.id.south;

    public static int space = R.id.space;

    public static int spacer = R.id.spacer;

    public static int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

    public static int spline = R.id.spline;

    public static int split_action_bar = R.id.split_action_bar;

    public static int spread = R.id.spread;

    public static int spread_inside = R.id.spread_inside;

    public static int spring = R.id.spring;

    public static int square = R.id.square;

    public static int src_atop = R.id.src_atop;

    public static int src_in = R.id.src_in;

    public static int src_over = R.id.src_over;

    /**
     * st_action_banner follows src_over because 's' is followed by 'r' (114) in one name and by
     * 't' (116) in the other.
     */
    public static int st_action_banner = R.id.st_action_banner;

    public static int st_btn_action_banner_0 = R.id.st_btn_action_banner_0;

    public static int st_btn_action_banner_1 = R.id.st_btn_action_banner_1;

    public static int st_btn_component_action_modal_view_primary_button = R.id.st_btn_component_action_modal_view_primary_button;

    public static int st_btn_component_action_modal_view_secondary_button = R.id.st_btn_component_action_modal_view_secondary_button;

    public static int st_component_action_banner_layout_content = R.id.st_component_action_banner_layout_content;

    public static int st_iv_component_action_modal_view = R.id.st_iv_component_action_modal_view;

    public static int st_tv_action_banner_message = R.id.st_tv_action_banner_message;

    public static int st_tv_component_action_modal_view_header = R.id.st_tv_component_action_modal_view_header;

    public static int st_tv_component_action_modal_view_message = R.id.st_tv_component_action_modal_view_message;

    public static int st_tv_component_action_modal_view_primary_button_label = R.id.st_tv_component_action_modal_view_primary_button_label;

    public static int st_tv_component_action_modal_view_secondary_button_label = R.id.st_tv_component_action_modal_view_secondary_button_label;

    public static int st_tv_language_change_label = R.id.st_tv_language_change_label;

    public static int st_tv_recent_search_header = R.id.st_tv_recent_search_header;

    public static int st_tv_view_new_offers_separator = R.id.st_tv_view_new_offers_separator;

    /**
     * standard comes after every st_ name because '_' (95) is lower than 'a' (97), which is the
     * letter that follows "st" in standard.
     */
    public static int standard = R.id.standard;

    public static int start = R.id.start;

    public static int startHorizontal = R.id.startHorizontal;

    public static int startToEnd = R.id.startToEnd;

    public static int startVertical = R.id.startVertical;

    public static int state_off = R.id.state_off;

    public static int state_on = R.id.state_on;

    public static int staticLayout = R.id.staticLayout;

    public static int staticPostLayout = R.id.staticPostLayout;

    public static int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static int stop = R.id.stop;

    public static int stretch = R.id.stretch;

    public static int submenuarrow = R.id.submenuarrow;

    public static int submit_area = R.id.submit_area;

    public static int submit_button = R.id.submit_button;

    public static int tabMode = R.id.tabMode;

    public static int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static int tag_state_description = R.id.tag_state_description;

    public static int tag_transition_group = R.id.tag_transition_group;

    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    public static int terrain = R.id.terrain;

    /**
     * text, text1, text2, textSpacerNoButtons, textSpacerNoTitle, textWatcher,
     * text_input_end_icon, and textinput_counter are ordered by the character after "text":
     * nothing, then '1' (49), '2' (50), 'S' (83), 'W' (87), '_' (95), and 'i' (105).
     */
    public static int text = R.id.text;

    public static int text1 = R.id.text1;

    public static int text2 = R.id.text2;

    public static int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static int textWatcher = R.id.textWatcher;

    public static int text_input_end_icon = R.id.text_input_end_icon;

    public static int text_input_error_icon = R.id.text_input_error_icon;

    public static int text_input_start_icon = R.id.text_input_start_icon;

    public static int textinput_counter = R.id.textinput_counter;

    public static int textinput_error = R.id.textinput_error;

    public static int textinput_helper_text = R.id.textinput_helper_text;

    public static int textinput_placeholder = R.id.textinput_placeholder;

    public static int textinput_prefix_text = R.id.textinput_prefix_text;

    public static int textinput_suffix_text = R.id.textinput_suffix_text;

    public static int thank_you_message = R.id.thank_you_message;

    public static int thing_proto = R.id.thing_proto;

    public static int thumbs_down = R.id.thumbs_down;

    public static int thumbs_up = R.id.thumbs_up;

    public static int time = R.id.time;

    public static int title = R.id.title;

    public static int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static int titleLabel = R.id.titleLabel;

    public static int title_template = R.id.title_template;

    public static int toPreparingStateAndClose = R.id.toPreparingStateAndClose;

    public static int together = R.id.together;

    public static int toolbar = R.id.toolbar;

    public static int toolbar_container = R.id.toolbar_container;

    public static int toolbar_progress_bar = R.id.toolbar_progress_bar;

    public static int top = R.id.top;

    public static int topPanel = R.id.topPanel;

    public static int touch_outside = R.id.touch_outside;

    public static int transition_current_scene = R.id.transition_current_scene;

    public static int transition_layout_save = R.id.transition_layout_save;

    public static int transition_position = R.id.transition_position;

    public static int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static int transition_transform = R.id.transition_transform;

    public static int triangle = R.id.triangle;

    /**
     * The tv_application_success_ names sort by their final words: applied, confirmation, our,
     * screen, we.
     */
    public static int tv_application_success_applied_position = R.id.tv_application_success_applied_position;

    public static int tv_application_success_confirmation_email = R.id.tv_application_success_confirmation_email;

    public static int tv_application_success_our_recommendations = R.id.tv_application_success_our_recommendations;

    public static int tv_application_success_screen_title = R.id.tv_application_success_screen_title;

    public static int tv_application_success_we_recommend = R.id.tv_application_success_we_recommend;

    public static int tv_suggestion_what = R.id.tv_suggestion_what;

    public static int tv_suggestion_where = R.id.tv_suggestion_where;

    public static int unchecked = R.id.unchecked;

    public static int uniform = R.id.uniform;

    public static int unknown = R.id.unknown;

    public static int unlabeled = R.id.unlabeled;

    public static int up = R.id.up;

    public static int url = R.id.url;

    public static int useLogo = R.id.useLogo;

    public static int userInfoEmailLayout = R.id.userInfoEmailLayout;

    public static int userInfoFirstNameLayout = R.id.userInfoFirstNameLayout;

    public static int userInfoLastNameLayout = R.id.userInfoLastNameLayout;

    /**
     * v_separator precedes vertical_only because '_' (95) is lower than 'e' (101).
     */
    public static int v_separator = R.id.v_separator;

    public static int vertical_only = R.id.vertical_only;

    public static int view_animation = R.id.view_animation;

    public static int view_offset_helper = R.id.view_offset_helper;

    public static int view_transition = R.id.view_transition;

    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;

    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

    public static int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

    public static int visible = R.id.visible;

    public static int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    public static int webApplyFormNavigationBar = R.id.webApplyFormNavigationBar;

    public static int west = R.id.west;

    public static int wide = R.id.wide;

    public static int withText = R.id.withText;

    public static int with_icon = R.id.with_icon;

    public static int withinBounds = R.id.withinBounds;

    public static int wrap = R.id.wrap;

    public static int wrap_content = R.id.wrap_content;

    public static int wrap_content_constrained = R.id.wrap_content_constrained;

    public static int wrapped_composition_tag = R.id.wrapped_composition_tag;

    /**
     * x_left and x_right are ordered by 'l' (108) against 'r' (114).
     */
    public static int x_left = R.id.x_left;

    public static int x_right = R.id.x_right;

    public static int year = R.id.year;

    /**
     * yes_button is the last initializer to run. Once it completes, ViewIds is initialized, and
     * the Java class-initialization rules make every value assigned above visible to any thread
     * that then uses the class. A later reassignment of these plain non-volatile fields carries no
     * such cross-thread visibility without separate synchronization.
     */
    public static int yes_button = R.id.yes_button;
}
