package navigation.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(val navigator: DialogFragmentNavigator) :
    FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // The observer is added only when remove finds the tag in restoredTagsAwaitingAttach. The
        // tag is removed from transitioningFragments either way.
        if (navigator.restoredTagsAwaitingAttach.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(navigator.observer)
        }
        navigator.transitioningFragments.remove(fragment.tag)
    }
}
