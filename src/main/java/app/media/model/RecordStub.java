/*
 * Model type built from a label, an int value and a detail string.
 */
package app.media.model;

public class RecordStub {
    public RecordStub(String label, int value, String detail) {
    }
}
