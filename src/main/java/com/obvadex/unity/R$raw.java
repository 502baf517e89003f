/*
 * Maps the two raw resource names to int Android resource IDs.
 */
package com.obvadex.unity;

public final class R$raw {
  public static final int novioce = 0x7f0f0000;
  public static final int voice = 0x7f0f0001;
  private R$raw() {}
}
