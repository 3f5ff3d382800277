package com.obvador.platform.view.formselection.form.picker.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import views.BaseView
import formfield.FormField
import forms.Form

/**
 * Base class for the view component of the form picker.
 */
abstract class MelnoZaView : BaseView, DefaultLifecycleObserver {

    /**
     * Secondary constructor
     * @param context the context in which the view lives
     * @param attrs needed to inflate the view
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Secondary constructor
     * @param context the context in which the view lives
     * @param attrs needed to inflate the view
     * @param defStyleAttr defines a default style for the view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Method called to set a list of forms.
     * @param formList a list of forms that can be displayed
     * @param selectFormAction an action to be performed once a form is selected
     */
    abstract fun setFormList(formList: List<FormField>, selectFormAction: (Form) -> Unit)

    /**
     * @param title to be set
     */
    abstract fun setTitle(title: String)
}
