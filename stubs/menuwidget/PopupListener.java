// Stand-in for an AppCompat popup listener with no members used.
package menuwidget;

public interface PopupListener {
}
