package zendesk.ui.compose.android;

public final class R {

    public static final class color {
        public static final int action_color = 0x7f050022;
        public static final int block_input_color = 0x7f050047;
        public static final int colorOnActionBackground = 0x7f050086;
        public static final int colorOnBackground = 0x7f050087;
        public static final int default_color = 0x7f0500cf;
        public static final int zma_color_action = 0x7f0504b0;
        public static final int zma_color_background = 0x7f0504b3;
        public static final int zma_color_notify = 0x7f0504c3;
        public static final int zma_color_on_action = 0x7f0504c6;
        public static final int zma_color_on_background = 0x7f0504c8;
        public static final int zma_color_on_primary = 0x7f0504cd;
        public static final int zma_color_primary = 0x7f0504ce;
        public static final int zuia_color_black = 0x7f0504d4;
        public static final int zuia_color_black_65p = 0x7f0504d9;
        public static final int zuia_color_gray = 0x7f0504de;
        public static final int zuia_color_on_danger_light = 0x7f0504e4;
        public static final int zuia_color_outbound_sending = 0x7f0504e5;
        public static final int zuia_color_outbound_sent = 0x7f0504e6;
        public static final int zuia_color_red = 0x7f0504e7;
        public static final int zuia_color_red_65p = 0x7f0504e8;
        public static final int zuia_color_transparent = 0x7f0504eb;
        public static final int zuia_color_white_medium = 0x7f0504ee;

        private color() {
        }
    }

