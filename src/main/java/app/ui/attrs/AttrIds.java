/*
 * A fixed array of seven int constants, exposed as one public static field.
 */
package app.ui.attrs;

public final class AttrIds {
  public static final int[] values={0x7f03026c,0x7f03026d,0x7f03026e,0x7f03026f,0x7f030270,0x7f030271,0x7f030272};
}
