/*
 * Provides a single-layout RecyclerView adapter over a mutable list of untyped items that
 * subclasses turn into rows. onCreateViewHolder inflates getLayoutId and hands the view to
 * createViewHolder. onBindViewHolder goes through bindHolder, which wires the optional click
 * callback and then calls bindItem. The list is shared by reference with the caller, and
 * replaceItems refills it in place and redraws every row.
 */
package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.recordException2

abstract class BaseAdapter(val listItem: MutableList<Any?>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * bindHolder reads this only when a row is bound, so a listener assigned later reaches only
     * rows bound after that.
     */
    var clickListener: ((Int, Any?) -> Unit)? = null
    /**
     * Read at click time, so toggling it blocks or allows clicks on rows already shown without
     * rebinding them.
     */
    var isClickLocked: Boolean = false
    open var isClickable: Boolean = true

    abstract fun getLayoutId(): Int

    /**
     * Every row reports the same type, the layout id, so all rows share one pool of holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    abstract fun bindItem(holder: BaseViewHolder, position: Int, item: Any?)
    abstract fun createViewHolder(v: View): BaseViewHolder

    fun bindHolder(holder: BaseViewHolder, position: Int) {
        if (isClickable) {
            val listener = clickListener
            if (listener != null) {
                // The lambda keeps the position from bind time and reads the item from listItem
                // only when the row is clicked.
                holder.itemView.setOnClickListener {
                    if (isClickLocked) return@setOnClickListener
                    listener.invoke(position, listItem[position])
                }
            }
        }

        // An exception from bindItem goes to recordException2 and is not rethrown, so one failing
        // row does not stop the list from binding.
        try {
            bindItem(holder, position, listItem[position])
        } catch (e: Exception) {
            recordException2(e)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(getLayoutId(), parent, false)
        return createViewHolder(v)
    }

    /**
     * Gives the RecyclerView a non-reversed LinearLayoutManager in the given orientation, then
     * sets this adapter on it.
     */
    fun attachToRecyclerView(view: RecyclerView, orientation: Int = RecyclerView.VERTICAL) {
        val layoutManager = LinearLayoutManager(view.context, orientation, false)
        view.layoutManager = layoutManager
        view.adapter = this
    }

    open fun replaceItems(newList: List<Any?>) {
        this.listItem.clear()
        this.listItem.addAll(newList)
        notifyDataSetChanged()
    }
}
