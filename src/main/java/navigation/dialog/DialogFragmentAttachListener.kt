package navigation.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(val navigator: DialogFragmentNavigator) :
    FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // The lifecycle call runs only when remove finds the tag in e. The tag is removed from g
        // either way.
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
