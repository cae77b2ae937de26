/*
 * A lazily created singleton, built with double-checked locking, that carries one animating flag
 * set and cleared by VisibilityAnimationListener.
 */
package app.util;

public class StateHolder
{
    public static StateHolder instance;

    public static StateHolder getInstance()
    {
        if (instance == null)
        {
            synchronized (StateHolder.class)
            {
                if (instance == null)
                {
                    instance = new StateHolder();
                }
            }
        }
        return instance;
    }
    public boolean animating = false;

}
