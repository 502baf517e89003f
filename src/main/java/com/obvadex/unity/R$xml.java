/*
 * Maps XML resource names to distinct int identifiers. Each constant is a static final field. The
 * values rise by one from the first entry to the last, with no gaps or repeats.
 */
package com.obvadex.unity;

public final class R$xml {
  /**
   * These are compile-time constants, so code compiled against them embeds the numbers directly.
   * Changing a value here without recompiling that code leaves it holding the old number.
   */
  public static final int base_network_security_config = 0x7f130000;

  public static final int bd_file_paths = 0x7f130001;

  public static final int com_tencent_ysdk_fileprovider_path = 0x7f130002;

  public static final int dn_csj_file_paths = 0x7f130003;

  public static final int dn_download_config = 0x7f130004;

  public static final int dn_download_files = 0x7f130005;

  public static final int dn_file_paths = 0x7f130006;

  public static final int dn_gdt_file_paths = 0x7f130007;

  public static final int gdt_file_path = 0x7f130008;

  public static final int integral_download_files = 0x7f130009;

  public static final int keepalive_sync_account_authenticator = 0x7f13000a;

  public static final int keepalive_sync_adapter = 0x7f13000b;

  public static final int ksad_file_paths = 0x7f13000c;

  public static final int ksad_wallpaper = 0x7f13000d;

  public static final int network_security_config = 0x7f13000e;

  public static final int pangle_file_paths = 0x7f13000f;

  public static final int sigmob_provider_paths = 0x7f130010;

  /**
   * This entry and the four after it share the standalone_badge prefix. They take the next five
   * consecutive values.
   */
  public static final int standalone_badge = 0x7f130011;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130012;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130013;

  public static final int standalone_badge_gravity_top_start = 0x7f130014;

  public static final int standalone_badge_offset = 0x7f130015;

  public static final int util_code_provider_paths = 0x7f130016;

  /**
   * The private constructor prevents instances, because the class only holds static values.
   */
  private R$xml() {}
}
