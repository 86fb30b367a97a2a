/*
 * Decrypts strings through one shared CipherEngine, always with the same fixed key.
 */
package unnamed;

public final class StringDecryptor {

    private static final CipherEngine cipher = new CipherEngine();

    public static String decrypt(String ciphertext) {
        return cipher.decrypt(ciphertext, "asjdklasjkdnc");
    }
}
