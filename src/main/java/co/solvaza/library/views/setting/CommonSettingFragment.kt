/*
 * Base fragment that lists setting rows in the binding's RecyclerView and forwards row clicks to
 * an overridable hook. Subclasses supply the rows, the row layout and whether dividers appear.
 * setupViews reads these once, after the binding exists, to build and attach a SettingAdapter.
 */
package co.solvaza.library.views.setting

import app.resources.LayoutIds
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import co.solvaza.library.base.databinding.SettingFragmentBinding
import co.solvaza.library.objects.SettingItem
import co.solvaza.library.views.base.CommonBaseFragment

open class CommonSettingFragment : CommonBaseFragment<SettingFragmentBinding>(
    SettingFragmentBinding::class.java
) {
    open fun hasDivider(): Boolean {
        return true
    }

    @get:LayoutRes
    open val itemLayout: Int
        get() = LayoutIds.item_setting

    /**
     * The default getter builds a new empty list on every read, so the base class shows no rows;
     * setupViews reads it only once.
     */
    open val items: ArrayList<SettingItem>
        get() = arrayListOf()

    open fun onItemClicked(position: Int, item: SettingItem) {
        //Override in subclass
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.let {
            if (hasDivider()) {
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
                it.listSetingView.addItemDecoration(dividerItemDecoration)
            }

            val dataBindingAdapter = SettingAdapter(items, itemLayout)
            dataBindingAdapter.attachToRecyclerView(it.listSetingView)
            dataBindingAdapter.setClickListener { position, item ->
                onItemClicked(position, item)
            }
        }
    }
}
