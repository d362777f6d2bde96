/*
 * Passes the SettingItem list to BaseAdapter as an untyped list and casts items back in bindItem
 * and in the click listener, so every item must be a SettingItem. The row layout comes from the
 * constructor; a view id it lacks leaves that holder field null, and binding then skips that view.
 */
package co.solvaza.library.views.setting

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.resources.ViewIds
import co.solvaza.library.objects.SettingItem

/**
 * The rows of the library's settings list: each item's title and icon in the given row layout.
 */
class SettingAdapter(
    items: ArrayList<SettingItem>,
    private val layoutId: Int,
) : BaseAdapter(items.toMutableList<Any?>()) {
    override fun getLayoutId(): Int = layoutId

    override fun createViewHolder(v: View): BaseViewHolder = SettingViewHolder(v)

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        val row = holder as SettingViewHolder
        val setting = item as SettingItem
        row.title?.text = setting.title
        // Icon 0 means no icon, and the image view is left as it was.
        if (setting.icon != 0) row.icon?.setImageResource(setting.icon)
    }

    @JvmName("onSettingClick")
    fun setClickListener(listener: (Int, SettingItem) -> Unit) {
        clickListener = { position, item -> listener(position, item as SettingItem) }
    }

    class SettingViewHolder(view: View) : BaseViewHolder(view) {
        val title: AppCompatTextView? = view.findViewById(ViewIds.nameTextView)
        val icon: AppCompatImageView? = view.findViewById(ViewIds.iconImage)
    }
}
