/*
 * Assigns fixed int ids to twenty-three property names, from 0 for _all to 22 for withdrawRecord.
 * They are numbered in alphabetical order of name. Other code can use these ids to refer to a
 * property by number instead of by its string name.
 */
package com.dn.drouter;

public class BR {
  /**
   * _all holds 0, the id below every named property. Each later constant takes the next number in
   * alphabetical order, with no gaps.
   */
  public static final int _all = 0;

  public static final int apk_url = 1;

  public static final int bottom = 2;

  public static final int channel = 3;

  public static final int clickListener = 4;

  public static final int clickProxy = 5;

  public static final int eventListener = 6;

  public static final int force_upgrade = 7;

  public static final int headImg = 8;

  public static final int inviteCode = 9;

  public static final int mobile = 10;

  public static final int onEventListener = 11;

  public static final int openId = 12;

  public static final int package_name = 13;

  public static final int progress = 14;

  public static final int selected = 15;

  public static final int updataBean = 16;

  public static final int upgrade_info = 17;

  public static final int userName = 18;

  public static final int version_code = 19;

  public static final int viewModel = 20;

  public static final int withdrawInfo = 21;

  public static final int withdrawRecord = 22;
}
