package binding;

import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingFragment;

public final class ClickRouter implements View.OnClickListener {

 public final int clickType;
 public final DataBindingFragment fragment;

 public ClickRouter(DataBindingFragment fragment, int clickType) {
  this.clickType = clickType;
  this.fragment = fragment;
 }

 @Override
 public final void onClick(View view) {
  // Type 0 calls e; every other value, unknown ones included, calls f.
  switch (clickType) {
   case 0:
    fragment.e(view);
    break;
   case 1:
    fragment.f(view);
    break;
    case 2:
    fragment.f(view);
    break;
   default:
    fragment.f(view);
  }
 }

}
