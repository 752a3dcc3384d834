/*
 * Single callback through which a popup reports the chosen row by its position.
 */
package unnamed;

/**
 * Receives the position of the row picked in a PopupListAdapter popup.
 */
public interface SelectionListener {
    void onItemSelected(int position);
}
