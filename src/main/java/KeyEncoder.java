/**
 * Returns the input upper-cased with the default locale; a null input throws NullPointerException.
 */
class KeyEncoder {
  String encode(String s) {
    String ec = s.toUpperCase();
    return ec;
  }
}
