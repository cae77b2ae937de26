/*
 * Routes a view click to one of a DataBindingFragment's two handlers, picked by the clickType
 * fixed at construction. Both fields are final, so each listener instance always takes the same
 * route.
 */
package binding;

import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingFragment;

public final class ClickRouter implements View.OnClickListener {

 /**
  * Set once in the constructor and read on every click; 0 means back, and any other value means
  * the right-text handler.
  */
 public final int clickType;
 public final DataBindingFragment fragment;

 public ClickRouter(DataBindingFragment fragment, int clickType) {
  this.clickType = clickType;
  this.fragment = fragment;
 }

 @Override
 public final void onClick(View view) {
  // Type 0 calls onClick (back); every other value, unknown ones included, calls
  // onBottomButtonClick (right text).
  switch (clickType) {
   case 0:
    fragment.onClick(view);
    break;
   case 1:
    fragment.onBottomButtonClick(view);
    break;
    case 2:
    fragment.onBottomButtonClick(view);
    break;
   default:
    fragment.onBottomButtonClick(view);
  }
 }

}
