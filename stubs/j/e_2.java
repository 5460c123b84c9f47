/*
 * Obfuscated name of okhttp3.Call, as the code calls it: the call handed to the callbacks.
 */
package j;

public interface e_2 {
}
