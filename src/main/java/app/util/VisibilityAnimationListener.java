/*
 * Marks the shared StateHolder as animating while an animation runs. When the animation ends, it
 * hides the given view with GONE and then clears the flag.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener
{
    public final StateHolder stateHolder;
    public final View view;

    public VisibilityAnimationListener(StateHolder stateHolder, View view)
    {
        this.stateHolder = stateHolder;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        stateHolder.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // GONE also removes the view from layout; the flag is cleared only after the view is
        // hidden.
        view.setVisibility(View.GONE);
        stateHolder.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
