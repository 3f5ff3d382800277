package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView is passed in but not kept by this class.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
	protected RecyclerViewBinding(Object obj, View view, int i, RecyclerView recyclerView) {
		super(obj, view, i);
	}
}
