/*
 * Empty class with no fields or methods.
 */
package app.cast.state;

public class StateIdle {
}
