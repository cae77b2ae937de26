package listener;

/**
 * Click on one item of a bound list; the item is the row's data.
 */
public interface ItemClickHandler {
    void onItemClick(Object item);
}
