package androidx.constraintlayout.helper.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;

/**
 * The pages' idle task, posted after an enter/exit animation starts: the first run marks the page
 * initialized (a fragment then gets onLazyInit). Built with closeApp = true it instead closes the
 * app's activities (after a restore, which takes effect on the next start).
 */
public final class PageIdleTask implements Runnable {

    private final Fragment fragment;
    private final boolean closeApp;

    public PageIdleTask(BaseFragment fragment) {
        this(fragment, false);
    }

    public PageIdleTask(BaseDialogFragment fragment) {
        this(fragment, false);
    }

    public PageIdleTask(BaseBottomSheetDialogFragment fragment) {
        this(fragment, false);
    }

    public PageIdleTask(Fragment fragment, boolean closeApp) {
        this.fragment = fragment;
        this.closeApp = closeApp;
    }

    @Override
    public void run() {
        if (closeApp) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finishAffinity();
            }
        } else if (fragment instanceof BaseFragment) {
            BaseFragment page = (BaseFragment) fragment;
            if (!page.initialized) {
                page.initialized = true;
                page.onLazyInit();
            }
        } else if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).initialized = true;
        } else if (fragment instanceof BaseBottomSheetDialogFragment) {
            ((BaseBottomSheetDialogFragment) fragment).initialized = true;
        }
    }
}
