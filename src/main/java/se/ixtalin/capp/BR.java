/*
 * Maps names to fixed int ids, one constant per name. The named ids run from 1 to 42 in
 * ASCII-sorted name order, and each value is distinct. Code passes these constants in place of the
 * names.
 */
package se.ixtalin.capp;

public class BR {
  /**
   * Zero lies outside the 1 to 42 range of the named ids, so it can never be mistaken for one of
   * them.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int backgroundColorRes = 2;

  public static final int baseViewModel = 3;

  public static final int boardingPassViewModel = 4;

  public static final int btnContentDescription = 5;

  public static final int buttonText = 6;

  public static final int container = 7;

  public static final int currentPage = 8;

  public static final int dotResource = 9;

  public static final int enabled = 10;

  public static final int hotelLogoVisibility = 11;

  public static final int imageLabelVisibility = 12;

  public static final int imageLink = 13;

  public static final int itemLabels = 14;

  public static final int leftActionButtonDrawable = 15;

  public static final int leftActionButtonEnabled = 16;

  public static final int leftActionButtonLabel = 17;

  public static final int leftActionButtonShown = 18;

  public static final int listeners = 19;

  public static final int menuId = 20;

  public static final int message = 21;

  public static final int onQueryTextListener = 22;

  public static final int overlayViewModel = 23;

  public static final int progress = 24;

  public static final int progressOverlayVisible = 25;

  public static final int queryHint = 26;

  public static final int rightActionButtonDrawable = 27;

  public static final int rightActionButtonEnabled = 28;

  public static final int rightActionButtonLabel = 29;

  public static final int rightActionButtonShown = 30;

  public static final int shown = 31;

  public static final int tabsVisibility = 32;

  public static final int text = 33;

  public static final int tile = 34;

  public static final int title = 35;

  public static final int titleClickable = 36;

  public static final int toolBarViewModel = 37;

  /**
   * This name and toolBarViewModel differ only in letter case, yet they hold different ids (38 and
   * 37), so using the wrong spelling targets a different id.
   */
  public static final int toolbarViewModel = 38;

  public static final int viewModel = 39;

  public static final int visible = 40;

  public static final int webChromeClient = 41;

  public static final int webViewClient = 42;
}