    public static final class dimen {
        public static final int zma_conversations_list_divider_height = 0x7f0603c5;
        public static final int zma_conversations_list_divider_padding = 0x7f0603c6;
        public static final int zuic_ai_disclaimer_border_alpha = 0x7f06042a;
        public static final int zuic_ai_disclaimer_border_vertical_height = 0x7f06042b;
        public static final int zuic_ai_disclaimer_label_alpha = 0x7f06042c;
        public static final int zuic_ai_disclaimer_message_horizontal_padding = 0x7f06042d;
        public static final int zuic_ai_disclaimer_message_vertical_padding = 0x7f06042e;
        public static final int zuic_avatar_medium = 0x7f06042f;
        public static final int zuic_avatar_rounded_corner_size = 0x7f060430;
        public static final int zuic_avatar_small = 0x7f060431;
        public static final int zuic_bubble_radius = 0x7f060432;
        public static final int zuic_bubble_radius_small = 0x7f060433;
        public static final int zuic_bubble_view_minimum_width = 0x7f060434;
        public static final int zuic_conversation_list_cell_avatar_image_size = 0x7f060435;
        public static final int zuic_conversation_list_cell_between_participant_message_padding = 0x7f060436;
        public static final int zuic_conversation_list_cell_height = 0x7f060437;
        public static final int zuic_conversation_list_cell_horizontal_padding = 0x7f060438;
        public static final int zuic_conversation_list_cell_timestamp_alpha = 0x7f060439;
        public static final int zuic_conversation_list_cell_unread_messages_corner_radius = 0x7f06043a;
        public static final int zuic_conversation_list_cell_unread_messages_horizontal_padding = 0x7f06043b;
        public static final int zuic_conversation_list_cell_vertical_padding = 0x7f06043c;
        public static final int zuic_horizontal_spacing_xxsmall = 0x7f06043d;
        public static final int zuic_load_more_height = 0x7f06043e;
        public static final int zuic_load_more_icon_size = 0x7f06043f;
        public static final int zuic_load_more_indicator_size = 0x7f060440;
        public static final int zuic_message_composer_attach_button_size = 0x7f060441;
        public static final int zuic_message_composer_border_width = 0x7f060442;
        public static final int zuic_message_composer_icon_size = 0x7f060443;
        public static final int zuic_message_composer_layout_height = 0x7f060444;
        public static final int zuic_message_composer_layout_padding_horizontal = 0x7f060445;
        public static final int zuic_message_composer_layout_padding_start_with_attachment = 0x7f060446;
        public static final int zuic_message_composer_layout_padding_vertical = 0x7f060447;
        public static final int zuic_message_composer_letter_spacing = 0x7f060448;
        public static final int zuic_message_composer_radius = 0x7f060449;
        public static final int zuic_message_composer_send_button_size = 0x7f06044a;
        public static final int zuic_message_composer_text_field_size = 0x7f06044b;
        public static final int zuic_message_composer_text_padding_end = 0x7f06044c;
        public static final int zuic_message_composer_text_padding_start = 0x7f06044d;
        public static final int zuic_message_composer_text_padding_vertical = 0x7f06044e;
        public static final int zuic_message_composer_view_size = 0x7f06044f;
        public static final int zuic_message_composer_view_size_padding_vertical = 0x7f060450;
        public static final int zuic_message_receipt_icon_start_padding = 0x7f060451;
        public static final int zuic_message_toolbar_height = 0x7f060452;
        public static final int zuic_quick_reply_options_border_focused = 0x7f060453;
        public static final int zuic_quick_reply_options_border_unfocused = 0x7f060454;
        public static final int zuic_quick_reply_options_minimum_height = 0x7f060455;
        public static final int zuic_quick_reply_options_minimum_width = 0x7f060456;
        public static final int zuic_quick_reply_options_radius = 0x7f060457;
        public static final int zuic_spacing_extra_large = 0x7f060458;
        public static final int zuic_spacing_large = 0x7f060459;
        public static final int zuic_spacing_medium = 0x7f06045a;
        public static final int zuic_spacing_small = 0x7f06045b;
        public static final int zuic_spacing_x_small = 0x7f06045c;
        public static final int zuic_spacing_xx_small = 0x7f06045d;
        public static final int zuic_spacing_xxx_small = 0x7f06045e;
        public static final int zuic_tapped_quick_reply_alpha = 0x7f06045f;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int zuic_ic_ai_sparkles = 0x7f070540;
        public static final int zuic_ic_attach = 0x7f070541;
        public static final int zuic_ic_send = 0x7f070542;
        public static final int zuic_message_status_inbound = 0x7f070543;
        public static final int zuic_message_status_outbound_failed = 0x7f070544;
        public static final int zuic_message_status_outbound_sending = 0x7f070545;
        public static final int zuic_message_status_outbound_sent = 0x7f070546;
        public static final int zuic_tap_to_refresh = 0x7f070547;
        public static final int zuic_tap_to_refresh_icon = 0x7f070548;
        public static final int zuic_view_default_avatar = 0x7f070549;

        private drawable() {
        }
    }

    public static final class integer {
        public static final int zuia_navigation_toolbar_maximum_line = 0x7f0a004f;
        public static final int zuic_conversation_list_cell_date_max_lines = 0x7f0a0051;
        public static final int zuic_conversation_list_cell_last_message_max_lines = 0x7f0a0052;
        public static final int zuic_conversation_list_cell_participants_max_lines = 0x7f0a0053;
        public static final int zuic_conversation_list_cell_unread_messages_max_count = 0x7f0a0054;
        public static final int zuic_conversation_list_cell_unread_messages_min_count = 0x7f0a0055;
        public static final int zuic_message_composer_max_line_count_landscape = 0x7f0a0056;
        public static final int zuic_message_composer_max_line_count_portrait = 0x7f0a0057;
        public static final int zuic_retry_error_text_maximum_line = 0x7f0a0058;

        private integer() {
        }
    }

