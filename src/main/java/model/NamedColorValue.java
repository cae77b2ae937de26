package model;

/**
 * interface for value that has a name.
 *
 */

public interface NamedColorValue {

    /**
     * @return the name of the item
     */
    String getName();


    /**
     * @return the value.
     */
    float getValue();

    /**
     * @return the color associated with name.
     */
    int getColor();

}
