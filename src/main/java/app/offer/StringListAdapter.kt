/*
 * Lists plain strings in a layout chosen by the caller. createViewHolder shows or hides the icon
 * once per holder according to isShowIcon. bindItem casts each item to String and sets it on the
 * holder's text view.
 */
package app.offer

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.resources.ViewIds

class StringListAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private val isShowIcon: Boolean
) : BaseAdapter(ArrayList()) {
    override fun getLayoutId(): Int = layoutResId
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        this.bindText(holder as StringViewHolder, position, item as String)
    }

    fun bindText(holder: StringViewHolder, position: Int, item: String) {
        holder.textView.text = item
    }

    override fun createViewHolder(view: View): StringViewHolder {
        // The layout must contain the icon view; this lookup and the holder's non-null assertions
        // fail without it.
        view.findViewById<View>(ViewIds.icon).visibility = if (isShowIcon) View.VISIBLE else View.GONE
        return StringViewHolder(view)
    }

    class StringViewHolder(view: View) : BaseViewHolder(view) {
        val textView: AppCompatTextView = view.findViewById(ViewIds.textView)!!
        private val iconView: AppCompatImageView = view.findViewById(ViewIds.icon)!!
    }
}