    public static final class string {
        public static final int zuia_accessibility_loading_label = 0x7f12095d;
        public static final int zuia_accessibility_message_dismiss = 0x7f12095e;
        public static final int zuia_back_button_accessibility_label = 0x7f120961;
        public static final int zuia_connection_banner_label_connected = 0x7f120963;
        public static final int zuia_connection_banner_label_disconnected = 0x7f120964;
        public static final int zuia_connection_banner_label_reconnecting = 0x7f120965;
        public static final int zuia_connection_banner_label_state_reconnected = 0x7f120966;
        public static final int zuia_connection_refresh_button_accessibility_label = 0x7f120967;
        public static final int zuia_conversation_header_logo = 0x7f120968;
        public static final int zuia_conversation_list_item_content_accessibility_label = 0x7f120969;
        public static final int zuia_conversation_list_item_message_author_name_as_end_user_accessibility_label = 0x7f12096a;
        public static final int zuia_conversation_list_item_one_unread_message_accessibility_label = 0x7f12096b;
        public static final int zuia_conversation_list_item_unread_indicator_maximum = 0x7f12096c;
        public static final int zuia_conversation_list_item_unread_messages_accessibility_label = 0x7f12096d;
        public static final int zuia_dialog_camera = 0x7f120976;
        public static final int zuia_dialog_gallery = 0x7f120977;
        public static final int zuia_dialog_take_a_photo = 0x7f120978;
        public static final int zuia_dialog_upload_a_file = 0x7f120979;
        public static final int zuia_form_dropdown_menu_accessibility_label = 0x7f12097b;
        public static final int zuia_form_field_counter_label = 0x7f12097c;
        public static final int zuia_form_field_invalid_email_error = 0x7f12097d;
        public static final int zuia_form_field_max_character_error = 0x7f12097e;
        public static final int zuia_form_field_min_character_error = 0x7f12097f;
        public static final int zuia_form_field_required_accessibility_label = 0x7f120980;
        public static final int zuia_form_field_required_label = 0x7f120981;
        public static final int zuia_form_next_button = 0x7f120982;
        public static final int zuia_form_send_button = 0x7f120983;
        public static final int zuia_form_submission_error = 0x7f120984;
        public static final int zuia_generated_by_ai = 0x7f120985;
        public static final int zuia_guide_article_view_article_failed_to_load_label = 0x7f120986;
        public static final int zuia_guide_article_view_attachment_carousel_accessibility_action = 0x7f120987;
        public static final int zuia_guide_article_view_attachment_carousel_accessibility_label = 0x7f120988;
        public static final int zuia_guide_article_view_attachment_carousel_accessibility_value = 0x7f120989;
        public static final int zuia_guide_article_view_back_button_content_description = 0x7f12098a;
        public static final int zuia_guide_article_view_close_button_content_description = 0x7f12098b;
        public static final int zuia_guide_article_view_share_button_content_description = 0x7f12098c;
        public static final int zuia_guide_article_view_tap_to_retry_label = 0x7f12098d;
        public static final int zuia_guide_feedback_banner_option_no = 0x7f12098e;
        public static final int zuia_guide_feedback_banner_option_yes = 0x7f12098f;
        public static final int zuia_guide_feedback_banner_question = 0x7f120990;
        public static final int zuia_hint_type_message = 0x7f120991;
        public static final int zuia_image_thumbnail_accessibility_action_label = 0x7f120992;
        public static final int zuia_image_thumbnail_accessibility_label = 0x7f120993;
        public static final int zuia_label_add_attachments = 0x7f120994;
        public static final int zuia_label_send_message = 0x7f120995;
        public static final int zuia_load_more_messages_failed_to_load = 0x7f120996;
        public static final int zuia_load_more_view_retry_button_accessibility_label = 0x7f120997;
        public static final int zuia_new_content_change_accessibility_label = 0x7f120998;
        public static final int zuia_new_messages_banner_close_button_accessibility_label = 0x7f12099a;
        public static final int zuia_new_messages_banner_new_messages_accessibility_label = 0x7f12099b;
        public static final int zuia_no_matches_found_label = 0x7f12099e;
        public static final int zuia_option_not_supported = 0x7f12099f;
        public static final int zuia_postback_error_banner_accessibility_label = 0x7f1209a0;
        public static final int zuia_quick_reply_button_accessibility_label = 0x7f1209a2;
        public static final int zuia_send_button_accessibility_label = 0x7f1209a4;

        private string() {
        }
    }

    private R() {
    }
}
