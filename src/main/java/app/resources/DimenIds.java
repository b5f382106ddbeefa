/*
 * Holds fixed integer identifiers for dimension values, grouped by name prefix into compat button
 * and notification sizes, fast-scroll settings and item touch helper drag and swipe limits;
 * callers read the static fields directly, and the class has no behaviour of its own.
 */
package app.resources;

public final class DimenIds {
	public static final int compat_button_inset_horizontal_material = 2131099749;
	public static final int compat_button_inset_vertical_material = 2131099750;
	public static final int compat_button_padding_horizontal_material = 2131099751;
	public static final int compat_button_padding_vertical_material = 2131099752;
	public static final int compat_control_corner_material = 2131099753;
	public static final int compat_notification_large_icon_max_height = 2131099754;
	public static final int compat_notification_large_icon_max_width = 2131099755;

	/**
	 * These three are blank finals set in the static block below, so unlike the initialized fields
	 * they are not compile-time constants: other classes read them at run time instead of inlining
	 * the numbers, and they cannot serve as switch case labels.
	 */
	public static final int fastscroll_default_thickness;
	public static final int fastscroll_margin;
	public static final int fastscroll_minimum_range;

	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099823;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131099824;
	public static final int item_touch_helper_swipe_escape_velocity = 2131099825;

	public static final int notification_action_icon_size = 2131099916;
	public static final int notification_action_text_size = 2131099917;
	public static final int notification_big_circle_margin = 2131099918;
	public static final int notification_content_margin_start = 2131099919;
	public static final int notification_large_icon_height = 2131099920;
	public static final int notification_large_icon_width = 2131099921;
	public static final int notification_main_column_padding_top = 2131099922;
	public static final int notification_media_narrow_margin = 2131099923;
	public static final int notification_right_icon_size = 2131099924;
	public static final int notification_right_side_padding_top = 2131099925;
	public static final int notification_small_icon_background_padding = 2131099926;
	public static final int notification_small_icon_size_as_large = 2131099927;
	public static final int notification_subtext_size = 2131099928;
	public static final int notification_top_pad = 2131099929;
	public static final int notification_top_pad_large_text = 2131099930;

	static {
		// Each blank final must be assigned exactly once here, or compilation fails.
		fastscroll_default_thickness = 2131099805;
		fastscroll_margin = 2131099806;
		fastscroll_minimum_range = 2131099807;
	}
}
