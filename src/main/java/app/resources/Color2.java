package app.resources;

import ai.fenribex.obdandroid.features.R;

/**
 * Color resource ids the code reads, taken from R like the other holders' values.
 */
public abstract class Color2 {
    public static int bg_dim = R.color.bg_dim;
    public static int btn_connect = R.color.btn_connect;
    public static int btn_rating_no = R.color.btn_rating_no;
    public static int btn_rating_not_now = R.color.btn_rating_not_now;
    public static int btn_rating_yes = R.color.btn_rating_yes;
    public static int colorBtn = R.color.colorBtn;
    public static int colorSubTitle = R.color.colorSubTitle;
    public static int colorTitle = R.color.colorTitle;
    public static int color_bg_item_separated = R.color.color_bg_item_separated;
    public static int color_blue_gradient_end = R.color.color_blue_gradient_end;
    public static int color_blue_gradient_middle = R.color.color_blue_gradient_middle;
    public static int color_blue_gradient_start = R.color.color_blue_gradient_start;
    public static int color_border_black_end = R.color.color_border_black_end;
    public static int color_border_black_start = R.color.color_border_black_start;
    public static int color_diagnostics_overlay = R.color.color_diagnostics_overlay;
    public static int color_dialog_desc_text = R.color.color_dialog_desc_text;
    public static int color_green_gradient_end = R.color.color_green_gradient_end;
    public static int color_green_gradient_middle = R.color.color_green_gradient_middle;
    public static int color_green_gradient_start = R.color.color_green_gradient_start;
    public static int color_info_live_data_content = R.color.color_info_live_data_content;
    public static int color_inside_blue_gradient_end = R.color.color_inside_blue_gradient_end;
    public static int color_inside_blue_gradient_start = R.color.color_inside_blue_gradient_start;
    public static int color_inside_green_gradient_end = R.color.color_inside_green_gradient_end;
    public static int color_inside_green_gradient_start = R.color.color_inside_green_gradient_start;
    public static int color_inside_red_gradient_end = R.color.color_inside_red_gradient_end;
    public static int color_inside_red_gradient_start = R.color.color_inside_red_gradient_start;
    public static int color_inside_yellow_gradient_end = R.color.color_inside_yellow_gradient_end;
    public static int color_inside_yellow_gradient_start = R.color.color_inside_yellow_gradient_start;
    public static int color_line_chart_separated = R.color.color_line_chart_separated;
    public static int color_live_data_title = R.color.color_live_data_title;
    public static int color_main_tab_selected = R.color.color_main_tab_selected;
    public static int color_major_tick = R.color.color_major_tick;
    public static int color_obd_connected = R.color.color_obd_connected;
    public static int color_obd_disconnect = R.color.color_obd_disconnect;
    public static int color_progress_clear_end = R.color.color_progress_clear_end;
    public static int color_progress_clear_start = R.color.color_progress_clear_start;
    public static int color_progress_freeze_frame_end = R.color.color_progress_freeze_frame_end;
    public static int color_progress_freeze_frame_start = R.color.color_progress_freeze_frame_start;
    public static int color_promoted = R.color.color_promoted;
    public static int color_red_gradient_end = R.color.color_red_gradient_end;
    public static int color_red_gradient_middle = R.color.color_red_gradient_middle;
    public static int color_red_gradient_start = R.color.color_red_gradient_start;
    public static int color_second_odometer_text = R.color.color_second_odometer_text;
    public static int color_selected_indicator = R.color.color_selected_indicator;
    public static int color_text_speed = R.color.color_text_speed;
    public static int color_unselecte_indicator = R.color.color_unselecte_indicator;
    public static int color_yellow_gradient_end = R.color.color_yellow_gradient_end;
    public static int color_yellow_gradient_middle = R.color.color_yellow_gradient_middle;
    public static int color_yellow_gradient_start = R.color.color_yellow_gradient_start;
    public static int connect_error_state_text = R.color.connect_error_state_text;
    public static int connected_color = R.color.connected_color;
    public static int connected_device_state_text = R.color.connected_device_state_text;
    public static int connected_device_text = R.color.connected_device_text;
    public static int dimond_weeky_ds_setting = R.color.dimond_weeky_ds_setting;
    public static int item_ds_default = R.color.item_ds_default;
    public static int item_ds_setting_des = R.color.item_ds_setting_des;
    public static int not_connect_color = R.color.not_connect_color;
    public static int not_connect_device_state_text = R.color.not_connect_device_state_text;
    public static int not_connect_device_text = R.color.not_connect_device_text;
    public static int protocol_setting_color = R.color.protocol_setting_color;
    public static int purchasedColor = R.color.purchasedColor;
    public static int purchasedSubColor = R.color.purchasedSubColor;
    public static int recently_device_state_text = R.color.recently_device_state_text;
    public static int stroke_color = R.color.stroke_color;
    public static int transparent = R.color.transparent;
    public static int white = R.color.white;
}
