// Stand-in for the app's second string-hiding entry point: returns its argument unchanged.
package unnamed;

public final class i54 {
  private i54() {}

  public static String a(String s) {
    return s;
  }
}
