package com.rendarex.pirate.egame;

public final class R {
	public static final class anim {
		public static final int logo_fadein = 0x7f040000;
		public static final int logo_fadeout = 0x7f040001;
	}

	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
		public static final int logo = 0x7f020001;
		public static final int p_bg = 0x7f020002;
		public static final int p_prog = 0x7f020003;
		public static final int progressbar = 0x7f020004;
	}

	public static final class id {
		public static final int img_logo = 0x7f060000;
		public static final int lay_update = 0x7f060001;
		public static final int pro_update = 0x7f060003;
		public static final int txt_update = 0x7f060002;
	}

	public static final class layout {
		public static final int game_update = 0x7f030000;
	}

	public static final class string {
		public static final int app_channel = 0x7f050002;
		public static final int app_name = 0x7f050000;
		public static final int app_version = 0x7f050001;
		public static final int app_version_uri0 = 0x7f050003;
		public static final int app_version_uri1 = 0x7f050004;
		public static final int app_version_uri2 = 0x7f050005;
		public static final int update_download_file = 0x7f05000b;
		public static final int update_file_assert = 0x7f05000c;
		public static final int update_file_data = 0x7f05000d;
		public static final int update_network = 0x7f050006;
		public static final int update_no_compatible = 0x7f050008;
		public static final int update_no_error = 0x7f050007;
		public static final int update_parse_local_data = 0x7f050009;
		public static final int update_parse_remote_data = 0x7f05000a;
	}
}
