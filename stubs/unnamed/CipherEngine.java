// Stand-in for the missing decoder of the app's hidden strings: it decodes nothing and returns ""
// for every input.
package unnamed;

final class CipherEngine {
    String decrypt(String text, String key) {
        return "";
    }
}
