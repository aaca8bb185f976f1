/*
 * Builds a fixed lookup table from "layout/<name>_0" strings to the layout resource ids in
 * com.car.zofeur.R.layout. The static block fills it once, when the class is first initialised.
 * The block creates the map, then hands it to b_2.p two layouts at a time, together with each
 * layout's id and key. Once the block has finished, sKeys is set to the very same map object, so
 * both fields show identical contents. No call order is needed: touching either field makes the
 * JVM run the static block first.
 */
package app.di;

import com.google.android.libraries.places.internal.b_2;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly. It is
 * used only by reading layoutIds or sKeys.
 */
public abstract class LayoutIdLookup {

    /**
     * A raw HashMap whose keys are the strings passed below; the value type is whatever b_2.p
     * stores. final fixes only the reference: the map itself stays mutable, and a change made
     * through either field shows through both.
     */
    public static final HashMap layoutIds;

    static {
        // The initial capacity 224 equals the number of keys passed below: 112 calls with two keys
        // each, 112 × 2 = 224. Keep this number in step when calls are added or removed. The JVM
        // runs this block once, under its class-initialisation lock, and other threads wait for it
        // to finish before they can read the fields. No reader therefore sees a map that this
        // block has only half filled.
        layoutIds = new HashMap(224);
        // Each call registers two "layout/<name>_0" keys with their layout resource ids
        b_2.p(com.car.zofeur.R.layout.activity_main, layoutIds, "layout/activity_main_0",
                com.car.zofeur.R.layout.aggrement_doc_item, "layout/aggrement_doc_item_0");
        // Each key is the literal prefix "layout/", then the resource name unchanged, then the
        // suffix "_0". A lookup must use that exact form. "agreement_rental_default" alone, or
        // "layout/agreement_rental_default" without "_0", is a different string and finds no
        // entry.
        b_2.p(com.car.zofeur.R.layout.agreement_rental_default, layoutIds, "layout/agreement_rental_default_0",
                com.car.zofeur.R.layout.agreement_rental_page_header, "layout/agreement_rental_page_header_0");
        b_2.p(com.car.zofeur.R.layout.average_earn_item, layoutIds, "layout/average_earn_item_0",
                com.car.zofeur.R.layout.belonging_dialog, "layout/belonging_dialog_0");
        // Which two layouts share a call has no effect on lookup. Each key goes with the id placed
        // just before it, not with its partner in the call. For example, "layout/black_car_list_0"
        // goes with R.layout.black_car_list, not with black_car_item.
        b_2.p(com.car.zofeur.R.layout.black_car_item, layoutIds, "layout/black_car_item_0",
                com.car.zofeur.R.layout.black_car_list, "layout/black_car_list_0");
        b_2.p(com.car.zofeur.R.layout.black_chat_list, layoutIds, "layout/black_chat_list_0",
                com.car.zofeur.R.layout.black_home, "layout/black_home_0");
        b_2.p(com.car.zofeur.R.layout.black_menu_item, layoutIds, "layout/black_menu_item_0",
                com.car.zofeur.R.layout.black_online_item, "layout/black_online_item_0");
        b_2.p(com.car.zofeur.R.layout.black_term_condition, layoutIds, "layout/black_term_condition_0",
                com.car.zofeur.R.layout.booking_car_sketch_image, "layout/booking_car_sketch_image_0");
        // A layout name that is not registered here has no key, so HashMap.get returns null for it
        // rather than an id. A new layout needs its own id and key added to a call before it can
        // be found.
        b_2.p(com.car.zofeur.R.layout.booking_gallery_item, layoutIds, "layout/booking_gallery_item_0",
                com.car.zofeur.R.layout.booking_image_name, "layout/booking_image_name_0");
        b_2.p(com.car.zofeur.R.layout.booking_rental_image_name, layoutIds, "layout/booking_rental_image_name_0",
                com.car.zofeur.R.layout.booking_rental_image_name_overview, "layout/booking_rental_image_name_overview_0");
        b_2.p(com.car.zofeur.R.layout.booking_sendbird_chat, layoutIds, "layout/booking_sendbird_chat_0",
                com.car.zofeur.R.layout.booking_sketches_reminder_dialog, "layout/booking_sketches_reminder_dialog_0");
        b_2.p(com.car.zofeur.R.layout.booking_video_dialog, layoutIds, "layout/booking_video_dialog_0",
                com.car.zofeur.R.layout.booking_video_skip_dialog, "layout/booking_video_skip_dialog_0");
        b_2.p(com.car.zofeur.R.layout.call_info_dialog, layoutIds, "layout/call_info_dialog_0",
                com.car.zofeur.R.layout.call_popup_dialog, "layout/call_popup_dialog_0");
        b_2.p(com.car.zofeur.R.layout.car_exterior_center, layoutIds, "layout/car_exterior_center_0",
                com.car.zofeur.R.layout.car_exterior_layout, "layout/car_exterior_layout_0");
        b_2.p(com.car.zofeur.R.layout.car_exterior_left, layoutIds, "layout/car_exterior_left_0",
                com.car.zofeur.R.layout.car_exterior_parts, "layout/car_exterior_parts_0");
        b_2.p(com.car.zofeur.R.layout.car_exterior_right, layoutIds, "layout/car_exterior_right_0",
                com.car.zofeur.R.layout.car_image_item, "layout/car_image_item_0");
        b_2.p(com.car.zofeur.R.layout.car_image_more, layoutIds, "layout/car_image_more_0",
                com.car.zofeur.R.layout.car_image_place_holder, "layout/car_image_place_holder_0");
        b_2.p(com.car.zofeur.R.layout.car_info, layoutIds, "layout/car_info_0",
                com.car.zofeur.R.layout.car_interior_dashboard, "layout/car_interior_dashboard_0");
        b_2.p(com.car.zofeur.R.layout.car_interior_layout, layoutIds, "layout/car_interior_layout_0",
                com.car.zofeur.R.layout.car_interior_parts, "layout/car_interior_parts_0");
        b_2.p(com.car.zofeur.R.layout.car_interior_sketch, layoutIds, "layout/car_interior_sketch_0",
                com.car.zofeur.R.layout.car_parked_place_holder, "layout/car_parked_place_holder_0");
        b_2.p(com.car.zofeur.R.layout.car_sketch_exterior_left, layoutIds, "layout/car_sketch_exterior_left_0",
                com.car.zofeur.R.layout.car_sketch_exterior_right, "layout/car_sketch_exterior_right_0");
        b_2.p(com.car.zofeur.R.layout.chat_template, layoutIds, "layout/chat_template_0",
                com.car.zofeur.R.layout.chat_template_heading, "layout/chat_template_heading_0");
        // These two names are spelled differently, chauferur_item_near and
        // chauffeur_dialog_confirm. Each key copies its own resource name character for character,
        // so a key typed with the other spelling matches nothing. The same holds for
        // aggrement_doc_item at the top.
        b_2.p(com.car.zofeur.R.layout.chauferur_item_near, layoutIds, "layout/chauferur_item_near_0",
                com.car.zofeur.R.layout.chauffeur_dialog_confirm, "layout/chauffeur_dialog_confirm_0");
        b_2.p(com.car.zofeur.R.layout.comment_item, layoutIds, "layout/comment_item_0",
                com.car.zofeur.R.layout.custom_marker, "layout/custom_marker_0");
        b_2.p(com.car.zofeur.R.layout.custom_message, layoutIds, "layout/custom_message_0",
                com.car.zofeur.R.layout.customer_infor, "layout/customer_infor_0");
        b_2.p(com.car.zofeur.R.layout.customer_number, layoutIds, "layout/customer_number_0",
                com.car.zofeur.R.layout.damage_dummy_item, "layout/damage_dummy_item_0");
        b_2.p(com.car.zofeur.R.layout.damage_item, layoutIds, "layout/damage_item_0",
                com.car.zofeur.R.layout.damage_item_list, "layout/damage_item_list_0");
        b_2.p(com.car.zofeur.R.layout.damage_preview_layout, layoutIds, "layout/damage_preview_layout_0",
                com.car.zofeur.R.layout.damage_screen, "layout/damage_screen_0");
        b_2.p(com.car.zofeur.R.layout.damage_type_item, layoutIds, "layout/damage_type_item_0",
                com.car.zofeur.R.layout.damage_type_list, "layout/damage_type_list_0");
        b_2.p(com.car.zofeur.R.layout.date_message, layoutIds, "layout/date_message_0",
                com.car.zofeur.R.layout.delay_check_item, "layout/delay_check_item_0");
        b_2.p(com.car.zofeur.R.layout.delay_list_heading, layoutIds, "layout/delay_list_heading_0",
                com.car.zofeur.R.layout.delay_time_item, "layout/delay_time_item_0");
        b_2.p(com.car.zofeur.R.layout.delay_timing_list, layoutIds, "layout/delay_timing_list_0",
                com.car.zofeur.R.layout.dialog_confirm_offline, "layout/dialog_confirm_offline_0");
        b_2.p(com.car.zofeur.R.layout.dialog_missing_file, layoutIds, "layout/dialog_missing_file_0",
                com.car.zofeur.R.layout.dialog_offline_type, "layout/dialog_offline_type_0");
        b_2.p(com.car.zofeur.R.layout.dialog_search_location, layoutIds, "layout/dialog_search_location_0",
                com.car.zofeur.R.layout.doc_item, "layout/doc_item_0");
        b_2.p(com.car.zofeur.R.layout.docs_list, layoutIds, "layout/docs_list_0",
                com.car.zofeur.R.layout.docs_list_item, "layout/docs_list_item_0");
        b_2.p(com.car.zofeur.R.layout.document_date_simple, layoutIds, "layout/document_date_simple_0",
                com.car.zofeur.R.layout.document_double_date_simple, "layout/document_double_date_simple_0");
        b_2.p(com.car.zofeur.R.layout.document_item_simple, layoutIds, "layout/document_item_simple_0",
                com.car.zofeur.R.layout.driver_item, "layout/driver_item_0");
        b_2.p(com.car.zofeur.R.layout.driver_list, layoutIds, "layout/driver_list_0",
                com.car.zofeur.R.layout.drop_off_items, "layout/drop_off_items_0");
        b_2.p(com.car.zofeur.R.layout.empty_list, layoutIds, "layout/empty_list_0",
                com.car.zofeur.R.layout.eta_taxi, "layout/eta_taxi_0");
        // The first key sits on its own line only because of its length. The arguments keep the
        // usual order of id, map, key, id, key.
        b_2.p(com.car.zofeur.R.layout.facebook_timeline_item_recycler_list, layoutIds,
                "layout/facebook_timeline_item_recycler_list_0",
                com.car.zofeur.R.layout.form_belongs_list, "layout/form_belongs_list_0");
        b_2.p(com.car.zofeur.R.layout.form_docs_list, layoutIds, "layout/form_docs_list_0",
                com.car.zofeur.R.layout.form_header_info, "layout/form_header_info_0");
        b_2.p(com.car.zofeur.R.layout.form_option_item, layoutIds, "layout/form_option_item_0",
                com.car.zofeur.R.layout.form_option_item_grid, "layout/form_option_item_grid_0");
        b_2.p(com.car.zofeur.R.layout.form_option_list, layoutIds, "layout/form_option_list_0",
                com.car.zofeur.R.layout.form_progressbar_input, "layout/form_progressbar_input_0");
        b_2.p(com.car.zofeur.R.layout.form_text_input, layoutIds, "layout/form_text_input_0",
                com.car.zofeur.R.layout.fragment_background_permission, "layout/fragment_background_permission_0");
        // The key for the first layout again stands on a separate line; it still belongs to
        // R.layout.fragment_booking_agreement_form, the id two lines above.
        b_2.p(com.car.zofeur.R.layout.fragment_booking_agreement_form, layoutIds,
                "layout/fragment_booking_agreement_form_0",
                com.car.zofeur.R.layout.fragment_booking_customer_location, "layout/fragment_booking_customer_location_0");
        b_2.p(com.car.zofeur.R.layout.fragment_booking_image, layoutIds, "layout/fragment_booking_image_0",
                com.car.zofeur.R.layout.fragment_booking_request, "layout/fragment_booking_request_0");
        b_2.p(com.car.zofeur.R.layout.fragment_bus_driver, layoutIds, "layout/fragment_bus_driver_0",
                com.car.zofeur.R.layout.fragment_camera, "layout/fragment_camera_0");
        b_2.p(com.car.zofeur.R.layout.fragment_confirmation, layoutIds, "layout/fragment_confirmation_0",
                com.car.zofeur.R.layout.fragment_earning_home, "layout/fragment_earning_home_0");
        b_2.p(com.car.zofeur.R.layout.fragment_facebook_player, layoutIds, "layout/fragment_facebook_player_0",
                com.car.zofeur.R.layout.fragment_heat_map, "layout/fragment_heat_map_0");
        b_2.p(com.car.zofeur.R.layout.fragment_help, layoutIds, "layout/fragment_help_0",
                com.car.zofeur.R.layout.fragment_home, "layout/fragment_home_0");
        b_2.p(com.car.zofeur.R.layout.fragment_image_solrevan, layoutIds, "layout/fragment_image_solrevan_0",
                com.car.zofeur.R.layout.fragment_image_signature, "layout/fragment_image_signature_0");
        b_2.p(com.car.zofeur.R.layout.fragment_invoice, layoutIds, "layout/fragment_invoice_0",
                com.car.zofeur.R.layout.fragment_keys_solrevan, "layout/fragment_keys_solrevan_0");
        // fragment_manaul_address is registered under exactly that spelling. A caller building
        // "layout/fragment_manual_address_0" would not find it, even though
        // fragment_manual_booking on the next call uses the other spelling.
        b_2.p(com.car.zofeur.R.layout.fragment_login, layoutIds, "layout/fragment_login_0",
                com.car.zofeur.R.layout.fragment_manaul_address, "layout/fragment_manaul_address_0");
        b_2.p(com.car.zofeur.R.layout.fragment_manual_booking, layoutIds, "layout/fragment_manual_booking_0",
                com.car.zofeur.R.layout.fragment_manual_task, "layout/fragment_manual_task_0");
        b_2.p(com.car.zofeur.R.layout.fragment_others_solrevan, layoutIds, "layout/fragment_others_solrevan_0",
                com.car.zofeur.R.layout.fragment_pd_commission, "layout/fragment_pd_commission_0");
        b_2.p(com.car.zofeur.R.layout.fragment_pd_commission_list, layoutIds, "layout/fragment_pd_commission_list_0",
                com.car.zofeur.R.layout.fragment_pd_request_detail, "layout/fragment_pd_request_detail_0");
        b_2.p(com.car.zofeur.R.layout.fragment_pd_sendbird_chat, layoutIds, "layout/fragment_pd_sendbird_chat_0",
                com.car.zofeur.R.layout.fragment_pending, "layout/fragment_pending_0");
        b_2.p(com.car.zofeur.R.layout.fragment_profile_extra, layoutIds, "layout/fragment_profile_extra_0",
                com.car.zofeur.R.layout.fragment_profile_map, "layout/fragment_profile_map_0");
        b_2.p(com.car.zofeur.R.layout.fragment_publish_photok, layoutIds, "layout/fragment_publish_photok_0",
                com.car.zofeur.R.layout.fragment_rental_agreement, "layout/fragment_rental_agreement_0");
        b_2.p(com.car.zofeur.R.layout.fragment_rental_booking_image, layoutIds, "layout/fragment_rental_booking_image_0",
                com.car.zofeur.R.layout.fragment_request_dialog, "layout/fragment_request_dialog_0");
        b_2.p(com.car.zofeur.R.layout.fragment_search_pd_location, layoutIds, "layout/fragment_search_pd_location_0",
                com.car.zofeur.R.layout.fragment_sendbird_driver_chat, "layout/fragment_sendbird_driver_chat_0");
        b_2.p(com.car.zofeur.R.layout.fragment_signup, layoutIds, "layout/fragment_signup_0",
                com.car.zofeur.R.layout.fragment_skipreason_solrevan, "layout/fragment_skipreason_solrevan_0");
        b_2.p(com.car.zofeur.R.layout.fragment_task_chat, layoutIds, "layout/fragment_task_chat_0",
                com.car.zofeur.R.layout.fragment_task_delay, "layout/fragment_task_delay_0");
        // The key for fragment_verify_o_t_p keeps the underscores between its single letters.
        // Lookups must include them, since "layout/fragment_verify_otp_0" is a different string.
        b_2.p(com.car.zofeur.R.layout.fragment_upcomming_task, layoutIds, "layout/fragment_upcomming_task_0",
                com.car.zofeur.R.layout.fragment_verify_o_t_p, "layout/fragment_verify_o_t_p_0");
        b_2.p(com.car.zofeur.R.layout.fragment_zofeur_app, layoutIds, "layout/fragment_zofeur_app_0",
                com.car.zofeur.R.layout.fragment_zofeur_info_dialog, "layout/fragment_zofeur_info_dialog_0");
        b_2.p(com.car.zofeur.R.layout.header_earn_item, layoutIds, "layout/header_earn_item_0",
                com.car.zofeur.R.layout.image_list_dialog, "layout/image_list_dialog_0");
        b_2.p(com.car.zofeur.R.layout.image_list_item, layoutIds, "layout/image_list_item_0",
                com.car.zofeur.R.layout.image_name, "layout/image_name_0");
        b_2.p(com.car.zofeur.R.layout.image_name_holder, layoutIds, "layout/image_name_holder_0",
                com.car.zofeur.R.layout.image_place_holder_name, "layout/image_place_holder_name_0");
        b_2.p(com.car.zofeur.R.layout.image_zoom_item, layoutIds, "layout/image_zoom_item_0",
                com.car.zofeur.R.layout.inbox_message_time, "layout/inbox_message_time_0");
        b_2.p(com.car.zofeur.R.layout.inbox_sendbird_message, layoutIds, "layout/inbox_sendbird_message_0",
                com.car.zofeur.R.layout.incomming_audio, "layout/incomming_audio_0");
        b_2.p(com.car.zofeur.R.layout.item_damage_preview_list, layoutIds, "layout/item_damage_preview_list_0",
                com.car.zofeur.R.layout.keys_solrevan_item, "layout/keys_solrevan_item_0");
        b_2.p(com.car.zofeur.R.layout.language_item, layoutIds, "layout/language_item_0",
                com.car.zofeur.R.layout.language_list, "layout/language_list_0");
        b_2.p(com.car.zofeur.R.layout.layout_signature, layoutIds, "layout/layout_signature_0",
                com.car.zofeur.R.layout.location_message, "layout/location_message_0");
        b_2.p(com.car.zofeur.R.layout.manual_booking_service, layoutIds, "layout/manual_booking_service_0",
                com.car.zofeur.R.layout.menu_item, "layout/menu_item_0");
        // nav_black_header_main and nav_header_main, on the next call, are separate resources with
        // separate keys. Each key must stay with its own id.
        b_2.p(com.car.zofeur.R.layout.message_incoming_time, layoutIds, "layout/message_incoming_time_0",
                com.car.zofeur.R.layout.nav_black_header_main, "layout/nav_black_header_main_0");
        b_2.p(com.car.zofeur.R.layout.nav_header_main, layoutIds, "layout/nav_header_main_0",
                com.car.zofeur.R.layout.need_driver, "layout/need_driver_0");
        b_2.p(com.car.zofeur.R.layout.need_taxi, layoutIds, "layout/need_taxi_0",
                com.car.zofeur.R.layout.new_address, "layout/new_address_0");
        b_2.p(com.car.zofeur.R.layout.new_doc_item, layoutIds, "layout/new_doc_item_0",
                com.car.zofeur.R.layout.new_task_info, "layout/new_task_info_0");
        b_2.p(com.car.zofeur.R.layout.next_task_address, layoutIds, "layout/next_task_address_0",
                com.car.zofeur.R.layout.next_task_car_item, "layout/next_task_car_item_0");
        b_2.p(com.car.zofeur.R.layout.next_task_detail, layoutIds, "layout/next_task_detail_0",
                com.car.zofeur.R.layout.next_task_location_drop, "layout/next_task_location_drop_0");
        b_2.p(com.car.zofeur.R.layout.next_task_location_item, layoutIds, "layout/next_task_location_item_0",
                com.car.zofeur.R.layout.note_message, "layout/note_message_0");
        b_2.p(com.car.zofeur.R.layout.online_item, layoutIds, "layout/online_item_0",
                com.car.zofeur.R.layout.online_menu_item, "layout/online_menu_item_0");
        b_2.p(com.car.zofeur.R.layout.other_reason, layoutIds, "layout/other_reason_0",
                com.car.zofeur.R.layout.outbox_image_time, "layout/outbox_image_time_0");
        b_2.p(com.car.zofeur.R.layout.outbox_message_time, layoutIds, "layout/outbox_message_time_0",
                com.car.zofeur.R.layout.outbox_senbird_message, "layout/outbox_senbird_message_0");
        b_2.p(com.car.zofeur.R.layout.outgoing_audio, layoutIds, "layout/outgoing_audio_0",
                com.car.zofeur.R.layout.package_payment, "layout/package_payment_0");
        b_2.p(com.car.zofeur.R.layout.passenger_image, layoutIds, "layout/passenger_image_0",
                com.car.zofeur.R.layout.passenger_item, "layout/passenger_item_0");
        b_2.p(com.car.zofeur.R.layout.pd_commission_daily_item, layoutIds, "layout/pd_commission_daily_item_0",
                com.car.zofeur.R.layout.pd_commission_header, "layout/pd_commission_header_0");
        // This is the third call whose first key is wrapped onto its own line. The split does not
        // change which id each key is paired with.
        b_2.p(com.car.zofeur.R.layout.pd_commission_header_monthly_stripe, layoutIds,
                "layout/pd_commission_header_monthly_stripe_0",
                com.car.zofeur.R.layout.pd_commission_header_stripe, "layout/pd_commission_header_stripe_0");
        b_2.p(com.car.zofeur.R.layout.pd_commission_monthly, layoutIds, "layout/pd_commission_monthly_0",
                com.car.zofeur.R.layout.pd_header, "layout/pd_header_0");
        b_2.p(com.car.zofeur.R.layout.pd_info, layoutIds, "layout/pd_info_0",
                com.car.zofeur.R.layout.pd_task_item, "layout/pd_task_item_0");
        b_2.p(com.car.zofeur.R.layout.personal_belongs_option_list, layoutIds, "layout/personal_belongs_option_list_0",
                com.car.zofeur.R.layout.profile_location, "layout/profile_location_0");
        b_2.p(com.car.zofeur.R.layout.remaining_damage_dialog, layoutIds, "layout/remaining_damage_dialog_0",
                com.car.zofeur.R.layout.ride_earn_item, "layout/ride_earn_item_0");
        b_2.p(com.car.zofeur.R.layout.ride_invoice_cash, layoutIds, "layout/ride_invoice_cash_0",
                com.car.zofeur.R.layout.ride_invoice_cash_card, "layout/ride_invoice_cash_card_0");
        b_2.p(com.car.zofeur.R.layout.ride_invoice_contact_customer, layoutIds, "layout/ride_invoice_contact_customer_0",
                com.car.zofeur.R.layout.ride_invoice_crd_failure, "layout/ride_invoice_crd_failure_0");
        b_2.p(com.car.zofeur.R.layout.ride_invoice_data, layoutIds, "layout/ride_invoice_data_0",
                com.car.zofeur.R.layout.ride_invoice_ratting, "layout/ride_invoice_ratting_0");
        b_2.p(com.car.zofeur.R.layout.ride_invoice_wait, layoutIds, "layout/ride_invoice_wait_0",
                com.car.zofeur.R.layout.ride_item, "layout/ride_item_0");
        b_2.p(com.car.zofeur.R.layout.ride_tip_item, layoutIds, "layout/ride_tip_item_0",
                com.car.zofeur.R.layout.row_message_item_booking_incoming, "layout/row_message_item_booking_incoming_0");
        b_2.p(com.car.zofeur.R.layout.row_message_item_incoming, layoutIds, "layout/row_message_item_incoming_0",
                com.car.zofeur.R.layout.row_message_item_outgoing, "layout/row_message_item_outgoing_0");
        b_2.p(com.car.zofeur.R.layout.search_item, layoutIds, "layout/search_item_0",
                com.car.zofeur.R.layout.search_text_address, "layout/search_text_address_0");
        b_2.p(com.car.zofeur.R.layout.search_text_address_dialog, layoutIds, "layout/search_text_address_dialog_0",
                com.car.zofeur.R.layout.share_location_twilio, "layout/share_location_twilio_0");
        b_2.p(com.car.zofeur.R.layout.share_location_view, layoutIds, "layout/share_location_view_0",
                com.car.zofeur.R.layout.signature_car_exterior, "layout/signature_car_exterior_0");
        b_2.p(com.car.zofeur.R.layout.signature_car_interior, layoutIds, "layout/signature_car_interior_0",
                com.car.zofeur.R.layout.submit_form_item, "layout/submit_form_item_0");
        b_2.p(com.car.zofeur.R.layout.task_action_item, layoutIds, "layout/task_action_item_0",
                com.car.zofeur.R.layout.task_car_item, "layout/task_car_item_0");
        b_2.p(com.car.zofeur.R.layout.task_chat_item, layoutIds, "layout/task_chat_item_0",
                com.car.zofeur.R.layout.task_customer_header, "layout/task_customer_header_0");
        // task_delay_alert_binding is registered like any other layout, under
        // "layout/task_delay_alert_binding_0", with no special handling.
        b_2.p(com.car.zofeur.R.layout.task_customer_notes, layoutIds, "layout/task_customer_notes_0",
                com.car.zofeur.R.layout.task_delay_alert_binding, "layout/task_delay_alert_binding_0");
        b_2.p(com.car.zofeur.R.layout.task_delay_reason, layoutIds, "layout/task_delay_reason_0",
                com.car.zofeur.R.layout.task_detail, "layout/task_detail_0");
        b_2.p(com.car.zofeur.R.layout.task_dropoff_item, layoutIds, "layout/task_dropoff_item_0",
                com.car.zofeur.R.layout.task_item, "layout/task_item_0");
        b_2.p(com.car.zofeur.R.layout.task_list_header, layoutIds, "layout/task_list_header_0",
                com.car.zofeur.R.layout.task_list_item, "layout/task_list_item_0");
        b_2.p(com.car.zofeur.R.layout.task_location_drop_active, layoutIds, "layout/task_location_drop_active_0",
                com.car.zofeur.R.layout.task_location_pickup_active, "layout/task_location_pickup_active_0");
        b_2.p(com.car.zofeur.R.layout.task_pickup_item, layoutIds, "layout/task_pickup_item_0",
                com.car.zofeur.R.layout.tasl_delay_time_item, "layout/tasl_delay_time_item_0");
        b_2.p(com.car.zofeur.R.layout.text_address, layoutIds, "layout/text_address_0",
                com.car.zofeur.R.layout.toolbar, "layout/toolbar_0");
        b_2.p(com.car.zofeur.R.layout.upload_documents_bottom_sheet, layoutIds, "layout/upload_documents_bottom_sheet_0",
                com.car.zofeur.R.layout.user_chat_info, "layout/user_chat_info_0");
        // This is the last call, so the map holds all 224 keys passed only after this line runs.
        // The static block then ends, and the declaration below points sKeys at the same filled
        // map.
        b_2.p(com.car.zofeur.R.layout.video_view, layoutIds, "layout/video_view_0",
                com.car.zofeur.R.layout.way_point_marker, "layout/way_point_marker_0");
    }

    /** The name the mapper reads the map under; set after the static block has filled it. */
    public static final HashMap sKeys = layoutIds;
}
