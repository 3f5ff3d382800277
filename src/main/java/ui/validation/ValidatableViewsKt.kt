/*
 * Walks a view tree to collect every Validatable view, then checks each one and returns success or
 * the list of failing views.
 */
package ui.validation

import android.view.ViewGroup

import androidx.core.view.children

import result.Result

fun ViewGroup.collectValidatables(): List<Validatable<*>> {
    val result = mutableListOf<Validatable<*>>()
    for (view in this.children) {
        // Descendants are added before the group itself, so a Validatable group comes after its
        // children.
        if (view is ViewGroup) {
            result += view.collectValidatables()
        }
        if (view is Validatable<*>) {
            result.add(view)
        }
    }

    return result
}

fun ViewGroup.validateViews(): Result<Unit, List<Validatable<*>>>{
    val invalidViews = collectValidatables().filter { !it.isValid() }
    return if(invalidViews.isNullOrEmpty()){
        Result.Success(Unit)
    }else{
        Result.Error(invalidViews)
    }
}
