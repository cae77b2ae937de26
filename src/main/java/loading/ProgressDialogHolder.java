package loading;

import android.app.Dialog;

/**
 * Holds the progress dialog that BaseFragment.showProgressDialog built last.
 */
public class ProgressDialogHolder {

    public Dialog dialog;
}
