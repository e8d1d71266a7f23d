// Stand-in for the app's string-hiding layer: the hidden texts are not in this source, so each
// call returns its argument unchanged. It decodes nothing.
package unnamed;

public final class StringDecoder {
  private StringDecoder() {}

  public static String huren(String s) {
    return s;
  }

  public static String decode(String s) {
    return s;
  }
}
