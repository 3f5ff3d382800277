/*
 * Hosts the profile editing fragment in the content area, adding it once per new activity.
 */
package com.obvador.app.platform.presentation.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arenaflowers.arenaflowers.R

/** The edit-profile screen: hosts the fragment whose layout is AfEditProfileView. */
class EditProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, EditProfileFragment()).commitNow()
        }
    }

    /** The fragment the edit-profile view finds its view model through. */
    class EditProfileFragment : Fragment(R.layout.fragment_edit_profile)

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}
