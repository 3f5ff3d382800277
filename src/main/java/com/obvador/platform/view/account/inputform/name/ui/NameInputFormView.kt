/*
 * Top-level functions, compiled into the class NameInputFormViewKt so that binding code can call
 * them as static methods. The getters and setters go through each field's inputText. The watcher
 * functions hand the binding's text watcher and inverse listener to the field's bindTextWatcher.
 */
@file:JvmName("NameInputFormViewKt")

package com.obvador.platform.view.account.inputform.name.ui

import androidx.databinding.InverseBindingListener
import ui.validation.bindTextWatcher
import ui.validation.inputText

// The name fields' two-way binding: each name read, set and watched on its own field.

fun getFirstName(view: PoqNameInputFormView): String? = view.firstNameTextInputLayout.inputText

fun getLastName(view: PoqNameInputFormView): String? = view.lastNameTextInputLayout.inputText

fun setFirstName(view: PoqNameInputFormView, value: String?) {
    view.firstNameTextInputLayout.inputText = value
}

fun setLastName(view: PoqNameInputFormView, value: String?) {
    view.lastNameTextInputLayout.inputText = value
}

/**
 * Either argument may be null; both are passed on unchanged.
 */
fun bindFirstNameWatcher(view: PoqNameInputFormView, textWatcher: androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
    view.firstNameTextInputLayout.bindTextWatcher(textWatcher, listener)

fun bindLastNameWatcher(view: PoqNameInputFormView, textWatcher: androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged?, listener: InverseBindingListener?) =
    view.lastNameTextInputLayout.bindTextWatcher(textWatcher, listener)
