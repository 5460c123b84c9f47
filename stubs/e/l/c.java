/*
 * Obfuscated name of data binding's DataBindingComponent (stand-in; the runtime is not served).
 */
package e.l;

public interface c {
}
