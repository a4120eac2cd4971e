package app.util.compose

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key_androidKt
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
         * Scans outward through LayoutNode values, starting at DelegatableNodeKt.e(node) and
         * stepping by w(). It returns the first ModifierLocalModifierNode that holds local, or
         * local.a.invoke() when none does.
         */
        @JvmStatic
        fun findModifierLocalValue(node: ModifierLocalModifierNode, local: ModifierLocal<*>): Any? {
            if (!node.j().m) throw IllegalArgumentException("ModifierLocal accessed from an unattached node")
            if (!node.j().m) throw IllegalStateException("visitAncestors called on an unattached node")
            var current: Modifier.Node? = node.j().e
            var node2: LayoutNode? = DelegatableNodeKt.e(node)
            while (node2 != null) {
                // A LayoutNode whose y.e.d lacks bit 32 is skipped without visiting its nodes.
                if ((node2.y.e.d and 32) != 0) {
                    while (current != null) {
                        if ((current.c and 32) != 0) {
                            var node3: Modifier.Node? = current
                            // Created lazily, with room for 16 to start, because only a
                            // DelegatingNode with two or more matching children needs a stack.
                            var mutableVector: MutableVector<Modifier.Node>? = null
                            while (node3 != null) {
                                if (node3 is ModifierLocalModifierNode) {
                                    if (node3.f0().a(local)) {
                                        return node3.f0().b(local)
                                    }
                                } else if ((node3.c and 32) != 0 && node3 is DelegatingNode) {
                                    var node: Modifier.Node? = node3.o
                                    var count = 0
                                    while (node != null) {
                                        if ((node.c and 32) != 0) {
                                            count++
                                            if (count == 1) {
                                                node3 = node
                                            } else {
                                                if (mutableVector == null) mutableVector = MutableVector(arrayOfNulls(16), 0)
                                                if (node3 != null) {
                                                    mutableVector.b(node3)
                                                    node3 = null
                                                }
                                                mutableVector.b(node)
                                            }
                                        }
                                        node = node.f
                                    }
                                    // With exactly one match, continue goes round the loop on that
                                    // child without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached for a leaf, a non-matching node, or after several
                                // children were pushed. A null result ends this inner scan.
                                node3 = DelegatableNodeKt.b(mutableVector)
                            }
                        }
                        current = current.e
                    }
                }
                node2 = node2.w()
                // current is reset so the next LayoutNode is scanned from y.d. A null from w()
                // ends the outer loop.
                current = null
                if (node2 != null) {
                    val y: NodeChain? = node2.y
                    if (y != null) current = y.d
                }
            }
            return local.a.invoke()
        }
        /**
         * Int arithmetic, so overflow wraps. For hashCode 7, base 3 and factor 31 the result is (7
         * + 3) * 31 = 310.
         */
        @JvmStatic
        fun combineHash(calendar: Calendar, base: Int, factor: Int) = (calendar.hashCode() + base) * factor
        @JvmStatic
        fun combineListHash(list: List<*>, base: Int, factor: Int) = (list.hashCode() + base) * factor
        @JvmStatic
        fun createIntent(context: Context, paramName: String, packageContext: Context, target: Class<*>) = Intent(packageContext, target)
        @JvmStatic
        fun mapLiveData(liveData: MutableLiveData<Any>) = Transformations.map(liveData, ValueMapper(13))
        @JvmStatic
        fun getActivityViewModelStore(param: Fragment, expression: String) = param.requireActivity().viewModelStore
        @JvmStatic
        fun getActivityCreationExtras(param: Fragment, expression: String) = param.requireActivity().defaultViewModelCreationExtras
        @JvmStatic
        fun concatStrings(string1: String, string2: String) = string1 + string2
        /**
         * The given builder is mutated, and the returned string keeps whatever it already held,
         * followed by error and message.
         */
        @JvmStatic
        fun appendErrorMessage(stringBuilder: StringBuilder, error: Exception, message: String) =
            stringBuilder.append(error).append(message).toString()
        @JvmStatic
        fun useKeyCodes(keyCode1: Int, keyCode2: Int, keyCode3: Int, keyCode4: Int, keyCode5: Int) {
            Key_androidKt.a(keyCode1)
            Key_androidKt.a(keyCode2)
            Key_androidKt.a(keyCode3)
            Key_androidKt.a(keyCode4)
            Key_androidKt.a(keyCode5)
        }
    }
}
