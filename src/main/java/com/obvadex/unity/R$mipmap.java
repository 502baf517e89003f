/*
 * Maps each mipmap image name to an int Android resource ID, which code passes to resource lookups
 * in place of the image itself.
 */
package com.obvadex.unity;

public final class R$mipmap {
  /**
   * IDs share the high bytes 0x7f0d and differ only in the low entry index, which counts up from
   * zero in name order.
   */
  public static final int base_loading_dialog = 0x7f0d0000;
  public static final int close_icon = 0x7f0d0001;
  public static final int dialog_logo_bg = 0x7f0d0002;
  public static final int dialog_logo_img = 0x7f0d0003;
  public static final int ic_launcher = 0x7f0d0004;
  public static final int ic_launcher_round = 0x7f0d0005;
  public static final int icon_close_gray = 0x7f0d0006;
  public static final int loading_dialog = 0x7f0d0007;
  public static final int main_good_luck_bg = 0x7f0d0008;
  public static final int main_good_luck_bg_fg = 0x7f0d0009;
  public static final int main_good_luck_title = 0x7f0d000a;
  public static final int sdk_icon_clock = 0x7f0d000b;
  public static final int sdk_icon_gold = 0x7f0d000c;
  public static final int sdk_icon_no_wifi = 0x7f0d000d;
  /**
   * Private constructor keeps this constant holder from being instantiated.
   */
  private R$mipmap() {}
}
