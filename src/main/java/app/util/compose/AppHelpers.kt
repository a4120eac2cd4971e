/*
 * Static helpers callable from Java, each a thin wrapper around a single platform or library call:
 * hash mixing, intent building, LiveData mapping, reads from the hosting activity's view-model
 * store and creation extras, string joining and Compose key creation. The class also implements
 * the bottom navigation reselect listener. The helpers share no state, so they can be called in
 * any order.
 */
package app.util.compose

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.functions.ValueMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import java.util.Calendar

class AppHelpers : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        val flag = BottomNavigationActivity.DEFAULT_FLAG
    }

    companion object {
        /**
         * Scans outward through the ancestor nodes for the nearest ModifierLocalModifierNode that
         * provides local, and returns local's default value when none does.
         */
        @JvmStatic
        fun findModifierLocalValue(node: ModifierLocalModifierNode, local: ModifierLocal<*>): Any? {
            // Reads local.current inside the node's receiver scope, because current is only
            // reachable as a member extension of ModifierLocalModifierNode; how the value is found
            // is left entirely to that accessor.
            return with(node) { local.current }
        }
        @JvmStatic
        fun combineHash(calendar: Calendar, base: Int, factor: Int) = (calendar.hashCode() + base) * factor
        @JvmStatic
        fun combineListHash(list: List<*>, base: Int, factor: Int) = (list.hashCode() + base) * factor
        @JvmStatic
        fun createIntent(context: Context, paramName: String, packageContext: Context, target: Class<*>) = Intent(packageContext, target)
        @JvmStatic
        fun <T> mapLiveData(liveData: MutableLiveData<T>) = liveData.map(ValueMapper<T, T>(13))
        @JvmStatic
        fun getActivityViewModelStore(param: Fragment, expression: String) = param.requireActivity().viewModelStore
        @JvmStatic
        fun getActivityCreationExtras(param: Fragment, expression: String) = param.requireActivity().defaultViewModelCreationExtras
        @JvmStatic
        fun concatStrings(string1: String, string2: String) = string1 + string2
        @JvmStatic
        fun appendErrorMessage(stringBuilder: StringBuilder, error: Exception, message: String) =
            stringBuilder.append(error).append(message).toString()
        @JvmStatic
        fun useKeyCodes(keyCode1: Int, keyCode2: Int, keyCode3: Int, keyCode4: Int, keyCode5: Int) {
            Key(keyCode1)
            Key(keyCode2)
            Key(keyCode3)
            Key(keyCode4)
            Key(keyCode5)
        }
    }
}
