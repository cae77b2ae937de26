// Stand-in for the permission-request library seen in the app as x0.e_2/x0.f_2 (not served):
// the answer to a request.
package permission;

import java.util.List;

public interface PermissionCallback {
    /** Some or all of the permissions are granted; {@code all} when every one is. */
    void onResult(List<String> permissions, boolean all);

    /** Some permissions are refused; {@code never} when the system will not ask again. */
    default void onPermissionDenied(List<String> permissions, boolean never) {
    }
}
