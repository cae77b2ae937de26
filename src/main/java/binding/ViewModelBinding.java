/*
 * Groups a layout id, a variable id and a ViewModel with a SparseArray of extra id-to-value pairs,
 * which are added through chained addBinding calls.
 */
package binding;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class ViewModelBinding {

	public final int layoutId;

	public final int variableId;

	public final ViewModel viewModel;

	public SparseArray bindings = new SparseArray();

	public ViewModelBinding( @NonNull Integer layoutId, @NonNull Integer variableId, @NonNull ViewModel viewModel) {
		this.layoutId = layoutId;
		this.variableId = variableId;
		this.viewModel = viewModel;
	}

	public ViewModelBinding addBinding( @NonNull Integer id, @NonNull Object value) {
		// Only the first value for an id is stored. For example, addBinding(5, a).addBinding(5, b)
		// leaves a in place.
		if (bindings.get(id) == null) {
			bindings.put(id, value);
		}
		return this;
	}

}
