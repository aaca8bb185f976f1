/*
 * Empty marker interface with no members for types to implement.
 */
package app.booking.ui;

public interface Selectable {

}
